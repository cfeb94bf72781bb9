package com.google.android.libraries.geo.mapcore.renderer;

/** Base of the renderer's small value pairs. */
public abstract class el {
}
