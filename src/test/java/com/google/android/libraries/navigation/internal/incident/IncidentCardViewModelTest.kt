/*
 * Checks the strings an IncidentCardViewModel builds from one IncidentMetadata: a primary line
 * that joins event length and report age with a middle dot, a secondary details line, the category
 * subtitle, title and detail labels, and a footer. Every case goes through card. card pins the
 * clock to now, so report ages are exact, and it varies only the start and end seconds, the report
 * time and an optional localized time.
 */
package com.google.android.libraries.navigation.internal.incident

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.android.libraries.navigation.internal.aez.b
import com.google.android.libraries.navigation.internal.curvular.CurvularBinder
import com.google.android.libraries.navigation.internal.duration.DurationCalculator
import com.google.android.libraries.navigation.internal.fg.w
import com.google.android.libraries.navigation.internal.fg.z
import com.google.android.libraries.navigation.internal.metadata.IncidentMetadata
import com.google.android.libraries.navigation.internal.resource.ResourceManager
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IncidentCardViewModelTest {
  private val context: Context = ApplicationProvider.getApplicationContext()
  private val now = Instant.ofEpochSecond(1_000_000)

  /**
   * A null reportedAt gives a report with count 0 and time 0, and any other value gives a count of
   * 1 at that time. The title carries extra spaces, and the last test expects them collapsed to
   * 'Road works'.
   */
  private fun card(start: Long, end: Long?, reportedAt: Long?, localizedTime: ZonedDateTime? = null) = IncidentCardViewModel(
    ResourceManager(context.resources), object : CurvularBinder {}, { now },
    z({ Any() }, { Any() }, { Any() }, { error("unused") }), w({ _, _, _ -> null }, { emptyList() }), context, DurationCalculator(),
    IncidentMetadata(b.CONSTRUCTION, "  Road   works ", null, localizedTime, start, end,
      IncidentMetadata.Report(if (reportedAt == null) 0 else 1, reportedAt ?: 0), IncidentMetadata.Details("Left lane closed"), "Source: drivers"),
    null, null, null, false)

  @Test
  fun cardShowsDurationReportAgeLabelsAndFooter() {
    Locale.setDefault(Locale.US)
    // The card runs from three hours before now until now, so its length reads 3 hours. The
    // localized time falls on a Tuesday at 14:05 UTC.
    val vm = card(now.epochSecond - 3 * 3600, now.epochSecond, now.epochSecond - 90 * 60,
      ZonedDateTime.of(2026, 12, 15, 14, 5, 0, 0, ZoneOffset.UTC))
    assertEquals("Lasts 3 hours · Reported 1 hr 0 min ago", vm.getPrimaryText())
    assertNull(vm.getSecondaryText())
    assertEquals("CONSTRUCTION", vm.getSubtitle())
    // With a localized time, the title label shows the full weekday and the detail label shows the
    // short weekday in parentheses.
    assertEquals("Tuesday 14:05", vm.titleLabel!!.text)
    assertEquals("(Tue 14:05)", vm.detailLabel!!.text)
    assertEquals(vm.titleLabel, vm.getCombinedResult()!!.primary)
    assertEquals("Source: drivers", vm.getFooterText())
    assertTrue(vm.hasContent())
  }

  @Test
  fun reportAgeAndDurationLimits() {
    assertEquals("Lasts 1 hour · Reported less than a minute ago", card(0, 3600, now.epochSecond - 30).getPrimaryText())
    // Fourteen hours is capped at 'over 10 hours' and eight days at 'more than 7 days'.
    assertEquals("Lasts over 10 hours · Reported more than 7 days ago", card(0, 14 * 3600, now.epochSecond - 8 * 86400).getPrimaryText())
    assertEquals("Lasts 2 hours · Reported 25 min ago", card(0, 7200, now.epochSecond - 25 * 60).getPrimaryText())
    // Without a report, the age part and its separator are left out.
    assertEquals("Lasts 2 hours", card(0, 7200, null).getPrimaryText())
  }

  @Test
  fun cardWithoutEndShowsDetailsAndTitleLabels() {
    // With no end time there is no primary line, the details move to the secondary line, and both
    // labels fall back to the trimmed title.
    val vm = card(now.epochSecond, null, now.epochSecond)
    assertNull(vm.getPrimaryText())
    assertEquals("Left lane closed", vm.getSecondaryText())
    assertEquals("Road works", vm.titleLabel!!.text)
    assertEquals("(Road works)", vm.detailLabel!!.text)
    assertFalse(vm.getExpanded())
  }
}
