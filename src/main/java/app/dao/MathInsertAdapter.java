/*
 * Writes one MathTable row. nullif(?, 0) turns an id of 0 into NULL, and OR IGNORE skips any row
 * that hits a constraint.
 */
package app.dao;

import androidx.room.RoomDatabase;

import com.garvemex.simple.calculator.scientific.roomdb.tables.MathTable;

import app.storage.EntityStatement;

public final class MathInsertAdapter extends EntityStatement {
    public MathInsertAdapter(RoomDatabase __db) {
        super(__db, 1);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `math_table` (`id`,`workingTv`) VALUES (nullif(?, 0),?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object value) {
        MathTable entity = (MathTable) value;
        statement.bindLong(1, entity.getId());
        // getEquationTv fills the workingTv column and is bound as NULL when it is null.
        if (entity.getEquationTv() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getEquationTv());
        }
    }
}
