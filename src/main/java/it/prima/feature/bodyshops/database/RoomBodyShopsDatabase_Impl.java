package it.prima.feature.bodyshops.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o.AutoMigrationSpec;
import o.BodyShopDao;
import o.BodyShopDao_Impl;
import o.ConnectionWrapper;
import o.CursorQueryHelper;
import o.DatabaseConfiguration;
import o.DatabaseHolder;
import o.InvalidationTracker;
import o.Migration;
import o.RoomOpenHelper;
import o.SqlDatabase;
import o.SqlExecutor;
import o.TableInfo;

/**
 * Single-table database: BodyShopEntity is the only table created, validated and tracked for
 * invalidation.
 */
public final class RoomBodyShopsDatabase_Impl extends RoomBodyShopsDatabase {
   private volatile BodyShopDao bodyShopDao;

   @Override
   public final ConnectionWrapper createOpenHelper(DatabaseConfiguration configuration) {
      RoomBodyShopsDatabase_Impl impl = this;
      RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
         @Override
         public final void createAllTables(SqlDatabase db) {
            // Keep this column list in step with onValidateSchema; any difference in name, type or
            // nullability makes validation fail on open.
            db.execSQL("CREATE TABLE IF NOT EXISTS `BodyShopEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `isReplacementCarAvailable` INTEGER NOT NULL, `pickupRadiusKm` INTEGER, `email` TEXT, `phone` TEXT, `address_streetAddress` TEXT NOT NULL, `address_city` TEXT NOT NULL, `address_provinceShort` TEXT NOT NULL, `address_province` TEXT NOT NULL, `address_postalCode` TEXT NOT NULL)");
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // This hash must equal the first string passed to RoomOpenHelper after the delegate;
            // change both together when the schema changes.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '96c46b55e6e7898fd78b7ffef639c76a')");
         }

         @Override
         public final void dropAllTables(SqlDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS `BodyShopEntity`");
            // callbacks may be null, so every loop over it is guarded.
            if(impl.callbacks != null) {
               Iterator iterator = impl.callbacks.iterator();

               while(iterator.hasNext()) {
                  DatabaseHolder.Callback callback = (DatabaseHolder.Callback)iterator.next();
                  SqlExecutor.execute(db, "");
               }
            }

         }

         @Override
         public final void onCreate(SqlDatabase db) {
            if(impl.callbacks != null) {
               Iterator iterator = impl.callbacks.iterator();

               while(iterator.hasNext()) {
                  DatabaseHolder.Callback callback = (DatabaseHolder.Callback)iterator.next();
                  SqlExecutor.execute(db, "");
               }
            }

         }

         @Override
         public final void onOpen(SqlDatabase db) {
            // The database is stored and the invalidation tracker set up before callbacks run, so
            // callbacks see both ready.
            impl.database = db;
            impl.internalInitInvalidationTracker(db);
            if(impl.callbacks != null) {
               Iterator iterator = impl.callbacks.iterator();

               while(iterator.hasNext()) {
                  DatabaseHolder.Callback callback = (DatabaseHolder.Callback)iterator.next();
                  callback.onOpen(db);
               }
            }

         }

         @Override
         public final void onPreMigrate(SqlDatabase db) {
            CursorQueryHelper.dropFtsSyncTriggers(db);
         }

         @Override
         public final RoomOpenHelper.ValidationResult onValidateSchema(SqlDatabase db) {
            // Eleven entries, one per column. Only id has primary-key position 1; pickupRadiusKm,
            // email and phone are the only columns with notNull false, matching the CREATE TABLE.
            HashMap columns = new HashMap(11);
            columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1));
            columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, (String)null, 1));
            columns.put("isReplacementCarAvailable", new TableInfo.Column("isReplacementCarAvailable", "INTEGER", true, 0, (String)null, 1));
            columns.put("pickupRadiusKm", new TableInfo.Column("pickupRadiusKm", "INTEGER", false, 0, (String)null, 1));
            columns.put("email", new TableInfo.Column("email", "TEXT", false, 0, (String)null, 1));
            columns.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, (String)null, 1));
            columns.put("address_streetAddress", new TableInfo.Column("address_streetAddress", "TEXT", true, 0, (String)null, 1));
            columns.put("address_city", new TableInfo.Column("address_city", "TEXT", true, 0, (String)null, 1));
            columns.put("address_provinceShort", new TableInfo.Column("address_provinceShort", "TEXT", true, 0, (String)null, 1));
            columns.put("address_province", new TableInfo.Column("address_province", "TEXT", true, 0, (String)null, 1));
            columns.put("address_postalCode", new TableInfo.Column("address_postalCode", "TEXT", true, 0, (String)null, 1));
            HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
            HashSet<TableInfo.Index> indices = new HashSet<>(0);
            TableInfo expected = new TableInfo("BodyShopEntity", columns, foreignKeys, indices);
            TableInfo found = TableInfo.read(db, "BodyShopEntity");
            // On mismatch the message names the entity class and prints both the expected and the
            // found table layout.
            if(!expected.equals(found)) {
               StringBuilder builder = new StringBuilder("BodyShopEntity(it.prima.feature.bodyshops.database.BodyShopEntity).\n Expected:\n");
               builder.append(expected);
               builder.append("\n Found:\n");
               builder.append(found);
               return new RoomOpenHelper.ValidationResult(false, builder.toString());
            } else {
               return new RoomOpenHelper.ValidationResult(true, (String)null);
            }
         }

         @Override
         public final void onPostMigrate(SqlDatabase db) {
         }
      }, "96c46b55e6e7898fd78b7ffef639c76a", "ff4ed9bcf604d648f6e6971e7199beca");
      ConnectionWrapper.Configuration.Builder builder = ConnectionWrapper.Configuration.builder(configuration.context);
      ConnectionWrapper.Configuration.Builder sameBuilder = (ConnectionWrapper.Configuration.Builder)builder;
      String name = configuration.name;
      builder.name = name;
      SqlExecutor.execute(openHelper, "");
      builder.callback = openHelper;
      ConnectionWrapper.Configuration config = builder.build();
      return configuration.sqliteOpenHelperFactory.create(config);
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      // Both maps are empty: there are no shadow tables or views, so only BodyShopEntity changes
      // are reported.
      HashMap shadowTables = new HashMap(0);
      HashMap viewTables = new HashMap(0);
      String[] tableNames = new String[]{"BodyShopEntity"};
      return new InvalidationTracker(this, shadowTables, viewTables, tableNames);
   }

   @Override
   public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      HashMap converters = new HashMap();
      // The converters the DAO requires are reported under BodyShopDao.class.
      converters.put(BodyShopDao.class, BodyShopDao_Impl.getRequiredConverters());
      return converters;
   }

   @Override
   public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      // No auto-migration specs are needed; createAutoMigrations likewise returns an empty list.
      return new HashSet();
   }

   @Override
   public final List<Migration> createAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      return new ArrayList();
   }

   @Override
   public final BodyShopDao bodyShopDao() {
      // Lazily creates the DAO with double-checked locking.
      if(this.bodyShopDao != null) {
         return this.bodyShopDao;
      }
      BodyShopDao dao;
      synchronized(this) {
         // Rechecked under the lock so concurrent first callers share one BodyShopDao_Impl;
         // volatile lets the unlocked read above see a fully built instance.
         if(this.bodyShopDao == null) {
            this.bodyShopDao = new BodyShopDao_Impl(this);
         }
         dao = this.bodyShopDao;
      }
      return dao;
   }
}
