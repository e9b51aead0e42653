/*
 * Statement helper that removes one history row. Only the entity's id is bound, as the single
 * parameter, so the other fields of the passed HistoryTable have no effect on which row goes.
 */
package app.dao;

import androidx.room.RoomDatabase;

import com.garvemex.simple.calculator.scientific.roomdb.tables.HistoryTable;

import app.storage.EntityStatement;

public final class HistoryDeleteAdapter extends EntityStatement {
    public HistoryDeleteAdapter(RoomDatabase __db) {
        super(__db, 0);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `history_table` WHERE `id` = ?";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object value) {
        statement.bindLong(1, ((HistoryTable) value).getId());
    }
}
