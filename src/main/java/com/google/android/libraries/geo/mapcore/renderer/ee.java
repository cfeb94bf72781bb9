package com.google.android.libraries.geo.mapcore.renderer;

/** Validity of a shader state's values. */
public enum ee {
    INVALID
}
