/*
 * Wraps a non-null object as a key whose equality and hash come straight from that object. Its
 * digest contribution is the object's toString text, encoded with the CHARSET constant from Key.
 */
package app.signature;

import java.security.MessageDigest;

import checks.Preconditions;
import load.Key;

public final class ObjectKey implements Key {
   public final Object object;

   public ObjectKey(Object object) {
      // Rejecting null up front lets equals, hashCode and updateDigest dereference object without
      // checks.
      Preconditions.checkNotNull(object);
      this.object = object;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ObjectKey) {
         ObjectKey key = (ObjectKey) other;
         return this.object.equals(key.object);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.object.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ObjectKey{object=");
      builder.append(this.object);
      builder.append('}');
      return builder.toString();
   }

   @Override
   public final void updateDigest(MessageDigest digest) {
      digest.update(this.object.toString().getBytes(CHARSET));
   }
}
