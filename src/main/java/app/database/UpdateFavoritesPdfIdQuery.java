/*
 * Supplies a reusable Room statement that rewrites pdfId on PDFFavorites rows: parameter 1 is the
 * new value, parameter 2 the value matched.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateFavoritesPdfIdQuery extends SharedSQLiteStatement {
  public UpdateFavoritesPdfIdQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    String query = "UPDATE PDFFavorites SET pdfId=? WHERE pdfId =?";
    return query;
  }
}
