/*
 * Abstract sample of a status, a moment and an int duration in seconds, implemented by a.
 */
package com.google.android.libraries.navigation.internal.ly;

import com.google.android.libraries.navigation.internal.adp.bu;
import com.google.android.libraries.navigation.internal.adq.au;

public abstract class l {
    public abstract bu a();

    public abstract au b();

    public abstract int c();
}
