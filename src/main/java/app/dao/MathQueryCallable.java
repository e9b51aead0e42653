package app.dao;

import android.database.Cursor;

import com.garvemex.simple.calculator.scientific.roomdb.tables.MathTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

public final class MathQueryCallable implements Callable<List<MathTable>> {
    public final MathDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public MathQueryCallable(MathDaoImpl dao2, RoomSQLiteQuery room) {
        this.dao = dao2;
        this.statement = room;
    }

    @Override
    public final List<MathTable> call() {
        final Cursor c;
        // The cursor is closed in the finally below on every path.
        c = androidx.room.util.DBUtil.query(dao.database, this.statement, false, null);
        try {
            // Indexes are looked up by name once, before the loop, so column order does not
            // matter.
            final int index0 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "id");
            final int index1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "workingTv");
            // Sized from the row count; an empty table yields an empty list.
            final ArrayList arrayList = new ArrayList(c.getCount());
            while (c.moveToNext()) {
                final var id = c.getInt(index0);
                // A NULL column stays null rather than being read as text.
                final var workingTv = c.isNull(index1) ? null : c.getString(
                    index1
                );
                arrayList.add(new MathTable(id, workingTv));
            }
            return arrayList;
        } finally {
            c.close();
        }
    }

    @Override
    public final void finalize() {
        // Released with this callable instead of after call(), so call() can run repeatedly.
        this.statement.release();
    }
}
