/*
 * Builds the Room database that holds one table, BodyShopEntity, and hands out its DAO.
 * createOpenHelper wraps a version 1 RoomOpenHelper delegate, which creates, drops, opens and
 * validates the schema, and gives it as the callback to the configured SQLite helper factory. Room
 * calls that delegate when the file is first created, opened or migrated. createAllTables,
 * dropAllTables, onValidateSchema, clearAllTables and the invalidation tracker each name the
 * BodyShopEntity table separately, so renaming or reshaping it means changing each of them.
 */
package it.prima.feature.bodyshops.database;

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
import o.BodyShopDao;
import o.BodyShopDaoImpl;

public final class RoomBodyShopsDatabase_Impl extends RoomBodyShopsDatabase {
   /**
    * Null until bodyShopDao first runs, then reused for the life of this database object.
    */
   private volatile BodyShopDao bodyShopDao;

   @Override
   protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      // The first of the two hash strings passed after this delegate matches the one
      // createAllTables stores, which RoomOpenHelper compares on open to tell whether the schema
      // changed.
      RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
         @Override
         public void createAllTables(SupportSQLiteDatabase db) {
            // Columns and nullability here must agree with onValidateSchema; pickupRadiusKm, email
            // and phone are the only nullable columns, and the address fields are flattened with
            // an address_ prefix.
            db.execSQL("CREATE TABLE IF NOT EXISTS `BodyShopEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `isReplacementCarAvailable` INTEGER NOT NULL, `pickupRadiusKm` INTEGER, `email` TEXT, `phone` TEXT, `address_streetAddress` TEXT NOT NULL, `address_city` TEXT NOT NULL, `address_provinceShort` TEXT NOT NULL, `address_province` TEXT NOT NULL, `address_postalCode` TEXT NOT NULL)");
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Row 42 stores the schema identity hash; INSERT OR REPLACE keeps a single such row
            // however often this runs.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '96c46b55e6e7898fd78b7ffef639c76a')");
         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase db) {
            // Only the entity table is dropped; room_master_table is left as it is.
            db.execSQL("DROP TABLE IF EXISTS `BodyShopEntity`");
         }

         @Override
         public void onCreate(SupportSQLiteDatabase db) {
         }

         @Override
         public void onOpen(SupportSQLiteDatabase db) {
            // Order matters: keep the handle, start invalidation tracking, then notify registered
            // callbacks in list order; a null callback list skips notification.
            mDatabase = db;
            internalInitInvalidationTracker(db);
            if (mCallbacks != null) {
               for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                  mCallbacks.get(i).onOpen(db);
               }
            }
         }

         @Override
         public void onPreMigrate(SupportSQLiteDatabase db) {
            // Removes FTS sync triggers before any migration steps run.
            DBUtil.dropFtsSyncTriggers(db);
         }

         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // Builds the expected shape of BodyShopEntity; each Column gets a name, SQL type,
            // not-null flag, primary key position (1 for id, 0 elsewhere) and no default value.
            HashMap<String, TableInfo.Column> columns = new HashMap<>(11);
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
            // Empty sets: the expected table has no foreign keys and no indices.
            HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
            HashSet<TableInfo.Index> indices = new HashSet<>(0);
            TableInfo expected = new TableInfo("BodyShopEntity", columns, foreignKeys, indices);
            TableInfo found = TableInfo.read(db, "BodyShopEntity");
            // On mismatch the result is invalid and carries both table descriptions; a found table
            // where email had become NOT NULL would print both column maps side by side.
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
         public void onPostMigrate(SupportSQLiteDatabase db) {
         }
      }, "96c46b55e6e7898fd78b7ffef639c76a", "ff4ed9bcf604d648f6e6971e7199beca");
      // Wraps openHelper as the callback of a helper named after the configured database, so the
      // factory's helper drives the delegate above.
      SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
         .name(configuration.name).callback(openHelper).build();
      return configuration.sqliteOpenHelperFactory.create(config);
   }

   @Override
   public void clearAllTables() {
      // Refuses main-thread use, since the delete runs synchronously.
      super.assertNotMainThread();
      final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
      try {
         // If execSQL throws, setTransactionSuccessful is skipped and endTransaction in finally
         // rolls the delete back.
         super.beginTransaction();
         db.execSQL("DELETE FROM `BodyShopEntity`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
      }
   }

   @Override
   protected InvalidationTracker createInvalidationTracker() {
      // No shadow or view tables; BodyShopEntity is the only table tracked for change
      // notifications.
      HashMap<String, String> shadowTables = new HashMap<>(0);
      HashMap<String, Set<String>> viewTables = new HashMap<>(0);
      String[] tableNames = new String[]{"BodyShopEntity"};
      return new InvalidationTracker(this, shadowTables, viewTables, tableNames);
   }

   @Override
   protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      HashMap<Class<?>, List<Class<?>>> converters = new HashMap<>();
      // Maps the DAO interface to the converters its implementation declares, so Room can check
      // they were supplied.
      converters.put(BodyShopDao.class, BodyShopDaoImpl.getRequiredConverters());
      return converters;
   }

   @Override
   public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      // No auto-migration specs are needed; getAutoMigrations likewise returns an empty list.
      return new HashSet<>();
   }

   @Override
   public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      return new ArrayList<>();
   }

   @Override
   public final BodyShopDao bodyShopDao() {
      // Lazily creates the DAO with double-checked locking.
      if(this.bodyShopDao != null) {
         return this.bodyShopDao;
      }
      BodyShopDao dao;
      synchronized(this) {
         // Rechecked under the lock so concurrent first callers share one BodyShopDaoImpl;
         // volatile lets the unlocked read above see a fully built instance.
         if(this.bodyShopDao == null) {
            this.bodyShopDao = new BodyShopDaoImpl(this);
         }
         dao = this.bodyShopDao;
      }
      return dao;
   }
}
