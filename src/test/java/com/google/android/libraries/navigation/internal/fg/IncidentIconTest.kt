/*
 * Tests icon holders made by g from a w and icon info. A Loader either has an image at hand or
 * keeps the listener so the test can deliver it later. A separate test covers the flags z computes
 * from parameter, factual and lifecycle suppliers.
 */
package com.google.android.libraries.navigation.internal.fg

import com.google.android.libraries.navigation.internal.ae.o
import com.google.android.libraries.navigation.internal.aho.cc
import com.google.android.libraries.navigation.internal.aho.dc
import com.google.android.libraries.navigation.internal.aho.qb
import com.google.android.libraries.navigation.internal.aho.qd
import com.google.android.libraries.navigation.internal.aho.rh
import com.google.android.libraries.navigation.internal.bf.b
import com.google.android.libraries.navigation.internal.pa.ag
import com.google.android.libraries.navigation.internal.pa.ai
import com.google.android.libraries.navigation.internal.xb.a
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class IncidentIconTest {
  /** A loader that has some URLs at hand and delivers the others later. */
  private class Loader(val cached: Map<String, ag>) : com.google.android.libraries.navigation.internal.bu.a {
    val pending = mutableMapOf<String, b>()
    /**
     * A missing URL records its listener and returns null, so the test can finish the load later
     * through pending.
     */
    override fun a(url: String, size: Int, listener: b): ag? = cached[url] ?: null.also { pending[url] = listener }
  }

  @Test
  fun legacyIconIsDefaultUntilFetchedThenTintedAndForwarded() {
    val loader = Loader(emptyMap())
    val util = w(loader, { emptyList() })
    val holder = g(util, LegacyIconInfo(a("https://icons.test/crash.png", 48), rh.HIGH))
    // Until the load completes, the holder shows ai.c().
    assertSame(ai.c(), holder.icon)

    val seen = mutableListOf<ag>()
    holder.b { seen += it }
    loader.pending.getValue("https://icons.test/crash.png").a(ag("crash", null, null))
    assertEquals("crash", holder.icon.image)
    // Once the image is delivered, it is used with util.p(HIGH) as tint, and the callback
    // registered with b sees the new icon exactly once.
    assertSame(util.p(rh.HIGH), holder.icon.tint)
    assertEquals(listOf(holder.icon), seen)
  }

  @Test
  fun newIconAtHandIsTintedBySeverity() {
    val util = w(Loader(mapOf("jam" to ag("jam.png", null, null))), { emptyList() })
    val holder = g(util, NewIconInfo(a("jam", 24), qb.LOW))
    assertEquals("jam.png", holder.icon.image)
    // A cached image is used at once, and the expected day tint is the one for severity LOW.
    assertEquals(0xFFF9A825.toInt(), holder.icon.tint.day)
  }

  @Test
  fun midtripFlagsFollowTheParameters() {
    val params = qd().apply { g = false; n = true }
    val factual = dc()
    val lifecycle = o { object : o.State { override fun a() = true; override fun b() = true } }
    val flags = z({ params }, { params }, { factual }, lifecycle)
    // a() is false while g is false even though n is true, and d() turns true only once factual.b
    // is ENABLED.
    assertFalse(flags.a())
    params.g = true
    assertTrue(flags.a())
    assertTrue(flags.b())
    assertFalse(flags.d())
    factual.b = cc.ENABLED
    assertTrue(flags.d())
  }
}
