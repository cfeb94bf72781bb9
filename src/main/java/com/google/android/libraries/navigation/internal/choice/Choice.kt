package com.google.android.libraries.navigation.internal.choice

/** An action the user can pick on a card; handed in by the card's host. */
interface Choice
