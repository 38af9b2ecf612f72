/*
 * Maps a PDFDetails object onto an eleven-column insert into PDFDetails, which
 * PdfDetailsDao.insertAll drives through acquire, bind and release. A row that would violate a
 * constraint of the table is skipped instead of failing the statement.
 */
package app.database;

import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class PdfDetailsInsertAdapter extends EntityInsertionAdapter {
  public PdfDetailsInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "INSERT OR IGNORE INTO `PDFDetails` (`pdfId`,`name`,`path`,`time`,`size`,`pdfType`,`lockPassword`,`questioname`,`answer`,`formatDate`,`formatSize`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Object item) {
    PDFDetails value = (PDFDetails) item;
    statement.bindLong(1, value.getPdfId());
    if (value.getName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getName());
    }
    if (value.getPath() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getPath());
    }
    statement.bindLong(4, value.getTime());
    statement.bindLong(5, value.getSize());
    statement.bindLong(6, value.getPdfType());
    if (value.getLockPassword() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, value.getLockPassword());
    }
    if (value.getQuestioname() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, value.getQuestioname());
    }
    if (value.getAnswer() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, value.getAnswer());
    }
    if (value.getFormatDate() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, value.getFormatDate());
    }
    if (value.getFormatSize() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, value.getFormatSize());
    }
  }
}
