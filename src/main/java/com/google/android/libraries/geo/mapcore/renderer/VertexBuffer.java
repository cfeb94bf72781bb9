/*
 * Wraps a byte, float or int vertex array with its vertex count and byte stride, checks them at
 * construction, and uploads the data to a GL array buffer. Each typed constructor records the
 * element width (1 for bytes, 4 for floats and ints) and a dataType tag of 0, 1 or 2. upload and
 * uploadWith switch on that tag to choose the matching context or buffer-manager call.
 * elementCount covers only the elements spanned by count vertices, so a longer array uploads just
 * that prefix.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.GLES20;

import unnamed.HashCombiner;
import unnamed.StringFormats;

public final class VertexBuffer {
    public final int count;
    public int dataType;
    protected final int elementCount;
    private Object data;
    public final int vertexSize;

    public VertexBuffer(int capacity, int alignment, int count, int vertexSize) {
        // The vertex size must be a multiple of both the element width and 4.
        com.google.android.libraries.navigation.internal.acu.ap.g(vertexSize % alignment == 0, "Misaligned data; vertices are %s bytes but data is %s-byte aligned", vertexSize, alignment);
        com.google.android.libraries.navigation.internal.acu.ap.d(vertexSize % 4 == 0, "Vertex size must be a multiple of integer size; got %s", vertexSize);
        // A 30-float array holding 6 vertices of 20 bytes passes (120 >= 120, elementCount 30),
        // while 7 vertices need 140 bytes and throw. A 100-byte array with 4 vertices of 24 bytes
        // passes with elementCount 96.
        int capacityBytes = capacity * alignment;
        int requiredBytes = count * vertexSize;
        if (capacityBytes >= requiredBytes) {
            this.count = count;
            this.vertexSize = vertexSize;
            this.elementCount = requiredBytes / alignment;
            return;
        }
        // The message reports the byte capacity, the vertex count and the vertex size.
        StringBuilder builder = new StringBuilder(String.valueOf(capacityBytes).length() + 22 + String.valueOf(count).length() + 16 + String.valueOf(vertexSize).length());
        HashCombiner.appendPair(capacityBytes, count, "Byte capacity ", ", count ", builder);
        throw new IllegalArgumentException(StringFormats.appendAndBuild(vertexSize, ", size in bytes ", builder));
    }

    public VertexBuffer(int[] values, int count, int vertexSize) {
        this(values.length, 4, count, vertexSize);
        // The tag and array are set after delegating, since the shared constructor sees only
        // lengths and widths.
        this.dataType = 2;
        this.data = values;
    }

    public final bl upload(bk glContext, String label) {
        switch (this.dataType) {
            case 0:
                byte[] bytes = (byte[]) this.data;
                bl byteHandle = glContext.r(label);
                glContext.u(byteHandle);
                int byteElements = this.elementCount;
                // Bytes are one per element, so elementCount is already the byte size.
                glContext.A(GLES20.GL_ARRAY_BUFFER, byteElements, glContext.F(byteElements, bytes), GLES20.GL_STATIC_DRAW);
                glContext.v();
                return byteHandle;
            case 1:
                float[] floats = (float[]) this.data;
                bl floatHandle = glContext.r(label);
                glContext.u(floatHandle);
                glContext.K(this.elementCount, floats);
                glContext.v();
                return floatHandle;
            // Tag 2, and any other tag, is treated as int data, sized at 4 bytes per element: 30
            // ints give 120 bytes.
            default:
                int[] ints = (int[]) this.data;
                bl intHandle = glContext.r(label);
                glContext.u(intHandle);
                int intElements = this.elementCount;
                glContext.A(GLES20.GL_ARRAY_BUFFER, intElements * 4, glContext.G(intElements, ints), GLES20.GL_STATIC_DRAW);
                glContext.v();
                return intHandle;
        }
    }

    public VertexBuffer(float[] values, int count, int vertexSize) {
        this(values.length, 4, count, vertexSize);
        this.dataType = 1;
        this.data = values;
    }

    /**
     * Same dispatch on the tag, but the data goes through the buffer manager into the buffer id
     * that GlMesh reserved up front.
     */
    public final bl uploadWith(bk glContext, String label, i bufferManager, int bufferId) {
        switch (this.dataType) {
            case 0:
                return bufferManager.c(bufferId, glContext, label, (byte[]) this.data, this.elementCount);
            case 1:
                return bufferManager.d(bufferId, glContext, label, (float[]) this.data, this.elementCount);
            default:
                return bufferManager.e(bufferId, glContext, label, (int[]) this.data, this.elementCount);
        }
    }

    public VertexBuffer(byte[] values, int count, int vertexSize) {
        this(values.length, 1, count, vertexSize);
        this.dataType = 0;
        this.data = values;
    }
}
