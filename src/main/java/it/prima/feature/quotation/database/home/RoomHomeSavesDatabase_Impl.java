package it.prima.feature.quotation.database.home;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o.DatabaseHolder;
import o.ConnectionWrapper;
import o.CursorQueryHelper;
import o.DatabaseConfiguration;
import o.HomeSaveDao;
import o.HomeSaveDao_Impl;
import o.InvalidationTracker;
import o.Migration;
import o.AutoMigrationSpec;
import o.OpenHelperDelegate;
import o.SqlDatabase;
import o.TableInfo;

/**
 * Opens the database holding HomeSaveEntity, checks its schema on open and hands out one shared
 * HomeSaveDao.
 */
public final class RoomHomeSavesDatabase_Impl extends RoomHomeSavesDatabase {
    private volatile HomeSaveDao _homeSaveDao;

    @Override
    public final ConnectionWrapper createOpenHelper(DatabaseConfiguration config) {
        DatabaseConfiguration databaseConfiguration = config;
        OpenHelperDelegate _openCallback = new OpenHelperDelegate(databaseConfiguration, new OpenHelperDelegate.Callback(28) {
            @Override
            public final void createAllTables(SqlDatabase _db) {
                // IF NOT EXISTS makes running this again on an existing file harmless.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `HomeSaveEntity` (`id` TEXT NOT NULL, `blob` BLOB NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row with id 42. The stored hash must stay
                // identical to the first hash passed to OpenHelperDelegate below.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6c563707afb7205a9cd43cdf6098ba7c')");
            }

            @Override
            public final void dropAllTables(SqlDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `HomeSaveEntity`");
                if (RoomHomeSavesDatabase_Impl.this.callbacks != null) {
                    for (DatabaseHolder.Callback callback : RoomHomeSavesDatabase_Impl.this.callbacks) {
                        // registered callbacks have nothing to do at this point
                    }
                }
            }

            @Override
            public final void onCreate(SqlDatabase _db) {
                if (RoomHomeSavesDatabase_Impl.this.callbacks != null) {
                    for (DatabaseHolder.Callback callback : RoomHomeSavesDatabase_Impl.this.callbacks) {
                        // registered callbacks have nothing to do at this point
                    }
                }
            }

            @Override
            public final void onOpen(SqlDatabase _db) {
                // Assigned before onCreate and the callbacks run, so anything reading this field
                // sees the connection just opened.
                RoomHomeSavesDatabase_Impl.this.database = _db;
                RoomHomeSavesDatabase_Impl.this.onCreate(_db);
                if (RoomHomeSavesDatabase_Impl.this.callbacks != null) {
                    for (DatabaseHolder.Callback callback : RoomHomeSavesDatabase_Impl.this.callbacks) {
                        callback.onOpen(_db);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SqlDatabase _db) {
                // Runs before any migration step touches the tables.
                CursorQueryHelper.prepareForMigration(_db);
            }

            @Override
            public final void onPostMigrate(SqlDatabase _db) {
            }

            @Override
            public final OpenHelperDelegate.ValidationResult onValidateSchema(SqlDatabase _db) {
                Map<String, TableInfo.Column> _columnsHomeSaveEntity = new HashMap<>(2);
                // id is primary-key position 1 and blob is 0, matching PRIMARY KEY(`id`) in
                // createAllTables; both are NOT NULL.
                _columnsHomeSaveEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, (String) null, 1));
                _columnsHomeSaveEntity.put("blob", new TableInfo.Column("blob", "BLOB", true, 0, (String) null, 1));
                // The two empty sets mean the expected table has no foreign keys and no indices.
                TableInfo _infoHomeSaveEntity = new TableInfo("HomeSaveEntity", _columnsHomeSaveEntity, new HashSet<>(0), new HashSet<>(0));
                TableInfo _existingHomeSaveEntity = TableInfo.read(_db, "HomeSaveEntity");
                // On a mismatch the result carries both the expected and the found table
                // description, so the log shows the difference.
                if (!_infoHomeSaveEntity.equals(_existingHomeSaveEntity)) {
                    return new OpenHelperDelegate.ValidationResult(false, "HomeSaveEntity(it.prima.feature.quotation.database.home.HomeSaveEntity).\n Expected:\n" + _infoHomeSaveEntity + "\n" + " Found:\n" + _existingHomeSaveEntity);
                }
                return new OpenHelperDelegate.ValidationResult(true, (String) null);
            }
        }, "6c563707afb7205a9cd43cdf6098ba7c", "958d1dc59d465f61078eab707468cdfb");
        ConnectionWrapper.Configuration.Builder _sqliteConfig = ConnectionWrapper.Configuration.builder(databaseConfiguration.context);
        _sqliteConfig.name = databaseConfiguration.name;
        _sqliteConfig.callback = _openCallback;
        return databaseConfiguration.sqliteOpenHelperFactory.create(_sqliteConfig.build());
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Only HomeSaveEntity is tracked for changes; a new table must be added to this array as
        // well.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), new String[]{"HomeSaveEntity"});
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(HomeSaveDao.class, HomeSaveDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return new ArrayList();
    }

    @Override
    public final HomeSaveDao homeSaveDao() {
        HomeSaveDao homeSaveDao2;
        // Fast path without the lock. The field is volatile, so a DAO published by another thread
        // is seen fully built.
        if (this._homeSaveDao != null) {
            return this._homeSaveDao;
        }
        synchronized (this) {
            // Checked again under the lock so two racing callers never build two DAOs.
            if (this._homeSaveDao == null) {
                this._homeSaveDao = new HomeSaveDao_Impl(this);
            }
            homeSaveDao2 = this._homeSaveDao;
        }
        return homeSaveDao2;
    }
}
