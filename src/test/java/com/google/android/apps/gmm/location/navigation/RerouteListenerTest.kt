/*
 * Checks that listener.b reaches the holder's integrator only for code 2: a call with no
 * integrator is ignored, b(1) is not counted, and an integrator built with 0 counts nothing.
 */
package com.google.android.apps.gmm.location.navigation

import org.junit.Assert.assertEquals
import org.junit.Test

class RerouteListenerTest {
  @Test
  fun onlyRerouteEventsReachARunningIntegrator() {
    val holder = IntegratorHolder()
    val listener = RerouteListener(holder)
    listener.b(2)
    val integrator = LocationIntegratorJni(42)
    holder.integrator = integrator
    listener.b(1)
    listener.b(2)
    assertEquals(1, integrator.reroutes)
    holder.integrator = LocationIntegratorJni(0)
    listener.b(2)
    assertEquals(0, holder.integrator.reroutes)
  }
}
