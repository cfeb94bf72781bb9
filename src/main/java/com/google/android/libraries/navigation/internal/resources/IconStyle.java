package com.google.android.libraries.navigation.internal.resources;

/**
 * How DrawableLoader renders an icon.
 */
public enum IconStyle {
    DEFAULT
}
