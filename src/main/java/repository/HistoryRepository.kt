/*
 * Forwards each history write to the DAO unchanged. `histories` is computed once, at construction,
 * by an unchecked cast of the DAO's query result, so every collector shares that same Flow.
 */
package repository

import app.dao.HistoryDao
import com.garvemex.simple.calculator.scientific.roomdb.tables.HistoryTable
import kotlinx.coroutines.flow.Flow

/**
 * Calculator history on top of HistoryDao. Kotlin reads the Java DAO's Continuation-taking
 * methods as suspend functions.
 */
class HistoryRepository(private val historyDao: HistoryDao) {

    @Suppress("UNCHECKED_CAST")
    val histories = historyDao.getAll() as Flow<List<HistoryTable>>

    suspend fun insert(history: HistoryTable) {
        historyDao.insert(history)
    }

    suspend fun delete(history: HistoryTable) {
        historyDao.delete(history)
    }

    suspend fun deleteAll() {
        historyDao.deleteAll()
    }
}
