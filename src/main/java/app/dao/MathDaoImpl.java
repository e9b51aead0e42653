package app.dao;

import androidx.room.RoomDatabase;

import com.garvemex.simple.calculator.scientific.roomdb.tables.MathTable;

import java.util.concurrent.Callable;

import app.storage.RoomQuery;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class MathDaoImpl implements MathDao {

    public final RoomDatabase database;
    public final MathInsertAdapter mathInsertAdapter;
    public final MathDeleteAdapter mathDeleteAdapter;
    public final MathDeleteAllStatement mathDeleteAllStatement;

    /**
     * All three statements share the database passed here.
     */
    public MathDaoImpl(RoomDatabase __db) {
        database = __db;
        mathInsertAdapter = new MathInsertAdapter(__db);
        mathDeleteAdapter = new MathDeleteAdapter(__db);
        mathDeleteAllStatement = new MathDeleteAllStatement(__db);
    }

    @Override
    public final Object insert(MathTable mathTable, Continuation<? super Unit> continuation) {
        final MathTable mathTable2 = mathTable;
        return androidx.room.a_2.b(database, new Callable<Unit>() {
            public final Unit call() {
                // o() follows the insert and k() is in finally, so a failed insert skips o() but
                // still runs k().
                database.c();
                try {
                    mathInsertAdapter.insert(mathTable2);
                    database.o();
                    return Unit.INSTANCE;
                } finally {
                    database.k();
                }
            }
        }, continuation);
    }

    @Override
    public final Object delete(MathTable mathTable, Continuation<? super Unit> continuation) {
        final MathTable mathTable2 = mathTable;
        return androidx.room.a_2.b(database, new Callable<Unit>() {
            public final Unit call() {
                database.c();
                try {
                    MathDeleteAdapter mathDeleteAdapter2 = mathDeleteAdapter;
                    // d(acquire) in finally hands back the statement from a() even when bind or
                    // I() throws.
                    r2.f_2 acquire = mathDeleteAdapter2.a();
                    try {
                        mathDeleteAdapter2.bind(acquire, mathTable2);
                        acquire.I();
                    } finally {
                        mathDeleteAdapter2.d(acquire);
                    }
                    // Reached only after the delete statement completes without throwing.
                    database.o();
                    return Unit.INSTANCE;
                } finally {
                    database.k();
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        return androidx.room.a_2.b(database, new Callable<Unit>() {
            public final Unit call() {
                MathDeleteAllStatement mathDeleteAllStatement2 = mathDeleteAllStatement;
                RoomDatabase roomDatabase = database;
                // Acquired before c(), so d() runs after k() whether or not I() throws.
                r2.f_2 acquire = mathDeleteAllStatement2.a();
                try {
                    roomDatabase.c();
                    try {
                        acquire.I();
                        roomDatabase.o();
                        return Unit.INSTANCE;
                    } finally {
                        roomDatabase.k();
                    }
                } finally {
                    mathDeleteAllStatement2.d(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public final Flow getAll() {
        // Takes zero bind arguments; rows come back newest id first.
        final RoomQuery room = RoomQuery.acquire(0, "SELECT * FROM math_table ORDER BY id DESC");
        // The table list must name the table the query reads, here math_table.
        return androidx.room.a_2.a(database, new String[]{"math_table"}, new MathQueryCallable(this, room));
    }
}
