package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Buffer pool: buffers are reserved by target and byte size before any data exists, then filled
 * and later given back.
 */
public class i {
    private final List<int[]> reservations = new ArrayList<>();
    private final Set<bl> live = new HashSet<>();

    /** Reserves a buffer of the given target and byte size; returns its id. */
    public int g(int target, int bytes) {
        reservations.add(new int[] {target, bytes});
        return reservations.size() - 1;
    }

    /** Fills reserved buffer id with count bytes. */
    public bl c(int id, bk context, String label, byte[] data, int count) {
        return fill(id, context, label, context.F(count, data));
    }

    /** Fills reserved buffer id with count floats. */
    public bl d(int id, bk context, String label, float[] data, int count) {
        return fill(id, context, label, bk.floats(count, data));
    }

    /** Fills reserved buffer id with count ints. */
    public bl e(int id, bk context, String label, int[] data, int count) {
        return fill(id, context, label, context.G(count, data));
    }

    /** Fills reserved buffer id with count shorts. */
    public bl f(int id, bk context, String label, short[] data, int count) {
        return fill(id, context, label, context.H(data, count));
    }

    private bl fill(int id, bk context, String label, Buffer data) {
        int[] reservation = reservations.get(id);
        boolean indices = reservation[0] == GLES20.GL_ELEMENT_ARRAY_BUFFER;
        bl handle = indices ? context.s(label) : context.r(label);
        if (indices) {
            context.w(handle);
        } else {
            context.u(handle);
        }
        context.A(reservation[0], reservation[1], data, GLES20.GL_STATIC_DRAW);
        live.add(handle);
        return handle;
    }

    /** Gives a filled buffer back and deletes it in context. */
    public void a(bk context, bl handle) {
        if (live.remove(handle)) {
            context.t(handle);
        }
    }

    /** Forgets every filled buffer at once, for when their context is already gone. */
    public void b_3() {
        live.clear();
    }
}
