/*
 * Builds a fetcher through q(...).a() with fakes for every part. They record requests and keep the
 * responses as futures the test completes, read location and route from m objects, and collect
 * cache writes. They read the clock from now and the opt-in from optIn, and catch the mode
 * listener in modeListener. The tests set routes, modes and locations, then check how many
 * requests went out, what was published and stored, and which cached entries g still returns.
 */
package com.google.android.libraries.navigation.internal.fh

import com.google.android.libraries.navigation.internal.acu.al
import com.google.android.libraries.navigation.internal.ae.o
import com.google.android.libraries.navigation.internal.ahj.ex
import com.google.android.libraries.navigation.internal.ahj.ez
import com.google.android.libraries.navigation.internal.aho.qd
import com.google.android.libraries.navigation.internal.eh.w
import com.google.android.libraries.navigation.internal.fg.aa
import com.google.android.libraries.navigation.internal.fg.y
import com.google.android.libraries.navigation.internal.hr.i
import com.google.android.libraries.navigation.internal.tn.d
import com.google.android.libraries.navigation.internal.tn.p as Mode
import com.google.android.libraries.navigation.internal.zd.h
import com.google.android.libraries.navigation.internal.zw.m
import com.google.common.util.concurrent.Futures
import java.time.Duration
import java.time.Instant
import java.util.Locale
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class IncidentFetcherTest {
  /**
   * Mutable clock: tests advance now to age fetched data.
   */
  private var now = Instant.ofEpochSecond(1_000_000)
  private val requests = mutableListOf<ex>()
  private val responses = mutableListOf<com.google.common.util.concurrent.SettableFuture<Any>>()
  private val stored = mutableListOf<Any>()
  private val locations = m()
  private val routes = m()
  private var modeListener: d? = null
  private var optIn = true

  private fun fetcher(fetchingOn: Boolean = true): p {
    val flags = qd().apply { n = fetchingOn; o = 6; p = 1; q = 2 }
    val state = o { object : o.State { override fun a() = optIn; override fun b() = false } }
    // A direct executor runs callbacks inline, so the tests can check results right after
    // completing a response future.
    val direct = Executor { it.run() }
    return q(
      { com.google.android.libraries.navigation.internal.hh.w { request -> requests += request as ex; com.google.common.util.concurrent.SettableFuture.create<Any>().also { responses += it }.let { com.google.android.libraries.navigation.internal.aeb.bj.b(it) } } },
      { com.google.android.libraries.navigation.internal.ec.a { locations.a } },
      y({ com.google.android.libraries.navigation.internal.bu.a { _, _, _ -> null } }, { java.util.function.Supplier { emptyList<com.google.android.libraries.navigation.internal.ahj.ew>() } }),
      { object : com.google.android.libraries.navigation.internal.aca.l {
          @Suppress("UNCHECKED_CAST") override fun b() = Futures.immediateFuture<Any?>(null) as com.google.common.util.concurrent.ListenableFuture<Any>
          override fun a(cache: Any) { stored += cache }
        } },
      h(direct),
      { com.google.android.libraries.navigation.internal.oh.a { now } },
      { com.google.android.libraries.navigation.internal.hy.r { flags } },
      { com.google.android.libraries.navigation.internal.eq.b { routes.a } },
      { state },
      { com.google.android.libraries.navigation.internal.tn.f { listener, _ -> modeListener = listener } },
      aa({ com.google.android.libraries.navigation.internal.hy.r { flags } }, { com.google.android.libraries.navigation.internal.hy.r { flags } },
        { com.google.android.libraries.navigation.internal.hy.r { Any() } }, { state }),
    ).a() as p
  }

  /**
   * Reads the value currently held by d(), or null when there is none.
   */
  private fun published(fetcher: p) = (fetcher.d().b() as al<*>?)?.f()

  @Test
  fun fetchesAtLocationWhileNavigatingAndPublishesForTheRoute() {
    Locale.setDefault(Locale.US)
    val fetcher = fetcher()
    routes.c(i { "route-1" })
    modeListener!!.c(com.google.android.libraries.navigation.internal.tn.i(null, Mode.GUIDED_NAV, null))
    // A location arriving while a route and GUIDED_NAV are set triggers exactly one request.
    locations.c(w(48.1, 11.5))

    val request = requests.single()
    assertEquals(10, request.c.size)
    assertEquals(4, request.b.f)
    assertEquals(7, request.a)
    val config = ez()
    responses.single().set(config)
    assertSame(config, published(fetcher))
    // A single completed response is both published and stored once.
    assertEquals(1, stored.size)

    // Fresh enough: a new location makes no request; once older than the one-hour window it does.
    locations.c(w(48.2, 11.5))
    assertEquals(1, requests.size)
    now = now.plus(Duration.ofMinutes(61))
    locations.c(w(48.3, 11.5))
    assertEquals(2, requests.size)

    // After OFF, even a location two hours later sends nothing.
    modeListener!!.c(com.google.android.libraries.navigation.internal.tn.i(null, Mode.OFF, null))
    now = now.plus(Duration.ofHours(2))
    locations.c(w(48.4, 11.5))
    assertEquals(2, requests.size)
  }

  @Test
  fun cachedConfigMatchesRouteLocaleOptInAndAge() {
    Locale.setDefault(Locale.US)
    val fetcher = fetcher()
    val route = i { "route-1" }
    routes.c(route)
    // fetcher.b() is called here instead of a mode change, and the next location still produces
    // the request completed below.
    fetcher.b()
    locations.c(w(48.1, 11.5))
    responses.single().set(ez())
    // The cached entry for the matching route carries the fetch time.
    assertEquals(now, fetcher.g(route)!!.lastFetched)
    // An entry comes back only while route, opt-in, default locale and age all still match;
    // changing any one of them gives null.
    assertNull(fetcher.g(i { "route-2" }))
    optIn = false
    assertNull(fetcher.g(route))
    optIn = true
    Locale.setDefault(Locale.GERMANY)
    assertNull(fetcher.g(route))
    Locale.setDefault(Locale.US)
    // Six hours later the entry is too old, and g gives null.
    now = now.plus(Duration.ofHours(6))
    assertNull(fetcher.g(route))
  }

  @Test
  fun flagOffNeverFetches() {
    val fetcher = fetcher(fetchingOn = false)
    routes.c(i { "route-1" })
    fetcher.b()
    locations.c(w(48.1, 11.5))
    assertEquals(0, requests.size)
    // With fetching off, no mode listener is registered at all, and no location starts a request.
    assertNull(modeListener)
  }
}
