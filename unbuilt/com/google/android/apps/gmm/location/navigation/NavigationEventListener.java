/*
 * Routes navigation events to one of two consumers chosen at construction: mode 0 sends them to
 * the snapping layer's tracer, and any other mode sends them to the inertials tracker. The target
 * object handed to the superclass is cast to SnappingState or InertialsTracker to match. eventType
 * then picks which event class is expected and which native method receives it. Native calls are
 * guarded: a missing tracer skips the event, and a tracer or monitor that is not started logs a
 * message and returns without reaching native code. Guidance alert events are first built into
 * messages and serialized to byte arrays. Inertials summaries may produce an event posted back on
 * the event bus and a state snapshot saved at most once per interval.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.adp.dz;
import com.google.android.libraries.navigation.internal.adp.ea;
import com.google.android.libraries.navigation.internal.adp.eb;
import com.google.android.libraries.navigation.internal.adp.ec;
import com.google.android.libraries.navigation.internal.adp.ed;
import com.google.android.libraries.navigation.internal.adp.ee;
import com.google.android.libraries.navigation.internal.adp.ef;
import com.google.android.libraries.navigation.internal.ajg.ib;
import com.google.android.libraries.navigation.internal.ajg.id_2;
import com.google.android.libraries.navigation.internal.akd.ap;
import com.google.android.libraries.navigation.internal.akd.az;
import com.google.android.libraries.navigation.internal.akd.bg;
import com.google.android.libraries.navigation.internal.akd.ca;
import com.google.android.libraries.navigation.internal.bh.bu;
import com.google.android.libraries.navigation.internal.ep.ai;
import com.google.android.libraries.navigation.internal.ep.q;
import com.google.android.libraries.navigation.internal.ep.w;
import com.google.android.libraries.navigation.internal.ik.as;
import com.google.android.libraries.navigation.internal.pl.x;

import java.time.Duration;
import java.util.concurrent.Executor;

import unnamed.InertialState;

// Event listeners that forward events to either the snapping layer or to the inertials layer
public final class NavigationEventListener extends com.google.android.libraries.navigation.internal.io.l {

   /**
    * Selects, within the chosen layer, which event class is cast and which handler runs; values
    * beyond the listed cases fall into each switch's default branch.
    */
   public final int eventType;
   /**
    * 0 selects the snapping dispatch; every other value, including negatives, selects the
    * inertials dispatch.
    */
   public final int mode;

   /**
    * Takes the event type first and the mode last; the other arguments go unchanged to the
    * superclass.
    */
   public NavigationEventListener(int type, Class events, Object target, as thread,
                                 Executor executor, int mode) {
      super(events, target, thread, executor);
      this.mode = mode;
      this.eventType = type;
   }

   /**
    * Each case casts the event to the class its eventType implies, so a mismatched type and event
    * would fail with a ClassCastException.
    */
   private void dispatchSnappingEvent(com.google.android.libraries.navigation.internal.iq.a event) {
      switch(this.eventType) {
      case 0: {
         SnappingState snappingState = (SnappingState)this.c_2;
         com.google.android.libraries.navigation.internal.uj.a statusEvent = (com.google.android.libraries.navigation.internal.uj.a)event;
         SnappingTracerJni tracer = snappingState.snappingTracer;
         // With no tracer the status event is silently dropped.
         if (tracer != null) {
            tracer.recordEvent(statusEvent.a.a(), snappingState.clock.d());
         }
         break;
      }
      case 1: {
         SnappingState snappingState = (SnappingState)this.c_2;
         com.google.android.libraries.navigation.internal.xn.d queuedEvent = (com.google.android.libraries.navigation.internal.xn.d)event;
         SnappingTracerJni tracer = snappingState.snappingTracer;
         if (tracer != null) {
            // Each field write sets its own bit in the message's a mask: b sets 1, c sets 2, d
            // sets 4, e sets 8 and f sets 16. For example, a non-destination alert with text ends
            // with a == 15.
            az builder = (ee)ef.g.u();
            bu alert = queuedEvent.a;
            com.google.android.libraries.navigation.internal.aeq.l alertType = alert.d;
            if (!builder.b_2.o()) {
               builder.r();
            }
            bg instance = builder.b_2;
            ef message = (ef)instance;
            message.b = alertType.F;
            message.a |= 1;
            id_2 segment = alert.f;
            if (!instance.o()) {
               builder.r();
            }
            instance = builder.b_2;
            message = (ef)instance;
            message.c = segment.j;
            message.a |= 2;
            ib alertLocation = alert.e;
            if (!instance.o()) {
               builder.r();
            }
            instance = builder.b_2;
            message = (ef)instance;
            message.d = alertLocation.d;
            message.a |= 4;
            String text = queuedEvent.b;
            // Null text leaves bits 8 and 16 unset. Otherwise a destination alert records only the
            // flag f (bit 16) and drops the text, while any other alert type stores the text (bit
            // 8).
            if (text != null) {
               if (alertType != com.google.android.libraries.navigation.internal.aeq.l.DESTINATION) {
                  if (!instance.o()) {
                     builder.r();
                  }
                  message = (ef)builder.b_2;
                  message.a |= 8;
                  message.e = text;
               } else {
                  if (!instance.o()) {
                     builder.r();
                  }
                  message = (ef)builder.b_2;
                  message.a |= 16;
                  message.f = true;
               }
            }

            x point = alert.c;
            // Serialization and coordinate reads happen before the started check, so this work is
            // done even when the call is then skipped.
            byte[] bytes = ((ef)builder.w()).l();
            com.google.android.libraries.navigation.internal.oh.a clock = snappingState.clock;
            double latitude = point.h();
            double longitude = point.l();
            long timeMillis = clock.d();
            // A stopped tracer logs and returns, so the queued alert never reaches native code.
            if(!tracer.isStarted()) {
               com.google.android.libraries.navigation.internal.b.c.h(com.google.android.libraries.navigation.internal.zh.a.a,
                     "SnappingTracerJni called onGuidanceAlertQueued() when stopped", '\u0182', SnappingTracerJni.LOGGER);
               return;
            }
            tracer.nativeOnGuidanceAlertQueued(tracer.nativePtr, bytes, latitude, longitude, timeMillis);
            return;
         }
         break;
      }
      case 2: {
         SnappingState snappingState = (SnappingState)this.c_2;
         com.google.android.libraries.navigation.internal.xn.e startedEvent = (com.google.android.libraries.navigation.internal.xn.e)event;
         SnappingTracerJni tracer = snappingState.snappingTracer;
         if (tracer != null) {
            int alertId = (int)startedEvent.a;
            az builder = (ec)ed.c.u();
            // -1 leaves field b and bit 1 unset, so the native side receives a message with no id
            // rather than -1.
            if(alertId != -1) {
               if (!builder.b_2.o()) {
                  builder.r();
               }
               ed message = (ed)builder.b_2;
               message.a = 1 | message.a;
               message.b = alertId;
            }

            byte[] bytes = ((ed)builder.w()).l();
            long timeMillis = snappingState.clock.d();
            if(!tracer.isStarted()) {
               com.google.android.libraries.navigation.internal.b.c.h(com.google.android.libraries.navigation.internal.zh.a.a,
                     "SnappingTracerJni called onGuidanceAlertStarted() when stopped", '\u0183', SnappingTracerJni.LOGGER);
               return;
            }
            tracer.nativeOnGuidanceAlertStarted(tracer.nativePtr, bytes, timeMillis);
            return;
         }
         break;
      }
      case 3: {
         SnappingState snappingState = (SnappingState)this.c_2;
         com.google.android.libraries.navigation.internal.xn.c endedEvent = (com.google.android.libraries.navigation.internal.xn.c)event;
         SnappingTracerJni tracer = snappingState.snappingTracer;
         if (tracer != null) {
            int reason;
            // Maps the end cause's ordinal to a reason constant; ordinals 1 and 5 share eb.c, and
            // an ordinal outside 0 to 5 throws.
            switch(endedEvent.a.ordinal()) {
            case 0:
               reason = eb.b;
               break;
            case 1:
               reason = eb.c;
               break;
            case 2:
               reason = eb.d;
               break;
            case 3:
               reason = eb.e;
               break;
            case 4:
               reason = eb.f;
               break;
            case 5:
               reason = eb.c;
               break;
            default:
               throw new RuntimeException(null, null);
            }

            long timeMillis = snappingState.clock.d();
            if(!tracer.isStarted()) {
               com.google.android.libraries.navigation.internal.b.c.h(com.google.android.libraries.navigation.internal.zh.a.a,
                     "SnappingTracerJni called onGuidanceAlertEnded() when stopped", '\u0181', SnappingTracerJni.LOGGER);
               return;
            }
            long nativePtr = tracer.nativePtr;
            // The native side expects the zero-based value
            int nativeReason = reason - 1;
            // A reason of 0 would become -1 on the native side, so it is rejected by throwing
            // before the native call.
            if (reason == 0) {
               throw null;
            }
            tracer.nativeOnGuidanceAlertEnded(nativePtr, nativeReason, timeMillis);
            return;
         }
         break;
      }
      case 4: {
         SnappingState snappingState = (SnappingState)this.c_2;
         com.google.android.libraries.navigation.internal.vh.b foregroundEvent = (com.google.android.libraries.navigation.internal.vh.b)event;
         SnappingTracerJni tracer = snappingState.snappingTracer;
         if (tracer != null) {
            // The foregroundness flag and timestamp are only forwarded when the tracer has
            // started.
            boolean inForeground = foregroundEvent.c;
            long timeMillis = snappingState.clock.d();
            if(!tracer.isStarted()) {
               com.google.android.libraries.navigation.internal.b.c.h(com.google.android.libraries.navigation.internal.zh.a.a,
                     "SnappingTracerJni called onForegroundnessChanged() when stopped", '\u017f', SnappingTracerJni.LOGGER);
               return;
            }
            tracer.nativeOnForegroundnessChanged(tracer.nativePtr, inForeground, timeMillis);
            return;
         }
         break;
      }
      default: {
         SnappingState snappingState = (SnappingState)this.c_2;
         com.google.android.libraries.navigation.internal.ae.l layoutEvent = (com.google.android.libraries.navigation.internal.ae.l)event;
         if (snappingState.snappingTracer != null) {
            dz builder = (dz)ea.a.u();
            throw null;
         }
      }
      }

   }

   /**
    * Each case casts the target to InertialsTracker and the event to the class its eventType
    * implies.
    */
   private void dispatchInertialsEvent(com.google.android.libraries.navigation.internal.iq.a event) {
      switch(this.eventType) {
      case 0: {
         InertialsTracker tracker = (InertialsTracker)this.c_2;
         ai summary = (ai)event;
         long currentTime = tracker.clock.d();
         as dispatcher = as.LOCATION_DISPATCHER;
         dispatcher.e();
         InertialsMonitorJni monitor = tracker.inertialsMonitor;
         com.google.android.libraries.navigation.internal.ee.a summaryEvent = null;
         // A stopped monitor yields no summary event, but the state-save check below still runs.
         if (monitor.isStarted()) {
            byte[] summaryBytes;
            if (!monitor.isStarted()) {
               com.google.android.libraries.navigation.internal.b.c.h(com.google.android.libraries.navigation.internal.zh.a.a,
                     "InertialsMonitorJni called onInertialsSummary() when stopped", '\u0128', InertialsMonitorJni.LOGGER);
               summaryBytes = null;
            } else {
               summaryBytes = monitor.nativeOnInertialsSummary(monitor.nativePtr, currentTime, summary.a, summary.b, summary.c,
                     summary.d, summary.e, summary.f, summary.g, summary.h, summary.i, summary.j, summary.k, summary.l,
                     summary.m, summary.p, summary.n, summary.o);
            }
            // Null summaryBytes are passed through as well; eventFromSummary decides what they
            // produce.
            summaryEvent = tracker.eventFromSummary(summaryBytes);
         }

         // The derived event is posted only when both it and the tracker's event bus exist.
         if (summaryEvent != null) {
            com.google.android.libraries.navigation.internal.io.e eventBus = tracker.eventBus;
            if (eventBus != null) {
               eventBus.b(summaryEvent);
            }
         }

         com.google.android.libraries.navigation.internal.io.b stateStore = tracker.stateStore;
         // Saves are throttled by a strict comparison: with the last save at 0, a summary at
         // 120000 skips the save, and one at 120001 saves and moves the mark.
         if (stateStore.a() && currentTime - tracker.lastStateSaveTime > 120000L) {
            // The mark is moved before the state is fetched, so a stopped monitor or failed parse
            // still delays the next attempt by the full interval.
            tracker.lastStateSaveTime = currentTime;
            dispatcher.e();
            InertialState state;
            // Falls back to DEFAULT_INSTANCE in three cases: the monitor is stopped, it returns
            // null bytes, or the bytes fail to parse.
            if (!monitor.isStarted()) {
               state = InertialState.DEFAULT_INSTANCE;
            } else {
               byte[] stateBytes;
               if (!monitor.isStarted()) {
                  com.google.android.libraries.navigation.internal.b.c.h(com.google.android.libraries.navigation.internal.zh.a.a,
                        "InertialsMonitorJni called getInertialState() when stopped", '\u0126', InertialsMonitorJni.LOGGER);
                  stateBytes = null;
               } else {
                  stateBytes = monitor.nativeGetInertialState(monitor.nativePtr);
               }
               if(stateBytes == null) {
                  state = InertialState.DEFAULT_INSTANCE;
               } else {
                  try {
                     // Lets the checked parse exception be caught below
                     if(false) {
                        throw (ca)null;
                     }

                     ap registry = ap.c();
                     // Parses the entire byte array against the default instance, using the
                     // registry from ap.c().
                     bg parsed = bg.K(InertialState.DEFAULT_INSTANCE, stateBytes, 0, stateBytes.length, registry);
                     bg.N(parsed);
                     state = (InertialState)parsed;
                  } catch (ca parseException) {
                     com.google.android.libraries.navigation.internal.b.c.g(com.google.android.libraries.navigation.internal.zh.a.a,
                           "Failed to parse InertialState.", '\u0124', parseException, InertialsTracker.LOGGER);
                     state = InertialState.DEFAULT_INSTANCE;
                  }
               }
            }

            // Stores the chosen state under a fixed key string with the flag true, overwriting on
            // each throttled save.
            stateStore.b(new com.google.android.libraries.navigation.internal.hd.a("com.google.android.apps.gmm.location.navigation.InertialState",
                  state, true));
         }
         break;
      }
      case 1: {
         InertialsTracker tracker = (InertialsTracker)this.c_2;
         q durationEvent = (q)event;
         as.LOCATION_DISPATCHER.e();
         if (tracker.inertialsMonitor.isStarted()) {
            Duration duration = durationEvent.a;
            throw null;
         }
         break;
      }
      case 2: {
         InertialsTracker tracker = (InertialsTracker)this.c_2;
         w payload = (w)event;
         throw null;
      }
      default: {
         InertialsTracker tracker = (InertialsTracker)this.c_2;
         com.google.android.libraries.navigation.internal.eh.x snappedEvent = (com.google.android.libraries.navigation.internal.eh.x)event;
         com.google.android.libraries.navigation.internal.eh.w location = snappedEvent.b();
         // A snapped event without a location is ignored.
         if (location != null) {
            InertialsMonitorJni inertialsMonitorJni = tracker.inertialsMonitor;
            long timeMillis = com.google.android.libraries.navigation.internal.aac.b.b(location.g).toMillis();
            // Substitutes NaN when h() is false and positive infinity when i() is false, so the
            // native side always gets a number.
            double first = location.h() ? location.e : Double.NaN;
            double second = location.i() ? location.j() : Double.POSITIVE_INFINITY;
            boolean flag = location.x().f;
            boolean notSet = !location.x().c();
            if (!inertialsMonitorJni.isStarted()) {
               com.google.android.libraries.navigation.internal.b.c.h(com.google.android.libraries.navigation.internal.zh.a.a,
                     "InertialsMonitorJni called onSnappedLocation() when stopped", '\u012a', InertialsMonitorJni.LOGGER);
               return;
            }

            double c = location.c;
            double b = location.b_2;
            // Passes field b before field c, after the time in milliseconds and ahead of the two
            // substituted values and both flags.
            inertialsMonitorJni.nativeOnSnappedLocation(inertialsMonitorJni.nativePtr, timeMillis, b, c, first, second, flag, notSet);
            return;
         }
      }
      }

   }

   @Override
   public final void a(com.google.android.libraries.navigation.internal.iq.a event) {
      // Only mode 0 reaches the snapping dispatch; every other mode is treated as inertials.
      switch(this.mode) {
      case 0:
         this.dispatchSnappingEvent(event);
         return;
      default:
         this.dispatchInertialsEvent(event);
      }
   }


}
