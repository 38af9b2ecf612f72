package app.viewmodel.tasks

import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFHistory
import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel

/*
* insert new history
* */
suspend fun PDFViewModel.AddToHistory(history: PDFHistory) {
    // A new row is inserted unless the newest entry is already this PDF, so one opening gives one
    // row however often the reader's list changes.
    val storedHistory = historyDao.getHistory()
    if (storedHistory != null) {
        when (storedHistory.pdfId != history.pdfId) {
            true -> {
                historyDao.insertHistory(history)
            }

            else -> {
            }
        }
    } else {
        historyDao.insertHistory(history)
    }
}
