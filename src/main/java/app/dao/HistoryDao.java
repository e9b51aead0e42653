/*
 * Declares the history store. getAll returns a Flow of rows, while insert, delete and deleteAll
 * take a Kotlin Continuation and return Object, the way suspend calls look from Java.
 */
package app.dao;

import com.garvemex.simple.calculator.scientific.roomdb.tables.HistoryTable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface HistoryDao {
    Flow getAll();

    Object deleteAll(Continuation<? super Unit> continuation);

    Object insert(HistoryTable historyTable, Continuation<? super Unit> continuation);

    Object delete(HistoryTable historyTable, Continuation<? super Unit> continuation);
}
