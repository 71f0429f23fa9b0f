/*
 * Builds the Room-backed SQLite database for home saves, which has one HomeSaveEntity table with a
 * text id as primary key and a non-null binary blob. createOpenHelper sets up an anonymous
 * RoomOpenHelper delegate whose hooks create, drop, validate and open that schema. Room calls
 * these hooks when the file is created, migrated or opened. clearAllTables, the invalidation
 * tracker and the DAO accessor all work on that same table. The DAO is built lazily once and then
 * shared by every caller of homeSaveDao.
 */
package it.prima.feature.quotation.database.home;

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
import o.HomeSaveDao;
import o.HomeSaveDao_Impl;

public final class RoomHomeSavesDatabase_Impl extends RoomHomeSavesDatabase {
    /**
     * Volatile, so a DAO assigned under the lock in homeSaveDao is seen by threads that read the
     * field on the unlocked fast path.
     */
    private volatile HomeSaveDao _homeSaveDao;

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        DatabaseConfiguration databaseConfiguration = config;
        // The delegate receives the schema version, and the two strings after it are the hashes
        // RoomOpenHelper compares with room_master_table when the file is opened.
        RoomOpenHelper _openCallback = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(28) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `HomeSaveEntity` (`id` TEXT NOT NULL, `blob` BLOB NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records the identity hash in the master table; it must equal the first hash
                // given to RoomOpenHelper, or a later open treats the schema as changed.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6c563707afb7205a9cd43cdf6098ba7c')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `HomeSaveEntity`");
                // mCallbacks is null when no callbacks were registered; callbacks hear of the
                // destructive wipe only after the table is already dropped.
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
                mDatabase = _db;
                // Tracking is set up on this database before the registered onOpen callbacks run,
                // so table-change notifications already work inside them.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onOpen(_db);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                Map<String, TableInfo.Column> _columnsHomeSaveEntity = new HashMap<>(2);
                // Column arguments are name, SQL type, not-null, primary-key position and default;
                // id sits at key position 1, while blob has 0, meaning it is not part of the key.
                _columnsHomeSaveEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, (String) null, 1));
                _columnsHomeSaveEntity.put("blob", new TableInfo.Column("blob", "BLOB", true, 0, (String) null, 1));
                TableInfo _infoHomeSaveEntity = new TableInfo("HomeSaveEntity", _columnsHomeSaveEntity, new HashSet<>(0), new HashSet<>(0));
                TableInfo _existingHomeSaveEntity = TableInfo.read(_db, "HomeSaveEntity");
                // Any difference from the live table, such as a missing column or a changed type,
                // yields a failing result whose message shows both shapes.
                if (!_infoHomeSaveEntity.equals(_existingHomeSaveEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "HomeSaveEntity(it.prima.feature.quotation.database.home.HomeSaveEntity).\n Expected:\n" + _infoHomeSaveEntity + "\n" + " Found:\n" + _existingHomeSaveEntity);
                }
                return new RoomOpenHelper.ValidationResult(true, (String) null);
            }
        }, "6c563707afb7205a9cd43cdf6098ba7c", "958d1dc59d465f61078eab707468cdfb");
        // A null database name in the configuration gives an in-memory database instead of a file.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context)
                .name(databaseConfiguration.name).callback(_openCallback).build();
        return databaseConfiguration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public final void clearAllTables() {
        // Room throws here on the main thread unless main-thread queries were allowed on the
        // builder.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // If the DELETE throws, setTransactionSuccessful is skipped and endTransaction in
            // finally rolls the transaction back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `HomeSaveEntity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // Only HomeSaveEntity is watched, with no shadow tables or views mapped, so observers hear
        // only of changes to that table.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), new String[]{"HomeSaveEntity"});
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Maps the DAO interface to the converter classes its implementation requires, so Room can
        // check that they were supplied.
        _typeConvertersMap.put(HomeSaveDao.class, HomeSaveDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs or auto-migrations are declared, so this set and the list below
        // are empty.
        return new HashSet();
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return new ArrayList();
    }

    @Override
    public final HomeSaveDao homeSaveDao() {
        HomeSaveDao homeSaveDao2;
        // Fast path without locking; the synchronized block checks again so two racing first
        // callers never build two instances.
        if (this._homeSaveDao != null) {
            return this._homeSaveDao;
        }
        synchronized (this) {
            if (this._homeSaveDao == null) {
                this._homeSaveDao = new HomeSaveDao_Impl(this);
            }
            homeSaveDao2 = this._homeSaveDao;
        }
        return homeSaveDao2;
    }
}
