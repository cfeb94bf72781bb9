package com.google.android.libraries.geo.mapcore.renderer;

/** Collaborator of a PipelineConfig; the constructor used tells its kind. */
public final class co {
    public final Object config;
    public final int kind;

    public co(PipelineConfig config) {
        this.config = config;
        this.kind = 1;
    }

    public co(Object config) {
        this.config = config;
        this.kind = 2;
    }

    public co(Object config, boolean unused) {
        this.config = config;
        this.kind = 3;
    }

    public co(PipelineConfig config, boolean unused) {
        this.config = config;
        this.kind = 4;
    }

    public co(PipelineConfig config, byte unused) {
        this.config = config;
        this.kind = 5;
    }
}
