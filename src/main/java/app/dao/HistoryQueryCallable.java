package app.dao;

import android.database.Cursor;

import com.garvemex.simple.calculator.scientific.roomdb.tables.HistoryTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.storage.RoomQuery;

public final class HistoryQueryCallable implements Callable<List<HistoryTable>> {
    public final HistoryDaoImpl dao;
    public final RoomQuery statement;

    public HistoryQueryCallable(HistoryDaoImpl dao2, RoomQuery room) {
        this.dao = dao2;
        this.statement = room;
    }

    @Override
    public final List<HistoryTable> call() {
        final Cursor c;
        // The cursor is closed in the finally below on every path.
        c = p2.b_2.b(dao.database, this.statement);
        try {
            // Column indexes are looked up by name once, before the loop, so SELECT * column order
            // does not matter.
            final int index0 = p2.a_2.a(c, "id");
            final int index1 = p2.a_2.a(c, "workingTv");
            final int index2 = p2.a_2.a(c, "resultTv");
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
