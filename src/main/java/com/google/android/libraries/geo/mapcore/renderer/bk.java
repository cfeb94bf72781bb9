package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The GL context of the map renderer: creates, binds, fills and deletes buffer objects.
 */
public class bk {
    /** Scratch array for GL object names. */
    public static final int[] q = new int[1];

    /** Creates a GL_ARRAY_BUFFER. */
    public bl r(String label) {
        return create(label);
    }

    /** Creates a GL_ELEMENT_ARRAY_BUFFER. */
    public bl s(String label) {
        return create(label);
    }

    private static bl create(String label) {
        GLES20.glGenBuffers(1, q, 0);
        return new bl(q[0], label);
    }

    /** Binds an array buffer. */
    public void u(bl handle) {
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, handle.id);
    }

    /** Unbinds the array buffer. */
    public void v() {
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }

    /** Binds an element array buffer. */
    public void w(bl handle) {
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, handle.id);
    }

    /** Fills the buffer bound to target with size bytes. */
    public void A(int target, int size, Buffer data, int usage) {
        GLES20.glBufferData(target, size, data, usage);
    }

    /** Deletes a buffer. */
    public void t(bl handle) {
        q[0] = handle.id;
        GLES20.glDeleteBuffers(1, q, 0);
    }

    /** The first count bytes as a native-order buffer. */
    public Buffer F(int count, byte[] data) {
        return direct(count).put(data, 0, count).flip();
    }

    /** The first count ints as a native-order buffer. */
    public Buffer G(int count, int[] data) {
        return direct(count * 4).asIntBuffer().put(data, 0, count).flip();
    }

    /** The first count shorts as a native-order buffer. */
    public Buffer H(short[] data, int count) {
        return direct(count * 2).asShortBuffer().put(data, 0, count).flip();
    }

    /** Fills the bound array buffer with the first count floats, for static drawing. */
    public void K(int count, float[] data) {
        A(GLES20.GL_ARRAY_BUFFER, count * 4, floats(count, data), GLES20.GL_STATIC_DRAW);
    }

    static Buffer floats(int count, float[] data) {
        return direct(count * 4).asFloatBuffer().put(data, 0, count).flip();
    }

    private static ByteBuffer direct(int bytes) {
        return ByteBuffer.allocateDirect(bytes).order(ByteOrder.nativeOrder());
    }
}
