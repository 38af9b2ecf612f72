package app.database;

import ac.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFHistory;

import dc.Continuation;

import g1.CoroutinesRoom;
import g1.RoomDatabase;
import g1.RoomSQLiteQuery;

import i1.CursorUtil;

import k1.SupportSQLiteStatement;

import wc.Flow;

import java.util.concurrent.Callable;

/**
 * Every write runs in its own transaction. The shared delete and update statements are acquired on
 * each call and are always released in finally.
 */
public final class HistoryDaoImpl implements PdfHistoryDao {
    public final RoomDatabase database;

    public final InsertAdapter insertAdapter;

    public final DeleteByPdfIdStatement deleteAdapter;

    public final UpdatePdfIdStatement updateAdapter;

    public HistoryDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(database);
        this.deleteAdapter = new DeleteByPdfIdStatement(database);
        this.updateAdapter = new UpdatePdfIdStatement(database);
    }

    @Override
    public Object insert(final PDFHistory item,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.c(database, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The transaction commits only if the insert returns. If it throws,
                // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
                database.beginTransaction();
                try {
                    insertAdapter.insert(item);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteByPdfId(final long pdfId,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.c(database, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Binding happens before the transaction opens. Release comes after endTransaction
                // in finally, so the shared statement is returned even when the delete throws.
                final SupportSQLiteStatement stmt = deleteAdapter.acquire();
                int _argIndex = 1;
                stmt.bindLong(_argIndex, pdfId);
                database.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteAdapter.release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object updatePdfId(
            final long oldPdfId, final long newPdfId, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.c(database, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement stmt = updateAdapter.acquire();
                int _argIndex = 1;
                // Index 1 is the SET value and index 2 is the WHERE value. Swapping them would
                // move rows from newPdfId to oldPdfId instead.
                stmt.bindLong(_argIndex, newPdfId);
                _argIndex = 2;
                stmt.bindLong(_argIndex, oldPdfId);
                database.beginTransaction();
                try {
                    // Every row holding oldPdfId is changed. If no row matches, the table is left
                    // unchanged.
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    database.endTransaction();
                    updateAdapter.release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getLatest(
            Continuation<? super PDFHistory> continuation) {
        final String _sql = "SELECT * FROM PDFHistory ORDER BY id DESC LIMIT 1";
        // A fresh query is built on each call and released in finally, so it is never reused.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(0, _sql);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.b(database, _cancellationSignal, new Callable<PDFHistory>() {
            @Override
            public PDFHistory call() throws Exception {
                final Cursor _cursor = database.query(_statement);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPdfId = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfId");
                    final PDFHistory _result;
                    // Only the row with the highest id is read. An empty table returns null rather
                    // than throwing.
                    if(_cursor.moveToFirst()) {
                        _result = new PDFHistory();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final long _tmpPdfId;
                        _tmpPdfId = _cursor.getLong(_cursorIndexOfPdfId);
                        _result.setPdfId(_tmpPdfId);
                    }
                    else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Flow observeAll() {
        final String _sql = "SELECT * FROM PDFHistory ORDER BY id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(0, _sql);
        // The statement is not released here. The callable reuses it on every call and releases it
        // only in its finalize.
        return CoroutinesRoom.a(database, new String[] {"PDFHistory"}, new HistoryListCallable(this, _statement));
    }
}
