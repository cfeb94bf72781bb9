/*
 * Drives the metric k through AggregatingSink. The sink keeps every sample, groups samples by the
 * key the descriptor derives, and on flush writes one report entry per key. The first test records
 * two durations with one status and expects a single entry with a count of 2 and a noised 75 s
 * total. The second test reads the raw samples to check the moment each sample carries and how a
 * Duration becomes whole seconds.
 */
package com.google.android.libraries.navigation.internal.ly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.navigation.internal.adp.bu;
import com.google.android.libraries.navigation.internal.adp.bv;
import com.google.android.libraries.navigation.internal.adp.ca;
import com.google.android.libraries.navigation.internal.adq.au;
import com.google.android.libraries.navigation.internal.adq.av;
import com.google.android.libraries.navigation.internal.akd.az;
import com.google.android.libraries.navigation.internal.akd.cv;
import com.google.android.libraries.navigation.internal.lx.a;
import com.google.android.libraries.navigation.internal.lx.af;
import com.google.android.libraries.navigation.internal.lx.p;
import com.google.android.libraries.navigation.internal.lx.r;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class StatusDurationMetricTest {
    /** The host's sink: groups samples by key, sums their fields and writes noised totals on flush. */
    static final class AggregatingSink implements af {
        /**
         * Returned from c(); the first test builds it with w() after flush and expects exactly one
         * entry in it.
         */
        final az report = new ca().u();
        final List<Object> samples = new ArrayList<>();
        /**
         * Only the last descriptor passed to b is kept, and flush uses it for every group, so
         * every sample must arrive with the same descriptor. With no samples, flush never touches
         * it.
         */
        private a descriptor;
        /**
         * Insertion order is kept, so flush writes groups in the order their keys first arrived.
         */
        private final Map<Object, List<Object>> groups = new LinkedHashMap<>();

        @Override
        public az c() {
            return report;
        }

        @Override
        public void b(a descriptor, Object sample) {
            this.descriptor = descriptor;
            samples.add(sample);
            // Samples whose keys are equal share one list, so keys need working equals and
            // hashCode.
            groups.computeIfAbsent(descriptor.c().apply(sample), key -> new ArrayList<>()).add(sample);
        }

        void flush() {
            for (Map.Entry<Object, List<Object>> group : groups.entrySet()) {
                // A new builder for each group, so totals of different keys never mix.
                cv builder = (cv) descriptor.a().get();
                for (Object part : ((com.google.android.libraries.navigation.internal.lx.g) group.getKey()).a()) {
                    ((p) part).b().accept(builder, ((p) part).a());
                }
                // The group's size is written as its count: the two UNKNOWN_STATUS samples give 2.
                descriptor.d().accept(builder, group.getValue().size());
                for (Object item : descriptor.e()) {
                    com.google.android.libraries.navigation.internal.lx.i field =
                            (com.google.android.libraries.navigation.internal.lx.i) item;
                    // Maps each sample with field.a() and folds the results with field.c(). get()
                    // cannot fail, because a group list exists only after its first sample was
                    // added.
                    Object total = group.getValue().stream().map(field.a()).reduce(field.c()).get();
                    // The total passes through field.e() before field.d writes it, which is why
                    // the first test allows a spread around 75.
                    field.d(builder, field.e().a().a(total));
                }
                descriptor.b().accept(builder);
            }
        }
    }

    @Test
    public void recordsStatusDurationsAsOneNoisedAggregatePerKey() {
        AggregatingSink sink = new AggregatingSink();
        k metric = new k(sink, new r());

        metric.a(bu.UNKNOWN_STATUS, Duration.ofSeconds(30));
        // Same status twice, so there is one key: 30 s plus 45 s gives a total of 75.
        metric.a(bu.UNKNOWN_STATUS, Duration.ofSeconds(45));
        sink.flush();

        ca report = (ca) sink.report.w();
        assertEquals(1, report.e.size());
        bv sample = (bv) report.e.get(0);
        assertEquals(bu.UNKNOWN_STATUS.g, sample.b);
        assertEquals(au.UNKNOWN_MOMENT.m, sample.c);
        assertEquals(2, sample.d);
        // Expects presence bits 1, 2, 4 and 8 to be set on the entry.
        assertEquals(1 | 2 | 4 | 8, sample.a);
        // The 75 s total carries two-sided noise; a spread of 75 has a chance of about 1e-5.
        assertTrue(String.valueOf(sample.e), Math.abs(sample.e - 75) < 75);
    }

    @Test
    public void tagsTheMomentAndTruncatesToWholeSeconds() {
        AggregatingSink sink = new AggregatingSink();
        r holder = new r();
        k metric = new k(sink, holder);
        av unknownNumber = new av();
        // Sets a number that the first sample still reports as au.UNKNOWN_MOMENT.
        unknownNumber.a = 99;

        holder.a.set(unknownNumber);
        // 2900 ms is expected as 2, so the seconds are truncated, not rounded up to 3.
        metric.a(bu.UNKNOWN_STATUS, Duration.ofMillis(2900));
        holder.a.set(null);
        // With the holder cleared to null, the second sample still carries UNKNOWN_MOMENT, and -5
        // s stays -5 rather than being clamped at zero.
        metric.a(bu.UNKNOWN_STATUS, Duration.ofSeconds(-5));

        assertEquals(new com.google.android.libraries.navigation.internal.ly.a(bu.UNKNOWN_STATUS, au.UNKNOWN_MOMENT, 2), sink.samples.get(0));
        assertEquals(new com.google.android.libraries.navigation.internal.ly.a(bu.UNKNOWN_STATUS, au.UNKNOWN_MOMENT, -5), sink.samples.get(1));
    }
}
