package app.database;

import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFHistory;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlinx.coroutines.flow.Flow;

import java.util.concurrent.Callable;

/**
 * Every write runs in its own transaction. The shared delete and update statements are acquired on
 * each call and are always released in finally.
 */
public final class HistoryDaoImpl implements HistoryDao {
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
    public Object insertHistory(final PDFHistory item,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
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
    public Object deleteHistory(final long pdfId,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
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
    public Object updateHistory(
            final long oldPdfId, final long newPdfId, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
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
    public Object getHistory(
            Continuation<? super PDFHistory> continuation) {
        final String _sql = "SELECT * FROM PDFHistory ORDER BY id DESC LIMIT 1";
        // A fresh query is built on each call and released in finally, so it is never reused.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<PDFHistory>() {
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
    public Flow allHistory() {
        final String _sql = "SELECT * FROM PDFHistory ORDER BY id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The statement is not released here. The callable reuses it on every call and releases it
        // only in its finalize.
        return CoroutinesRoom.createFlow(database, false, new String[] {"PDFHistory"}, new HistoryListCallable(this, _statement));
    }
}
