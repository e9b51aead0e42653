/*
 * Maps each Key to a string by feeding the key into a MessageDigest and hex-encoding the digest,
 * keeping results in a bounded LRU map for later lookups. Each read or write of the map holds the
 * map's lock. The digester is borrowed from a pool and returned in a finally block. Encoding runs
 * under a lock on one shared char buffer.
 */
package app.cache.engine;

import java.security.MessageDigest;

import util.LruCache;
import util.Utils;
import check.Preconditions;
import pool.FactoryPools;
import pool.StateVerifier;
import key.Key;

/** Turns keys into hex-encoded digests, caching the results. */
public final class CacheKeyGenerator {
  public final FactoryPools.Pool<Digester> digestPool = FactoryPools.threadSafe(/* size= */ 10, new DigesterFactory());
  public final LruCache<Key, String> keyCache = new LruCache<Key, String>(/* size= */ 1000);

  public String getSafeKey(Key key) {
    String safeKey;
    synchronized (keyCache) {
      safeKey = keyCache.get(key);
    }
    if (safeKey == null) {
      Digester digester = Preconditions.checkNotNull(digestPool.acquire());
      try {
        key.updateDiskCacheKey(digester.messageDigest);
        byte[] bytes = digester.messageDigest.digest();
        char[] hexChars = Utils.HEX_BUFFER;
        // Hex-encode the digest into the shared buffer.
        synchronized (hexChars) {
          for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xff turns a signed byte into 0 to 255. For example, byte -85 gives
            // 171, whose high nibble 171 >>> 4 = 10 and low nibble 171 & 0xf = 11 each index
            // HEX_DIGITS, writing two chars per byte.
            int value = bytes[i] & 0xff;
            int index = i * 2;
            char[] digits = Utils.HEX_DIGITS;
            hexChars[index] = digits[value >>> 4];
            hexChars[index + 1] = digits[value & 0xf];
          }
          safeKey = new String(hexChars);
        }
      } finally {
        digestPool.release(digester);
      }
    }
    synchronized (keyCache) {
      keyCache.put(key, safeKey);
    }
    return safeKey;
  }

  public static final class Digester implements FactoryPools.Poolable {
    public final MessageDigest messageDigest;
    public final StateVerifier.DefaultStateVerifier arrayPool = new StateVerifier.DefaultStateVerifier();

    public Digester(MessageDigest digest) {
      this.messageDigest = digest;
    }

    @Override
    public StateVerifier.DefaultStateVerifier getArrayPool() {
      return arrayPool;
    }
  }
}
