package com.google.android.libraries.navigation.internal.incident

/** A label's listener, bound to its card: says whether the label is shown in parentheses. */
class LabelChangeListener(@JvmField val withParenthesis: Boolean, viewModel: IncidentCardViewModel)
