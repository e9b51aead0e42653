/*
 * Statement helper that removes one math row by id. The id is the only bound value, so the
 * entity's text plays no part in the match.
 */
package app.dao;

import androidx.room.RoomDatabase;

import com.garvemex.simple.calculator.scientific.roomdb.tables.MathTable;

import app.storage.EntityStatement;

public final class MathDeleteAdapter extends EntityStatement {
    public MathDeleteAdapter(RoomDatabase __db) {
        super(__db, 0);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `math_table` WHERE `id` = ?";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object value) {
        statement.bindLong(1, ((MathTable) value).getId());
    }
}
