package com.google.android.libraries.navigation.internal.pair

import com.google.android.libraries.navigation.internal.view.TextLabel

/** A card's title label and detail label, shown together. */
data class LabelPair(val primary: TextLabel, val secondary: TextLabel)
