package com.google.android.libraries.geo.mapcore.renderer;

/** Collaborator of a PipelineConfig; the constructor used tells its kind. */
public final class cu {
    public final Object config;
    public final int kind;

    public cu(PipelineConfig config) {
        this.config = config;
        this.kind = 1;
    }
}
