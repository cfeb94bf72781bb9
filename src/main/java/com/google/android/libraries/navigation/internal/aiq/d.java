package com.google.android.libraries.navigation.internal.aiq;

import com.google.android.libraries.navigation.internal.akd.bg;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/** Guidance details: the voice message f and the route details r spoken with it. */
public final class d extends bg {
    public static final d k = new d(null, "");

    public final c f;
    public final String r;

    public d(c voiceMessage, String routeDetails) {
        this.f = voiceMessage;
        this.r = routeDetails;
    }

    @Override
    protected void writeFields(CodedOutputStream out) throws IOException {
        if (f != null) {
            out.writeByteArray(1, f.l());
        }
        out.writeString(2, r);
    }
}
