/*
 * Room database with three entity tables (document details, favorites and history) and one DAO
 * getter for each. Room generates the implementation of this abstract class and its getters.
 */
package com.pelvivik.read.all.document.pdfeditor.ela.dataBase

import androidx.room.Database
import androidx.room.RoomDatabase
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFFavorites
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFHistory
import app.database.DetailsDao
import app.database.HistoryDao
import app.database.FavoritesDao

@Database(
    entities = [PDFDetails::class, PDFFavorites::class, PDFHistory::class],
    version = 2
)
abstract class DB : RoomDatabase() {
    abstract fun detailsDao(): DetailsDao
    abstract fun favoritesDao(): FavoritesDao
    abstract fun historyDao(): HistoryDao
}
