/*
 * Room database for one table, InsuranceEntity, whose rows hold an id, a plate number, a code and
 * an opaque blob, served through a single BaseInsuranceDao. createOpenHelper hands Room a delegate
 * that creates, drops, opens and validates that schema. Opening stores the database handle and
 * starts the invalidation tracker, which watches only this table. clearAllTables empties the table
 * inside a transaction. insurancesDao creates an InsuranceDao lazily, at most once per database
 * instance.
 */
package it.prima.feature.insurance.database.motor;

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
import o.BaseInsuranceDao;
import o.InsuranceDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomInsurancesDatabase_Impl extends RoomInsurancesDatabase {
  // Written only under the lock in insurancesDao; volatile so a thread reading it without the lock
  // still sees a fully constructed DAO.
  private volatile BaseInsuranceDao _insuranceDao;

  // The delegate below does all schema work; the factory from the configuration builds the real
  // SQLite helper under the configured database name.
  @Override
  protected final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // Schema version 95 goes to Room, which compares it with the stored version to decide whether
    // a migration must run.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(95) {
      @Override
      public final void createAllTables(final SupportSQLiteDatabase db) {
        // All four columns are NOT NULL and only id is the key, so rows may share a plateNumber or
        // a code but never an id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `InsuranceEntity` (`id` TEXT NOT NULL, `plateNumber` TEXT NOT NULL, `code` TEXT NOT NULL, `blob` BLOB NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity string in row 42; the same string is passed to RoomOpenHelper
        // below so a later open can detect a schema mismatch.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4179a2d3aa25ae70651c91c4d64fdd00')");
      }

      @Override
      public final void dropAllTables(final SupportSQLiteDatabase db) {
        // Drops only the data table, then tells every registered callback that a destructive
        // migration took place.
        db.execSQL("DROP TABLE IF EXISTS `InsuranceEntity`");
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
      // disk; any column differing in name, type, nullability or key position makes the schema
      // invalid.
      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsInsuranceEntity = new HashMap<String, TableInfo.Column>(4);
        // The primary-key position is 1 for id and 0 for the other three columns, so id alone
        // forms the key.
        _columnsInsuranceEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsInsuranceEntity.put("plateNumber", new TableInfo.Column("plateNumber", "TEXT", true, 0, null, 1));
        _columnsInsuranceEntity.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
        _columnsInsuranceEntity.put("blob", new TableInfo.Column("blob", "BLOB", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInsuranceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInsuranceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInsuranceEntity = new TableInfo("InsuranceEntity", _columnsInsuranceEntity, _foreignKeysInsuranceEntity, _indicesInsuranceEntity);
        final TableInfo _existingInsuranceEntity = TableInfo.read(db, "InsuranceEntity");
        // The failure message prints both the expected and the found table, so the differing
        // column can be read off directly.
        if (!_infoInsuranceEntity.equals(_existingInsuranceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "InsuranceEntity(it.prima.feature.insurance.database.motor.InsuranceEntity).\n"
                  + " Expected:\n" + _infoInsuranceEntity + "\n"
                  + " Found:\n" + _existingInsuranceEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4179a2d3aa25ae70651c91c4d64fdd00", "463704e6523a4dff9c586834fabd072a");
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
      _db.execSQL("DELETE FROM `InsuranceEntity`");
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
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, new String[]{"InsuranceEntity"});
  }

  // Keys the converters that InsuranceDao declares under the BaseInsuranceDao type, the type
  // insurancesDao returns.
  @Override
  protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BaseInsuranceDao.class, InsuranceDao.getRequiredConverters());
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
  // threads from both building one, so all callers share one InsuranceDao.
  @Override
  public final BaseInsuranceDao insurancesDao() {
    if (_insuranceDao != null) {
      return _insuranceDao;
    } else {
      synchronized(this) {
        if(_insuranceDao == null) {
          _insuranceDao = new InsuranceDao(this);
        }
        return _insuranceDao;
      }
    }
  }
}
