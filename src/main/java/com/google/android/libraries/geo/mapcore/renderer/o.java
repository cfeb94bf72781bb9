package com.google.android.libraries.geo.mapcore.renderer;

/** Collaborator of a PipelineConfig, which it receives under construction. */
public final class o {
    public final Object config;

    public o(Object config) {
        this.config = config;
    }

    public o(PipelineConfig config) {
        this.config = config;
    }

    public o(PipelineConfig config, boolean unused) {
        this.config = config;
    }

    public o(PipelineConfig config, byte unused) {
        this.config = config;
    }

    public o(PipelineConfig config, char unused) {
        this.config = config;
    }

    public o(PipelineConfig config, int unused) {
        this.config = config;
    }
}
