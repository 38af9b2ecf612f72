/*
 * Room entity recording a document in history. With no unique index, the same pdfId may appear in
 * several rows.
 */
package com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class PDFHistory {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0
    @ColumnInfo(name = "pdfId")
    var pdfId: Long = 0
}
