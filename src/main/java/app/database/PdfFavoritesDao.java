/*
 * Implements PDFFavorites data access on a single RoomDatabase, with three writes and two reads.
 * The writes go through an insert adapter and two shared statements; each runs inside a
 * transaction via CoroutinesRoom.execute and resumes the Continuation with Unit. allFavorites
 * returns a Flow that reruns PdfFavoritesLoader whenever pdffavorites changes, newest id first.
 * getFavByPdfId runs a single cancellable lookup. PdfFavoritesLoader reads the database field to
 * run its query.
 */
package app.database;

import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFFavorites;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;

import kotlinx.coroutines.flow.Flow;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class PdfFavoritesDao implements FavoritesDao {

    public final RoomDatabase database;
    public final PdfFavoritesInsertAdapter insertAdapter;
    public final DeleteFavoritesByPdfIdQuery deleteByPdfIdQuery;
    public final UpdateFavoritesPdfIdQuery updateQuery;

    public PdfFavoritesDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new PdfFavoritesInsertAdapter(database);
        this.deleteByPdfIdQuery = new DeleteFavoritesByPdfIdQuery(database);
        this.updateQuery = new UpdateFavoritesPdfIdQuery(database);
    }

    @Override
    public Object deleteFav(long pdfId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement sqLiteStatement = deleteByPdfIdQuery.acquire();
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
    public Object updateFavorite(long oldPdfId, long newPdfId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement sqLiteStatement = updateQuery.acquire();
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
    public Flow allFavorites() {
        // Descending id puts the most recently inserted favorite first when ids are assigned
        // automatically through the adapter's nullif(?, 0).
        RoomSQLiteQuery sqLiteStatement = RoomSQLiteQuery.acquire("SELECT * FROM pdffavorites ORDER BY id DESC", 0);
        return CoroutinesRoom.createFlow(database, false, new String[]{"pdffavorites"}, new PdfFavoritesLoader(this, sqLiteStatement));
    }

    @Override
    public Object insertFavorite(PDFFavorites favorites, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                PdfFavoritesDao.this.database.beginTransaction();
                try {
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
    public Object getFavByPdfId(long pdfId, Continuation<? super PDFFavorites> continuation) {
        // The query is acquired and bound on the calling thread. Unlike the Flow queries, it is
        // released in the call's finally block because it runs only once. The CancellationSignal
        // lets a cancelled coroutine interrupt the query.
        final RoomSQLiteQuery sqLiteStatement = RoomSQLiteQuery.acquire("SELECT * FROM pdffavorites  WHERE pdfId=?", 1);
        sqLiteStatement.bindLong(1, pdfId);
        CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<PDFFavorites>() {
            @Override
            public PDFFavorites call() throws Exception {
                Cursor cursor = PdfFavoritesDao.this.database.query(sqLiteStatement);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int pdfIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pdfId");
                    PDFFavorites favorites = null;
                    // Only the first matching row is read; other favorites with the same pdfId are
                    // ignored, and no match returns null.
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
