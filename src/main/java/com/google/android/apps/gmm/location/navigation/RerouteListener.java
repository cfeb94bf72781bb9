/*
 * Forwards reroute notifications to the owner's native location integrator: only event type 2 is
 * acted on, and only when the integrator exists and reports running.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.tn.v;

public final class RerouteListener implements v {

   public final IntegratorHolder owner;


   public RerouteListener(IntegratorHolder owner) {
      this.owner = owner;
   }

   @Override
   public final void b(int eventType) {
      if(eventType == 2) {
         LocationIntegratorJni integrator = this.owner.integrator;
         if (integrator != null && integrator.isRunning() && integrator.isRunning()) {
            integrator.nativeDidReroute(integrator.nativePtr);
         }
      }
   }
}
