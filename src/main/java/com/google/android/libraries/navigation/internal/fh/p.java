/*
 * Fetches incidents of ten listed types around a location, keeps cached incident data, and
 * publishes the cached entry that fits the current route. When flag u is on, the constructor
 * subscribes to route updates (handled by a), navigation mode events (handled by c) and the
 * loader's stored data. When u is off, nothing is subscribed and b returns at once. Mode changes
 * add or remove the listener v through b and f, which both lock this instance. Each route event
 * runs g over the cache i and pushes the result into f_2, whose channel d exposes; e builds and
 * sends a request and hands the reply to h with the route and opt-in status taken at send time.
 */
package com.google.android.libraries.navigation.internal.fh;

import com.google.android.libraries.navigation.internal.acw.bq;
import com.google.android.libraries.navigation.internal.acw.es;
import com.google.android.libraries.navigation.internal.aeb.al;
import com.google.android.libraries.navigation.internal.aeb.bu;
import com.google.android.libraries.navigation.internal.ahj.eq;
import com.google.android.libraries.navigation.internal.ahj.er;
import com.google.android.libraries.navigation.internal.ahj.eu;
import com.google.android.libraries.navigation.internal.ahj.ev;
import com.google.android.libraries.navigation.internal.ahj.ew;
import com.google.android.libraries.navigation.internal.ahj.ex;
import com.google.android.libraries.navigation.internal.ahj.ez;
import com.google.android.libraries.navigation.internal.aho.qd;
import com.google.android.libraries.navigation.internal.ajf.aq;
import com.google.android.libraries.navigation.internal.ajf.ar;
import com.google.android.libraries.navigation.internal.akd.az;
import com.google.android.libraries.navigation.internal.akd.bg;
import com.google.android.libraries.navigation.internal.akd.bx;
import com.google.android.libraries.navigation.internal.akd.ea;
import com.google.android.libraries.navigation.internal.fg.z;
import com.google.android.libraries.navigation.internal.hh.w;

import java.time.Duration;
import java.time.Instant;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.stream.Stream;

/**
 * Fetches road incidents near a location and publishes the cached entry matching the current
 * route.
 */
public final class p implements g, com.google.android.libraries.navigation.internal.zw.r, com.google.android.libraries.navigation.internal.tn.d {

  private static final com.google.android.libraries.navigation.internal.logging.InjectedLogger m_2 =
      com.google.android.libraries.navigation.internal.logging.InjectedLogger.forInjectedClassName("com.google.android.libraries.navigation.internal.fh.p");

  public static final int l = 0;

  /**
   * Eleven type messages built once by j when the class loads: ROAD_CLOSED, then the same ten
   * types as o_2 in the same order.
   */
  private static final es n =
      es.w(
          j(com.google.android.libraries.navigation.internal.aez.b.ROAD_CLOSED), // Road closure.
          j(com.google.android.libraries.navigation.internal.aez.b.CRASH), // Traffic accidents.
          j(com.google.android.libraries.navigation.internal.aez.b.SUSPECTED_JAM), // Heavy traffic
          j(com.google.android.libraries.navigation.internal.aez.b.POLICE_PRESENCE), // Police.
          j(com.google.android.libraries.navigation.internal.aez.b.MOBILE_SPEED_CAMERA), // Speed trap.
          j(com.google.android.libraries.navigation.internal.aez.b.CONSTRUCTION), // Construction site.
          j(com.google.android.libraries.navigation.internal.aez.b.LANE_CLOSURE),
          j(com.google.android.libraries.navigation.internal.aez.b.OBJECT_ON_ROAD),
          j(com.google.android.libraries.navigation.internal.aez.b.FLOOD),
          j(com.google.android.libraries.navigation.internal.aez.b.FOG),
          j(com.google.android.libraries.navigation.internal.aez.b.SNOW)
          );

