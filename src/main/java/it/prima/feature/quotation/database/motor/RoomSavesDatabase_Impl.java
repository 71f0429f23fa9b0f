package it.prima.feature.quotation.database.motor;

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
import o.InvalidationTracker;
import o.Migration;
import o.AutoMigrationSpec;
import o.OpenHelperDelegate;
import o.SaveDao;
import o.SaveDao_Impl;
import o.SaveSummaryDao;
import o.SaveSummaryDao_Impl;
import o.SqlDatabase;
import o.TableInfo;

/**
 * Opens the database holding SaveEntity and SaveSummaryEntity, checks both schemas on open and
 * hands out one shared instance of each DAO.
 */
public final class RoomSavesDatabase_Impl extends RoomSavesDatabase {
    private volatile SaveDao _saveDao;
    private volatile SaveSummaryDao _saveSummaryDao;

    @Override
    public final ConnectionWrapper createOpenHelper(DatabaseConfiguration config) {
        DatabaseConfiguration databaseConfiguration = config;
        OpenHelperDelegate _openCallback = new OpenHelperDelegate(databaseConfiguration, new OpenHelperDelegate.Callback(81) {
            @Override
            public final void createAllTables(SqlDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SaveEntity` (`id` TEXT NOT NULL, `plateNumber` TEXT NOT NULL, `blob` BLOB NOT NULL, PRIMARY KEY(`id`))");
                // SaveSummaryEntity repeats id, plateNumber and blob and adds creationDate; every
                // column is NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SaveSummaryEntity` (`id` TEXT NOT NULL, `plateNumber` TEXT NOT NULL, `creationDate` TEXT NOT NULL, `blob` BLOB NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row with id 42. The stored hash must stay
                // identical to the first hash passed to OpenHelperDelegate below.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '20035f081ea89222bd40935dce3c582d')");
            }

            @Override
            public final void dropAllTables(SqlDatabase _db) {
                // Both tables are dropped, so neither is left behind when the schema is recreated.
                _db.execSQL("DROP TABLE IF EXISTS `SaveEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `SaveSummaryEntity`");
                if (RoomSavesDatabase_Impl.this.callbacks != null) {
                    for (DatabaseHolder.Callback callback : RoomSavesDatabase_Impl.this.callbacks) {
                        // registered callbacks have nothing to do at this point
                    }
                }
            }

            @Override
            public final void onCreate(SqlDatabase _db) {
                if (RoomSavesDatabase_Impl.this.callbacks != null) {
                    for (DatabaseHolder.Callback callback : RoomSavesDatabase_Impl.this.callbacks) {
                        // registered callbacks have nothing to do at this point
                    }
                }
            }

            @Override
            public final void onOpen(SqlDatabase _db) {
                // Assigned before onCreate and the callbacks run, so anything reading this field
                // sees the connection just opened.
                RoomSavesDatabase_Impl.this.database = _db;
                RoomSavesDatabase_Impl.this.onCreate(_db);
                if (RoomSavesDatabase_Impl.this.callbacks != null) {
                    for (DatabaseHolder.Callback callback : RoomSavesDatabase_Impl.this.callbacks) {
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
                Map<String, TableInfo.Column> _columnsSaveEntity = new HashMap<>(3);
                // Only id has primary-key position 1; the other columns are 0, matching PRIMARY
                // KEY(`id`).
                _columnsSaveEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, (String) null, 1));
                _columnsSaveEntity.put("plateNumber", new TableInfo.Column("plateNumber", "TEXT", true, 0, (String) null, 1));
                _columnsSaveEntity.put("blob", new TableInfo.Column("blob", "BLOB", true, 0, (String) null, 1));
                TableInfo _infoSaveEntity = new TableInfo("SaveEntity", _columnsSaveEntity, new HashSet<>(0), new HashSet<>(0));
                TableInfo _existingSaveEntity = TableInfo.read(_db, "SaveEntity");
                // Validation stops at the first table that differs, so a broken SaveEntity hides
                // any problem in SaveSummaryEntity.
                if (!_infoSaveEntity.equals(_existingSaveEntity)) {
                    return new OpenHelperDelegate.ValidationResult(false, "SaveEntity(it.prima.feature.quotation.database.motor.entities.SaveEntity).\n Expected:\n" + _infoSaveEntity + "\n" + " Found:\n" + _existingSaveEntity);
                }
                Map<String, TableInfo.Column> _columnsSaveSummaryEntity = new HashMap<>(4);
                _columnsSaveSummaryEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, (String) null, 1));
                _columnsSaveSummaryEntity.put("plateNumber", new TableInfo.Column("plateNumber", "TEXT", true, 0, (String) null, 1));
                // Each column listed here must agree with the CREATE statement for
                // SaveSummaryEntity in name, type and nullability.
                _columnsSaveSummaryEntity.put("creationDate", new TableInfo.Column("creationDate", "TEXT", true, 0, (String) null, 1));
                _columnsSaveSummaryEntity.put("blob", new TableInfo.Column("blob", "BLOB", true, 0, (String) null, 1));
                // The two empty sets mean no foreign keys and no indices are expected.
                TableInfo _infoSaveSummaryEntity = new TableInfo("SaveSummaryEntity", _columnsSaveSummaryEntity, new HashSet<>(0), new HashSet<>(0));
                TableInfo _existingSaveSummaryEntity = TableInfo.read(_db, "SaveSummaryEntity");
                if (!_infoSaveSummaryEntity.equals(_existingSaveSummaryEntity)) {
                    return new OpenHelperDelegate.ValidationResult(false, "SaveSummaryEntity(it.prima.feature.quotation.database.motor.entities.SaveSummaryEntity).\n Expected:\n" + _infoSaveSummaryEntity + "\n" + " Found:\n" + _existingSaveSummaryEntity);
                }
                return new OpenHelperDelegate.ValidationResult(true, (String) null);
            }
        }, "20035f081ea89222bd40935dce3c582d", "c51045f41d6d7c7a23f943b2f313f37c");
        ConnectionWrapper.Configuration.Builder _sqliteConfig = ConnectionWrapper.Configuration.builder(databaseConfiguration.context);
        _sqliteConfig.name = databaseConfiguration.name;
        _sqliteConfig.callback = _openCallback;
        return databaseConfiguration.sqliteOpenHelperFactory.create(_sqliteConfig.build());
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both tables are tracked for changes; a new table must be added to this array as well.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), new String[]{"SaveEntity", "SaveSummaryEntity"});
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(SaveDao.class, SaveDao_Impl.getRequiredConverters());
        // One entry per DAO; a new DAO needs its own entry here.
        _typeConvertersMap.put(SaveSummaryDao.class, SaveSummaryDao_Impl.getRequiredConverters());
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
    public final SaveDao saveDao() {
        SaveDao saveDao;
        // Fast path without the lock. The volatile field makes a DAO published by another thread
        // visible fully built.
        if (this._saveDao != null) {
            return this._saveDao;
        }
        synchronized (this) {
            // Checked again under the lock so racing callers never build two DAOs.
            if (this._saveDao == null) {
                this._saveDao = new SaveDao_Impl(this);
            }
            saveDao = this._saveDao;
        }
        return saveDao;
    }

    @Override
    public final SaveSummaryDao saveSummaryDao() {
        SaveSummaryDao saveSummaryDao;
        if (this._saveSummaryDao != null) {
            return this._saveSummaryDao;
        }
        // Uses the same lock as saveDao, so creating either DAO briefly blocks creating the other.
        synchronized (this) {
            if (this._saveSummaryDao == null) {
                this._saveSummaryDao = new SaveSummaryDao_Impl(this);
            }
            saveSummaryDao = this._saveSummaryDao;
        }
        return saveSummaryDao;
    }
}
