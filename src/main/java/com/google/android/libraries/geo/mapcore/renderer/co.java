package com.google.android.libraries.geo.mapcore.renderer;

/** Collaborator of a PipelineConfig, which it receives under construction. */
public final class co {
    public final Object config;

    public co(PipelineConfig config) {
        this.config = config;
    }

    public co(Object config) {
        this.config = config;
    }

    public co(Object config, boolean unused) {
        this.config = config;
    }

    public co(PipelineConfig config, boolean unused) {
        this.config = config;
    }

    public co(PipelineConfig config, byte unused) {
        this.config = config;
    }
}
