/*
 * Wires the archive table into Room: createOpenHelper gives RoomOpenHelper the ArchiveTableHelper
 * delegate, which calls back into createAllTables, dropAllTables, onCreate and onOpen below. The
 * invalidation tracker watches the single table, archiveDao hands out one cached ArchiveDao_Impl,
 * and clearAllTables empties the table and then compacts the file.
 */
package landevan.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.util.ArchiveTableHelper;

/**
 * Written by hand in the form the Room compiler gives a database; ArchiveTableHelper is its
 * open-helper delegate (version 3). The callbacks below let that delegate reach the members
 * RoomDatabase keeps protected.
 */
public final class NFCXDatabase_Impl extends NFCXDatabase {
    /**
     * createAllTables stores this value in room_master_table, and RoomOpenHelper compares the
     * stored hash with it on every open, so it changes together with CREATE_TABLE and the schema
     * version.
     */
    static final String IDENTITY_HASH = "5b1f2c0a7e9d4c3b8a6f1e2d3c4b5a69";

    /**
     * IF NOT EXISTS turns a second run into a no-op. The column order matches the insert in
     * ArchiveDao_Impl, and AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows.
     */
    static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS `table_measure_archive` (`dateSaved` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `position` INTEGER NOT NULL, `deviceID` TEXT, `locationName` TEXT, `deviceNumber` TEXT, `deviceDate` TEXT, `firmware` TEXT, `typeMeasure` INTEGER NOT NULL, `channel1` TEXT, `channel2` TEXT, `channel3` TEXT, `channel3_shunt` TEXT, `volt` TEXT, `temperature` TEXT, `dateMeasure` INTEGER, `statisticInfo` TEXT NOT NULL, `channel1Info` TEXT, `channel2Info` TEXT, `channel3Info` TEXT)";

    /**
     * volatile lets the unlocked first check in archiveDao see a fully built DAO.
     */
    private volatile ArchiveDao _archiveDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new ArchiveTableHelper(this), IDENTITY_HASH, IDENTITY_HASH);
        // A null config.name gives an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // There are no shadow tables or views; observers are told when table_measure_archive
        // changes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_measure_archive");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `table_measure_archive`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs after the transaction has closed. The checkpoint moves WAL pages into the
            // main file, and VACUUM, which SQLite refuses inside a transaction, is skipped while a
            // transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ArchiveDao.class, ArchiveDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    @Override
    public ArchiveDao archiveDao() {
        // Double-checked: the fast path skips the lock once the DAO exists, and the second check
        // inside the lock stops two threads from each building one.
        if (_archiveDao != null) {
            return _archiveDao;
        }
        synchronized (this) {
            if (_archiveDao == null) {
                _archiveDao = new ArchiveDao_Impl(this);
            }
            return _archiveDao;
        }
    }

    /** Delegate createAllTables. */
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL(CREATE_TABLE);
        // The Room master table and its identity-hash row are created alongside the archive table;
        // RoomOpenHelper reads that row on later opens.
        db.execSQL(androidx.room.RoomMasterTable.CREATE_QUERY);
        db.execSQL(androidx.room.RoomMasterTable.createInsertQuery(IDENTITY_HASH));
    }

    /** Delegate dropAllTables: drops the table and tells the callbacks. */
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `table_measure_archive`");
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                // Listeners learn that the data was dropped rather than migrated.
                callback.onDestructiveMigration(db);
            }
        }
    }

    /** Delegate onCreate. */
    public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    /** Delegate onOpen: keeps the database and starts invalidation tracking. */
    public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set first because internalInitInvalidationTracker works on the open
        // database; the callbacks run last and see tracking already started.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }
}
