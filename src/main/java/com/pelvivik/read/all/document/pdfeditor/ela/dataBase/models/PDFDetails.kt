/*
 * Room entity for one stored document: name, path, size, time, formatted strings and lock-related
 * text columns, plus two in-memory fields that Room skips. It implements Serializable, so whole
 * records can go through Java serialization.
 */
package com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(
    indices = [Index(value = ["pdfId"], unique = true)]
)
class PDFDetails : Serializable {
    /**
     * Left at 0, Room treats the key as unset on insert and assigns the next row id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "pdfId")
    var pdfId: Long = 0

    @ColumnInfo(name = "name")
    var name: String = ""

    @ColumnInfo(name = "path")
    var path: String = ""

    @ColumnInfo(name = "time")
    var time: Long = 0

    @ColumnInfo(name = "lockPassword")
    var lockPassword: String = ""

    @ColumnInfo(name = "questioname")
    var questioname: String = ""


    /**
     * Ignored by Room and not stored, so every row read back starts with 200 here and false below.
     */
    @Ignore
    var itemType: Int = 200
    @Ignore
    var isChecked: Boolean = false

    @ColumnInfo(name = "size")
    var size: Long = 0

    @ColumnInfo(name = "pdfType")
    var pdfType = 0

    @ColumnInfo(name = "formatSize")
    var formatSize: String = ""

    @ColumnInfo(name = "formatDate")
    var formatDate: String = ""

    @ColumnInfo(name = "answer")
    var answer: String = ""
}
