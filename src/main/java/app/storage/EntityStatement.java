package app.storage;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The kind argument is accepted but ignored; only the database reaches the superclass.
 */
public abstract class EntityStatement extends SharedSQLiteStatement {
   // Both kinds are constructed the same way.
   public EntityStatement(RoomDatabase database, int kind) {
      super(database);
   }

   public final void bindAndExecute(Object entity) {
      SupportSQLiteStatement statement = this.acquire();
      // Releasing in finally returns the shared statement even when binding or executing throws,
      // so later callers can acquire it again.
      try {
         this.bind(statement, entity);
         statement.executeUpdateDelete();
      } finally {
         this.release(statement);
      }
   }

   // Used by the insert adapters (kind 1): the same bind, run as an insert.
   public final void insert(Object entity) {
      SupportSQLiteStatement statement = this.acquire();
      try {
         this.bind(statement, entity);
         statement.executeInsert();
      } finally {
         this.release(statement);
      }
   }

   public abstract void bind(SupportSQLiteStatement statement, Object entity);
}
