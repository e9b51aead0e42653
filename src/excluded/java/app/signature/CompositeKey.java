/*
 * Pairs an int with another key so that both must match for equality, and feeds the wrapped key's
 * digest bytes followed by the int into a message digest. wrapped must be non-null, because
 * equals, hashCode and updateDigest all dereference it.
 */
package app.signature;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import load.Key;
import util.Utils;

public final class CompositeKey implements Key {
   public final int value;
   public final Key wrapped;

   public CompositeKey(int value, Key wrapped) {
      this.value = value;
      this.wrapped = wrapped;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof CompositeKey) {
         CompositeKey key = (CompositeKey) other;
         return this.value == key.value && this.wrapped.equals(key.wrapped);
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Utils.hashCode(this.value, this.wrapped);
   }

   @Override
   public final void updateDigest(MessageDigest digest) {
      this.wrapped.updateDigest(digest);
      // ByteBuffer is big-endian by default, so value 1 appends 00 00 00 01 after the wrapped
      // key's bytes.
      digest.update(ByteBuffer.allocate(4).putInt(this.value).array());
   }
}