  /**
   * The ten type messages that e appends to every request; same order as n, without ROAD_CLOSED.
   */
  private static final es o_2 =
      es.w(
          j(com.google.android.libraries.navigation.internal.aez.b.CRASH), // Traffic accidents.
          j(com.google.android.libraries.navigation.internal.aez.b.SUSPECTED_JAM), // Heavy traffic
          j(com.google.android.libraries.navigation.internal.aez.b.POLICE_PRESENCE), // Police.
          j(com.google.android.libraries.navigation.internal.aez.b.MOBILE_SPEED_CAMERA), // Speed trap.
          j(com.google.android.libraries.navigation.internal.aez.b.CONSTRUCTION), // Construction site.
          j(com.google.android.libraries.navigation.internal.aez.b.LANE_CLOSURE),
          j(com.google.android.libraries.navigation.internal.aez.b.OBJECT_ON_ROAD),
          j(com.google.android.libraries.navigation.internal.aez.b.FLOOD),
          j(com.google.android.libraries.navigation.internal.aez.b.FOG),
          j(com.google.android.libraries.navigation.internal.aez.b.SNOW)
          );

  /**
   * Sends the request built in e and returns the pending reply that e then transforms.
   */
  private final w w;
  /**
   * Its b() gives the registry on which b adds, and f removes, the listener v.
   */
  private final com.google.android.libraries.navigation.internal.ec.a p_2;
  /**
   * Its h() supplies the incidents that e maps with m.a and copies into the request.
   */
  private final com.google.android.libraries.navigation.internal.fg.w q;
  public final com.google.android.libraries.navigation.internal.aca.l a_2;

  /**
   * Runs the reply transform and reply callback in e, and delivers events to the listener
   * registered in b.
   */
  private final Executor r;
  /**
   * Its a() gives the current instant for the freshness check in g.
   */
  public final com.google.android.libraries.navigation.internal.oh.a b_2;

  // Settings:
  private final boolean u;
  /**
   * Longest age, in whole hours from the flag, that a cached item may have for g to return it.
   */
  public final Duration c_2;
  public final Duration d;
  public final int e;
  private final com.google.android.libraries.navigation.internal.ae.o s;
  private final z t;

  // Main publisher signalled for events.
  public final com.google.android.libraries.navigation.internal.zw.m f_2 =
      new com.google.android.libraries.navigation.internal.zw.m(com.google.android.libraries.navigation.internal.acu.a.a);

  // Registered listener, if any.
  private com.google.android.libraries.navigation.internal.zw.r v;

  // Pending fetch request, if any.
  public bu g;

  public boolean j_2 = false;

  // Cached incident data, if any.
  public d i;

  // Current route, if any.
  public com.google.android.libraries.navigation.internal.hr.i h_2;

  // Current navigation mode.
  public com.google.android.libraries.navigation.internal.tn.p k_2;

  /**
   * Fields are assigned before any subscription, so a callback that runs as soon as it is
   * registered finds them set.
   */
  public p(
      w requestSender,
      com.google.android.libraries.navigation.internal.ec.a listenerRegistry,
      com.google.android.libraries.navigation.internal.fg.w incidentSource,
      com.google.android.libraries.navigation.internal.aca.l dataLoader,
      Executor executor,
      com.google.android.libraries.navigation.internal.oh.a clock,
      com.google.android.libraries.navigation.internal.hy.r flagProvider,
      com.google.android.libraries.navigation.internal.eq.b modelPublisher,
      com.google.android.libraries.navigation.internal.ae.o sessionState,
      com.google.android.libraries.navigation.internal.tn.f modeSource,
      z settings) {
    this.w = requestSender;
    this.p_2 = listenerRegistry;
    this.q = incidentSource;
    this.a_2 = dataLoader;
    this.r = executor;
    this.b_2 = clock;
    // Each setting is read from flagProvider.b() only here, so later flag changes never reach
    // these fields; flags o and p count hours.
    this.u = ((qd) flagProvider.b()).n;
    this.c_2 = Duration.ofHours(((qd) flagProvider.b()).o);
    this.d = Duration.ofHours(((qd) flagProvider.b()).p);
    this.e = ((qd) flagProvider.b()).q;
    this.s = sessionState;
    this.t = settings;
    // With u off, no subscription is made and b returns before registering anything.
    if (u) {
      // Subscribe to route updates.
      com.google.android.libraries.navigation.internal.zw.j publisher = modelPublisher.e();
      publisher.g(this, al.INSTANCE);

      // Subscribe to navigation mode events to determine whether to (de)activate incident
      // fetches.
      modeSource.d(this, al.INSTANCE);

      // Handle the stored data once the loader has it.
      com.google.android.libraries.navigation.internal.acp.c.c(
          dataLoader.b(),
          new j(this),
          al.INSTANCE);
    }
  }

