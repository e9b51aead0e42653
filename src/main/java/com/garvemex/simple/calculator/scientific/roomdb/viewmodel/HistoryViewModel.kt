/*
 * Exposes the repository's history list as LiveData and forwards insert, delete and delete-all
 * calls to it, each in a coroutine that is cancelled when this ViewModel is cleared.
 */
package com.garvemex.simple.calculator.scientific.roomdb.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.garvemex.simple.calculator.scientific.roomdb.tables.HistoryTable
import repository.HistoryRepository
import kotlinx.coroutines.launch

class HistoryViewModel(private val repository: HistoryRepository) : ViewModel() {

    /**
     * Collects the repository flow only while the LiveData has active observers, and re-emits each
     * new list.
     */
    val histories = repository.histories.asLiveData()

    fun insertHistory(history: HistoryTable) {
        viewModelScope.launch {
            repository.insert(history)
        }
    }


    fun deleteHistory(history: HistoryTable) {
        viewModelScope.launch {
            repository.delete(history)
        }
    }

    fun deleteAllHistory(){
        viewModelScope.launch {
            repository.deleteAll()
        }
    }
}
