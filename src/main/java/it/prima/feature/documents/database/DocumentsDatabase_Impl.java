/*
 * Declares the SQLite schema of a DocumentEntity table with url, absoluteFilePath and
 * isUserDocument columns, and supplies a lazily created DocumentsDao. extraCallbackWithResult
 * packs an anonymous callback, whose hooks create or drop the table, keep the opened database and
 * check the stored table against the expected columns, into configuration and returns what
 * configuration.asInterface builds. Every other override returns freshly built objects per call,
 * and the DAO is created at most once per instance and then reused.
 */
package it.prima.feature.documents.database;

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
import shared.DocumentsDao;
import shared.DocumentsDao_Impl;

public final class DocumentsDatabase_Impl extends DocumentsDatabase {
  /**
   * Assigned only inside getDocumentsDao while holding the lock; volatile lets the lock-free first
   * read see a completely constructed DocumentsDao_Impl.
   */
  private volatile DocumentsDao _documentsDao;

  @Override
  public final C5c extraCallbackWithResult(WebViewAssetContentserializer configuration) {
    final A8 openHelper = new A8(configuration, new A8.onActivityLayout(3) {
      @Override
      public final void extraCallbackWithResult(C5a _db) {
        // All three columns are NOT NULL and url is the primary key, so each url appears at most
        // once; IF NOT EXISTS leaves an existing table untouched.
        _db.ICustomTabsCallback("CREATE TABLE IF NOT EXISTS `DocumentEntity` (`url` TEXT NOT NULL, `absoluteFilePath` TEXT NOT NULL, `isUserDocument` INTEGER NOT NULL, PRIMARY KEY(`url`))");
        _db.ICustomTabsCallback("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites row 42 instead of failing on reruns; this string is
        // identical to the first string argument given to A8 after this callback.
        _db.ICustomTabsCallback("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4ee4c2c58584334276b511c61e7933f1')");
      }

      // Removes DocumentEntity only; room_master_table is not dropped.
      @Override
      public final void ICustomTabsCallback(C5a _db) {
        _db.ICustomTabsCallback("DROP TABLE IF EXISTS `DocumentEntity`");
        final List<?> _callbacks = DocumentsDatabase_Impl.this.onMinimized;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // registered callbacks take no action when the tables are dropped
          }
        }
      }

      @Override
      public final void onActivityLayout(C5a _db) {
        final List<?> _callbacks = DocumentsDatabase_Impl.this.onMinimized;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // registered callbacks take no action when the database is created
          }
        }
      }

      // Sets onRelationshipValidationResult to _db first, so it is in place when
      // onActivityLayout(_db) and each registered callback run; callbacks go in list order, and
      // none run when the list is null.
      @Override
      public final void extraCallback(C5a _db) {
        DocumentsDatabase_Impl.this.onRelationshipValidationResult = _db;
        DocumentsDatabase_Impl.this.onActivityLayout(_db);
        final List<B0.onActivityLayout> _callbacks = (List<B0.onActivityLayout>) DocumentsDatabase_Impl.this.onMinimized;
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

      // Assembles the expected three-column layout matching the CREATE statement and checks it by
      // equals against what C1.ICustomTabsCallback returns for _db: equal gives (true, null),
      // otherwise false with a message showing the expected and found layouts.
      @Override
      public final A8.extraCallback onMinimized(C5a _db) {
        final HashMap<String, C1.onActivityResized> _columnsDocumentEntity = new HashMap<String, C1.onActivityResized>(3);
        // Only url, the PRIMARY KEY column, gets 1 as fourth argument; absoluteFilePath and
        // isUserDocument get 0, and isUserDocument alone is typed INTEGER.
        _columnsDocumentEntity.put("url", new C1.onActivityResized("url", "TEXT", true, 1, null, 1));
        _columnsDocumentEntity.put("absoluteFilePath", new C1.onActivityResized("absoluteFilePath", "TEXT", true, 0, null, 1));
        _columnsDocumentEntity.put("isUserDocument", new C1.onActivityResized("isUserDocument", "INTEGER", true, 0, null, 1));
        final HashSet<C1.onActivityLayout> _foreignKeysDocumentEntity = new HashSet<C1.onActivityLayout>(0);
        final HashSet<C1.ICustomTabsCallback> _indicesDocumentEntity = new HashSet<C1.ICustomTabsCallback>(0);
        final C1 _infoDocumentEntity = new C1("DocumentEntity", _columnsDocumentEntity, _foreignKeysDocumentEntity, _indicesDocumentEntity);
        final C1 _existingDocumentEntity = C1.ICustomTabsCallback(_db, "DocumentEntity");
        if (! _infoDocumentEntity.equals(_existingDocumentEntity)) {
          return new A8.extraCallback(false, "DocumentEntity(it.prima.feature.documents.database.DocumentEntity).\n"
                  + " Expected:\n" + _infoDocumentEntity + "\n"
                  + " Found:\n" + _existingDocumentEntity);
        }
        return new A8.extraCallback(true, null);
      }
    }, "4ee4c2c58584334276b511c61e7933f1", "0b110d40680e382a7631be1ce4353f9c");
    // Fills a builder from configuration.onActivityLayout, sets
    // configuration.ICustomTabsCallbackStub and openHelper on it, builds it, and hands back
    // configuration.asInterface's result as is.
    final C5c.onActivityLayout.ICustomTabsCallback _sqliteConfigBuilder = C5c.onActivityLayout.extraCallbackWithResult(configuration.onActivityLayout);
    _sqliteConfigBuilder.extraCallback = configuration.ICustomTabsCallbackStub;
    _sqliteConfigBuilder.ICustomTabsCallback = openHelper;
    final C5c.onActivityLayout _sqliteConfig = _sqliteConfigBuilder.extraCallback();
    final C5c _helper = configuration.asInterface.ICustomTabsCallback(_sqliteConfig);
    return _helper;
  }

  /**
   * DocumentEntity is the one table named, matching the only table created apart from
   * room_master_table; both maps stay empty.
   */
  @Override
  public final A2a onActivityLayout() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new A2a(this, _shadowTablesMap, _viewTables, new String[]{"DocumentEntity"});
  }

  /**
   * Holds a single entry, DocumentsDao.class mapped to DocumentsDao_Impl's required converters, in
   * a map created on every call.
   */
  @Override
  public final Map<Class<?>, List<Class<?>>> onMessageChannelReady() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DocumentsDao.class, DocumentsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns a new empty set each time.
   */
  @Override
  public final Set<Class<? extends B5>> onRelationshipValidationResult() {
    final HashSet<Class<? extends B5>> _autoMigrationSpecsSet = new HashSet<Class<? extends B5>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * autoMigrationSpecs is not read; the result is always a new empty list.
   */
  @Override
  public final List<B6> onActivityLayout(
      Map<Class<? extends B5>, B5> autoMigrationSpecs) {
    final List<B6> _autoMigrations = new ArrayList<B6>();
    return _autoMigrations;
  }

  /**
   * Fast path returns the cached DAO without locking; otherwise it locks on this and rechecks, so
   * if two threads race past the first null check only the first builds a DocumentsDao_Impl and
   * both get that same object.
   */
  @Override
  public final DocumentsDao getDocumentsDao() {
    if (_documentsDao != null) {
      return _documentsDao;
    } else {
      synchronized(this) {
        if(_documentsDao == null) {
          _documentsDao = new DocumentsDao_Impl(this);
        }
        return _documentsDao;
      }
    }
  }
}
