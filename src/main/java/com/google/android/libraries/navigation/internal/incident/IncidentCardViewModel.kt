/*
 * Builds all the text an incident card shows from an IncidentMetadata, once, in the constructor.
 * It makes a title and detail label pair from the localized occurrence time or the title, and a
 * subtitle. It also makes a primary line that joins a count phrase with how long ago the last
 * report was, plus fallback details and footer text. The IncidentCardModel getters and setters
 * only read and overwrite these stored fields and never recompute anything. hasContent is fixed at
 * construction, so later setter calls leave it unchanged.
 */
package com.google.android.libraries.navigation.internal.incident

import android.content.Context
import com.google.android.libraries.navigation.internal.card.IncidentCardModel
import com.google.android.libraries.navigation.internal.choice.Choice
import com.google.android.libraries.navigation.internal.choice.Selection
import com.google.android.libraries.navigation.internal.clock.Clock
import com.google.android.libraries.navigation.internal.curvular.CurvularBinder
import com.google.android.libraries.navigation.internal.duration.DurationCalculator
import com.google.android.libraries.navigation.internal.format.DurationFormatter
import com.google.android.libraries.navigation.internal.label.LabelFactory
import com.google.android.libraries.navigation.internal.localization.LocalizedTextFormatter
import com.google.android.libraries.navigation.internal.metadata.IncidentMetadata
import com.google.android.libraries.navigation.internal.pair.LabelPair
import com.google.android.libraries.navigation.internal.pair.LabelPairs
import com.google.android.libraries.navigation.internal.resource.ResourceManager
import com.google.android.libraries.navigation.internal.strings.IncidentPlurals
import com.google.android.libraries.navigation.internal.strings.IncidentStrings
import com.google.android.libraries.navigation.internal.text.TextJoiner
import com.google.android.libraries.navigation.internal.textstyle.TextStyle
import com.google.android.libraries.navigation.internal.ugc.ReportIncidentUtil
import com.google.android.libraries.navigation.internal.ugc.UgcMidtripAvailability
import com.google.android.libraries.navigation.internal.view.TextLabel
import java.time.Duration
import java.time.Instant

/** View model for an incident card. */
class IncidentCardViewModel(private val resourceManager: ResourceManager, curvularBinder: CurvularBinder, clock: Clock, ugcMidtripAvailability: UgcMidtripAvailability, reportIncidentUtil: ReportIncidentUtil, context: Context, durationCalculator: DurationCalculator?, incidentMetadata: IncidentMetadata, primaryChoice: Choice?, secondaryChoice: Choice?, selection: Selection?, showCompact: Boolean) : IncidentCardModel {
  @JvmField val curvularBinder: CurvularBinder
  private val clock: Clock
  private val ugcMidtripAvailability: UgcMidtripAvailability
  private val reportIncidentUtil: ReportIncidentUtil
  private val context: Context
  private val durationCalculator: DurationCalculator?
  private val incidentMetadata: IncidentMetadata
  private var primaryChoice: Choice?
  private var secondaryChoice: Choice?
  private var selection: Selection?
  private var combinedResult: LabelPair? = null
  private var primaryText: CharSequence? = null
  private var expanded = false
  private var subtitle: CharSequence = ""
  private var secondaryText: CharSequence? = null
  private var tertiaryText: CharSequence? = null
  private var extraText: CharSequence? = null
  private var footerText: CharSequence? = null
  private val compact = false
  private val enabled = true
  private val hasContent: Boolean
  @JvmField var titleLabel: TextLabel?
  @JvmField var detailLabel: TextLabel?
  init {
    this.curvularBinder = curvularBinder
    this.clock = clock
    this.ugcMidtripAvailability = ugcMidtripAvailability
    this.reportIncidentUtil = reportIncidentUtil
    this.context = context
    this.durationCalculator = durationCalculator
    this.incidentMetadata = incidentMetadata
    this.primaryChoice = primaryChoice
    this.secondaryChoice = secondaryChoice
    this.selection = selection
    // With a localized time, the full-style format feeds the title label and the short style feeds
    // the detail label; a null short result falls back to the full one. Without a localized time,
    // both labels use the metadata title.
    val localizedTime = incidentMetadata.getLocalizedTime()
    var fullOccurrenceLabel: String?
    val shortOccurrenceLabel: String?
    if (localizedTime != null) {
      fullOccurrenceLabel =
        LocalizedTextFormatter.format(localizedTime, LocalizedTextFormatter.DEFAULT_FORMAT, TextStyle.FULL)
      shortOccurrenceLabel =
        LocalizedTextFormatter.format(localizedTime, LocalizedTextFormatter.DEFAULT_FORMAT, TextStyle.SHORT) ?: fullOccurrenceLabel
    } else {
      fullOccurrenceLabel = incidentMetadata.getTitle()
      shortOccurrenceLabel = incidentMetadata.getTitle()
    }
    // The two labels differ only in the parenthesis flag passed to buildLabel; combineLabels
    // yields a pair only if both came back non-null.
    this.titleLabel = buildLabel(fullOccurrenceLabel, false)
    this.detailLabel = buildLabel(shortOccurrenceLabel, true)
    combinedResult = combineLabels(this@IncidentCardViewModel.titleLabel, this@IncidentCardViewModel.detailLabel)
    // When the metadata has no subtitle, the incident type's string form is shown instead.
    subtitle = incidentMetadata.getSubtitle() ?: "${incidentMetadata.getIncidentType()}"
    val startTime = incidentMetadata.getStartTime()
    val endTime = incidentMetadata.getEndTime()
    // A missing end time is passed as 0L; Math.toIntExact throws ArithmeticException if the
    // calculated value does not fit in an Int.
    val count = Math.toIntExact(
      durationCalculator!!.calculate(startTime, endTime ?: 0L))
    var durationString: String? = ""
    // Above 10 a fixed over-limit string is used, e.g. 12 gives the string formatted with 10;
    // otherwise the plural resource is picked by count, e.g. 3 selects the form for 3.
    if (count > 10) {
      durationString = context.getString(IncidentStrings.count_over_limit, 10)
    } else {
      durationString = context.getResources().getQuantityString(IncidentPlurals.count, count, count)
    }
    var reportString = ""
    // The report timestamp is read only when bit 0 of the last report's bitField0_ is set;
    // otherwise reportString stays empty and nothing is appended.
    if ((incidentMetadata.getLastReport().bitField0_ and 1) != 0) {
      val timeSinceReport = Duration.between(
        Instant.ofEpochSecond(incidentMetadata.getLastReport().timestampSeconds), clock.now())
      // The age is bucketed as under a minute, under an hour, under 8 days, or older; the oldest
      // bucket uses a fixed string instead of formatting the age.
      if (timeSinceReport < Duration.ofMinutes(1)) {
        reportString = context.getString(IncidentStrings.less_than_minute_ago)
      }
      else if (timeSinceReport < Duration.ofHours(1)) {
        reportString = context.getString(
          IncidentStrings.duration_ago, DurationFormatter.format(context.getResources(), timeSinceReport, 5)
            .toString())
      }
      else if (timeSinceReport < Duration.ofDays(8)) {
        // Ages under a day are cut to whole hours, longer ones to whole days, e.g. 3h40m becomes 3
        // hours and 2 days 5 hours becomes 2 days.
        val truncatedDuration = if (timeSinceReport < Duration.ofHours(24)) Duration.ofHours(
          timeSinceReport.toHours()) else Duration.ofDays(timeSinceReport.toDays())
        reportString = context.getString(
          IncidentStrings.duration_ago, DurationFormatter.format(context.getResources(), truncatedDuration, 7)
            .toString())
      }
      else {
        reportString = context.getString(
          IncidentStrings.more_than_days_ago, 7L)
      }
    }
    // The report age is appended with " · " only when count is positive and reportString is
    // non-empty; a count of zero or less drops the whole primary line, report age included.
    if (count > 0) {
      this.secondaryText = null
      if (reportString.length != 0) {
        durationString = TextJoiner.join(" · ", durationString, reportString)
          .toString()
      }
    } else {
      durationString = null
    }
    this.primaryText = durationString
    this.expanded = false
    // The metadata details text appears only when there is no primary line, so the two are never
    // shown together from construction.
    this.secondaryText = if (primaryText == null) incidentMetadata.getDetails().text else null
    this.footerText = incidentMetadata.getFooterText()
    // True when at least one of primary, secondary or footer text is non-empty; example: count 0
    // with empty details and no footer gives false.
    this.hasContent = (!(primaryText.isNullOrEmpty() && secondaryText.isNullOrEmpty() && footerText.isNullOrEmpty()))
  }

