/*
 * Room shared statement that moves every history row from one pdfId to another; when no row has
 * the old pdfId, nothing changes.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateHistoryPdfIdQuery extends SharedSQLiteStatement {

    @Override
    public String createQuery() {
        // The first placeholder takes the new pdfId and the second takes the old one.
        return "UPDATE PDFHistory SET pdfId=? WHERE pdfId =?";
    }

    public UpdateHistoryPdfIdQuery(RoomDatabase db) {
        super(db);
    }
}
