/*
 * Stores each home save as one row holding an id and an opaque byte blob, and runs every query
 * through Room's coroutine helpers off the caller's thread. insertAll writes with
 * insert-or-replace, deleteAll empties the table, loadAll and findById read once, and observeAll
 * re-reads the table whenever it changes. replaceAll wraps the base class's delete-then-insert in
 * one outer transaction, so a failing insert also undoes the delete.
 */
package o;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * The Room DAO of the HomeSaveEntity table (id, blob), in the form Room generates.
 */
public final class HomeSaveDao_Impl extends HomeSaveDao {
   private final RoomDatabase database;
   /**
    * Built once and reused by every insertAll call, it binds each entity into the insert statement
    * below.
    */
   private final EntityInsertionAdapter<HomeSaveEntity> insertionAdapter;
   /**
    * One compiled DELETE statement, borrowed and returned around each deleteAll call.
    */
   private final SharedSQLiteStatement deleteStatement;

   public HomeSaveDao_Impl(RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new EntityInsertionAdapter<HomeSaveEntity>(this.database) {
         @Override
         public final void bind(SupportSQLiteStatement sqlStatement, HomeSaveEntity entity) {
            // Bind positions 1 and 2 follow the column order in the INSERT text: id, then blob.
            sqlStatement.bindString(1, entity.id);
            sqlStatement.bindBlob(2, entity.blob);
         }

         @Override
         public final String createQuery() {
            // OR REPLACE makes an entity that conflicts with an existing row overwrite that row
            // instead of failing.
            return "INSERT OR REPLACE INTO `HomeSaveEntity` (`id`,`blob`) VALUES (?,?)";
         }
      };
      this.deleteStatement = new SharedSQLiteStatement(this.database) {
         @Override
         public final String createQuery() {
            return "DELETE FROM HomeSaveEntity";
         }
      };
   }

