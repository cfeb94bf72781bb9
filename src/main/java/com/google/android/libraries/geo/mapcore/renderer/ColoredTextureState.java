/*
 * Holds a constant RGBA color and a separate alpha value for a textured shader program, and pushes
 * both to GL when the state is bound. The color starts as opaque white and changes only through
 * setColor or setAlpha. b runs the superclass binding first, then sets the program's sampler to
 * unit 0 and its alpha uniform. It also sets the texture matrix when slot 0 holds a texture, and
 * sends the color as a constant vertex attribute.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.GLES20;

public final class ColoredTextureState extends ek {
    private final float[] color = new float[4];
    public float alpha = 0.0f;

    public ColoredTextureState() {
        // The program class passed here is the type that b later casts the superclass field l to.
        super(TextureShaderState$TextureShaderProgram.class);
        float defaultColor[] = new float[]{1.0f, 1.0f, 1.0f, 1.0f};
        System.arraycopy(defaultColor, 0, this.color, 0, 4);
    }

    @Override
    public final void b(bk glContext, ai bindings, u storage, float[] modelMatrix, float[] viewMatrix, float[] projMatrix) {
        super.b(glContext, bindings, storage, modelMatrix, viewMatrix, projMatrix);
        TextureShaderState$TextureShaderProgram program = (TextureShaderState$TextureShaderProgram) this.l;
        com.google.android.libraries.navigation.internal.acu.ap.r(program);
        // Unit 0 matches slot 0, the slot whose texture matrix is fetched below.
        GLES20.glUniform1i(program.b, 0);
        GLES20.glUniform1f(program.c, this.alpha);
        fd texture = bindings.c(0);
        // With no texture in slot 0 the matrix uniform is not written, so it keeps whatever value
        // GL last held for it.
        if (texture != null) {
            int location = program.a;
            float[] matrix = texture.d.a;
            int[] shared = bk.q;
            GLES20.glUniformMatrix3fv(location, 1, false, matrix, 0);
        }
        int[] sharedState = bk.q;
        // Attribute 2 carries the constant vertex color.
        GLES20.glVertexAttrib4fv(2, this.color, 0);
    }

    public final void setAlpha(float f) {
        if (c()) {
            ee state = ee.INVALID;
        }
        // setAlpha resets red, green and blue to 1, so a color set earlier by setColor is lost;
        // the alpha field sent as a uniform in b is not touched here.
        float[] rgba = this.color;
        rgba[0] = 1.0f;
        rgba[1] = 1.0f;
        rgba[2] = 1.0f;
        rgba[3] = f;
    }

    public final void setColor(float f, float f2, float f3, float f4) {
        if (c()) {
            ee state = ee.INVALID;
        }
        float[] rgba = this.color;
        rgba[0] = f;
        rgba[1] = f2;
        rgba[2] = f3;
        rgba[3] = f4;
    }
}
