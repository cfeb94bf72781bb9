/*
 * Groups ViewAnimationHandle entries so they start and cancel together. start applies the shared
 * duration, interpolator and listener proxy to each handle and then starts its view's animator.
 * The started flag makes a repeated start do nothing until cancel clears it, and makes cancel do
 * nothing before a start.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewAnimationSet {
   public long duration;
   public final AnimationSetListener proxyListener;
   public final ArrayList animators;
   public boolean started;
   public AnimatorEventListener listener;
   public Interpolator interpolator;

   public ViewAnimationSet() {
      // -1 means no duration was set; start applies only non-negative values, leaving each
      // handle's own duration in place otherwise.
      this.duration = -1L;
      this.proxyListener = new AnimationSetListener(this);
      this.animators = new ArrayList();
   }

   public final void cancel() {
      if (this.started) {
         Iterator iterator = this.animators.iterator();

         while(iterator.hasNext()) {
            ((ViewAnimationHandle)iterator.next()).cancel();
         }

         this.started = false;
      }
   }

   public final void start() {
      if (!this.started) {
         Iterator iterator = this.animators.iterator();

         while(iterator.hasNext()) {
            ViewAnimationHandle animator = (ViewAnimationHandle)iterator.next();
            long duration = this.duration;
            if (duration >= 0L) {
               animator.setDuration(duration);
            }

            Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
               // Views are held by reference, so a view that is already gone is skipped rather
               // than failing.
               View view = animator.viewRef.get();
               if (view != null) {
                  view.animate().setInterpolator(interpolator);
               }
            }

            if (this.listener != null) {
               // The shared proxy is installed, not the listener itself, and only while a listener
               // is set.
               animator.setListener(this.proxyListener);
            }

            View target = animator.viewRef.get();
            if (target != null) {
               target.animate().start();
            }
         }

         this.started = true;
      }
   }
}
