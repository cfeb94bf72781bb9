/*
 * Creates a new p on each call to a(), taking one value from each of eleven stored providers and
 * passing the values to p's constructor in the order the providers were given here. Because p
 * subscribes in its constructor when u is on, each instance built this way holds its own
 * subscriptions.
 */
package com.google.android.libraries.navigation.internal.fh;

import com.google.android.libraries.navigation.internal.fg.aa;
import com.google.android.libraries.navigation.internal.fg.y;
import com.google.android.libraries.navigation.internal.hh.w;

/** Factory for {@link p}. */
public final class q implements com.google.android.libraries.navigation.internal.alr.f {
  /**
   * Fields a through k match p's constructor parameters in order: a supplies the request sender
   * and k the settings.
   */
  private final com.google.android.libraries.navigation.internal.alr.m a;
  private final com.google.android.libraries.navigation.internal.alr.m b;
  private final com.google.android.libraries.navigation.internal.alr.m c_2;
  private final com.google.android.libraries.navigation.internal.alr.m d;
  private final com.google.android.libraries.navigation.internal.alr.m e;
  private final com.google.android.libraries.navigation.internal.alr.m f;
  private final com.google.android.libraries.navigation.internal.alr.m g;
  private final com.google.android.libraries.navigation.internal.alr.m h;
  private final com.google.android.libraries.navigation.internal.alr.m i;
  private final com.google.android.libraries.navigation.internal.alr.m j;
  private final com.google.android.libraries.navigation.internal.alr.m k;

  /**
   * Providers are only stored here; none is read or checked until a() runs, where a null one
   * throws NullPointerException.
   */
  public q(
      com.google.android.libraries.navigation.internal.alr.m requestSenderProvider,
      com.google.android.libraries.navigation.internal.alr.m listenerRegistryProvider,
      com.google.android.libraries.navigation.internal.alr.m sourceProvider,
      com.google.android.libraries.navigation.internal.alr.m dataLoaderProvider,
      com.google.android.libraries.navigation.internal.alr.m executorProvider,
      com.google.android.libraries.navigation.internal.alr.m clockProvider,
      com.google.android.libraries.navigation.internal.alr.m flagProvider,
      com.google.android.libraries.navigation.internal.alr.m modelPublisherProvider,
      com.google.android.libraries.navigation.internal.alr.m sessionStateProvider,
      com.google.android.libraries.navigation.internal.alr.m modeSourceProvider,
      com.google.android.libraries.navigation.internal.alr.m settingsProvider) {
    this.a = requestSenderProvider;
    this.b = listenerRegistryProvider;
    this.c_2 = sourceProvider;
    this.d = dataLoaderProvider;
    this.e = executorProvider;
    this.f = clockProvider;
    this.g = flagProvider;
    this.h = modelPublisherProvider;
    this.i = sessionStateProvider;
    this.j = modeSourceProvider;
    this.k = settingsProvider;
  }

  /**
   * Nothing is cached between calls: every call queries each provider again, in argument order,
   * and builds a separate p.
   */
  @Override
  public final Object a() {
    // c_2, e and k are cast to the concrete factory types y, zd.h and aa and called directly.
    // Other provider types there throw ClassCastException.
    return (Object)
        new p(
            (w) this.a.a(),
            (com.google.android.libraries.navigation.internal.ec.a) this.b.a(),
            ((y) this.c_2).a(),
            (com.google.android.libraries.navigation.internal.aca.l) this.d.a(),
            ((com.google.android.libraries.navigation.internal.zd.h) this.e).a(),
            (com.google.android.libraries.navigation.internal.oh.a) this.f.a(),
            (com.google.android.libraries.navigation.internal.hy.r) this.g.a(),
            (com.google.android.libraries.navigation.internal.eq.b) this.h.a(),
            (com.google.android.libraries.navigation.internal.ae.o) this.i.a(),
            (com.google.android.libraries.navigation.internal.tn.f) this.j.a(),
            ((aa) this.k).a());
  }
}
