/*
 * Room insertion adapter for PDFHistory: createQuery supplies the insert SQL, and bind copies one
 * item's id and pdfId into its two placeholders before each execution.
 */
package app.database;

import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFHistory;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class HistoryInsertAdapter extends EntityInsertionAdapter<PDFHistory> {
    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, PDFHistory item) {
        // Bind indexes follow the column order in createQuery: id first, then pdfId.
        supportSQLiteStatement.bindLong(1, item.getId());
        supportSQLiteStatement.bindLong(2, item.getPdfId());
    }

    /**
     * As a SharedSQLiteStatement, the compiled insert is reused across calls on the same database.
     */
    public HistoryInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // An id of 0 is bound as NULL, so an unsaved item with id 0 does not claim id 0. Any other
        // id replaces the existing row with that id.
        return "INSERT OR REPLACE INTO `PDFHistory` (`id`,`pdfId`) VALUES (nullif(?, 0),?)";
    }

}
