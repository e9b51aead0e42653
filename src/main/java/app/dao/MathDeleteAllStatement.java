/*
 * Shared statement that empties math_table, run by MathDaoImpl.deleteAll within a transaction.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MathDeleteAllStatement extends SharedSQLiteStatement {

    protected MathDeleteAllStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM math_table";
    }
}
