/*
 * Implements PDFDetails data access on a single RoomDatabase. The constructor builds one insert
 * adapter and three shared statements, and each write method acquires one of them, binds it, runs
 * it inside a transaction and releases it. Every write goes through CoroutinesRoom.execute with
 * the in-transaction flag set, so it runs off the caller's thread and resumes the given
 * Continuation with its result. Reads go through allDetails, which returns a Flow that reruns
 * PdfDetailsLoader whenever PDFDetails is invalidated. PdfDetailsLoader also runs its query
 * through the database field.
 */
package app.database;

import app.database.DetailsDao;

import kotlin.Unit;

import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PdfDetailsDao implements DetailsDao {
    public final RoomDatabase database;
    public final PdfDetailsInsertAdapter insertAdapter;
    public final DeletePdfByIdQuery deleteByIdQuery;
    public final DeletePdfByPathQuery deleteByPathQuery;
    public final UpdatePdfTypeQuery updatePdfTypeQuery;

    public PdfDetailsDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new PdfDetailsInsertAdapter(database);
        this.deleteByIdQuery = new DeletePdfByIdQuery(database);
        this.deleteByPathQuery = new DeletePdfByPathQuery(database);
        this.updatePdfTypeQuery = new UpdatePdfTypeQuery(database);
    }

    @Override
    public Object insertAll(List<PDFDetails> details, Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                PdfDetailsDao.this.database.beginTransaction();
                try {
                    List<Long> ids;
                    // Insert each row with one shared statement and collect the new row ids
                    SupportSQLiteStatement statement = insertAdapter.acquire();
                    try {
                        ids = new ArrayList<>(details.size());
                        // index always equals ids.size(), so add(index, ...) appends, and ids end
                        // up in the same order as details.
                        int index = 0;
                        for (PDFDetails item : details) {
                            insertAdapter.bind(statement, item);
                            ids.add(index, Long.valueOf(statement.executeInsert()));
                            index++;
                        }
                    } finally {
                        // Released even when an insert throws, so the adapter's shared statement
                        // is handed back for later callers.
                        insertAdapter.release(statement);
                    }
                    // Reached only when every insert succeeded; without it endTransaction rolls
                    // the whole batch back.
                    PdfDetailsDao.this.database.setTransactionSuccessful();
                    return ids;
                } finally {
                    PdfDetailsDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteById(long id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = deleteByIdQuery.acquire();
                statement.bindLong(1, id);
                PdfDetailsDao.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    PdfDetailsDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PdfDetailsDao.this.database.endTransaction();
                    deleteByIdQuery.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByPath(String path, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = deleteByPathQuery.acquire();
                // A null path is bound as SQL NULL. Because path = NULL is never true in SQL, that
                // call deletes no rows.
                if (path == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, path);
                }
                PdfDetailsDao.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    PdfDetailsDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PdfDetailsDao.this.database.endTransaction();
                    deleteByPathQuery.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Flow allDetails() {
        String query = "SELECT * FROM PDFDetails";
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 0);
        return CoroutinesRoom.createFlow(database, false, new String[] { "PDFDetails" }, new PdfDetailsLoader(this, statement));
    }

    @Override
    public Object updateUnprotected(long id, long type, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = updatePdfTypeQuery.acquire();
                statement.bindLong(1, type);
                statement.bindLong(2, id);
                PdfDetailsDao.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    PdfDetailsDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PdfDetailsDao.this.database.endTransaction();
                    updatePdfTypeQuery.release(statement);
                }
            }
        }, continuation);
    }
}
