/*
 * Supplies a reusable Room statement that deletes the PDFDetails rows whose path column equals its
 * one bound parameter.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeletePdfByPathQuery extends SharedSQLiteStatement {
  public DeletePdfByPathQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    String query = "DELETE FROM PDFDetails WHERE path =?";
    return query;
  }
}
