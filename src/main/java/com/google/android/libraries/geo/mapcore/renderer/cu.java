package com.google.android.libraries.geo.mapcore.renderer;

/** Collaborator of a PipelineConfig, which it receives under construction. */
public final class cu {
    public final Object config;

    public cu(PipelineConfig config) {
        this.config = config;
    }
}
