package com.google.android.libraries.navigation.internal.map

/** A map shown to the user. */
interface MapInstance
