/*
 * Implements MathDao on one RoomDatabase, with a statement helper per write built in the
 * constructor from that same database. Writes go through CoroutinesRoom.execute inside an explicit
 * transaction. getAll gives CoroutinesRoom.createFlow a query over math_table and a
 * MathQueryCallable that maps the rows.
 */
package app.dao;

import androidx.room.RoomDatabase;

import com.garvemex.simple.calculator.scientific.roomdb.tables.MathTable;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class MathDaoImpl implements MathDao {

    /**
     * Read by MathQueryCallable to run its query.
     */
    public final RoomDatabase database;
    public final MathInsertAdapter mathInsertAdapter;
    public final MathDeleteAdapter mathDeleteAdapter;
    public final MathDeleteAllStatement mathDeleteAllStatement;

    public MathDaoImpl(RoomDatabase __db) {
        database = __db;
        mathInsertAdapter = new MathInsertAdapter(__db);
        mathDeleteAdapter = new MathDeleteAdapter(__db);
        mathDeleteAllStatement = new MathDeleteAllStatement(__db);
    }

    @Override
    public final Object insert(MathTable mathTable, Continuation<? super Unit> continuation) {
        // true asks Room to run the callable as a transaction too, alongside the explicit begin
        // and end below. The Object returned is the suspend result.
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            public final Unit call() {
                // setTransactionSuccessful() follows the insert and endTransaction() is in finally,
                // so a failed insert skips the first but still runs the second.
                database.beginTransaction();
                try {
                    // The adapter's SQL uses OR IGNORE, so an id that already exists makes this a
                    // no-op rather than a throw.
                    mathInsertAdapter.insert(mathTable);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object delete(MathTable mathTable, Continuation<? super Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            public final Unit call() {
                database.beginTransaction();
                try {
                    // release(acquire) in finally hands back the statement from acquire() even when
                    // bind or executeUpdateDelete() throws.
                    androidx.sqlite.db.SupportSQLiteStatement acquire = mathDeleteAdapter.acquire();
                    try {
                        mathDeleteAdapter.bind(acquire, mathTable);
                        // The row count is thrown away, so an id that is not in math_table deletes
                        // nothing and reports nothing.
                        acquire.executeUpdateDelete();
                    } finally {
                        mathDeleteAdapter.release(acquire);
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
                // Acquired before beginTransaction(), so release() runs after endTransaction()
                // whether or not executeUpdateDelete() throws.
                androidx.sqlite.db.SupportSQLiteStatement acquire = mathDeleteAllStatement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        // The statement has no bound values, so the acquired object can run as it
                        // is.
                        acquire.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    mathDeleteAllStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public final Flow getAll() {
        // There are zero bind arguments. MathQueryCallable.finalize releases the query, not this
        // method.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM math_table ORDER BY id DESC", 0);
        // false keeps the reads outside a transaction. Naming math_table makes the Flow rerun the
        // query whenever that table changes, yielding the highest id first.
        return androidx.room.CoroutinesRoom.createFlow(database, false, new String[]{"math_table"}, new MathQueryCallable(this, query));
    }
}
