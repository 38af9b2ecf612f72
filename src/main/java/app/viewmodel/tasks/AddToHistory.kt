package app.viewmodel.tasks

import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFHistory
import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel

/*
* insert new history
* */
suspend fun PDFViewModel.AddToHistory(history: PDFHistory) {
    // Every branch below inserts the same history, so the stored entry and its pdfId never change
    // the outcome.
    val storedHistory = historyDao.getHistory()
    if (storedHistory != null) {
        when (storedHistory.pdfId != history.pdfId) {
            true -> {
                historyDao.insertHistory(history)
            }

            else -> {
                historyDao.insertHistory(history)
            }
        }
    } else {
        historyDao.insertHistory(history)
    }
}
