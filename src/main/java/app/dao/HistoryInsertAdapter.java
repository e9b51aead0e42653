/*
 * Statement helper that writes one HistoryTable row, binding its id, working text and result text
 * in that order.
 */
package app.dao;

import androidx.room.RoomDatabase;

import com.garvemex.simple.calculator.scientific.roomdb.tables.HistoryTable;

import app.storage.EntityStatement;

public final class HistoryInsertAdapter extends EntityStatement {
    public HistoryInsertAdapter(RoomDatabase __db) {
        super(__db, 1);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) stores NULL instead of an id of 0, so a new entity with id 0 supplies no
        // explicit key. OR IGNORE makes a constraint clash, such as an id of 7 that is already
        // present, skip the row without raising.
        return "INSERT OR IGNORE INTO `history_table` (`id`,`workingTv`,`resultTv`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object value) {
        HistoryTable entity = (HistoryTable) value;
        // Indexes 1 to 3 follow the column order in createQuery(); reordering the columns means
        // renumbering these.
        statement.bindLong(1, entity.getId());
        // Null text goes through bindNull(), never bindString().
        if (entity.getWorkingTv() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getWorkingTv());
        }
        if (entity.getResultTv() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getResultTv());
        }
    }
}
