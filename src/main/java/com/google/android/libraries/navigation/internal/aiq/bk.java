/*
 * Message holding one text b, written as string field 1.
 */
package com.google.android.libraries.navigation.internal.aiq;

import com.google.android.libraries.navigation.internal.akd.bg;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/** A text to speak: b. */
public final class bk extends bg {
    public static final bk f = new bk("");

    public final String b;

    public bk(String text) {
        this.b = text;
    }

    @Override
    protected void writeFields(CodedOutputStream out) throws IOException {
        // Written even when empty, because there is no presence bit to check.
        out.writeString(1, b);
    }
}
