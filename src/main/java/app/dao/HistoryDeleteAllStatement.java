/*
 * Shared statement that clears history_table. HistoryDaoImpl.deleteAll acquires, runs and releases
 * it inside a transaction.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class HistoryDeleteAllStatement extends SharedSQLiteStatement {

    protected HistoryDeleteAllStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM history_table";
    }
}
