/*
 * Defines the SQLite schema of one DocumentEntity table and hands out a lazily created
 * DocumentDao. extraCallbackWithResult wraps an anonymous callback whose hooks create or drop the
 * table, record the opened database and compare the live table with the expected columns, then
 * returns what configuration.asInterface builds around it. The other overrides build their results
 * anew on each call, and the DAO is created at most once per instance.
 */
package it.prima.feature.documents.common.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
import shared.DocumentDao;
import shared.DocumentDao_Impl;

public final class RoomCommonDocumentsDatabase_Impl extends RoomCommonDocumentsDatabase {
  /**
   * Written only under the lock in getDocumentDao; volatile lets the unlocked read there see a
   * fully built instance.
   */
  private volatile DocumentDao _documentDao;

  @Override
  public final C5c extraCallbackWithResult(WebViewAssetContentserializer configuration) {
    final A8 openHelper = new A8(configuration, new A8.onActivityLayout(4) {
      @Override
      public final void extraCallbackWithResult(C5a _db) {
        // url is the primary key, so the table holds at most one row per url; IF NOT EXISTS lets
        // this run again without failing.
        _db.ICustomTabsCallback("CREATE TABLE IF NOT EXISTS `DocumentEntity` (`url` TEXT NOT NULL, `rawDocumentType` TEXT NOT NULL, PRIMARY KEY(`url`))");
        _db.ICustomTabsCallback("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42 when this runs again; the stored string
        // matches the first string passed to A8 right after this callback.
        _db.ICustomTabsCallback("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8193956fd24c4aca839bd3e19140e345')");
      }

      // Drops only DocumentEntity; room_master_table and its row stay in place.
      @Override
      public final void ICustomTabsCallback(C5a _db) {
        _db.ICustomTabsCallback("DROP TABLE IF EXISTS `DocumentEntity`");
        final List<?> _callbacks = RoomCommonDocumentsDatabase_Impl.this.onMinimized;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // registered callbacks take no action when the tables are dropped
          }
        }
      }

      @Override
      public final void onActivityLayout(C5a _db) {
        final List<?> _callbacks = RoomCommonDocumentsDatabase_Impl.this.onMinimized;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // registered callbacks take no action when the database is created
          }
        }
      }

      // The database is stored in onRelationshipValidationResult before onActivityLayout(_db) and
      // the registered callbacks run, so the field is already set for them; callbacks run in list
      // order, and a null list skips them.
      @Override
      public final void extraCallback(C5a _db) {
        RoomCommonDocumentsDatabase_Impl.this.onRelationshipValidationResult = _db;
        RoomCommonDocumentsDatabase_Impl.this.onActivityLayout(_db);
        final List<B0.onActivityLayout> _callbacks = (List<B0.onActivityLayout>) RoomCommonDocumentsDatabase_Impl.this.onMinimized;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onActivityLayout(_db);
          }
        }
      }

      @Override
      public final void onPostMessage(C5a _db) {
        Ca.extraCallback(_db);
      }

      @Override
      public final void onActivityResized(C5a _db) {
      }

      // Builds the expected layout from the same columns as the CREATE statement and compares it
      // by equals with what C1.ICustomTabsCallback returns for _db: a match yields (true, null),
      // and any difference yields false plus a message printing both layouts under Expected and
      // Found headings.
      @Override
      public final A8.extraCallback onMinimized(C5a _db) {
        final HashMap<String, C1.onActivityResized> _columnsDocumentEntity = new HashMap<String, C1.onActivityResized>(2);
        // The fourth argument is 1 only for url, the column declared PRIMARY KEY, and 0 for
        // rawDocumentType.
        _columnsDocumentEntity.put("url", new C1.onActivityResized("url", "TEXT", true, 1, null, 1));
        _columnsDocumentEntity.put("rawDocumentType", new C1.onActivityResized("rawDocumentType", "TEXT", true, 0, null, 1));
        final HashSet<C1.onActivityLayout> _foreignKeysDocumentEntity = new HashSet<C1.onActivityLayout>(0);
        final HashSet<C1.ICustomTabsCallback> _indicesDocumentEntity = new HashSet<C1.ICustomTabsCallback>(0);
        final C1 _infoDocumentEntity = new C1("DocumentEntity", _columnsDocumentEntity, _foreignKeysDocumentEntity, _indicesDocumentEntity);
        final C1 _existingDocumentEntity = C1.ICustomTabsCallback(_db, "DocumentEntity");
        if (! _infoDocumentEntity.equals(_existingDocumentEntity)) {
          return new A8.extraCallback(false, "DocumentEntity(it.prima.feature.documents.common.database.DocumentEntity).\n"
                  + " Expected:\n" + _infoDocumentEntity + "\n"
                  + " Found:\n" + _existingDocumentEntity);
        }
        return new A8.extraCallback(true, null);
      }
    }, "8193956fd24c4aca839bd3e19140e345", "76d47023ca953d5009d021ff579527c4");
    // Starts from configuration.onActivityLayout, copies in configuration.ICustomTabsCallbackStub
    // and openHelper, builds, and returns what configuration.asInterface makes of it unchanged.
    final C5c.onActivityLayout.ICustomTabsCallback _sqliteConfigBuilder = C5c.onActivityLayout.extraCallbackWithResult(configuration.onActivityLayout);
    _sqliteConfigBuilder.extraCallback = configuration.ICustomTabsCallbackStub;
    _sqliteConfigBuilder.ICustomTabsCallback = openHelper;
    final C5c.onActivityLayout _sqliteConfig = _sqliteConfigBuilder.extraCallback();
    final C5c _helper = configuration.asInterface.ICustomTabsCallback(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists DocumentEntity alone, the only table created besides room_master_table, with empty
   * shadow-table and view maps.
   */
  @Override
  public final A2a onActivityLayout() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new A2a(this, _shadowTablesMap, _viewTables, new String[]{"DocumentEntity"});
  }

  /**
   * Exactly one entry, DocumentDao.class mapped to DocumentDao_Impl's required converters, in a
   * new map on each call.
   */
  @Override
  public final Map<Class<?>, List<Class<?>>> onMessageChannelReady() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DocumentDao.class, DocumentDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Always a new, empty, mutable set.
   */
  @Override
  public final Set<Class<? extends B5>> onRelationshipValidationResult() {
    final HashSet<Class<? extends B5>> _autoMigrationSpecsSet = new HashSet<Class<? extends B5>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * The argument is ignored; a new empty list is returned on each call.
   */
  @Override
  public final List<B6> onActivityLayout(
      Map<Class<? extends B5>, B5> autoMigrationSpecs) {
    final List<B6> _autoMigrations = new ArrayList<B6>();
    return _autoMigrations;
  }

  /**
   * Double-checked creation: the unlocked read serves the cached DAO; on null the lock on this is
   * taken and the field checked again, so when two threads both see null the second returns the
   * first one's instance instead of building another.
   */
  @Override
  public final DocumentDao getDocumentDao() {
    if (_documentDao != null) {
      return _documentDao;
    } else {
      synchronized(this) {
        if(_documentDao == null) {
          _documentDao = new DocumentDao_Impl(this);
        }
        return _documentDao;
      }
    }
  }
}
