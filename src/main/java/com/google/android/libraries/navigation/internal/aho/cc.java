package com.google.android.libraries.navigation.internal.aho;

/** Whether factual UGC is on. */
public enum cc {
    UNSET,
    ENABLED,
    DISABLED
}
