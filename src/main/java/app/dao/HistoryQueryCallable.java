package app.dao;

import android.database.Cursor;

import com.garvemex.simple.calculator.scientific.roomdb.tables.HistoryTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

public final class HistoryQueryCallable implements Callable<List<HistoryTable>> {
    public final HistoryDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public HistoryQueryCallable(HistoryDaoImpl dao2, RoomSQLiteQuery room) {
        this.dao = dao2;
        this.statement = room;
    }

    @Override
    public final List<HistoryTable> call() {
        final Cursor c;
        // The cursor is closed in the finally below on every path.
        c = androidx.room.util.DBUtil.query(dao.database, this.statement, false, null);
        try {
            // Column indexes are looked up by name once, before the loop, so SELECT * column order
            // does not matter.
            final int index0 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "id");
            final int index1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "workingTv");
            final int index2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "resultTv");
            // Sized from the row count; an empty table gives an empty list, never null.
            final ArrayList arrayList = new ArrayList(c.getCount());
            while (c.moveToNext()) {
                final var id = c.getInt(index0);
                // A NULL column stays null instead of being read as a string.
                final var workingTv = c.isNull(index1) ? null : c.getString(
                    index1
                );
                final var resultTv = c.isNull(index2) ? null : c.getString(
                    index2
                );
                arrayList.add(new HistoryTable(id, workingTv, resultTv));
            }
            return arrayList;
        } finally {
            c.close();
        }
    }

    @Override
    public final void finalize() {
        // The query is released with this callable rather than after call(), so call() can run
        // more than once.
        this.statement.release();
    }
}
