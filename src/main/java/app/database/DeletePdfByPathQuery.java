package app.database;

import persistence.PdfShareCallback;
import persistence.SharedSQLiteStatement;

/**
 * Reusable delete statement. Index 1 is the path, and a NULL path matches no row.
 */
public final class DeletePdfByPathQuery extends SharedSQLiteStatement {
  public DeletePdfByPathQuery(PdfShareCallback database) {
    super(database);
  }

  @Override
  public String createQuery() {
    String query = "DELETE FROM PDFDetails WHERE path =?";
    return query;
  }
}
