/*
 * Declares the math store with the same shape as the history one: a Flow from getAll, plus insert,
 * delete and deleteAll that each take a Continuation.
 */
package app.dao;

import com.garvemex.simple.calculator.scientific.roomdb.tables.MathTable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface MathDao {
    Object insert(MathTable mathTable, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    Flow getAll();

    Object delete(MathTable mathTable, Continuation<? super Unit> continuation);
}
