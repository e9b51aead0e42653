/*
 * Builds the list behind MathDaoImpl.getAll. Each call runs the held query, turns every row's id
 * and workingTv into a MathTable, and closes the cursor in finally. The query outlives each call
 * so the Flow can reuse it, and it goes back to Room's pool in finalize.
 */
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

    public MathQueryCallable(MathDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.statement = query;
    }

    @Override
    public final List<MathTable> call() {
        final Cursor cursor;
        cursor = androidx.room.util.DBUtil.query(dao.database, this.statement, false, null);
        try {
            final int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int workingTvIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "workingTv");
            // getCount sizes the list up front. An empty table yields an empty list, not null.
            final ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                final var id = cursor.getInt(idIndex);
                final var workingTv = cursor.isNull(workingTvIndex) ? null : cursor.getString(
                    workingTvIndex
                );
                arrayList.add(new MathTable(id, workingTv));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Returns the query to Room once this callable is garbage collected.
        this.statement.release();
    }
}
