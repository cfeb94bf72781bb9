/*
 * Builds a new w on each call to a(): the loader provider's result becomes w's icon loader b_2,
 * and the known-incidents provider's result becomes the supplier that w.h() reads.
 */
package com.google.android.libraries.navigation.internal.fg;

/** Provides the incident reporting helpers from the icon loader and known-incidents providers. */
public final class y implements com.google.android.libraries.navigation.internal.alr.m {
    private final com.google.android.libraries.navigation.internal.alr.m loader;
    private final com.google.android.libraries.navigation.internal.alr.m knownIncidents;

    public y(com.google.android.libraries.navigation.internal.alr.m loader, com.google.android.libraries.navigation.internal.alr.m knownIncidents) {
        this.loader = loader;
        this.knownIncidents = knownIncidents;
    }

    @Override
    @SuppressWarnings("unchecked")
    public w a() {
        // The cast checks only that the object is a Supplier, because its element type is erased,
        // so a wrong element type surfaces later, where h()'s results are used.
        return new w((com.google.android.libraries.navigation.internal.bu.a) loader.a(),
                (java.util.function.Supplier<java.util.Collection<com.google.android.libraries.navigation.internal.ahj.ew>>) knownIncidents.a());
    }
}
