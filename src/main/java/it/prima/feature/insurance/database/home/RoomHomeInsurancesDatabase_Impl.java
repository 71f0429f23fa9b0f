/*
 * Room database for one table, HomeInsuranceEntity, with an id column and an opaque blob column,
 * served through a single HomeInsuranceDao. createOpenHelper hands Room a delegate that creates,
 * drops, opens and validates that schema. Opening stores the database handle and starts the
 * invalidation tracker, which watches only this table. clearAllTables empties the table inside a
 * transaction. homeInsurancesDao builds the DAO lazily, at most once per database instance.
 */
package it.prima.feature.insurance.database.home;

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
import o.HomeInsuranceDao;
import o.HomeInsuranceDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomHomeInsurancesDatabase_Impl extends RoomHomeInsurancesDatabase {
  // Written only under the lock in homeInsurancesDao; volatile so a thread reading it without the
  // lock still sees a fully constructed DAO.
  private volatile HomeInsuranceDao _homeInsuranceDao;

  // The delegate below does all schema work; the factory from the configuration builds the real
  // SQLite helper under the configured database name.
  @Override
  protected final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // Schema version 26 goes to Room, which compares it with the stored version to decide whether
    // a migration must run.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(26) {
      @Override
      public final void createAllTables(final SupportSQLiteDatabase db) {
        // id is the primary key, so each id appears at most once; all other entity data sits in
        // the blob column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HomeInsuranceEntity` (`id` TEXT NOT NULL, `blob` BLOB NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity string in row 42; the same string is passed to RoomOpenHelper
        // below so a later open can detect a schema mismatch.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '01059d185a592e0ed09aa2091f04765d')");
      }

      @Override
      public final void dropAllTables(final SupportSQLiteDatabase db) {
        // Drops only the data table, then tells every registered callback that a destructive
        // migration took place.
        db.execSQL("DROP TABLE IF EXISTS `HomeInsuranceEntity`");
        // mCallbacks is null when no callbacks were registered, so each callback loop is guarded.
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public final void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public final void onOpen(final SupportSQLiteDatabase db) {
        // Set before the tracker and callbacks run so that both work against the newly opened
        // database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public final void onPreMigrate(final SupportSQLiteDatabase db) {
        // Clears any FTS sync triggers before a migration starts.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public final void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Builds the expected table description and compares it with what TableInfo.read finds on
      // disk; a mismatch marks the schema invalid.
      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsHomeInsuranceEntity = new HashMap<String, TableInfo.Column>(2);
        // The primary-key position is 1 for id, making it the only key column, and 0 for blob,
        // which keeps blob out of the key.
        _columnsHomeInsuranceEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsHomeInsuranceEntity.put("blob", new TableInfo.Column("blob", "BLOB", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeInsuranceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeInsuranceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeInsuranceEntity = new TableInfo("HomeInsuranceEntity", _columnsHomeInsuranceEntity, _foreignKeysHomeInsuranceEntity, _indicesHomeInsuranceEntity);
        final TableInfo _existingHomeInsuranceEntity = TableInfo.read(db, "HomeInsuranceEntity");
        // The failure message prints both the expected and the found table, so the differing
        // column can be read off directly.
        if (!_infoHomeInsuranceEntity.equals(_existingHomeInsuranceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "HomeInsuranceEntity(it.prima.feature.insurance.database.home.HomeInsuranceEntity).\n"
                  + " Expected:\n" + _infoHomeInsuranceEntity + "\n"
                  + " Found:\n" + _existingHomeInsuranceEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "01059d185a592e0ed09aa2091f04765d", "d7683163d7b6577406973de8993c621b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name).callback(_openHelper).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final void clearAllTables() {
    // Fails on the main thread unless the configuration allows main-thread queries, because the
    // delete below is blocking I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `HomeInsuranceEntity`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when the delete throws; setTransactionSuccessful was then never reached, so the
      // delete is rolled back.
      super.endTransaction();
    }
  }

  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The shadow-table and view maps are empty because the schema has no FTS tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, new String[]{"HomeInsuranceEntity"});
  }

  // Maps the DAO interface to the converters its implementation declares, so Room can check that
  // each one was supplied.
  @Override
  protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HomeInsuranceDao.class, HomeInsuranceDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set, and getAutoMigrations below an empty list, because no auto-migrations
  // are declared.
  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // The first check skips the lock once the DAO exists; the second, inside synchronized, keeps two
  // threads from both building one, so all callers share one instance.
  @Override
  public final HomeInsuranceDao homeInsurancesDao() {
    if (_homeInsuranceDao != null) {
      return _homeInsuranceDao;
    } else {
      synchronized(this) {
        if(_homeInsuranceDao == null) {
          _homeInsuranceDao = new HomeInsuranceDao_Impl(this);
        }
        return _homeInsuranceDao;
      }
    }
  }
}
