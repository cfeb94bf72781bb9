package com.google.android.libraries.navigation.internal.incident

/** Told when one of the card's labels shows new text; the card then pairs its labels again. */
class LabelChangeListener(@JvmField val withParenthesis: Boolean, private val viewModel: IncidentCardViewModel) {
  fun onLabelChanged() {
    viewModel.setCombinedResult(IncidentCardViewModel.combineLabels(viewModel.titleLabel, viewModel.detailLabel))
  }
}