  /** If the request matches current state, returns the incident represented by the cached item. */
  public final MidtripConfigWithTimestamp g(
      com.google.android.libraries.navigation.internal.hr.i route) {
    // Copies i into a local so the loop works on one snapshot even if i is replaced meanwhile.
    d data = i;
    if (data != null && route != null) {
      // Opt-in status is read once per call, not once per item.
      boolean opt_in_status = h();
      // Match opt-in + route + language tag + window.
      for (b item : (Iterable<b>) data.a) {
        // A null b falls back to ea.c before it is converted to an Instant.
        Instant itemTimestamp = com.google.android.libraries.navigation.internal.akf.b.a(item.b != null ? item.b : ea.c);
        if (i(item, route, opt_in_status)
            && itemTimestamp.isAfter(b_2.a().minus(c_2))) {
          // The first matching item in the cache's iteration order wins; a null d falls back to
          // ez.b.
          return new MidtripConfigWithTimestamp(item.d != null ? item.d : ez.b, itemTimestamp);
        }
      }
    }
    // Reached with no cache, no route, or no item that matches and is fresh enough.
    return null;
  }

  @Override
  public final void a(com.google.android.libraries.navigation.internal.zw.j e) {
    // Stores the route first, so later calls to e send it along with the request.
    h_2 = (com.google.android.libraries.navigation.internal.hr.i) e.b();
    // Publishes on every route event, even when g returned null, wrapping the result with al.i and
    // mapping it with o.a before f_2.c.
    com.google.android.libraries.navigation.internal.acu.al route = com.google.android.libraries.navigation.internal.acu.al.i(g(h_2)).g(o.a);
    f_2.c(route);
  }

  /**
   * Only exact matches: the route id from route.d(), the default locale's tag read at call time (a
   * stored "en-US" does not match "en"), and the opt-in flag.
   */
  public static boolean i(
      b cached,
      com.google.android.libraries.navigation.internal.hr.i route,
      boolean optInStatus) {
    // Match optin status, route id, and language tag exactly.
    return cached.c.equals(route.d())
        && cached.e.equals(Locale.getDefault().toLanguageTag())
        && (cached.g == optInStatus);
  }

  /** Starts incident fetching if enabled. */
  @Override
  public final synchronized void b() {
    // Returns before touching v, so with u off no listener is ever added.
    if (!u) {
      return;
    }
    // Drops any earlier listener first, so repeated calls leave one n registered; f takes the same
    // lock, which this thread already holds.
    if (this.v != null) {
      this.f();
    }
    n listener = new n(this);
    this.v = listener;
    // Events for the new listener are delivered on r.
    this.p_2.b().g(listener, this.r);
  }
  
  @Override
  public final void c(com.google.android.libraries.navigation.internal.tn.b e) {
    // k_2 starts null, so the first mode event always passes the check below.
    com.google.android.libraries.navigation.internal.tn.p existingMode = this.k_2;
    com.google.android.libraries.navigation.internal.tn.p newMode = ((com.google.android.libraries.navigation.internal.tn.i) e).c_2;
    // A repeated mode leaves registration as it is instead of rerunning b.
    if (existingMode == newMode) {
      return;
    }
    k_2 = newMode;
    // If we're now off, stop requesting incidents.
    if (newMode == com.google.android.libraries.navigation.internal.tn.p.OFF) {
      f();
    } else {
      b();
    }
  }

  @Override
  public final com.google.android.libraries.navigation.internal.zw.j d() {
    // The channel behind f_2, the one a publishes to.
    return f_2.a;
  }

  /** Stops incident fetching, if fetching was currently enabled. */
  public final synchronized void f() {
    // Clearing v after removal makes a second call to f do nothing and lets b skip its removal
    // step.
    com.google.android.libraries.navigation.internal.zw.r listener = this.v;
    if (listener != null) {
      this.p_2.b().f(listener);
      this.v = null;
    }
  }

