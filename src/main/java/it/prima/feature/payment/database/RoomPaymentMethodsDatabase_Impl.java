/*
 * Implements a Room database at schema version 1 with one table, PaymentMethodEntity, whose rows
 * are identified by the triple of insurance id, save id and token. createOpenHelper hands an
 * anonymous RoomOpenHelper delegate to the SQLite open helper factory taken from the
 * configuration. That delegate creates, drops and validates the schema, and it relays lifecycle
 * events to the registered callbacks. onOpen stores the database and starts change tracking. The
 * class also reports type converters and auto-migrations, which are none, and empties the table
 * transactionally.
 */
package it.prima.feature.payment.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import common.PaymentMethodDao;
import o.PaymentMethodDaoImpl;

/**
 * Database holding the PaymentMethodEntity table, read through its DAO. The DAO is built lazily,
 * once per database instance.
 */
public final class RoomPaymentMethodsDatabase_Impl extends RoomPaymentMethodsDatabase {
  /**
   * Volatile so the unlocked read in paymentMethodDao never sees a half-constructed DAO published
   * by another thread.
   */
  private volatile PaymentMethodDao _paymentMethodDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Version 1 is the schema version checked against the stored one on open. A higher stored or
    // expected version leads RoomOpenHelper into its migration path.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // The key spans three columns, so the same token under two insurance ids, for example
        // ins-A and ins-B, gives two rows. pay_pal_email and the credit_card_ columns have no NOT
        // NULL, so a row can fill one group and leave the other null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PaymentMethodEntity` (`insuranceId` TEXT NOT NULL, `saveId` TEXT NOT NULL, `token` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `isErasable` INTEGER NOT NULL, `pay_pal_email` TEXT, `credit_card_formattedExpirationDate` TEXT, `credit_card_number` TEXT, `credit_card_rawNetwork` TEXT, PRIMARY KEY(`insuranceId`, `saveId`, `token`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Must carry the same hash as the first string passed to RoomOpenHelper below. INSERT OR
        // REPLACE on a fixed id keeps a single hash row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '17518362d2f1f7e705a2859f6711671b')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Used for destructive migration, which discards every saved payment method before
        // callbacks are notified.
        db.execSQL("DROP TABLE IF EXISTS `PaymentMethodEntity`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Invoked only for a newly created file, after createAllTables has run.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // Assigned before the tracker is initialised and before callbacks run, since both may use
        // this database.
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
        // Clears Room's FTS sync triggers ahead of migration steps, which matters only if any
        // exist in the file.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        // Sized for the nine columns added below.
        final HashMap<String, TableInfo.Column> _columnsPaymentMethodEntity = new HashMap<String, TableInfo.Column>(9);
        // Key positions 1, 2 and 3 for insuranceId, saveId and token must match the PRIMARY KEY
        // order in the CREATE statement, or the comparison below fails.
        _columnsPaymentMethodEntity.put("insuranceId", new TableInfo.Column("insuranceId", "TEXT", true, 1, null, 1));
        _columnsPaymentMethodEntity.put("saveId", new TableInfo.Column("saveId", "TEXT", true, 2, null, 1));
        _columnsPaymentMethodEntity.put("token", new TableInfo.Column("token", "TEXT", true, 3, null, 1));
        _columnsPaymentMethodEntity.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, 1));
        _columnsPaymentMethodEntity.put("isErasable", new TableInfo.Column("isErasable", "INTEGER", true, 0, null, 1));
        // not-null is false for pay_pal_email and the three credit_card_ columns, matching the
        // nullable columns in the CREATE statement, while the first five columns are true.
        _columnsPaymentMethodEntity.put("pay_pal_email", new TableInfo.Column("pay_pal_email", "TEXT", false, 0, null, 1));
        _columnsPaymentMethodEntity.put("credit_card_formattedExpirationDate", new TableInfo.Column("credit_card_formattedExpirationDate", "TEXT", false, 0, null, 1));
        _columnsPaymentMethodEntity.put("credit_card_number", new TableInfo.Column("credit_card_number", "TEXT", false, 0, null, 1));
        _columnsPaymentMethodEntity.put("credit_card_rawNetwork", new TableInfo.Column("credit_card_rawNetwork", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentMethodEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentMethodEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentMethodEntity = new TableInfo("PaymentMethodEntity", _columnsPaymentMethodEntity, _foreignKeysPaymentMethodEntity, _indicesPaymentMethodEntity);
        // Reads the live layout from disk so the result of creation or migration can be compared
        // with the expected entity.
        final TableInfo _existingPaymentMethodEntity = TableInfo.read(db, "PaymentMethodEntity");
        // Any mismatch fails the check, for example token missing from the key or isDefault made
        // nullable. The message then lists the expected and the found table.
        if (!_infoPaymentMethodEntity.equals(_existingPaymentMethodEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PaymentMethodEntity(it.prima.feature.payment.database.PaymentMethodEntity).\n"
                  + " Expected:\n" + _infoPaymentMethodEntity + "\n"
                  + " Found:\n" + _existingPaymentMethodEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }
    }, "17518362d2f1f7e705a2859f6711671b", "ad6f5454556dc931cd020bb460aa274c");
    // Names the file from the configuration, and a null name follows the usual SQLite in-memory
    // behaviour. The RoomOpenHelper becomes the callback that receives the lifecycle events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openHelper).build();
    // Builds the helper with the factory supplied in the configuration rather than a fixed
    // implementation.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Rejects main-thread calls, since the delete blocks while it runs.
    super.assertNotMainThread();
    // Getting the writable database can first open it and run the create, migrate or open
    // callbacks.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Without setTransactionSuccessful, the endTransaction in finally rolls back, so a failed
      // delete leaves all rows in place.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `PaymentMethodEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only PaymentMethodEntity is tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, new String[]{"PaymentMethodEntity"});
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO gets its converter entry, keyed by the DAO class.
    _typeConvertersMap.put(PaymentMethodDao.class, PaymentMethodDaoImpl.requiredConverters());
    // A map with a single entry, since this database exposes one DAO.
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // No auto-migration specs are declared, so the set stays empty.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // A fresh empty list, so no auto-migrations are applied between versions.
    return _autoMigrations;
  }

  @Override
  public PaymentMethodDao paymentMethodDao() {
    // Lock-free return once the DAO has been published.
    if (_paymentMethodDao != null) {
      return _paymentMethodDao;
    } else {
      synchronized(this) {
        // Rechecked while holding the lock, so racing threads that both saw null end up sharing
        // one PaymentMethodDaoImpl.
        if(_paymentMethodDao == null) {
          _paymentMethodDao = new PaymentMethodDaoImpl(this);
        }
        return _paymentMethodDao;
      }
    }
  }
}
