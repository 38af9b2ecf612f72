/*
 * Binds a PDFFavorites object to an insert into PDFFavorites for PdfFavoritesDao.insertFavorite.
 */
package app.database;

import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFFavorites;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class PdfFavoritesInsertAdapter extends EntityInsertionAdapter {
  public PdfFavoritesInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // nullif(?, 0) stores an id of 0 as NULL, which for an integer primary key lets SQLite choose
    // the id; any other id is inserted as given.
    return "INSERT OR IGNORE INTO `PDFFavorites` (`id`,`pdfId`) VALUES (nullif(?, 0),?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Object item) {
    PDFFavorites value = (PDFFavorites) item;
    statement.bindLong(1, value.getId());
    statement.bindLong(2, value.getPdfId());
  }
}
