package com.google.android.libraries.geo.mapcore.renderer;

/** Collaborator of a PipelineConfig; the constructor used tells its kind. */
public final class d {
    public final Object config;
    public final int kind;

    public d(PipelineConfig config) {
        this.config = config;
        this.kind = 1;
    }

    public d(PipelineConfig config, boolean unused) {
        this.config = config;
        this.kind = 2;
    }

    public d(PipelineConfig config, byte unused) {
        this.config = config;
        this.kind = 3;
    }

    public d(PipelineConfig config, char unused) {
        this.config = config;
        this.kind = 4;
    }

    public d(PipelineConfig config, int unused) {
        this.config = config;
        this.kind = 5;
    }
}
