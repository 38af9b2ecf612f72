/*
 * Room database subclass of DB with three tables, PDFDetails, PDFHistory and PDFFavorites, at
 * schema version 2. createOpenHelper() wires a RoomOpenHelper whose delegate creates and drops the
 * tables and validates an existing schema against expected TableInfo descriptions. On open, the
 * delegate stores the database, starts the invalidation tracker and runs registered callbacks.
 * Each of the three DAO accessors lazily builds one DAO bound to this database and reuses it
 * afterwards, while clearAllTables() empties all three tables in one transaction.
 */
package com.pelvivik.read.all.document.pdfeditor.ela.dataBase;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.DetailsDao;
import app.database.HistoryDao;
import app.database.HistoryDaoImpl;
import app.database.PdfDetailsDao;
import app.database.PdfFavoritesDao;
import app.database.FavoritesDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DB_Impl extends DB {

    /**
     * Cached by detailsDao(); volatile so the lock-free first check in that method sees an
     * instance another thread has fully published.
     */
    public volatile PdfDetailsDao pdfDetailsDao;

    /**
     * Cached by historyDao() in the same way as pdfDetailsDao.
     */
    public volatile HistoryDaoImpl historyDaoImpl;

    /**
     * Cached by favoritesDao() in the same way as pdfDetailsDao.
     */
    public volatile PdfFavoritesDao pdfFavoritesDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate carries schema version 2; RoomOpenHelper calls createAllTables() for a new
        // file and wraps migrations between onPreMigrate() and onPostMigrate(), checking the
        // outcome with onValidateSchema().
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // Every column, type, NOT NULL flag and index created here has a counterpart in
                // the expectations built in onValidateSchema(). The two must be kept in step.
                db.execSQL("CREATE TABLE IF NOT EXISTS `PDFDetails` (`pdfId` INTEGER NOT NULL, `name` TEXT NOT NULL, `path` TEXT NOT NULL, `time` INTEGER NOT NULL, `size` INTEGER NOT NULL, `pdfType` INTEGER NOT NULL, `lockPassword` TEXT NOT NULL, `questioname` TEXT NOT NULL, `answer` TEXT NOT NULL, `formatDate` TEXT NOT NULL, `formatSize` TEXT NOT NULL, PRIMARY KEY(`pdfId`))");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_PDFDetails_pdfId` ON `PDFDetails` (`pdfId`)");
                // PDFHistory has no index on pdfId, so one document may appear in many history
                // rows, while the unique index on PDFFavorites below lets each pdfId appear at
                // most once.
                db.execSQL("CREATE TABLE IF NOT EXISTS `PDFHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pdfId` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `PDFFavorites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pdfId` INTEGER NOT NULL)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_PDFFavorites_pdfId` ON `PDFFavorites` (`pdfId`)");
                // Room's bookkeeping table holds the identity hash in row 42; INSERT OR REPLACE
                // keeps that single row, and the stored value must equal the identity hash passed
                // to RoomOpenHelper at the end of this call.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '21ac4a5e96a4db9ce6e69767a76bd956')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                // Only the three data tables are dropped; room_master_table stays.
                db.execSQL("DROP TABLE IF EXISTS `PDFDetails`");
                db.execSQL("DROP TABLE IF EXISTS `PDFHistory`");
                db.execSQL("DROP TABLE IF EXISTS `PDFFavorites`");
                List<? extends RoomDatabase.Callback> list = DB_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        DB_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> list = DB_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        DB_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // The field is assigned first, so it already holds db when the invalidation
                // tracker and each registered callback run.
                DB_Impl.this.mDatabase = db;
                DB_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> list = DB_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        DB_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes Room's full-text-search sync triggers before any migration step runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Sized for the 11 columns of PDFDetails, keyed by column name. The first
                // constructor argument is 1 only for the primary-key column, matching the CREATE
                // statement in createAllTables().
                HashMap hashMap = new HashMap(11);
                hashMap.put("pdfId", new TableInfo.Column("pdfId", "INTEGER", true, 1, null, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
                hashMap.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                hashMap.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
                hashMap.put("pdfType", new TableInfo.Column("pdfType", "INTEGER", true, 0, null, 1));
                hashMap.put("lockPassword", new TableInfo.Column("lockPassword", "TEXT", true, 0, null, 1));
                hashMap.put("questioname", new TableInfo.Column("questioname", "TEXT", true, 0, null, 1));
                hashMap.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, 1));
                hashMap.put("formatDate", new TableInfo.Column("formatDate", "TEXT", true, 0, null, 1));
                hashMap.put("formatSize", new TableInfo.Column("formatSize", "TEXT", true, 0, null, 1));
                // Empty foreign-key set: PDFDetails declares no foreign keys, while the index set
                // below expects the unique pdfId index.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                hashSet2.add(new TableInfo.Index("index_PDFDetails_pdfId", true, Arrays.asList("pdfId"), Arrays.asList("ASC")));
                TableInfo expectedDetails = new TableInfo("PDFDetails", hashMap, hashSet, hashSet2);
                // TableInfo.read describes the table as it exists in the file, and equals compares
                // name, columns, foreign keys and indices, so any drift from the CREATE statement,
                // such as a nullable column, fails here.
                TableInfo existingDetails = TableInfo.read(db, "PDFDetails");
                if (!expectedDetails.equals(existingDetails)) {
                    // The first mismatching table ends validation with a message showing both
                    // descriptions; later tables are not checked.
                    return new RoomOpenHelper.ValidationResult(false,"PDFDetails(com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails).\n Expected:\n" + expectedDetails + "\n Found:\n" + existingDetails);
                }
                HashMap hashMap2 = new HashMap(2);
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("pdfId", new TableInfo.Column("pdfId", "INTEGER", true, 0, null, 1));
                // PDFHistory expects no foreign keys and no indices, matching its CREATE
                // statement.
                TableInfo expectedHistory = new TableInfo("PDFHistory", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo existingHistory = TableInfo.read(db, "PDFHistory");
                if (!expectedHistory.equals(existingHistory)) {
                    return new RoomOpenHelper.ValidationResult(false,"PDFHistory(com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFHistory).\n Expected:\n" + expectedHistory + "\n Found:\n" + existingHistory);
                }
                HashMap hashMap3 = new HashMap(2);
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap3.put("pdfId", new TableInfo.Column("pdfId", "INTEGER", true, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(1);
                // Must match the unique index created in createAllTables(), including its name and
                // ascending order.
                hashSet4.add(new TableInfo.Index("index_PDFFavorites_pdfId", true, Arrays.asList("pdfId"), Arrays.asList("ASC")));
                TableInfo expectedFavorites = new TableInfo("PDFFavorites", hashMap3, hashSet3, hashSet4);
                TableInfo existingFavorites = TableInfo.read(db, "PDFFavorites");
                if (!expectedFavorites.equals(existingFavorites)) {
                    return new RoomOpenHelper.ValidationResult(false,"PDFFavorites(com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFFavorites).\n Expected:\n" + expectedFavorites + "\n Found:\n" + existingFavorites);
                }
                // Reached only when all three tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "21ac4a5e96a4db9ce6e69767a76bd956", "30b04464985317a5ad42c2a7130ac13b");
        Context context = config.context;
        String database = config.name;
        // Checked before building the SQLite configuration; a null context fails fast with
        // IllegalArgumentException.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(database).callback(callback).build();
        // The factory from the configuration decides the concrete helper; the callback above
        // receives its lifecycle events.
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final void clearAllTables() {
        // DELETE removes rows but keeps the tables and indices; because sqlite_sequence is
        // untouched, AUTOINCREMENT ids in PDFHistory and PDFFavorites keep rising after a clear.
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // All three deletes commit together; if one throws, setTransactionSuccessful() is skipped
        // and endTransaction() in the finally block rolls the whole batch back.
        beginTransaction();
        try {
            db.execSQL("DELETE FROM `PDFDetails`");
            db.execSQL("DELETE FROM `PDFHistory`");
            db.execSQL("DELETE FROM `PDFFavorites`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Names the same three data tables that createAllTables() creates.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "PDFDetails", "PDFHistory", "PDFFavorites");
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared, so the list is empty.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty because no auto-migration needs a spec.
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Lists each DAO interface with no required type converters.
        HashMap hashMap = new HashMap();
        hashMap.put(DetailsDao.class, Collections.emptyList());
        hashMap.put(HistoryDao.class, Collections.emptyList());
        hashMap.put(FavoritesDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final DetailsDao detailsDao() {
        DetailsDao _detailsDao;
        // Double-checked locking: the fast path reads the volatile field without locking, and the
        // second check inside synchronized(this) stops two threads that both saw null from
        // creating two DAOs, so every call returns the same instance.
        if (this.pdfDetailsDao != null) {
            return this.pdfDetailsDao;
        }
        synchronized(this) {
            if (this.pdfDetailsDao == null) {
                this.pdfDetailsDao = new PdfDetailsDao(this);
            }
            _detailsDao = this.pdfDetailsDao;
        }
        return _detailsDao;
    }

    @Override
    public final FavoritesDao favoritesDao() {
        FavoritesDao _favoritesDao;
        // Same double-checked locking as detailsDao(), caching in pdfFavoritesDao.
        if (this.pdfFavoritesDao != null) {
            return this.pdfFavoritesDao;
        }
        synchronized(this) {
            if (this.pdfFavoritesDao == null) {
                this.pdfFavoritesDao = new PdfFavoritesDao(this);
            }
            _favoritesDao = this.pdfFavoritesDao;
        }
        return _favoritesDao;
    }

    @Override
    public final HistoryDao historyDao() {
        HistoryDao _historyDao;
        // Same double-checked locking as detailsDao(), caching in historyDaoImpl.
        if (this.historyDaoImpl != null) {
            return this.historyDaoImpl;
        }
        synchronized(this) {
            if (this.historyDaoImpl == null) {
                this.historyDaoImpl = new HistoryDaoImpl(this);
            }
            _historyDao = this.historyDaoImpl;
        }
        return _historyDao;
    }
}