  override fun getPrimaryChoice() =
    primaryChoice

  override fun setPrimaryChoice(primaryChoice: Choice?) {
    this.primaryChoice = primaryChoice
  }

  override fun getSecondaryChoice() =
    secondaryChoice

  override fun setSecondaryChoice(secondaryChoice: Choice?) {
    this.secondaryChoice = secondaryChoice
  }

  override fun getSelection() =
    selection

  override fun setSelection(selection: Selection?) {
    this.selection = selection
  }

  override fun getCombinedResult() =
    combinedResult

  override fun setCombinedResult(combinedResult: LabelPair?) {
    this.combinedResult = combinedResult
  }

  override fun getSubtitle(): CharSequence {
    return this.subtitle
  }

  override fun setSubtitle(subtitle: CharSequence) {
    this.subtitle = subtitle
  }

  override fun getPrimaryText() =
    primaryText

  override fun setPrimaryText(primaryText: CharSequence?) {
    this.primaryText = primaryText
  }

  /**
   * There is never leading text.
   */
  override fun getLeadingText(): CharSequence? =
    null

  override fun getExpanded() =
    expanded

  fun setExpanded(expanded: Boolean) {
    this.expanded = expanded
  }

  override fun getSecondaryText() =
    secondaryText

  override fun setSecondaryText(secondaryText: CharSequence?) {
    this.secondaryText = secondaryText
  }

  override fun getTertiaryText() =
    tertiaryText

  override fun setTertiaryText(tertiaryText: CharSequence?) {
    this.tertiaryText = tertiaryText
  }

  override fun getExtraText() =
    extraText

  override fun setExtraText(extraText: CharSequence?) {
    this.extraText = extraText
  }

  override fun getFooterText() =
    footerText

  override fun setFooterText(footerText: CharSequence?) {
    this.footerText = footerText
  }

  /**
   * Always reports the non-compact layout.
   */
  override fun isCompact() =
    false

  override fun hasContent() =
    hasContent

  /**
   * Normalizes the raw text through LabelFactory and creates a label whose LabelChangeListener
   * holds this view model and the parenthesis flag.
   */
  private fun buildLabel(
    rawText: String?,
    withParenthesis: Boolean): TextLabel? {
    val normalizedText = LabelFactory.normalize(rawText)
    val listener = LabelChangeListener(withParenthesis, this)
    return LabelFactory.create(normalizedText, resourceManager, listener)
  }
  companion object : Any() {
    @JvmStatic
    fun combineLabels(
      primary: TextLabel?,
      secondary: TextLabel?): LabelPair? {
      // Returns a pair only when both labels exist; if either is null the result is null.
      if (primary != null && secondary != null) {
        return LabelPairs.of(primary, secondary)
      }
      return null
    }
  }
}
