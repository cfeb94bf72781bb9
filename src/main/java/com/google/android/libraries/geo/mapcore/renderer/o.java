package com.google.android.libraries.geo.mapcore.renderer;

/** Collaborator of a PipelineConfig; the constructor used tells its kind. */
public final class o {
    public final Object config;
    public final int kind;

    public o(Object config) {
        this.config = config;
        this.kind = 1;
    }

    public o(PipelineConfig config) {
        this.config = config;
        this.kind = 2;
    }

    public o(PipelineConfig config, boolean unused) {
        this.config = config;
        this.kind = 3;
    }

    public o(PipelineConfig config, byte unused) {
        this.config = config;
        this.kind = 4;
    }

    public o(PipelineConfig config, char unused) {
        this.config = config;
        this.kind = 5;
    }

    public o(PipelineConfig config, int unused) {
        this.config = config;
        this.kind = 6;
    }
}
