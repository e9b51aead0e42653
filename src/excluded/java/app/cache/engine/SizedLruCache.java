package app.cache.engine;

import key.Key;
import util.LruCache;

import resource.Resource;

/** An LruCache of resources that also implements the ResourceSizer interface. */
final class SizedLruCache extends LruCache<Key, Resource<?>> implements ResourceSizer {
  // Notified when a resource is evicted.
  public Listener listener;

  protected SizedLruCache(long size) {
    super(size);
  }

  @Override
  public int getSize(Resource<?> item) {
    // A null item still counts as size 1, so it takes up capacity.
    return item == null ? 1: item.getSize();
  }

  @Override
  public void onItemEvicted(Key key, Resource<?> item) {
    // Eviction is reported only when a listener is set and the item is non-null.
    if (listener != null && item != null) {
      ((com.bumptech.glide.load.engine.e_2) listener).e.a(item, true);
    }
  }
}
