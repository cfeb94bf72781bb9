/*
 * Size-bounded LRU cache of CachedResource entries. Each entry weighs its reported size, and a
 * null entry weighs 1. When trackPause is called for an entry, the entry goes to the engine's
 * resource recycler, but only if an engine has been assigned.
 */
package unnamed;

public final class SizedEntryWeigher extends SizedLruCache {
   public ResourceEngine engine;

   public SizedEntryWeigher(long maxSize) {
      super(maxSize);
   }

   @Override
   public final int sizeOf(Object item) {
      CachedResource resource = (CachedResource)item;
      int size;
      if (resource == null) {
         size = 1;
      } else {
         size = resource.getSize();
      }

      return size;
   }

   @Override
   public final void trackPause(Object key, Object item) {
      CachedResource resource = (CachedResource)item;
      ResourceEngine engine = this.engine;
      // Nothing is recycled until engine is set, and null entries are skipped.
      if (engine != null && resource != null) {
         engine.resourceRecycler.recycle(resource, true);
      }

   }
}
