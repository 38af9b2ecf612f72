/*
 * Supplies a reusable Room statement that sets pdfType, bound first, on PDFDetails rows whose
 * pdfId equals the second bound parameter.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdatePdfTypeQuery extends SharedSQLiteStatement {
  public UpdatePdfTypeQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    String query = "UPDATE PDFDetails SET pdfType =? WHERE pdfId=?";
    return query;
  }
}
