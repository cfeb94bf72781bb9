package com.google.android.libraries.navigation.internal.curvular

/** Binds view models to their views; handed in by the card's host. */
interface CurvularBinder
