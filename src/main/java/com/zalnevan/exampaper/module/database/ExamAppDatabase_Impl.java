/*
 * Room database implementation backing two tables, exam_document and exam_scanfile, each keyed by
 * a text did column. The two DAO getters build their objects lazily and share them afterwards,
 * while clearAllTables empties both tables in one transaction and then compacts the file.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops and validates the schema at
 * version 3 and forwards lifecycle events to the callbacks registered on the base class. Table
 * names appear in the create, drop, clear, tracker and validation code, so a table change has to
 * be made in each of them.
 */
package com.zalnevan.exampaper.module.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.dao.ExamDocumentDao;
import app.database.dao.ExamDocumentDaoImpl;
import app.database.dao.ExamScanFileDao;
import app.database.dao.ExamScanFileDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExamAppDatabase_Impl extends ExamAppDatabase {
    // Created on first use by getDocumentDao; volatile so a thread reading it outside the lock
    // sees a fully built instance once another thread has assigned it.
    public volatile ExamDocumentDao documentDao;

    // Same lazy pattern as documentDao, filled by getScanFileDao.
    public volatile ExamScanFileDao scanFileDao;

    @Override
    public ExamDocumentDao getDocumentDao() {
        // Fast path without locking once the DAO exists. The check is repeated inside the lock
        // because two threads can both see null here, and without that second check each would
        // build its own DAO.
        if(documentDao!=null){
            return documentDao;
        }
        synchronized (this){
            if(documentDao == null){
                documentDao = new ExamDocumentDaoImpl(this);
            }
            return documentDao;
        }
    }
    @Override
    public ExamScanFileDao getScanFileDao() {
        if(scanFileDao !=null){
            return scanFileDao;
        }
        // Locks on the database object, the same monitor getDocumentDao uses, so the two getters
        // also serialize against each other while building.
        synchronized (this){
            if(scanFileDao == null){
                scanFileDao = new ExamScanFileDaoImpl(this);
            }
            return scanFileDao;
        }
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries,
        // since the deletes and VACUUM below block on disk work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes run in one transaction, so a failure in the second rolls back the first
            // and neither table is left half cleared.
            super.beginTransaction();
            // Rows are deleted rather than tables dropped, so the schema and the row in
            // room_master_table stay intact.
            _db.execSQL("DELETE FROM `exam_document`");
            _db.execSQL("DELETE FROM `exam_scanfile`");
            // Without this mark, endTransaction below would roll the deletes back.
            super.setTransactionSuccessful();
        } finally {
            // In finally so the transaction is closed even when a delete throws; in that case the
            // deletes are rolled back.
            super.endTransaction();
            // Forces a full checkpoint so pages in the write-ahead log are written back into the
            // main file before VACUUM; the returned cursor is closed at once because only the side
            // effect is needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when the caller still has
            // an outer transaction open, and the space is then not reclaimed here.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    // Builds the tracker that reports changes to the listed tables to registered observers.
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: no shadow tables and no views are declared, so only the two names
        // below are observed, and a table left off that list has its changes go unreported.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(
                0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(
                0);
        return new InvalidationTracker(this,_shadowTablesMap,_viewTables,"exam_document","exam_scanfile");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _configuration) {
        // The version 3 given to the delegate is compared with the stored database version; when
        // they differ Room runs the configured migrations, or drops and recreates the tables if
        // destructive migration is allowed.
        final RoomOpenHelper _openHelper =new RoomOpenHelper(
                _configuration,new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Column names, types, NOT NULL flags and the primary key here must agree with the
                // maps in onValidateSchema, which also runs after creation, or opening reports a
                // schema mismatch.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `exam_document` (`did` TEXT NOT NULL, `name` TEXT, `fc` INTEGER NOT NULL, `ct` INTEGER NOT NULL, `ut` INTEGER NOT NULL, `ps` INTEGER NOT NULL, `cp` TEXT, `oe` TEXT, `pe` TEXT, `ee` TEXT, `t1` INTEGER NOT NULL, `t2` INTEGER NOT NULL, `t3` INTEGER NOT NULL, `ei` TEXT, `ej` TEXT, `pm` TEXT, `ar` TEXT, `en` TEXT, `ft` INTEGER NOT NULL, `wt` TEXT, `ws` INTEGER NOT NULL, `wc` INTEGER NOT NULL, `wa` INTEGER NOT NULL, `pr` INTEGER NOT NULL, `cet` INTEGER NOT NULL, `cuid` INTEGER NOT NULL, `cv` INTEGER NOT NULL, `mv` INTEGER NOT NULL, `csid` INTEGER NOT NULL, PRIMARY KEY(`did`))");
                // Names such as on and or are SQL keywords, so the backquotes are needed for this
                // statement to parse.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `exam_scanfile` (`did` TEXT NOT NULL, `name` TEXT, `pid` TEXT, `fc` INTEGER NOT NULL, `ct` INTEGER NOT NULL, `ut` INTEGER NOT NULL, `cd` TEXT, `on` INTEGER NOT NULL, `pr` INTEGER NOT NULL, `or` TEXT, `tl` TEXT, `tf` TEXT, `tt` TEXT, `ei` TEXT, `ft` INTEGER NOT NULL, `wt` TEXT, `ws` INTEGER NOT NULL, `wc` INTEGER NOT NULL, `wa` INTEGER NOT NULL, `oi` INTEGER NOT NULL, PRIMARY KEY(`did`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Single row with id 42; the string written here must equal the first hash passed
                // to RoomOpenHelper below, because the stored value is compared with it on every
                // open and a mismatch makes opening fail.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '10ff4b2052ce761ca01870fde94b51d5')");
            }

            // Used when the stored schema is discarded: drops both data tables, then notifies each
            // registered callback through onDestructiveMigration.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `exam_document`");
                _db.execSQL("DROP TABLE IF EXISTS `exam_scanfile`");
                // mCallbacks is null when no callback was registered, so each notifying method
                // checks it before looping.
                if (ExamAppDatabase_Impl.this.mCallbacks != null) {
                    int _size = ExamAppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ExamAppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Runs after the tables are first created and passes the new database to each
            // registered callback.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (ExamAppDatabase_Impl.this.mCallbacks != null) {
                    int _size = ExamAppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ExamAppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stores the open connection on the base class before the tracker is initialized
                // and before callbacks run, so both work against this handle.
                ExamAppDatabase_Impl.this.mDatabase = _db;
                // Initializes the tracker built in createInvalidationTracker against this
                // connection.
                ExamAppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (ExamAppDatabase_Impl.this.mCallbacks != null) {
                    int _size = ExamAppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ExamAppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes any FTS sync triggers before migrations change the schema; neither table
                // created above is an FTS table.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Builds the expected description of each table, reads the actual one from the
            // database and compares them; the first mismatch stops the check and returns a message
            // showing both forms.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Capacity 29 matches the number of exam_document columns put below.
                final HashMap<String, TableInfo.Column> _columnsDocument = new HashMap<String, TableInfo.Column>(29);
                // Arguments are name, SQL type, not-null flag, position in the primary key and
                // default value; did has position 1 and every other column 0, so did alone forms
                // the key.
                _columnsDocument.put("did", new TableInfo.Column("did", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDocument.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDocument.put("fc", new TableInfo.Column("fc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDocument.put("ct", new TableInfo.Column("ct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDocument.put("ut", new TableInfo.Column("ut", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDocument.put("ps", new TableInfo.Column("ps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDocument.put("cp", new TableInfo.Column("cp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDocument.put("oe", new TableInfo.Column("oe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDocument.put("pe", new TableInfo.Column("pe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDocument.put("ee", new TableInfo.Column("ee", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDocument.put("t1", new TableInfo.Column("t1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDocument.put("t2", new TableInfo.Column("t2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDocument.put("t3", new TableInfo.Column("t3", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDocument.put("ei", new TableInfo.Column("ei", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDocument.put("ej", new TableInfo.Column("ej", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDocument.put("pm", new TableInfo.Column("pm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDocument.put("ar", new TableInfo.Column("ar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDocument.put("en", new TableInfo.Column("en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDocument.put("ft", new TableInfo.Column("ft", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDocument.put("wt", new TableInfo.Column("wt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDocument.put("ws", new TableInfo.Column("ws", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDocument.put("wc", new TableInfo.Column("wc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDocument.put("wa", new TableInfo.Column("wa", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDocument.put("pr", new TableInfo.Column("pr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDocument.put("cet", new TableInfo.Column("cet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDocument.put("cuid", new TableInfo.Column("cuid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDocument.put("cv", new TableInfo.Column("cv", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDocument.put("mv", new TableInfo.Column("mv", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDocument.put("csid", new TableInfo.Column("csid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Both sets are empty: the table is expected to have neither foreign keys nor
                // indices.
                final HashSet<TableInfo.ForeignKey> _foreignKeysDocument = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDocument = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDocument = new TableInfo("exam_document", _columnsDocument, _foreignKeysDocument, _indicesDocument);
                // Reads the live columns, foreign keys and indices of the table from the database
                // itself.
                final TableInfo _existingDocument = TableInfo.read(_db, "exam_document");
                if (!_infoDocument.equals(_existingDocument)) {
                    // The message names the table and the entity class it maps to, then prints the
                    // expected and found descriptions for comparison.
                    return new RoomOpenHelper.ValidationResult(false, "exam_document(com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity).\n"
                            + " Expected:\n" + _infoDocument + "\n"
                            + " Found:\n" + _existingDocument);
                }
                // Same check for exam_scanfile, reached only when exam_document matched; capacity
                // 20 matches its column count.
                final HashMap<String, TableInfo.Column> _columnsScanfile = new HashMap<String, TableInfo.Column>(20);
                _columnsScanfile.put("did", new TableInfo.Column("did", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScanfile.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScanfile.put("pid", new TableInfo.Column("pid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScanfile.put("fc", new TableInfo.Column("fc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScanfile.put("ct", new TableInfo.Column("ct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScanfile.put("ut", new TableInfo.Column("ut", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScanfile.put("cd", new TableInfo.Column("cd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScanfile.put("on", new TableInfo.Column("on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScanfile.put("pr", new TableInfo.Column("pr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScanfile.put("or", new TableInfo.Column("or", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScanfile.put("tl", new TableInfo.Column("tl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScanfile.put("tf", new TableInfo.Column("tf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScanfile.put("tt", new TableInfo.Column("tt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScanfile.put("ei", new TableInfo.Column("ei", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScanfile.put("ft", new TableInfo.Column("ft", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScanfile.put("wt", new TableInfo.Column("wt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScanfile.put("ws", new TableInfo.Column("ws", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScanfile.put("wc", new TableInfo.Column("wc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScanfile.put("wa", new TableInfo.Column("wa", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScanfile.put("oi", new TableInfo.Column("oi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysScanfile = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesScanfile = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoScanfile = new TableInfo("exam_scanfile", _columnsScanfile, _foreignKeysScanfile, _indicesScanfile);
                final TableInfo _existingScanfile = TableInfo.read(_db, "exam_scanfile");
                if (!_infoScanfile.equals(_existingScanfile)) {
                    return new RoomOpenHelper.ValidationResult(false, "exam_scanfile(com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity).\n"
                            + " Expected:\n" + _infoScanfile + "\n"
                            + " Found:\n" + _existingScanfile);
                }
                // Both tables matched, so no message is needed.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "10ff4b2052ce761ca01870fde94b51d5", "b1d8567d74bb63a10ff2ca0fbb186b7c");
        // Opens the file under the configured name with the RoomOpenHelper as its callback, so
        // create, upgrade and open events reach the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_configuration.context)
                .name(_configuration.name).callback(_openHelper).build();
        // The factory taken from the configuration builds the concrete helper.
        return _configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No automatic migrations exist, so any version change relies on migrations supplied to
        // the builder or on destructive recreation.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty set: no auto-migration spec classes need to be provided.
        final HashSet<Class<? extends AutoMigrationSpec>> _specsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _specsSet;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation reports; Room checks
        // that instances of those classes were supplied when the database was built.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(ExamDocumentDao.class, ExamDocumentDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ExamScanFileDao.class, ExamScanFileDaoImpl.emptyClassList());
        return _typeConvertersMap;
    }
}
