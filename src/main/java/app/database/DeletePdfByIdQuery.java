/*
 * Supplies a reusable Room statement that deletes the PDFDetails rows whose pdfId equals its one
 * bound parameter.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeletePdfByIdQuery extends SharedSQLiteStatement {
  public DeletePdfByIdQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    String query = "DELETE FROM PDFDetails WHERE pdfId =?";
    return query;
  }
}
