/*
 * Graphics-layer source that forwards acquire and dispatch to a delegate and records each layer it
 * acquires. flush later hands all recorded layers back to the delegate in acquisition order. A
 * delegate must be set before acquire.
 */
package unnamed;

import androidx.collection.MutableObjectList;

public final class RecordingGraphicsContext implements GraphicsLayerSource {
   public MutableObjectList recorded;
   public GraphicsLayerSource delegate;

   @Override
   public final void dispatch(GraphicsLayerHandle layer) {
      GraphicsLayerSource delegate = this.delegate;
      if (delegate != null) {
         delegate.dispatch(layer);
      }

   }

   @Override
   public final GraphicsLayerHandle acquire() {
      GraphicsLayerSource delegate = this.delegate;
      if (delegate == null) {
         AssertionHelper.fail("GraphicsContext not provided");
      }

      GraphicsLayerHandle layer = delegate.acquire();
      MutableObjectList recorded = this.recorded;
      // The list is created lazily with capacity 1 on the first acquire, and the layer is added
      // either way.
      if (recorded == null) {
         Object[] emptyArray = EmptyArrays.EMPTY_OBJECTS;
         MutableObjectList list = new MutableObjectList(1);
         list.add(layer);
         this.recorded = list;
      } else {
         recorded.add(layer);
      }

      return layer;
   }

   // Hands every layer acquired so far back to the delegate, then forgets them.
   public final void flush() {
      MutableObjectList recorded = this.recorded;
      if (recorded != null) {
         Object[] layers = recorded.content;
         int count = recorded.getSize();

         // count is read once; dispatch forwards to the delegate and never changes the recorded
         // list.
         for(int i = 0; i < count; ++i) {
            // With no delegate, dispatch does nothing, yet the layers are still cleared below.
            this.dispatch((GraphicsLayerHandle)layers[i]);
         }

         // The list is kept and emptied, so later acquires append to the same instance.
         recorded.clear();
      }

   }
}
