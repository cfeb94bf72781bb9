package com.google.android.libraries.geo.mapcore.internal.legacy.internal.vector.gl;

/** GL state collaborator of a pipeline config. */
public final class t {
    public final Object config;

    public t(Object config) {
        this.config = config;
    }
}
