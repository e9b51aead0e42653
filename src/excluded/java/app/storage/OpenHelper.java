/*
 * Implements the open-helper interface and the provider with placeholder bodies. getOpenHelper
 * returns null, while the other operations, including close on the nested Connection, throw a
 * NullPointerException via throw null.
 */
package app.storage;

import sqlite.SupportSQLiteDatabase;
import sqlite.SupportSQLiteOpenHelper;

public final class OpenHelper implements SupportSQLiteOpenHelper, OpenHelperProvider {
   // The operations below are stubs that always throw.
   @Override
   public final SupportSQLiteDatabase getWritableDatabase() {
      throw null;
   }

   @Override
   public final SupportSQLiteOpenHelper getOpenHelper() {
      // Callers get null here rather than an exception, so the result must be null-checked.
      return null;
   }

   @Override
   public final void close() {
      throw null;
   }

   @Override
   public final String getDatabaseName() {
      throw null;
   }

   @Override
   public final void setWriteAheadLoggingEnabled(boolean enabled) {
      throw null;
   }

   public static final class Connection implements SupportSQLiteDatabase {
      @Override
      public final void close() {
         throw null;
      }
   }
}
