package com.google.android.libraries.navigation.internal.choice

/** The choice the user picked on a card; handed in by the card's host. */
interface Selection
