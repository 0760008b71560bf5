/*
 * Passes history operations to the database DAO. Only getAllHistory updates the observable list,
 * through postValue, so it may run off the main thread. Inserts and deletes do not refresh the
 * list; callers must call getAllHistory again to see the change.
 */
package com.example.zipextractordemo.ui.home.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.zipextractordemo.model.History
import com.example.zipextractordemo.model.MyAppDataBase

class DatabaseViewModel(dataBase: MyAppDataBase) : ViewModel() {

    private val databaseDao = dataBase.getAppData()
    private val historyList = MutableLiveData<List<History>>()

    fun getHistoryList(): LiveData<List<History>> = historyList

    fun getAllHistory() {
        historyList.postValue(databaseDao.getAllHistory())
    }

    fun insertIntoHistory(history: History) {
        databaseDao.insertIntoHistory(history)
    }

    fun deleteSingleHistory(path: String) {
        databaseDao.deleteHistoryByPath(path)
    }

    fun deleteAllHistory() {
        databaseDao.deleteAllHistory()
    }
}
