package app.database;

import lang.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFFavorites;

import coroutines.Continuation;

import dbutil.CursorUtil;

import flow.Flow;

import persistence.EmptyCallback;
import persistence.PdfShareCallback;
import persistence.ValueHolder;

import sqlite.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Reads use the name pdffavorites and writes use PDFFavorites. SQLite table names are
 * case-insensitive, so both refer to the same table.
 */
public final class PdfFavoritesDao implements RecentDao {

    public final PdfShareCallback database;
    public final PdfFavoritesInsertAdapter insertAdapter;
    public final DeleteFavoritesByPdfIdQuery deleteByPdfIdQuery;
    public final UpdateFavoritesPdfIdQuery updateQuery;

    public PdfFavoritesDao(PdfShareCallback database) {
        this.database = database;
        this.insertAdapter = new PdfFavoritesInsertAdapter(database);
        this.deleteByPdfIdQuery = new DeleteFavoritesByPdfIdQuery(database);
        this.updateQuery = new UpdateFavoritesPdfIdQuery(database);
    }

    @Override
    public Object deleteByPdfId(long pdfId, Continuation<? super Unit> continuation) {
        return EmptyCallback.execute(this.database, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement sqLiteStatement = deleteByPdfIdQuery.acquire();
                // Every row with this pdfId is deleted. The statement is released after the
                // transaction ends, even on failure.
                sqLiteStatement.bindLong(1, pdfId);
                PdfFavoritesDao.this.database.beginTransaction();
                try {
                    sqLiteStatement.executeUpdateDelete();
                    PdfFavoritesDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PdfFavoritesDao.this.database.endTransaction();
                    deleteByPdfIdQuery.release(sqLiteStatement);
                }
            }
        }, continuation);
    }

    @Override
    public Object updatePdfId(long oldPdfId, long newPdfId, Continuation<? super Unit> continuation) {
        return EmptyCallback.execute(this.database, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement sqLiteStatement = updateQuery.acquire();
                // Bind order follows the query: 1 is the new id, 2 the old. updatePdfId(5, 9)
                // moves every favorite with pdfId 5 to pdfId 9.
                sqLiteStatement.bindLong(1, newPdfId);
                sqLiteStatement.bindLong(2, oldPdfId);
                PdfFavoritesDao.this.database.beginTransaction();
                try {
                    sqLiteStatement.executeUpdateDelete();
                    PdfFavoritesDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PdfFavoritesDao.this.database.endTransaction();
                    updateQuery.release(sqLiteStatement);
                }
            }
        }, continuation);
    }

    @Override
    public Flow getAll() {
        // ORDER BY id DESC puts the highest id first. The loader owns this statement and releases
        // it in its finalize.
        ValueHolder sqLiteStatement = ValueHolder.acquire(0, "SELECT * FROM pdffavorites ORDER BY id DESC");
        return EmptyCallback.createFlow(database, new String[]{"pdffavorites"}, new PdfFavoritesLoader(this, sqLiteStatement));
    }

    @Override
    public Object insert(PDFFavorites favorites, Continuation<? super Unit> continuation) {
        return EmptyCallback.execute(this.database, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                PdfFavoritesDao.this.database.beginTransaction();
                try {
                    // A conflicting row is skipped by the adapter's OR IGNORE, and the transaction
                    // still commits.
                    PdfFavoritesDao.this.insertAdapter.insert(favorites);
                    PdfFavoritesDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PdfFavoritesDao.this.database.endTransaction();
                }
            }
        }, continuation);

    }

    @Override
    public Object getByPdfId(long pdfId, Continuation<? super PDFFavorites> continuation) {
        // Unlike getAll, this statement is used once and released in the finally block, after the
        // cursor is closed.
        final ValueHolder sqLiteStatement = ValueHolder.acquire(1, "SELECT * FROM pdffavorites  WHERE pdfId=?");
        sqLiteStatement.bindLong(1, pdfId);
        CancellationSignal signal = new CancellationSignal();
        return EmptyCallback.executeWithSignal(this.database, signal, new Callable<PDFFavorites>() {
            @Override
            public PDFFavorites call() throws Exception {
                Cursor cursor = PdfFavoritesDao.this.database.query(sqLiteStatement);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int pdfIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pdfId");
                    PDFFavorites favorites = null;
                    // Only the first matching row is read. With no match, the result is null.
                    if (cursor.moveToFirst()) {
                        favorites = new PDFFavorites();
                        favorites.setId(cursor.getInt(idIndex));
                        favorites.setPdfId(cursor.getLong(pdfIdIndex));
                    }
                    return favorites;
                } finally {
                    cursor.close();
                    sqLiteStatement.release();
                }
            }
        }, continuation);

    }
}
