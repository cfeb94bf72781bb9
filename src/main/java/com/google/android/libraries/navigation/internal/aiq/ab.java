/*
 * Route-token message: writeFields emits each token of b as string field 1, in list order.
 */
package com.google.android.libraries.navigation.internal.aiq;

import com.google.android.libraries.navigation.internal.akd.bg;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.util.List;

/** The routes on offer: their tokens b. */
public final class ab extends bg {
    /**
     * Shared empty default; List.of() gives an immutable list, so it writes zero bytes.
     */
    public static final ab e = new ab(List.of());

    public final List<String> b;

    public ab(List<String> routeTokens) {
        this.b = routeTokens;
    }

    @Override
    protected void writeFields(CodedOutputStream out) throws IOException {
        // Repeated field: one tag-1 string per token, so duplicates are kept.
        for (String token : b) {
            out.writeString(1, token);
        }
    }
}
