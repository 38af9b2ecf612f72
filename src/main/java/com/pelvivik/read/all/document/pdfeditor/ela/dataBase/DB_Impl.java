package com.pelvivik.read.all.document.pdfeditor.ela.dataBase;

import android.content.Context;

import g1.o_2;
import g1.u_2;
import g1.v_2;

import app.database.BookmarkDao;
import app.database.FavoriteDao;
import app.database.HistoryDaoImpl;
import app.database.PdfDetailsDao;
import app.database.PdfFavoritesDao;
import app.database.RecentDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DB_Impl extends DB {

    public volatile PdfDetailsDao pdfDetailsDao;

    public volatile HistoryDaoImpl historyDaoImpl;

    public volatile PdfFavoritesDao pdfFavoritesDao;

    @Override
    public final k1.c_2 e(g1.h_2 config) {
        v_2 callback = new v_2(config, new v_2.a_2(2) {
            @Override
            public final void a(l1.a_2 db) {
                // Every column, type, NOT NULL flag and index created here has a counterpart in
                // the expectations built in g(). The two must be kept in step.
                db.p("CREATE TABLE IF NOT EXISTS `PDFDetails` (`pdfId` INTEGER NOT NULL, `name` TEXT NOT NULL, `path` TEXT NOT NULL, `time` INTEGER NOT NULL, `size` INTEGER NOT NULL, `pdfType` INTEGER NOT NULL, `lockPassword` TEXT NOT NULL, `questioname` TEXT NOT NULL, `answer` TEXT NOT NULL, `formatDate` TEXT NOT NULL, `formatSize` TEXT NOT NULL, PRIMARY KEY(`pdfId`))");
                db.p("CREATE UNIQUE INDEX IF NOT EXISTS `index_PDFDetails_pdfId` ON `PDFDetails` (`pdfId`)");
                db.p("CREATE TABLE IF NOT EXISTS `PDFHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pdfId` INTEGER NOT NULL)");
                db.p("CREATE TABLE IF NOT EXISTS `PDFFavorites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pdfId` INTEGER NOT NULL)");
                // The unique index allows at most one favorites row per pdfId. PDFHistory has no
                // such index, so the same pdfId can appear there many times.
                db.p("CREATE UNIQUE INDEX IF NOT EXISTS `index_PDFFavorites_pdfId` ON `PDFFavorites` (`pdfId`)");
                db.p("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash literal must stay equal to the first hash string passed after the
                // callback below.
                db.p("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '21ac4a5e96a4db9ce6e69767a76bd956')");
            }

            @Override
            public final void b(l1.a_2 db) {
                // Drops only the three data tables and keeps room_master_table. All stored rows in
                // those tables are lost.
                db.p("DROP TABLE IF EXISTS `PDFDetails`");
                db.p("DROP TABLE IF EXISTS `PDFHistory`");
                db.p("DROP TABLE IF EXISTS `PDFFavorites`");
                List<u_2.b_2> list = DB_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        DB_Impl.this.g.get(i).getClass();
                    }
                }
            }

            @Override
            public final void c() {
                List<u_2.b_2> list = DB_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        DB_Impl.this.g.get(i).getClass();
                    }
                }
            }

            @Override
            public final void d(l1.a_2 db) {
                // The field is assigned first, so it already holds db when k(db) and each
                // registered callback run.
                DB_Impl.this.a = db;
                DB_Impl.this.k(db);
                List<u_2.b_2> list = DB_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        DB_Impl.this.g.get(i).a(db);
                    }
                }
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(l1.a_2 db) {
                i1.d_2.a(db);
            }

            @Override
            public final v_2.b_2 g(l1.a_2 db) {
                // Sized for the 11 columns of PDFDetails, keyed by column name. The first
                // constructor argument is 1 only for the primary-key column, matching the CREATE
                // statement in a().
                HashMap hashMap = new HashMap(11);
                hashMap.put("pdfId", new i1.e_2.a_2(1, 1, "pdfId", "INTEGER", null, true));
                hashMap.put("name", new i1.e_2.a_2(0, 1, "name", "TEXT", null, true));
                hashMap.put("path", new i1.e_2.a_2(0, 1, "path", "TEXT", null, true));
                hashMap.put("time", new i1.e_2.a_2(0, 1, "time", "INTEGER", null, true));
                hashMap.put("size", new i1.e_2.a_2(0, 1, "size", "INTEGER", null, true));
                hashMap.put("pdfType", new i1.e_2.a_2(0, 1, "pdfType", "INTEGER", null, true));
                hashMap.put("lockPassword", new i1.e_2.a_2(0, 1, "lockPassword", "TEXT", null, true));
                hashMap.put("questioname", new i1.e_2.a_2(0, 1, "questioname", "TEXT", null, true));
                hashMap.put("answer", new i1.e_2.a_2(0, 1, "answer", "TEXT", null, true));
                hashMap.put("formatDate", new i1.e_2.a_2(0, 1, "formatDate", "TEXT", null, true));
                hashMap.put("formatSize", new i1.e_2.a_2(0, 1, "formatSize", "TEXT", null, true));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                hashSet2.add(new i1.e_2.d_2("index_PDFDetails_pdfId", true, Arrays.asList("pdfId"), Arrays.asList("ASC")));
                i1.e_2 expectedDetails = new i1.e_2("PDFDetails", hashMap, hashSet, hashSet2);
                i1.e_2 existingDetails = i1.e_2.a(db, "PDFDetails");
                // The first table that differs ends validation with false and a message holding
                // both the expected and the found description. Tables after it are not checked.
                if (!expectedDetails.equals(existingDetails)) {
                    return new v_2.b_2(false,"PDFDetails(com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails).\n Expected:\n" + expectedDetails + "\n Found:\n" + existingDetails);
                }
                HashMap hashMap2 = new HashMap(2);
                hashMap2.put("id", new i1.e_2.a_2(1, 1, "id", "INTEGER", null, true));
                hashMap2.put("pdfId", new i1.e_2.a_2(0, 1, "pdfId", "INTEGER", null, true));
                // No indexes are expected, matching the CREATE statement for PDFHistory, which
                // defines none.
                i1.e_2 expectedHistory = new i1.e_2("PDFHistory", hashMap2, new HashSet(0), new HashSet(0));
                i1.e_2 existingHistory = i1.e_2.a(db, "PDFHistory");
                if (!expectedHistory.equals(existingHistory)) {
                    return new v_2.b_2(false,"PDFHistory(com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFHistory).\n Expected:\n" + expectedHistory + "\n Found:\n" + existingHistory);
                }
                HashMap hashMap3 = new HashMap(2);
                hashMap3.put("id", new i1.e_2.a_2(1, 1, "id", "INTEGER", null, true));
                hashMap3.put("pdfId", new i1.e_2.a_2(0, 1, "pdfId", "INTEGER", null, true));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(1);
                hashSet4.add(new i1.e_2.d_2("index_PDFFavorites_pdfId", true, Arrays.asList("pdfId"), Arrays.asList("ASC")));
                i1.e_2 expectedFavorites = new i1.e_2("PDFFavorites", hashMap3, hashSet3, hashSet4);
                i1.e_2 existingFavorites = i1.e_2.a(db, "PDFFavorites");
                if (!expectedFavorites.equals(existingFavorites)) {
                    return new v_2.b_2(false,"PDFFavorites(com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFFavorites).\n Expected:\n" + expectedFavorites + "\n Found:\n" + existingFavorites);
                }
                // Reached only when all three tables matched.
                return new v_2.b_2(true, null);
            }
        }, "21ac4a5e96a4db9ce6e69767a76bd956", "30b04464985317a5ad42c2a7130ac13b");
        Context context = config.b;
        String database = config.c;
        // Checked before the helper configuration is built, so a null context fails here with
        // IllegalArgumentException.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        k1.c_2.b_2 configuration = new k1.c_2.b_2(context, database, callback, false);
        return config.a.a(configuration);
    }

    @Override
    public final o_2 d() {
        // Names the same three data tables that a() creates.
        return new o_2(this, new HashMap(0), new HashMap(0), "PDFDetails", "PDFHistory", "PDFFavorites");
    }

    @Override
    public final List f() {
        return Arrays.asList(new h1.b_2[0]);
    }

    @Override
    public final Set<Class<? extends h1.a_2>> g() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        HashMap hashMap = new HashMap();
        hashMap.put(BookmarkDao.class, Collections.emptyList());
        hashMap.put(FavoriteDao.class, Collections.emptyList());
        hashMap.put(RecentDao.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * Double-checked locking. The volatile read skips the lock once the DAO exists. The second
     * check inside the lock stops concurrent first calls from creating two instances. The other
     * two getters follow the same pattern and share the same lock.
     */
    @Override
    public final BookmarkDao detailsDao() {
        BookmarkDao _detailsDao;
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
    public final RecentDao favoritesDao() {
        RecentDao _favoritesDao;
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
    public final FavoriteDao historyDao() {
        FavoriteDao _historyDao;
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
