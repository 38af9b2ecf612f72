/*
 * Room shared statement that deletes history rows by pdfId; Room compiles the SQL once and reuses
 * it, and the caller binds the pdfId to the single placeholder.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteHistoryByPdfIdQuery extends SharedSQLiteStatement {

    @Override
    public String createQuery() {
        // Removes every row with the given pdfId. Matching no rows is not an error.
        return "DELETE FROM PDFHistory WHERE pdfId =?";
    }

    public DeleteHistoryByPdfIdQuery(RoomDatabase __db) {
        super(__db);
    }
}
