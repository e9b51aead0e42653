/*
 * Gives the UI the repository's math entries as LiveData and runs each insert, delete and
 * delete-all call in a viewModelScope coroutine, so the call does not block its caller.
 */
package com.garvemex.simple.calculator.scientific.roomdb.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.garvemex.simple.calculator.scientific.roomdb.tables.MathTable
import repository.MathRepository
import kotlinx.coroutines.launch

class MathViewModel(private val repository: MathRepository) : ViewModel() {

    val maths = repository.maths.asLiveData()

    fun insertMath(math: MathTable) {
        viewModelScope.launch {
            repository.insert(math)
        }
    }


    fun deleteMath(math: MathTable) {
        viewModelScope.launch {
            repository.delete(math)
        }
    }

    /**
     * Returns without waiting for the deletion, and no result or error reaches the caller.
     */
    fun deleteAllMath(){
        viewModelScope.launch {
            repository.deleteAll()
        }
    }
}
