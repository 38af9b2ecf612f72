/*
 * ViewModel that turns the DAOs' streams for details, favorites and history into LiveData. It runs
 * the deletes, the unprotect update and the favorite lookup as coroutines in viewModelScope, so
 * pending work is cancelled when the ViewModel is cleared.
 */
package com.pelvivik.read.all.document.pdfeditor.ela.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFFavorites
import app.database.DetailsDao
import app.database.HistoryDao
import app.database.FavoritesDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class PDFViewModel(
    val detailsDao: DetailsDao,
    val favoritesDao: FavoritesDao,
    val historyDao: HistoryDao,
    val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * asLiveData collects the stream only while the LiveData has active observers, and stops a few
     * seconds after the last one goes inactive.
     */
    val detailsLiveData = detailsDao.allDetails().asLiveData()

    val favoritesLiveData = favoritesDao.allFavorites().asLiveData()

    val historyLiveData = historyDao.allHistory().asLiveData()



    fun deleteFromHistory(pdfId : Long) {
        // Launched without the dispatcher argument, so the DAO call starts on viewModelScope's
        // main dispatcher.
        viewModelScope.launch {
            historyDao.deleteHistory(pdfId)

        }
    }

    fun deleteFromFav(pdfId : Long) {
        viewModelScope.launch {
            favoritesDao.deleteFav(pdfId)

        }
    }

    fun updateUnprotected( id: Long,type: Long) {
        viewModelScope.launch {
            detailsDao.updateUnprotected(id,type)

        }
    }
    /**
     * callback runs on viewModelScope's main dispatcher once the lookup returns, and never runs if
     * the scope is cancelled before then.
     */
    fun favExist( id: Long,callback: (PDFFavorites?) -> Unit) {
        viewModelScope.launch {
            callback.invoke(favoritesDao.getFavByPdfId(id))
        }
    }
}
