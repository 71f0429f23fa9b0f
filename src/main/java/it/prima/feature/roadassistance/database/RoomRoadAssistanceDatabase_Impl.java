/*
 * Defines the SQLite schema for one table of road assistance requests, checks a live database
 * against it, and hands out the data access object. An anonymous callback passed into the helper
 * built in extraCallbackWithResult creates or drops the table, runs the registered callbacks when
 * a database is opened, and compares the table it finds with an expected column description. The
 * other overrides report that single table name, one converter entry for the DAO and no automatic
 * migrations. The DAO is built on first request and then reused for the life of this database
 * object.
 */
package it.prima.feature.roadassistance.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.RoadAssistanceRequestDao;
import dao.RoadAssistanceRequestDao_Impl;
import o.A2a;
import o.A8;
import o.B0;
import o.B5;
import o.B6;
import o.C1;
import o.C5a;
import o.C5c;
import o.Ca;
import o.WebViewAssetContentserializer;
import o.getGroupOfPlatformPermission;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomRoadAssistanceDatabase_Impl extends RoomRoadAssistanceDatabase {
  // Created lazily by roadAssistanceRequestDao; volatile so a thread that sees it non-null also
  // sees a fully built instance.
  private volatile RoadAssistanceRequestDao _roadAssistanceRequestDao;

  @Override
  public final C5c extraCallbackWithResult(WebViewAssetContentserializer configuration) {
    final A8 _openHelper = new A8(configuration, new A8.onActivityLayout(2) {
      @Override
      public final void extraCallbackWithResult(C5a db) {
        // Fourteen columns, with id as the sole primary key; the target_location_ columns are NOT
        // NULL while the status_last_position_ columns and the other status details may be null.
        db.ICustomTabsCallback("CREATE TABLE IF NOT EXISTS `RoadAssistanceRequestEntity` (`id` TEXT NOT NULL, `insuranceId` TEXT NOT NULL, `creationDate` TEXT NOT NULL, `serviceProviderPhoneNumber` TEXT, `target_location_latitude` REAL NOT NULL, `target_location_longitude` REAL NOT NULL, `target_location_accuracy` REAL NOT NULL, `status_type` TEXT NOT NULL, `status_lastUpdatedAt` TEXT, `status_estimatedTimeToArrival` TEXT, `status_rawErrorType` TEXT, `status_last_position_latitude` REAL, `status_last_position_longitude` REAL, `status_last_position_accuracy` REAL, PRIMARY KEY(`id`))");
        // A one-row bookkeeping table that stores the schema hash beside the entity table.
        db.ICustomTabsCallback("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keyed on id, so running this again overwrites the single row instead
        // of adding a second one.
        db.ICustomTabsCallback("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '39abb5825bff210c6abb46403e43ad4b')");
      }

      @Override
      public final void ICustomTabsCallback(C5a db) {
        // Removes only the entity table; the bookkeeping table is left in place.
        db.ICustomTabsCallback("DROP TABLE IF EXISTS `RoadAssistanceRequestEntity`");
        final List<B0.onActivityLayout> _callbacks = (List<B0.onActivityLayout>) RoomRoadAssistanceDatabase_Impl.this.onMinimized;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            getGroupOfPlatformPermission.extraCallback(db, "");
          }
        }
      }

      @Override
      public final void onActivityLayout(C5a db) {
        final List<B0.onActivityLayout> _callbacks = (List<B0.onActivityLayout>) RoomRoadAssistanceDatabase_Impl.this.onMinimized;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            getGroupOfPlatformPermission.extraCallback(db, "");
          }
        }
      }

      @Override
      public final void extraCallback(C5a db) {
        // The field is set before any callback runs, so code reached from the calls below already
        // sees this open database.
        RoomRoadAssistanceDatabase_Impl.this.onRelationshipValidationResult = db;
        RoomRoadAssistanceDatabase_Impl.this.onActivityLayout(db);
        final List<B0.onActivityLayout> _callbacks = (List<B0.onActivityLayout>) RoomRoadAssistanceDatabase_Impl.this.onMinimized;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // Each registered callback is handed the opened database in list order; a null list
            // skips this step.
            _callbacks.get(_i).onActivityLayout(db);
          }
        }
      }

      @Override
      public final void onPostMessage(C5a db) {
        Ca.extraCallback(db);
      }

      @Override
      public final void onActivityResized(C5a db) {
      }

      @Override
      public final A8.extraCallback onMinimized(C5a db) {
        // The expected column set must mirror the CREATE TABLE statement exactly, because it is
        // compared with what is read back from the database.
        final HashMap<String, C1.onActivityResized> _columnsRoadAssistanceRequestEntity = new HashMap<String, C1.onActivityResized>(14);
        // Only id carries 1 in the fourth argument, matching its role as the only primary key
        // column; the third argument is true exactly for the columns declared NOT NULL.
        _columnsRoadAssistanceRequestEntity.put("id", new C1.onActivityResized("id", "TEXT", true, 1, null, 1));
        _columnsRoadAssistanceRequestEntity.put("insuranceId", new C1.onActivityResized("insuranceId", "TEXT", true, 0, null, 1));
        _columnsRoadAssistanceRequestEntity.put("creationDate", new C1.onActivityResized("creationDate", "TEXT", true, 0, null, 1));
        _columnsRoadAssistanceRequestEntity.put("serviceProviderPhoneNumber", new C1.onActivityResized("serviceProviderPhoneNumber", "TEXT", false, 0, null, 1));
        _columnsRoadAssistanceRequestEntity.put("target_location_latitude", new C1.onActivityResized("target_location_latitude", "REAL", true, 0, null, 1));
        _columnsRoadAssistanceRequestEntity.put("target_location_longitude", new C1.onActivityResized("target_location_longitude", "REAL", true, 0, null, 1));
        _columnsRoadAssistanceRequestEntity.put("target_location_accuracy", new C1.onActivityResized("target_location_accuracy", "REAL", true, 0, null, 1));
        _columnsRoadAssistanceRequestEntity.put("status_type", new C1.onActivityResized("status_type", "TEXT", true, 0, null, 1));
        _columnsRoadAssistanceRequestEntity.put("status_lastUpdatedAt", new C1.onActivityResized("status_lastUpdatedAt", "TEXT", false, 0, null, 1));
        _columnsRoadAssistanceRequestEntity.put("status_estimatedTimeToArrival", new C1.onActivityResized("status_estimatedTimeToArrival", "TEXT", false, 0, null, 1));
        _columnsRoadAssistanceRequestEntity.put("status_rawErrorType", new C1.onActivityResized("status_rawErrorType", "TEXT", false, 0, null, 1));
        _columnsRoadAssistanceRequestEntity.put("status_last_position_latitude", new C1.onActivityResized("status_last_position_latitude", "REAL", false, 0, null, 1));
        _columnsRoadAssistanceRequestEntity.put("status_last_position_longitude", new C1.onActivityResized("status_last_position_longitude", "REAL", false, 0, null, 1));
        _columnsRoadAssistanceRequestEntity.put("status_last_position_accuracy", new C1.onActivityResized("status_last_position_accuracy", "REAL", false, 0, null, 1));
        // The table declares no foreign keys and no indices, so both expected sets are empty and
        // the live table must have none either.
        final HashSet<C1.onActivityLayout> _foreignKeysRoadAssistanceRequestEntity = new HashSet<C1.onActivityLayout>(0);
        final HashSet<C1.ICustomTabsCallback> _indicesRoadAssistanceRequestEntity = new HashSet<C1.ICustomTabsCallback>(0);
        final C1 _infoRoadAssistanceRequestEntity = new C1("RoadAssistanceRequestEntity", _columnsRoadAssistanceRequestEntity, _foreignKeysRoadAssistanceRequestEntity, _indicesRoadAssistanceRequestEntity);
        final C1 _existingRoadAssistanceRequestEntity = C1.ICustomTabsCallback(db, "RoadAssistanceRequestEntity");
        // A single difference in column name, type, nullability, key, foreign key or index makes
        // the descriptions unequal.
        if (! _infoRoadAssistanceRequestEntity.equals(_existingRoadAssistanceRequestEntity)) {
          // The failure result carries both descriptions, expected then found, so a mismatch can
          // be diagnosed from the message alone.
          return new A8.extraCallback(false, "RoadAssistanceRequestEntity(it.prima.feature.roadassistance.database.RoadAssistanceRequestEntity).\n"
                  + " Expected:\n" + _infoRoadAssistanceRequestEntity + "\n"
                  + " Found:\n" + _existingRoadAssistanceRequestEntity);
        }
        return new A8.extraCallback(true, null);
      }
    }, "39abb5825bff210c6abb46403e43ad4b", "25154e84b7ad1311bb5622381c4cd292");
    // The builder takes its first value and the one assigned below from the passed configuration;
    // the helper built above is attached before build is called.
    final C5c.onActivityLayout.ICustomTabsCallback _sqliteConfigBuilder = C5c.onActivityLayout.extraCallbackWithResult(configuration.onActivityLayout);
    _sqliteConfigBuilder.extraCallback = configuration.ICustomTabsCallbackStub;
    getGroupOfPlatformPermission.extraCallback(_openHelper, "");
    _sqliteConfigBuilder.ICustomTabsCallback = _openHelper;
    final C5c.onActivityLayout _helper = _sqliteConfigBuilder.extraCallback();
    // The built helper is passed on through the configuration rather than returned directly.
    return configuration.asInterface.ICustomTabsCallback(_helper);
  }

  @Override
  public final A2a onActivityLayout() {
    // No shadow tables and no views exist, so both maps are empty and only the one entity table is
    // listed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    String[] _tableNames = new String[] {"RoadAssistanceRequestEntity"};
    return new A2a(this, _shadowTablesMap, _viewTables, _tableNames);
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> onMessageChannelReady() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The map has one entry, keyed by the DAO interface, holding the converters its implementation
    // reports.
    _typeConvertersMap.put(RoadAssistanceRequestDao.class, RoadAssistanceRequestDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends B5>> onRelationshipValidationResult() {
    // An empty set, since no automatic migration specs are declared for this database.
    final HashSet<Class<? extends B5>> _autoMigrationSpecsSet = new HashSet<Class<? extends B5>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<B6> onActivityLayout(Map<Class<? extends B5>, B5> autoMigrationSpecs) {
    // Returns an empty list whatever specs map is passed in.
    final List<B6> _autoMigrations = new ArrayList<B6>();
    return _autoMigrations;
  }

  @Override
  public final RoadAssistanceRequestDao roadAssistanceRequestDao() {
    // A fast path that takes no lock once the DAO exists.
    if (_roadAssistanceRequestDao != null) {
      return _roadAssistanceRequestDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so that two threads racing past the first check still
        // create only one instance.
        if(_roadAssistanceRequestDao == null) {
          _roadAssistanceRequestDao = new RoadAssistanceRequestDao_Impl(this);
        }
        return _roadAssistanceRequestDao;
      }
    }
  }
}
