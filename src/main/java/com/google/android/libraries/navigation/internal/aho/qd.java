package com.google.android.libraries.navigation.internal.aho;

/**
 * Mid-trip UGC parameters: g mid-trip reporting on, n incident fetching on, s reporting shown
 * while projected; o and p the freshness and refetch windows in hours, q how many fetched
 * configs to keep.
 */
public final class qd {
    public boolean g;
    public boolean n;
    public boolean s;
    public int o;
    public int p;
    public int q;
}
