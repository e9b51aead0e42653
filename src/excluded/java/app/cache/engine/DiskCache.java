package app.cache.engine;

import java.io.File;

import key.Key;
import resource.ResourceWriter;

/** Disk cache that stores and looks up files by key. */
public interface DiskCache {
  interface Marker {}

  /** Returns the cache file for the given key. */
  File getFile(Key key);

  void write(Key key, ResourceWriter encoder);
}
