/*
 * Adds random integer noise to an Integer and clamps the sum to int range. The noise is a
 * two-sided geometric draw whose width grows with the input's magnitude. a() derives the success
 * probability from the magnitude, sampleGeometric draws a failure count from it, and a coin flip
 * from the same Random picks the sign.
 */
package com.google.android.libraries.navigation.internal.lx;

import java.util.Random;

final class s implements ao {
    private final Random a = new Random();

    public s() {
    }

    /** Draws the number of failures before the first success for success probability {@code p}. */
    private long sampleGeometric(double p) {
        com.google.android.libraries.navigation.internal.acu.ap.f(p > 0.0d && p <= 1.0d,
                "p must be in (0, 1]. Found %s", p);
        if (Math.abs(p - 1.0d) < 1.0E-9d) {
            return 0L;
        }
        // lambda is the exponential rate matching p: for p = 0.5, lambda = ln 2 ≈ 0.693.
        double lambda = -Math.log1p(-p);
        Random random = this.a;
        com.google.android.libraries.navigation.internal.acu.ap.f(lambda > 1.734723475976807E-18,
                "The parameter lambda must be at least 2^-59. Provided value: %s", lambda);
        long high = Long.MAX_VALUE;
        // When the draw lands in the tail beyond Long.MAX_VALUE, the search is skipped and
        // Long.MAX_VALUE - 1 is returned.
        if (!(random.nextDouble() > -Math.expm1(-lambda * 9.223372036854776E18))) {
            long low = 0L;
            // Binary search on the inverse distribution function.
            while (low + 1L < high) {
                // Each step picks mid near the median of the distribution restricted to [low,
                // high), and threshold is the chance of falling in [low, mid). The interval
                // shrinks until high = low + 1, and high - 1 is the sample.
                double span = lambda * (low - high);
                long mid = Math.min(Math.max(
                        (long) Math.ceil(low - (Math.log1p(Math.exp(span)) + Math.log(0.5d)) / lambda),
                        low + 1L), high - 1L);
                double threshold = Math.expm1((low - mid) * lambda) / Math.expm1(span);
                double nextDouble = random.nextDouble();
                if (nextDouble <= threshold) {
                    high = mid;
                }
                if (!(nextDouble <= threshold)) {
                    low = mid;
                }
            }
        }
        return high - 1L;
    }

    @Override
    public final Object a(Object obj) {
        Integer value = (Integer) obj;
        int magnitude = Math.abs(value.intValue());
        long noise = 0L;
        if (magnitude != 0) {
            double scale = magnitude;
            // p = (sqrt(2m + 1) - 1) / m. For magnitude 4 this is (3 - 1) / 4 = 0.5, so larger
            // inputs get a smaller p and wider noise.
            double numerator = Math.sqrt(scale + scale + 1.0d) - 1.0d;
            boolean positive = false;
            // A zero drawn with a negative sign is redrawn so that zero is not counted twice.
            while (noise == 0L) {
                if (positive) {
                    break;
                }
                noise = sampleGeometric(numerator / scale);
                positive = this.a.nextBoolean();
            }
            if (!positive) {
                noise = -noise;
            }
        }
        long sum = value.intValue() + noise;
        // The long sum is clamped into int range rather than wrapped.
        return sum > Integer.MAX_VALUE ? Integer.MAX_VALUE : sum < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) sum;
    }
}
