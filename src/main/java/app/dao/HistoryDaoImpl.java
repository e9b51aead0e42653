/*
 * Implements HistoryDao over one RoomDatabase, pairing each write with a statement helper built in
 * the constructor. Every write runs inside CoroutinesRoom.execute with an explicit begin and end
 * transaction around it. getAll hands a query and a HistoryQueryCallable to
 * CoroutinesRoom.createFlow, which runs the callable to produce the rows.
 */
package app.dao;

import androidx.room.RoomDatabase;

import com.garvemex.simple.calculator.scientific.roomdb.tables.HistoryTable;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class HistoryDaoImpl implements HistoryDao {

    /**
     * Shared with HistoryQueryCallable, which reads rows through this field.
     */
    public final RoomDatabase database;
    public final HistoryInsertAdapter historyInsertAdapter;
    public final HistoryDeleteAdapter historyDeleteAdapter;
    public final HistoryDeleteAllStatement historyDeleteAllStatement;

    /**
     * All three helpers are created from the same __db stored in database, so reads and writes go
     * through one database.
     */
    public HistoryDaoImpl(RoomDatabase __db) {
        database = __db;
        historyInsertAdapter = new HistoryInsertAdapter(__db);
        historyDeleteAdapter = new HistoryDeleteAdapter(__db);
        historyDeleteAllStatement = new HistoryDeleteAllStatement(__db);
    }

    @Override
    public final Object insert(HistoryTable historyTable, Continuation<? super Unit> continuation) {
        // The true argument asks Room to run the callable as a transaction as well, on top of the
        // explicit beginTransaction below. The returned Object is what the suspend caller
        // receives.
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            public final Unit call() {
                // setTransactionSuccessful() sits after the insert and endTransaction() sits in
                // finally, so a failing insert skips the first but still runs the second.
                database.beginTransaction();
                try {
                    // The adapter's SQL uses OR IGNORE, so an id that already exists returns
                    // normally here instead of throwing.
                    historyInsertAdapter.insert(historyTable);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object delete(HistoryTable historyTable, Continuation<? super Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            public final Unit call() {
                database.beginTransaction();
                try {
                    // release(acquire) in the inner finally hands back the statement from acquire()
                    // even when bind or executeUpdateDelete() throws.
                    androidx.sqlite.db.SupportSQLiteStatement acquire = historyDeleteAdapter.acquire();
                    try {
                        historyDeleteAdapter.bind(acquire, historyTable);
                        // The affected-row count is discarded, so deleting a row whose id is
                        // absent finishes without error.
                        acquire.executeUpdateDelete();
                    } finally {
                        historyDeleteAdapter.release(acquire);
                    }
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            public final Unit call() {
                // Unlike delete, the statement is acquired before beginTransaction(), so release()
                // runs after endTransaction() on every path.
                androidx.sqlite.db.SupportSQLiteStatement acquire = historyDeleteAllStatement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    historyDeleteAllStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public final Flow getAll() {
        // There are no bind arguments, hence 0. The query is released later by
        // HistoryQueryCallable.finalize, not here.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM history_table ORDER BY id DESC", 0);
        // false runs the reads outside a transaction. Listing history_table makes the Flow rerun
        // the query whenever that table changes, emitting rows with the highest id first.
        return androidx.room.CoroutinesRoom.createFlow(database, false, new String[]{"history_table"}, new HistoryQueryCallable(this, query));
    }
}
