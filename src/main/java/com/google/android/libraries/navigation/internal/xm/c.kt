package com.google.android.libraries.navigation.internal.xm

/** The audio of an alert, ready to play. */
class c
