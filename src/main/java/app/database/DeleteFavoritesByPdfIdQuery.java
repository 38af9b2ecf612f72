package app.database;

import persistence.PdfShareCallback;
import persistence.SharedSQLiteStatement;

/**
 * Index 1 is the pdfId, and every favorite row with that pdfId is removed.
 */
public final class DeleteFavoritesByPdfIdQuery extends SharedSQLiteStatement {
  public DeleteFavoritesByPdfIdQuery(PdfShareCallback database) {
    super(database);
  }

  @Override
  public String createQuery() {
    String query = "DELETE FROM PDFFavorites WHERE pdfId =?";
    return query;
  }
}
