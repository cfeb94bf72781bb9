/*
 * Holds one incident's type, texts, times, latest report and details in final fields set by one
 * constructor call. The constructor stores every argument as given without null checks, so each
 * getter returns exactly what was passed, null included. startTime is a primitive and always
 * present, while endTime, localizedTime and the nested Report and Details may be null.
 */
package com.google.android.libraries.navigation.internal.metadata;

import com.google.android.libraries.navigation.internal.aez.b;

import java.time.ZonedDateTime;

/** What is known of one incident. Times are epoch seconds. */
public final class IncidentMetadata {
    private final b incidentType;
    private final String title;
    private final CharSequence subtitle;
    private final ZonedDateTime localizedTime;
    /**
     * Epoch seconds as a primitive long, so it cannot be null, unlike endTime.
     */
    private final long startTime;
    private final Long endTime;
    private final Report lastReport;
    private final Details details;
    /**
     * Kept as a CharSequence, so styled text such as spans is stored as the same object.
     */
    private final CharSequence footerText;

    public IncidentMetadata(b incidentType, String title, CharSequence subtitle, ZonedDateTime localizedTime,
            long startTime, Long endTime, Report lastReport, Details details, CharSequence footerText) {
        this.incidentType = incidentType;
        this.title = title;
        this.subtitle = subtitle;
        this.localizedTime = localizedTime;
        this.startTime = startTime;
        this.endTime = endTime;
        this.lastReport = lastReport;
        this.details = details;
        this.footerText = footerText;
    }

    public b getIncidentType() {
        return incidentType;
    }

    public String getTitle() {
        return title;
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }

    /** When the incident happened, in the incident's zone; null when unknown. */
    public ZonedDateTime getLocalizedTime() {
        return localizedTime;
    }

    public long getStartTime() {
        return startTime;
    }

    /** Null while the end is unknown. */
    public Long getEndTime() {
        return endTime;
    }

    public Report getLastReport() {
        return lastReport;
    }

    public Details getDetails() {
        return details;
    }

    public CharSequence getFooterText() {
        return footerText;
    }

    /** The latest user report; bit 1 of bitField0_ marks timestampSeconds as set. */
    public static final class Report {
        /**
         * Test bitField0_ and 1 before using timestampSeconds: for example, a value of 3 has the
         * bit set and 2 does not.
         */
        public final int bitField0_;
        public final long timestampSeconds;

        public Report(int bitField0, long timestampSeconds) {
            this.bitField0_ = bitField0;
            this.timestampSeconds = timestampSeconds;
        }
    }

    /** Free-text details. */
    public static final class Details {
        public final CharSequence text;

        public Details(CharSequence text) {
            this.text = text;
        }
    }
}
