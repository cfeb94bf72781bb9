/*
 * Describes what an incident card shows: two choices, a selection, a combined result and several
 * text slots. Most of these have setters. Leading text, expansion, compactness and whether there
 * is content are read-only here.
 */
package com.google.android.libraries.navigation.internal.card

import com.google.android.libraries.navigation.internal.choice.Choice
import com.google.android.libraries.navigation.internal.choice.Selection
import com.google.android.libraries.navigation.internal.pair.LabelPair

/** What an incident card shows. */
interface IncidentCardModel {
  fun getPrimaryChoice(): Choice?
  fun setPrimaryChoice(primaryChoice: Choice?)
  fun getSecondaryChoice(): Choice?
  fun setSecondaryChoice(secondaryChoice: Choice?)
  fun getSelection(): Selection?
  fun setSelection(selection: Selection?)
  fun getCombinedResult(): LabelPair?
  fun setCombinedResult(combinedResult: LabelPair?)
  /**
   * Unlike the other texts, the subtitle is non-nullable, so its setter always needs a value.
   */
  fun getSubtitle(): CharSequence
  fun setSubtitle(subtitle: CharSequence)
  fun getPrimaryText(): CharSequence?
  fun setPrimaryText(primaryText: CharSequence?)
  /**
   * This interface declares no setter for the leading text or the expanded state.
   */
  fun getLeadingText(): CharSequence?
  fun getExpanded(): Boolean
  fun getSecondaryText(): CharSequence?
  fun setSecondaryText(secondaryText: CharSequence?)
  fun getTertiaryText(): CharSequence?
  fun setTertiaryText(tertiaryText: CharSequence?)
  fun getExtraText(): CharSequence?
  fun setExtraText(extraText: CharSequence?)
  fun getFooterText(): CharSequence?
  fun setFooterText(footerText: CharSequence?)
  fun isCompact(): Boolean
  fun hasContent(): Boolean
}
