/*
 * Exercises an integer noise source and a set of report field writers. The first test draws noise
 * 2000 times around 100. It needs more than 500 draws on each side and a mean within 3 of 100. The
 * second test writes fields into a builder that has already built a message, then compares
 * presence bits.
 */
package com.google.android.libraries.navigation.internal.lx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.navigation.internal.adp.bx;
import com.google.android.libraries.navigation.internal.adp.ca;
import com.google.android.libraries.navigation.internal.ajo.ax;
import com.google.android.libraries.navigation.internal.akd.az;
import org.junit.Test;

public class NoiseAndReportFieldsTest {
    @Test
    public void integerNoiseIsTwoSidedCenteredAndClamped() {
        ao noise = ac.b.a();
        // Zero must come back unchanged.
        assertEquals(0, noise.a(0));
        long sum = 0;
        int below = 0;
        int above = 0;
        for (int draw = 0; draw < 2000; draw++) {
            int value = (Integer) noise.a(100);
            sum += value;
            below += value < 100 ? 1 : 0;
            above += value > 100 ? 1 : 0;
            // Noise on Integer.MAX_VALUE must stay positive, so no draw may wrap past the int
            // range into negatives.
            assertTrue((Integer) noise.a(Integer.MAX_VALUE) > 0);
        }
        assertTrue(below > 500 && above > 500);
        assertEquals(100.0, sum / 2000.0, 3.0);
    }

    @Test
    public void reportFieldsAreWrittenWithTheirPresenceBitsIntoACopyOfABuiltReport() {
        az builder = new ca().u();
        // Built before any field is written; its presence word must still be 0 afterwards.
        ca built = (ca) builder.w();
        an[] fields = {
            new k(7, o.a, new w()), new k(0, n.a, new w()), new k(bx.UNKNOWN, m.a, new y()),
        };
        l.a.accept(builder, ax.UNKNOWN);
        for (an field : fields) {
            field.b().accept(builder, field.c().a().a(field.a()));
        }

        ca written = (ca) builder.w();
        assertEquals(0, built.a);
        // Four writes, one from l.a and three from the fields, leave four bits set with 8 clear.
        assertEquals(1 | 2 | 4 | 0x10, written.a);
        assertEquals(0, written.d);
        assertEquals(ax.UNKNOWN.k, written.c);
        assertEquals(bx.UNKNOWN.e, written.g);
    }
}
