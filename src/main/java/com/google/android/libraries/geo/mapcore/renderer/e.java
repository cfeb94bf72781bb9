package com.google.android.libraries.geo.mapcore.renderer;

/** Collaborator of a PipelineConfig, which it receives under construction. */
public final class e {
    public final Object config;

    public e(PipelineConfig config) {
        this.config = config;
    }
}
