package com.google.android.libraries.navigation.internal.aiq;

import com.google.android.libraries.navigation.internal.akd.bg;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/** A navigation event: its kind b (presence bit 1 in a) and the navigation state c (bit 2). */
public final class ai extends bg {
    public static final ai d = new ai();

    public int a;
    public String b = "";
    public ag c;

    public ai() {
    }

    @Override
    public Object bo(int method, Object argument) {
        return method == 5 ? new ah(d) : super.bo(method, argument);
    }

    @Override
    protected void writeFields(CodedOutputStream out) throws IOException {
        if ((a & 1) != 0) {
            out.writeString(1, b);
        }
        if ((a & 2) != 0) {
            out.writeByteArray(2, c.l());
        }
    }
}
