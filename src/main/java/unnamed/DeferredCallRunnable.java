/*
 * Holds two int arguments and a target so that a size change can be applied later from run.
 * Whatever thread calls run performs the call.
 */
package unnamed;

import com.mapbox.maps.MapController;
import com.mapbox.maps.renderer.MapboxRenderThread;

// Forwards two int values to the map controller or the render thread, chosen by kind.
public final class DeferredCallRunnable implements Runnable {
   public final int kind;
   public final Object target;
   public final int first;
   public final int second;

   /**
    * Parameter order differs from field order: the two ints come first and the target last.
    */
   public DeferredCallRunnable(int first, int second, int kind, Object target) {
      this.kind = kind;
      this.target = target;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      // Kind 0 casts target to MapController. Every other kind treats it as MapboxRenderThread, so
      // a target that does not match kind throws ClassCastException.
      switch(this.kind) {
      case 0:
         ((MapController)this.target).onSizeChanged(this.first, this.second);
         break;
      default:
         ((MapboxRenderThread)this.target).onSurfaceSizeChanged(this.first, this.second);
      }

   }
}
