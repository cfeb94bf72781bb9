/*
 * Describes one GPU mesh made of vertex data, optional 16-bit indices and a flag word giving the
 * vertex layout. The constructor derives each optional attribute's byte offset from the flags and
 * throws if they do not add up to the data's stride; with a buffer pool it reserves pool buffer
 * ids up front. acquire and release are reference counted: the first acquire uploads through the
 * pool if there is one, otherwise through the context, and records the context. The last release
 * frees the handles the same way and resets them to bl.a. Equality and hashing look only at the
 * two handles.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.GLES20;
import java.util.Objects;

public final class GlMesh {
    public bk context;
    final int flags;
    public bl vertexHandle, indexHandle;
    private i bufferManager;
    private boolean keepData;
    private short[] indexData;
    private int indexBufferId;
    private int vertexBufferId;
    public final String name;
    private VertexBuffer vertexData;
    public final int vertexCount, indexCount, totalBytes;
    private int refCount;
    public final int mode, vertexStride;
    private boolean uploaded;
    public final int extraOffset;
    public final int offset10;
    public final int offset880;
    public final int offset1100;
    public final int offset2200;
    public final int offset4400;
    public final boolean hasFlag1, hasFlag2, hasFlag8, hasFlag10, hasFlag20, hasFlag40;

    public GlMesh(String name, float[] vertices, int flags, i bufPool) {
        // The stride comes from the flags alone and the vertex count from the float count: 30
        // floats with flags 0 give 120 bytes over a 20-byte stride, so 6 vertices.
        this(name, new VertexBuffer(vertices, vertices.length * 4 / computeStride(flags), computeStride(flags)), flags, 5, null, 0, bufPool);
    }

    public GlMesh(String name, int[] vertices, int vertexCount, int flags, int mode, int stride, i bufPool) {
        this(name, new VertexBuffer(vertices, vertexCount, stride), flags, mode, null, 0, bufPool);
    }

    private static int computeStride(int flags) {
        // For example, flags 0x80 give 24 bytes per vertex and flags 0 give 20.
        return 20 + ((flags & 0x880) != 0 ? 4 : 0);
    }

    public GlMesh(String name, VertexBuffer vertexData, int flags, int mode, short[] indexData, int indexCount, i bufPool) {
        this.refCount = 0;
        this.vertexBufferId = -1;
        this.indexBufferId = -1;
        this.keepData = false;
        this.uploaded = false;
        this.name = name;
        this.vertexData = vertexData;
        this.vertexCount = vertexData.count;
        this.flags = flags;
        this.mode = mode;
        this.vertexStride = vertexData.vertexSize;
        this.vertexHandle = bl.a;
        this.indexData = indexData;
        this.indexCount = indexCount;
        this.indexHandle = bl.a;
        // Indices are shorts, so 2 bytes each: 6 vertices of stride 20 plus 9 indices give 120 +
        // 18 = 138 total bytes.
        int vertexBytes = this.vertexCount * this.vertexStride;
        int indexBytes = this.indexCount * 2;
        this.totalBytes = vertexBytes + indexBytes;

        this.hasFlag2 = (flags & 2) != 0;
        this.hasFlag1 = (flags & 1) == 1;
        this.hasFlag8 = (flags & 8) != 0;
        this.hasFlag20 = (flags & 0x20) != 0;
        this.hasFlag10 = (flags & 0x10) != 0;
        this.hasFlag40 = (flags & 0x40) != 0;

        // Byte offsets of the optional attributes within one vertex.
        int offset = 0;
        // Bit 1 wins over bit 2 when both are set; bit 0x40 shrinks either leading attribute, from
        // 12 to 8 bytes or from 8 to 4.
        if ((flags & 1) != 0) {
            offset += (flags & 0x40) == 0 ? 3 * 4 : 2 * 4;
        } else if ((flags & 2) != 0) {
            offset += (flags & 0x40) == 0 ? 4 * 2 : 2 * 2;
        }

        // Bits 8 and 0x20 share extraOffset, with 8 taking precedence; -1 here and in the other
        // offsets marks an attribute that is absent.
        if ((flags & 8) != 0) {
            this.extraOffset = offset;
            offset += 4 * 4;
        } else if ((flags & 0x20) != 0) {
            this.extraOffset = offset;
            offset += 4;
        } else {
            this.extraOffset = -1;
        }

        if ((flags & 0x10) != 0) {
            this.offset10 = offset;
            offset += 2 * 4;
        } else {
            this.offset10 = -1;
        }

        // Each of the paired masks 0x880, 0x1100, 0x2200 and 0x4400 adds 4 bytes if either of its
        // bits is set. Flags 0x1|0x40|0x20|0x10 give a leading 8 bytes, extraOffset 8, offset10 12
        // and a total of 20.
        if ((flags & 0x880) != 0) {
            this.offset880 = offset;
            offset += 4;
        } else {
            this.offset880 = -1;
        }

        if ((flags & 0x1100) != 0) {
            this.offset1100 = offset;
            offset += 4;
        } else {
            this.offset1100 = -1;
        }

        if ((flags & 0x2200) != 0) {
            this.offset2200 = offset;
            offset += 4;
        } else {
            this.offset2200 = -1;
        }

        if ((flags & 0x4400) != 0) {
            this.offset4400 = offset;
            offset += 4;
        } else {
            this.offset4400 = -1;
        }

        // Flags 1 alone give 12 bytes, so data built with a 20-byte stride is rejected here.
        if (offset != this.vertexStride) {
            throw new IllegalArgumentException("Mismatched vertex format and vertex size bytes");
        }

        // Pool buffers are reserved in bytes, and an index buffer only when index data exists;
        // without a pool both ids stay -1 and acquire uploads through the context instead.
        if (bufPool != null) {
            this.bufferManager = bufPool;
            this.vertexBufferId = bufPool.g(GLES20.GL_ARRAY_BUFFER, vertexBytes);
            if (indexData != null) {
                this.indexBufferId = bufPool.g(GLES20.GL_ELEMENT_ARRAY_BUFFER, indexBytes);
            }
        }
    }

    public final void setKeepData(boolean z) {
        // The guard receives false once acquire has uploaded, so keepData is meant to be chosen
        // before the first acquire.
        com.google.android.libraries.navigation.internal.acu.ap.j(!this.uploaded);
        this.keepData = z;
    }

    public final void acquire(bk ctx) {
        this.refCount++;
        if (this.refCount == 1) {
            this.context = ctx;
            // Without keepData, every 0-to-1 acquire uploads again from the retained arrays; with
            // keepData, only the first one does, because uploaded stays true afterwards.
            if (!this.uploaded || !this.keepData) {

                this.uploaded = true;

                String label = this.name;
                i pool = this.bufferManager;

                if (pool == null) {
                    VertexBuffer verts = this.vertexData;
                    short[] inds = this.indexData;

                    if (verts != null)
                        this.vertexHandle = verts.upload(ctx, label);

                    if (inds != null) {
                        bl ebo = ctx.s(label);
                        this.indexHandle = ebo;
                        ctx.w(ebo);
                        // The byte size passed is n + n, two bytes per short index.
                        int n = inds.length;
                        ctx.A(GLES20.GL_ELEMENT_ARRAY_BUFFER, n + n, ctx.H(inds, n), GLES20.GL_STATIC_DRAW);
                    }
                } else {
                    VertexBuffer verts = this.vertexData;
                    short[] inds = this.indexData;

                    if (verts != null)
                        this.vertexHandle = verts.uploadWith(ctx, label, pool, this.vertexBufferId);

                    if (inds != null) {
                        this.indexHandle = pool.f(this.indexBufferId, ctx, this.name, inds, inds.length);
                    }
                }

                // With keepData the CPU-side arrays are dropped right after the first upload, so
                // later acquires have nothing to upload and skip that step.
                if (this.keepData) {
                    this.vertexData = null;
                    this.indexData = null;
                }
            }
        }
    }

    /**
     * Only the call that brings the count to zero frees anything. Handles are freed only when a()
     * holds for them, and in every case they are reset to bl.a and the context cleared.
     */
    public final void release(boolean immediate) {
        com.google.android.libraries.navigation.internal.acu.ap.j(this.refCount > 0);
        this.refCount--;

        if (this.refCount == 0) {
            i pool = this.bufferManager;
            if (pool == null) {
                // Without a pool, an immediate release skips deletion entirely and just forgets
                // the handles.
                if (!immediate) {
                    bk ctx = this.context;
                    com.google.android.libraries.navigation.internal.acu.ap.r(ctx);
                    if (this.vertexHandle.a())
                        ctx.t(this.vertexHandle);
                    if (this.indexHandle.a())
                        ctx.t(this.indexHandle);
                }
            } else {
                // With a pool, an immediate release calls b_3 on the pool instead of handing each
                // handle back with the context.
                if (immediate) {
                    pool.b_3();
                } else {
                    bk ctx = this.context;
                    com.google.android.libraries.navigation.internal.acu.ap.r(ctx);
                    if (this.vertexHandle.a())
                        pool.a(ctx, this.vertexHandle);
                    if (this.indexHandle.a())
                        pool.a(ctx, this.indexHandle);
                }
            }

            this.vertexHandle = this.indexHandle = bl.a;
            this.context = null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Handles are compared by reference, so two meshes that are not acquired both hold bl.a
        // and compare equal.
        if (!(obj instanceof GlMesh)) return false;
        GlMesh gm = (GlMesh) obj;
        return this.vertexHandle == gm.vertexHandle && this.indexHandle == gm.indexHandle;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.vertexHandle, this.indexHandle);
    }
}
