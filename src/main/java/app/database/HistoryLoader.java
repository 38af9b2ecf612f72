/*
 * Callable that runs a prepared history query and turns each cursor row into a PDFHistory holding
 * its id and pdfId. Every call opens a new cursor over the same statement and builds a new list.
 */
package app.database;

import android.database.Cursor;

import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFHistory;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The query statement is shared across calls, so call never releases it; only finalize does.
 */
public final class HistoryLoader implements Callable<List<PDFHistory>> {
    public final RoomSQLiteQuery statement;
    public final HistoryDaoImpl dao;

    public HistoryLoader(HistoryDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.statement = query;
    }

    /**
     * finalize runs only once the loader is unreachable, so the statement is released only after
     * nothing can call this again.
     */
    @Override
    public void finalize() {
        statement.release();
    }

    @Override
    public List<PDFHistory> call() {
        final Cursor cursor = dao.database.query(statement);
        try {
            // Column indexes are looked up by name once per call, and a missing column throws
            // before any row is read.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int pdfIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pdfId");
            // The row count sizes the list. An empty table gives an empty list, never null.
            final List<PDFHistory> result = new ArrayList<>(cursor.getCount());
            // Rows arrive newest first because the query orders by id descending.
            while (cursor.moveToNext()) {
                // A fresh object is built for each row, so the returned items share no state.
                PDFHistory item = new PDFHistory();
                item.setId(cursor.getLong(idIndex));
                item.setPdfId(cursor.getLong(pdfIdIndex));
                result.add(item);
            }
            return result;
        } finally {
            // Only the cursor is closed here, because the statement must stay usable for the next
            // call.
            cursor.close();
        }
    }
}
