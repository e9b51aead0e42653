package app.dao;

import android.database.Cursor;

import com.garvemex.simple.calculator.scientific.roomdb.tables.MathTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.storage.RoomQuery;

public final class MathQueryCallable implements Callable<List<MathTable>> {
    public final MathDaoImpl dao;
    public final RoomQuery statement;

    public MathQueryCallable(MathDaoImpl dao2, RoomQuery room) {
        this.dao = dao2;
        this.statement = room;
    }

    @Override
    public final List<MathTable> call() {
        final Cursor c;
        // The cursor is closed in the finally below on every path.
        c = p2.b_2.b(dao.database, this.statement);
        try {
            // Indexes are looked up by name once, before the loop, so column order does not
            // matter.
            final int index0 = p2.a_2.a(c, "id");
            final int index1 = p2.a_2.a(c, "workingTv");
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
