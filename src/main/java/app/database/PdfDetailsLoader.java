/*
 * Reads every row of a prepared PDFDetails query into a list of PDFDetails objects, and is the
 * Callable that PdfDetailsDao.allDetails gives to CoroutinesRoom.createFlow. Each call runs the
 * same RoomSQLiteQuery through the DAO's database, so the Flow can invoke it again after every
 * table change. The query object lives as long as the loader and is released only in finalize.
 */
package app.database;

import android.database.Cursor;

import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

public final class PdfDetailsLoader implements Callable<List<PDFDetails>> {
  public final RoomSQLiteQuery _statement;

  public final PdfDetailsDao dao;

  public PdfDetailsLoader(PdfDetailsDao dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this._statement = query;
  }

  /**
   * Released here rather than after each call, because call may run many times on the same query.
   */
  @Override
  public void finalize() {
    this._statement.release();
  }

  @Override
  public List<PDFDetails> call() {
    // Column indexes are looked up by name on each call, so the column order of SELECT * does not
    // matter; a missing column makes getColumnIndexOrThrow throw.
    Cursor _cursor = this.dao.database.query(this._statement);
    try {
      int _cursorIndexOfPdfId = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfId");
      int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      int _cursorIndexOfPdfType = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfType");
      int _cursorIndexOfLockPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "lockPassword");
      int _cursorIndexOfQuestioname = CursorUtil.getColumnIndexOrThrow(_cursor, "questioname");
      int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      int _cursorIndexOfFormatDate = CursorUtil.getColumnIndexOrThrow(_cursor, "formatDate");
      int _cursorIndexOfFormatSize = CursorUtil.getColumnIndexOrThrow(_cursor, "formatSize");
      // getCount sizes the list to the number of result rows up front.
      List<PDFDetails> _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // formatSize is staged in str, which stays null when the column is null; this gives the
        // same null-to-null mapping the other string columns use inline.
        String str = null;
        PDFDetails _item = new PDFDetails();
        _item.setPdfId(_cursor.getLong(_cursorIndexOfPdfId));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setPath(_cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _item.setSize(_cursor.getLong(_cursorIndexOfSize));
        _item.setPdfType(_cursor.getInt(_cursorIndexOfPdfType));
        _item.setLockPassword(_cursor.isNull(_cursorIndexOfLockPassword) ? null : _cursor.getString(_cursorIndexOfLockPassword));
        _item.setQuestioname(_cursor.isNull(_cursorIndexOfQuestioname) ? null : _cursor.getString(_cursorIndexOfQuestioname));
        _item.setAnswer(_cursor.isNull(_cursorIndexOfAnswer) ? null : _cursor.getString(_cursorIndexOfAnswer));
        _item.setFormatDate(_cursor.isNull(_cursorIndexOfFormatDate) ? null : _cursor.getString(_cursorIndexOfFormatDate));
        if (!_cursor.isNull(_cursorIndexOfFormatSize)) {
          str = _cursor.getString(_cursorIndexOfFormatSize);
        }
        _item.setFormatSize(str);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally frees the cursor even if a lookup throws; the query itself stays open
      // for the next call.
      _cursor.close();
    }
  }
}
