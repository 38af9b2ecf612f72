/*
 * Turns each row of a prepared favorites query into a PDFFavorites object holding id and pdfId,
 * and is the Callable behind PdfFavoritesDao.allFavorites. Every call reuses the same query
 * object, which is released only in finalize. Each call's cursor is closed in its own finally
 * block, so a failed lookup does not leak it.
 */
package app.database;

import android.database.Cursor;

import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFFavorites;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

public final class PdfFavoritesLoader implements Callable<List<PDFFavorites>> {
  public final RoomSQLiteQuery _statement;

  public final PdfFavoritesDao dao;

  public PdfFavoritesLoader(PdfFavoritesDao dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this._statement = query;
  }

  @Override
  public void finalize() {
    this._statement.release();
  }

  @Override
  public List<PDFFavorites> call() {
    Cursor _cursor = this.dao.database.query(this._statement);
    try {
      int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      int _cursorIndexOfPdfId = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfId");
      // Rows keep the query's order, which is newest id first for allFavorites.
      List<PDFFavorites> _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        PDFFavorites _item = new PDFFavorites();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setPdfId(_cursor.getLong(_cursorIndexOfPdfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
