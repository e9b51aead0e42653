/*
 * Singleton key that adds nothing to a digest; with no equals override, it matches only itself.
 */
package app.signature;

import java.security.MessageDigest;

import load.Key;

public final class EmptySignature implements Key {
   public static final EmptySignature INSTANCE = new EmptySignature();

   @Override
   public final String toString() {
      return "EmptySignature";
   }

   @Override
   public final void updateDigest(MessageDigest digest) {
   }
}
