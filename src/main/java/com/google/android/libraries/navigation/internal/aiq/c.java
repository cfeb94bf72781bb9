/*
 * Voice-message message: writeFields writes the id b as field 1 and, when c is set, the text's
 * wire bytes as nested field 2.
 */
package com.google.android.libraries.navigation.internal.aiq;

import com.google.android.libraries.navigation.internal.akd.bg;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/** A voice message: its id b and its text c. */
public final class c extends bg {
    public static final c e = new c("", null);

    public final String b;
    public final bk c;

    public c(String id, bk text) {
        this.b = id;
        this.c = text;
    }

    @Override
    protected void writeFields(CodedOutputStream out) throws IOException {
        out.writeString(1, b);
        // c is null in the default e, so field 2 is left out.
        if (c != null) {
            out.writeByteArray(2, c.l());
        }
    }
}
