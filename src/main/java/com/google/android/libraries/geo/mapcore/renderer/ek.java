package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.GLES20;

/**
 * Base of the shader states: the GL program of one class, made on first bind and used on every
 * bind.
 */
public abstract class ek {
    private final Class<? extends TextureShaderState$TextureShaderProgram> programClass;
    /** The program, null until the first bind. */
    public Object l;

    protected ek(Class<? extends TextureShaderState$TextureShaderProgram> programClass) {
        this.programClass = programClass;
    }

    /** Makes the program current; subclasses then send their uniforms. */
    public void b(bk glContext, ai bindings, u storage, float[] modelMatrix, float[] viewMatrix, float[] projMatrix) {
        if (l == null) {
            try {
                l = programClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        GLES20.glUseProgram(((TextureShaderState$TextureShaderProgram) l).id);
    }

    /** Whether the state has been bound, so later changes must be sent again. */
    public final boolean c() {
        return l != null;
    }
}
