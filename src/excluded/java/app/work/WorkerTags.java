/*
 * Holds one log tag, built once in the static initializer with the logger's prefix.
 */
package app.work;

import androidx.work.Logger;

public final class WorkerTags {
   public static final String TAG;

   static {
      TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr");
   }
}