  /** Fetches incidents near the provided location. */
  public final void e(com.google.android.libraries.navigation.internal.eh.w location) {
    // Builds a location object from the location's b_2 and c values and calls g(13) on it; the
    // result's c field later becomes the request's location key.
    com.google.android.libraries.navigation.internal.adh.f loc = com.google.android.libraries.navigation.internal.adh.f.a(com.google.android.libraries.navigation.internal.adh.h.a(location.b_2, location.c))
        .g(13);

    // Request the listed incident types around the location.
    com.google.android.libraries.navigation.internal.hr.i curRoute = h_2;
    boolean opt_in_status = h();
    az requestBuilder = (eq) ex.f.u();
    az paramsBuilder = (aq) ar.h.u();
    int typeValue = com.google.android.libraries.navigation.internal.ajf.z.e;
    // The same o()/r() check comes before every write below, on each builder; any new write must
    // keep it in front.
    if (!paramsBuilder.b_2.o()) {
      paramsBuilder.r();
    }
    ar params = (ar) paramsBuilder.b_2;
    // The field stores the value minus one: if the constant were 3, f would hold 2.
    int storedValue = typeValue - 1;
    // throw null raises NullPointerException, so a zero value stops the request from being built.
    if (typeValue == 0) {
      throw null;
    }
    params.f = storedValue;
    // Bit 0x10000 of a goes with the f field written just above.
    params.a |= 0x10000;
    if (!requestBuilder.b_2.o()) {
      requestBuilder.r();
    }
    ex request = (ex) requestBuilder.b_2;
    ar builtParams = (ar) paramsBuilder.w();
    // getClass() throws NullPointerException if the built message is null, before it is assigned.
    builtParams.getClass();
    request.b = builtParams;
    // Bits 1, 2 and 4 of request.a go with fields b, d and e, set below in that order.
    request.a |= 1;
    es types = o_2;
    if (!requestBuilder.b_2.o()) {
      requestBuilder.r();
    }
    request = (ex) requestBuilder.b_2;
    bx typeList = request.c;
    // When a() is false, bg.J replaces the list before akd.b.l appends the types in o_2 order.
    if (!typeList.a()) {
      request.c = bg.J(typeList);
    }
    com.google.android.libraries.navigation.internal.akd.b.l(types, request.c);
    long locationKey = loc.c;
    if (!requestBuilder.b_2.o()) {
      requestBuilder.r();
    }
    request = (ex) requestBuilder.b_2;
    request.a |= 2;
    request.d = locationKey;

    az incidentsBuilder = (er) eu.b.u();
    // Each incident from q.h() is mapped by m.a and collected with bq.a into the list copied
    // below.
    Stream stream = q.h().stream().map(m.a);
    int ignoredValue = es.d;
    Iterable incidents = (Iterable) stream.collect(bq.a);
    if (!incidentsBuilder.b_2.o()) {
      incidentsBuilder.r();
    }
    eu incidentsMessage = (eu) incidentsBuilder.b_2;
    bx incidentList = incidentsMessage.a;
    if (!incidentList.a()) {
      incidentsMessage.a = bg.J(incidentList);
    }
    com.google.android.libraries.navigation.internal.akd.b.l(incidents, incidentsMessage.a);
    eu builtIncidents = (eu) incidentsBuilder.w();
    if (!requestBuilder.b_2.o()) {
      requestBuilder.r();
    }
    com.google.android.libraries.navigation.internal.jt.m sender = this.w;
    request = (ex) requestBuilder.b_2;
    builtIncidents.getClass();
    request.e = builtIncidents;
    request.a |= 4;

    // Sends the finished request; the reply is transformed by k.a on r.
    bu response = sender.b((ex) requestBuilder.w());
    Executor executor = r;
    // g is assigned the transformed future before the callback is attached, so each call to e
    // overwrites it with the newest pending fetch.
    com.google.android.libraries.navigation.internal.acp.c.c(
        g = com.google.android.libraries.navigation.internal.acp.c.a(response, k.a, executor),
        new h(this, curRoute, loc, opt_in_status),
        executor);
  }

  /** Returns the opt-in status used to match cached entries. */
  public final boolean h() {
    // Read from the session state on each call, so g and e each see the value current when they
    // run.
    return s.a().a();
  }

  /**
   * Builds one type message with b set to the enum's q value and bit 1 of a set; called only by
   * the static initializers of n and o_2.
   */
  private static ew j(com.google.android.libraries.navigation.internal.aez.b type) {
    az builder = (ev) ew.c.u();
    if (!builder.b_2.o()) {
      builder.r();
    }
    ew message = (ew) builder.b_2;
    message.b = type.q;
    message.a_2 |= 1;
    return (ew) builder.w();
  }
}
