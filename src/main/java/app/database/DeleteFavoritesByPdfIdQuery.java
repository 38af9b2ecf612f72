/*
 * Supplies a reusable Room statement that deletes every PDFFavorites row whose pdfId equals its
 * single bound parameter.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteFavoritesByPdfIdQuery extends SharedSQLiteStatement {
  public DeleteFavoritesByPdfIdQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    String query = "DELETE FROM PDFFavorites WHERE pdfId =?";
    return query;
  }
}