   @Override
   public final Object insertAll(List<HomeSaveEntity> entities, Continuation<? super Unit> continuation) {
      // The true flag runs the callable on Room's transaction dispatcher.
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // The explicit transaction makes the whole list land together. A throw skips
            // setTransactionSuccessful, and endTransaction then rolls every row back.
            HomeSaveDao_Impl.this.database.beginTransaction();
            try {
               HomeSaveDao_Impl.this.insertionAdapter.insert(entities);
               HomeSaveDao_Impl.this.database.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               HomeSaveDao_Impl.this.database.endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public final Object replaceAll(List<HomeSaveEntity> entities, Continuation<? super Unit> continuation) {
      // withTransaction opens a transaction first, and the base replaceAll's deleteAll and
      // insertAll join it as nested transactions, so an insert failure also undoes the delete.
      return RoomDatabaseKt.withTransaction(this.database, inner -> superReplaceAll(entities, inner), continuation);
   }

   @Override
   public final Object deleteAll(Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // The shared statement is acquired on each call and released in the outer finally,
            // even when the delete throws.
            SupportSQLiteStatement sqlStatement = HomeSaveDao_Impl.this.deleteStatement.acquire();

            try {
               HomeSaveDao_Impl.this.database.beginTransaction();

               try {
                  sqlStatement.executeUpdateDelete();
                  HomeSaveDao_Impl.this.database.setTransactionSuccessful();
                  return Unit.INSTANCE;
               } finally {
                  HomeSaveDao_Impl.this.database.endTransaction();
               }
            } finally {
               HomeSaveDao_Impl.this.deleteStatement.release(sqlStatement);
            }
         }
      }, continuation);
   }

   @Override
   public final Object loadAll(Continuation<? super List<HomeSaveEntity>> continuation) {
      // The query object comes from Room's pool and is released in the finally below once the rows
      // are read.
      RoomSQLiteQuery preparedQuery = RoomSQLiteQuery.acquire("SELECT * FROM HomeSaveEntity", 0);
      // Cancelling the calling coroutine fires this signal so the running query can stop.
      CancellationSignal signal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.database, false, signal, new Callable<List<HomeSaveEntity>>() {
         @Override
         public List<HomeSaveEntity> call() {
            Cursor cursor = DBUtil.query(HomeSaveDao_Impl.this.database, preparedQuery, false, null);

            List<HomeSaveEntity> entities;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int blobIndex = CursorUtil.getColumnIndexOrThrow(cursor, "blob");
               // An empty table gives an empty list, never null.
               entities = new ArrayList<>(cursor.getCount());

               while (cursor.moveToNext()) {
                  String id = cursor.getString(idIndex);
                  byte[] blob = cursor.getBlob(blobIndex);
                  entities.add(new HomeSaveEntity(id, blob));
               }
            } finally {
               cursor.close();
               preparedQuery.release();
            }

            return entities;
         }
      }, continuation);
   }

   @Override
   public final Object findById(String string, Continuation<? super HomeSaveEntity> continuation) {
      // LIMIT 1 stops after the first matching row.
      RoomSQLiteQuery preparedQuery = RoomSQLiteQuery.acquire("SELECT * FROM HomeSaveEntity WHERE id = ? LIMIT 1", 1);
      Intrinsics.checkNotNullParameter(string, "");
      // The id is bound before the callable runs, so each call has its own bound query.
      preparedQuery.bindString(1, string);
      CancellationSignal signal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.database, false, signal, new Callable<HomeSaveEntity>() {
         @Override
         public HomeSaveEntity call() {
            Cursor cursor = DBUtil.query(HomeSaveDao_Impl.this.database, preparedQuery, false, null);

            HomeSaveEntity entity;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int blobIndex = CursorUtil.getColumnIndexOrThrow(cursor, "blob");
               if (cursor.moveToFirst()) {
                  String id = cursor.getString(idIndex);
                  byte[] blob = cursor.getBlob(blobIndex);
                  entity = new HomeSaveEntity(id, blob);
               } else {
                  // When no row has the id, the result is null rather than an exception.
                  entity = null;
               }
            } finally {
               cursor.close();
               preparedQuery.release();
            }

            return entity;
         }
      }, continuation);
   }

   @Override
   public final Flow<List<HomeSaveEntity>> observeAll() {
      RoomSQLiteQuery preparedQuery = RoomSQLiteQuery.acquire("SELECT * FROM HomeSaveEntity", 0);
      String[] tableName = new String[]{"HomeSaveEntity"};
      // The flow re-runs the callable whenever the HomeSaveEntity table is written and emits the
      // full list each time.
      return CoroutinesRoom.createFlow(this.database, false, tableName, new Callable<List<HomeSaveEntity>>() {
         @Override
         public List<HomeSaveEntity> call() {
            Cursor cursor = DBUtil.query(HomeSaveDao_Impl.this.database, preparedQuery, false, null);

            List<HomeSaveEntity> entities;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int blobIndex = CursorUtil.getColumnIndexOrThrow(cursor, "blob");
               entities = new ArrayList<>(cursor.getCount());

               while (cursor.moveToNext()) {
                  String id = cursor.getString(idIndex);
                  byte[] blob = cursor.getBlob(blobIndex);
                  entities.add(new HomeSaveEntity(id, blob));
               }
            } finally {
               cursor.close();
            }

            return entities;
         }

         @Override
         protected void finalize() {
            // The query is released only when the callable object is garbage collected, not after
            // each run, because every re-run of the flow reuses this same query object.
            preparedQuery.release();
         }
      });
   }

   /**
    * Both columns map directly to String and byte[], so no type converters are required.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }




   /**
    * Lets the withTransaction lambda reach the base class's replaceAll, which this class
    * overrides.
    */
   private Object superReplaceAll(List entities, Continuation continuation) {
      return super.replaceAll(entities, continuation);
   }
}
