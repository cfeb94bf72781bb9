package com.google.android.libraries.navigation.internal.xm

/** Where the audio being played comes from. */
class b
