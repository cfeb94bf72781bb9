package com.google.android.libraries.geo.mapcore.renderer;

/** Per-frame storage handed to shader states while they bind. */
public class u {
}
