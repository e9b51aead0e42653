/*
 * Produces the list behind HistoryDaoImpl.getAll. Each call runs the held query, maps every cursor
 * row to a HistoryTable and closes the cursor. The query is kept for the object's lifetime so the
 * Flow can rerun it, and it is handed back in finalize.
 */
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

    public HistoryQueryCallable(HistoryDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.statement = query;
    }

    @Override
    public final List<HistoryTable> call() {
        final Cursor cursor;
        cursor = androidx.room.util.DBUtil.query(dao.database, this.statement, false, null);
        try {
            // A missing column throws here, before any row is read. Indexes are looked up once per
            // call, not once per row.
            final int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int workingTvIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "workingTv");
            final int resultTvIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "resultTv");
            final ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // id is read as an int, though the insert adapter binds it as a long.
                final var id = cursor.getInt(idIndex);
                final var workingTv = cursor.isNull(workingTvIndex) ? null : cursor.getString(
                    workingTvIndex
                );
                final var resultTv = cursor.isNull(resultTvIndex) ? null : cursor.getString(
                    resultTvIndex
                );
                arrayList.add(new HistoryTable(id, workingTv, resultTv));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Returns the query to Room's pool once the garbage collector reclaims this callable.
        this.statement.release();
    }
}
