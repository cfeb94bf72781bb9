package com.google.android.libraries.navigation.internal.aiq;

import com.google.android.libraries.navigation.internal.akd.bg;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/** Navigation state: the route set b (presence bit 1 in a) and guidance details c (bit 2). */
public final class ag extends bg {
    public static final ag e = new ag();

    public int a;
    public ab b;
    public d c;

    public ag() {
    }

    /** The route set, or the empty one. */
    public ab R() {
        return b != null ? b : ab.e;
    }

    @Override
    public Object bo(int method, Object argument) {
        return method == 5 ? new af(e) : super.bo(method, argument);
    }

    @Override
    protected void writeFields(CodedOutputStream out) throws IOException {
        if ((a & 1) != 0) {
            out.writeByteArray(1, b.l());
        }
        if ((a & 2) != 0) {
            out.writeByteArray(2, c.l());
        }
    }
}
