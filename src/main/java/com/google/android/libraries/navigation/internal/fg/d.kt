package com.google.android.libraries.navigation.internal.fg

/** What an incident icon is made from. */
sealed class d
