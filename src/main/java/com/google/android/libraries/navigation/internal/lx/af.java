package com.google.android.libraries.navigation.internal.lx;

import com.google.android.libraries.navigation.internal.akd.az;

/** Where metric samples go: the report being built and the recording of one sample. */
public interface af {
    /** The builder of the report that samples are appended to. */
    az c();

    /** Records a sample of the metric that the descriptor describes. */
    void b(a descriptor, Object sample);
}
