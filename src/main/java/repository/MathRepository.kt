/*
 * Same shape as the history repository, for AI-math rows: the suspend methods forward to MathDao,
 * and `maths` holds its query result, cast once at construction.
 */
package repository

import app.dao.MathDao
import com.garvemex.simple.calculator.scientific.roomdb.tables.MathTable
import kotlinx.coroutines.flow.Flow

/**
 * AI-math entries on top of MathDao. Kotlin reads the Java DAO's Continuation-taking methods
 * as suspend functions.
 */
class MathRepository(private val mathDao: MathDao) {

    @Suppress("UNCHECKED_CAST")
    val maths = mathDao.getAll() as Flow<List<MathTable>>

    suspend fun insert(math: MathTable) {
        mathDao.insert(math)
    }

    suspend fun delete(math: MathTable) {
        mathDao.delete(math)
    }

    suspend fun deleteAll() {
        mathDao.deleteAll()
    }
}
