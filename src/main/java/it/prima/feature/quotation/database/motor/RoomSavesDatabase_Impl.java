/*
 * Builds the Room-backed SQLite database for motor saves, with two tables keyed by a text id.
 * SaveEntity stores a plate number and a blob, and SaveSummaryEntity also stores a creation date.
 * An anonymous RoomOpenHelper delegate supplies the create, drop, validate and open hooks that
 * Room runs during the file's lifecycle. clearAllTables empties both tables in one transaction,
 * and the invalidation tracker watches both. Two lazily built DAOs, one per accessor, share this
 * database instance.
 */
package it.prima.feature.quotation.database.motor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
import app.SaveSummaryDao;
import app.SaveSummaryDaoImpl;
import o.SaveEntityDao;
import o.SaveEntityDaoImpl;

public final class RoomSavesDatabase_Impl extends RoomSavesDatabase {
    /**
     * Each DAO field is volatile and set at most once under the database lock, so the unlocked
     * reads in the accessors see a fully built object.
     */
    private volatile SaveEntityDao _saveDao;
    private volatile SaveSummaryDao _saveSummaryDao;

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        DatabaseConfiguration databaseConfiguration = config;
        // Schema version 81 goes to the delegate; the first hash after it must match the one that
        // createAllTables writes to the master table.
        RoomOpenHelper _openCallback = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(81) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                // Each table has id as its sole primary key, and every column is NOT NULL, so an
                // insert that lacks any of them fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SaveEntity` (`id` TEXT NOT NULL, `plateNumber` TEXT NOT NULL, `blob` BLOB NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SaveSummaryEntity` (`id` TEXT NOT NULL, `plateNumber` TEXT NOT NULL, `creationDate` TEXT NOT NULL, `blob` BLOB NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash in the master table so that a later open can compare it
                // with the hash this code was built with.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '20035f081ea89222bd40935dce3c582d')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                // Both tables are dropped before callbacks are told of the destructive migration,
                // so the callbacks see neither table.
                _db.execSQL("DROP TABLE IF EXISTS `SaveEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `SaveSummaryEntity`");
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onCreate(_db);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored before the invalidation tracker is set up on it, and both
                // happen before the registered callbacks run.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onOpen(_db);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes Room's FTS sync triggers before any migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                Map<String, TableInfo.Column> _columnsSaveEntity = new HashMap<>(3);
                // Each column is described by name, SQL type, not-null, primary-key position and
                // default; only id has key position 1.
                _columnsSaveEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, (String) null, 1));
                _columnsSaveEntity.put("plateNumber", new TableInfo.Column("plateNumber", "TEXT", true, 0, (String) null, 1));
                _columnsSaveEntity.put("blob", new TableInfo.Column("blob", "BLOB", true, 0, (String) null, 1));
                TableInfo _infoSaveEntity = new TableInfo("SaveEntity", _columnsSaveEntity, new HashSet<>(0), new HashSet<>(0));
                TableInfo _existingSaveEntity = TableInfo.read(_db, "SaveEntity");
                // Tables are checked in order, and the first mismatch returns at once, so a broken
                // SaveEntity hides any SaveSummaryEntity problem from the message.
                if (!_infoSaveEntity.equals(_existingSaveEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "SaveEntity(it.prima.feature.quotation.database.motor.entities.SaveEntity).\n Expected:\n" + _infoSaveEntity + "\n" + " Found:\n" + _existingSaveEntity);
                }
                Map<String, TableInfo.Column> _columnsSaveSummaryEntity = new HashMap<>(4);
                _columnsSaveSummaryEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, (String) null, 1));
                _columnsSaveSummaryEntity.put("plateNumber", new TableInfo.Column("plateNumber", "TEXT", true, 0, (String) null, 1));
                // creationDate is expected as TEXT, so a file that declares it INTEGER fails
                // validation.
                _columnsSaveSummaryEntity.put("creationDate", new TableInfo.Column("creationDate", "TEXT", true, 0, (String) null, 1));
                _columnsSaveSummaryEntity.put("blob", new TableInfo.Column("blob", "BLOB", true, 0, (String) null, 1));
                TableInfo _infoSaveSummaryEntity = new TableInfo("SaveSummaryEntity", _columnsSaveSummaryEntity, new HashSet<>(0), new HashSet<>(0));
                TableInfo _existingSaveSummaryEntity = TableInfo.read(_db, "SaveSummaryEntity");
                if (!_infoSaveSummaryEntity.equals(_existingSaveSummaryEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "SaveSummaryEntity(it.prima.feature.quotation.database.motor.entities.SaveSummaryEntity).\n Expected:\n" + _infoSaveSummaryEntity + "\n" + " Found:\n" + _existingSaveSummaryEntity);
                }
                // This is reached only when both live tables match their expected shapes exactly.
                return new RoomOpenHelper.ValidationResult(true, (String) null);
            }
        }, "20035f081ea89222bd40935dce3c582d", "c51045f41d6d7c7a23f943b2f313f37c");
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context)
                .name(databaseConfiguration.name).callback(_openCallback).build();
        return databaseConfiguration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both DELETEs share one transaction; if the second fails, endTransaction in finally
            // rolls back the first, so neither table is left half cleared.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `SaveEntity`");
            _db.execSQL("DELETE FROM `SaveSummaryEntity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // Observers registered for either table name are notified when that table changes; no
        // views or shadow tables are mapped.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), new String[]{"SaveEntity", "SaveSummaryEntity"});
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Each DAO interface maps to the converter classes its implementation declares, so Room
        // can check at build time that they were provided.
        _typeConvertersMap.put(SaveEntityDao.class, SaveEntityDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(SaveSummaryDao.class, SaveSummaryDaoImpl.requiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migrations are declared for this database.
        return new HashSet();
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return new ArrayList();
    }

    @Override
    public final SaveEntityDao saveDao() {
        SaveEntityDao saveDao;
        // This is the unlocked fast path once the DAO exists; the second check inside synchronized
        // stops two first callers from creating two SaveEntityDaoImpl objects.
        if (this._saveDao != null) {
            return this._saveDao;
        }
        synchronized (this) {
            if (this._saveDao == null) {
                this._saveDao = new SaveEntityDaoImpl(this);
            }
            saveDao = this._saveDao;
        }
        return saveDao;
    }

    @Override
    public final SaveSummaryDao saveSummaryDao() {
        SaveSummaryDao saveSummaryDao;
        // This uses the same double-checked pattern as saveDao on the same monitor, so building
        // one DAO briefly blocks a first call for the other.
        if (this._saveSummaryDao != null) {
            return this._saveSummaryDao;
        }
        synchronized (this) {
            if (this._saveSummaryDao == null) {
                this._saveSummaryDao = new SaveSummaryDaoImpl(this);
            }
            saveSummaryDao = this._saveSummaryDao;
        }
        return saveSummaryDao;
    }
}
