package app.database;

import persistence.PdfShareCallback;
import persistence.SharedSQLiteStatement;

/**
 * Index 1 is the new pdfType and index 2 the pdfId, in that order.
 */
public final class UpdatePdfTypeQuery extends SharedSQLiteStatement {
  public UpdatePdfTypeQuery(PdfShareCallback database) {
    super(database);
  }

  @Override
  public String createQuery() {
    String query = "UPDATE PDFDetails SET pdfType =? WHERE pdfId=?";
    return query;
  }
}
