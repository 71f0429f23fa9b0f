/*
 * Implements a Room database at schema version 5 that holds one table, IssuingCompanyEntity, keyed
 * by a text slug with a blob payload. createOpenHelper wires an anonymous RoomOpenHelper delegate
 * into the SQLite open helper from the configuration. The delegate creates, drops, validates and
 * opens the schema, and it forwards each lifecycle event to the registered callbacks. onOpen
 * stores the live database and starts the invalidation tracker, which watches the one table. The
 * DAO is built on first request and shared after that, and clearAllTables empties the table inside
 * a transaction.
 */
package it.prima.feature.issuingcompany.database;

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
import common.IssuingCompaniesDao;
import o.IssuingCompanyDaoImpl;

public final class RoomIssuingCompaniesDatabase_Impl extends RoomIssuingCompaniesDatabase {
  /**
   * Written once under the lock in issuingCompaniesDao. Because it is volatile, a thread that
   * reads it without the lock sees a fully built DAO.
   */
  private volatile IssuingCompaniesDao _issuingCompanyDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 5 is the schema version that RoomOpenHelper compares with the stored version to decide
    // whether to create, migrate or accept the file.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // slug is the only primary-key column, so inserting an existing slug collides with that
        // row rather than adding a second one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `IssuingCompanyEntity` (`slug` TEXT NOT NULL, `blob` BLOB NOT NULL, PRIMARY KEY(`slug`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here matches the identity hash passed to RoomOpenHelper below. Room
        // compares the two on open, and INSERT OR REPLACE on a fixed id keeps exactly one hash
        // row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e9fb4a8c287bbe7bbecb797f472d36aa')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Runs on destructive migration, so every stored issuing company is lost. Callbacks are
        // told only after the drop.
        db.execSQL("DROP TABLE IF EXISTS `IssuingCompanyEntity`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Runs after createAllTables on a brand-new file, so callbacks see the tables already in
        // place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // Must be set before internalInitInvalidationTracker, which works on this database, and
        // before user callbacks, which may run queries.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Removes Room's FTS sync triggers before any migration step runs. This is needed only if
        // such triggers exist.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsIssuingCompanyEntity = new HashMap<String, TableInfo.Column>(2);
        // Arguments are name, type, not-null and primary-key position. slug is not null and is key
        // column 1, while blob below is not null and has position 0, meaning it is not part of the
        // key.
        _columnsIssuingCompanyEntity.put("slug", new TableInfo.Column("slug", "TEXT", true, 1, null, 1));
        _columnsIssuingCompanyEntity.put("blob", new TableInfo.Column("blob", "BLOB", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIssuingCompanyEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIssuingCompanyEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIssuingCompanyEntity = new TableInfo("IssuingCompanyEntity", _columnsIssuingCompanyEntity, _foreignKeysIssuingCompanyEntity, _indicesIssuingCompanyEntity);
        // Reads the table as it exists on disk, so a schema changed by a migration is checked
        // against the entity definition.
        final TableInfo _existingIssuingCompanyEntity = TableInfo.read(db, "IssuingCompanyEntity");
        // Any difference fails the check, for example blob left nullable or slug missing from the
        // key, and the message carries both the expected and the found layouts.
        if (!_infoIssuingCompanyEntity.equals(_existingIssuingCompanyEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "IssuingCompanyEntity(it.prima.feature.issuingcompany.database.IssuingCompanyEntity).\n"
                  + " Expected:\n" + _infoIssuingCompanyEntity + "\n"
                  + " Found:\n" + _existingIssuingCompanyEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }
    }, "e9fb4a8c287bbe7bbecb797f472d36aa", "bb42a8e474799b4b20f11ce1c9cfb263");
    // A null config.name gives the usual SQLite in-memory database, while a non-null name opens
    // that file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openHelper).build();
    // The factory comes from the configuration, so the SQLite implementation can be swapped
    // without changing this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete below runs synchronously.
    super.assertNotMainThread();
    // Opens the database if it is not yet open, which can trigger the create, migrate and open
    // callbacks first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If the delete throws, setTransactionSuccessful is skipped and endTransaction in finally
      // rolls it back, leaving the rows intact.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `IssuingCompanyEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views exist here, so only writes to IssuingCompanyEntity mark observed
    // queries as stale.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, new String[]{"IssuingCompanyEntity"});
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converters that the DAO implementation declares it needs, keyed by the DAO
    // interface, so Room can check they were supplied.
    _typeConvertersMap.put(IssuingCompaniesDao.class, IssuingCompanyDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Empty because no auto-migration specs are declared.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // Returns a new empty list on every call, so Room has no auto-migrations to add.
    return _autoMigrations;
  }

  @Override
  public IssuingCompaniesDao issuingCompaniesDao() {
    // Fast path without locking once the DAO exists.
    if (_issuingCompanyDao != null) {
      return _issuingCompanyDao;
    } else {
      synchronized(this) {
        // Second check under the lock, so two threads that both saw null still create just one
        // DAO.
        if(_issuingCompanyDao == null) {
          _issuingCompanyDao = new IssuingCompanyDaoImpl(this);
        }
        return _issuingCompanyDao;
      }
    }
  }
}
