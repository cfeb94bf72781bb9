package com.google.android.libraries.geo.mapcore.renderer;

/** Collaborator of a PipelineConfig, which it receives under construction. */
public final class d {
    public final Object config;

    public d(PipelineConfig config) {
        this.config = config;
    }

    public d(PipelineConfig config, boolean unused) {
        this.config = config;
    }

    public d(PipelineConfig config, byte unused) {
        this.config = config;
    }

    public d(PipelineConfig config, char unused) {
        this.config = config;
    }

    public d(PipelineConfig config, int unused) {
        this.config = config;
    }
}
