package com.google.android.libraries.navigation.internal.eq;

import com.google.android.libraries.navigation.internal.zw.j;

/** Publishes the navigation model: e is the current route (an hr.i). */
public interface b {
    j e();
}
