/*
 * Room data access for HomeInsuranceEntity rows, each a string id plus a byte blob, kept in table
 * HomeInsuranceEntity. Writes and one-shot reads run as suspending calls through
 * CoroutinesRoom.execute. getAllFlow instead returns a Flow that re-runs its query whenever that
 * table changes. The insert adapter and the delete statement are built once per DAO and shared by
 * every call. insert runs the parent class's insert inside a Room transaction.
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

public final class HomeInsuranceDao_Impl extends HomeInsuranceDao {
   private final RoomDatabase database;
   private final EntityInsertionAdapter<HomeInsuranceEntity> insertionAdapter;
   private final SharedSQLiteStatement deleteStatement;

   public HomeInsuranceDao_Impl(RoomDatabase database) {
      this.database = database;
      // Binds id to placeholder 1 and blob to placeholder 2, in the order of the column list
      // below. INSERT OR REPLACE means a row whose id already exists is overwritten instead of
      // causing a conflict error.
      this.insertionAdapter = new EntityInsertionAdapter<HomeInsuranceEntity>(this.database) {
         @Override
         public final void bind(SupportSQLiteStatement sqlStatement, HomeInsuranceEntity homeInsuranceEntity) {
            sqlStatement.bindString(1, homeInsuranceEntity.id);
            sqlStatement.bindBlob(2, homeInsuranceEntity.blob);
         }

         @Override
         public final String createQuery() {
            return "INSERT OR REPLACE INTO `HomeInsuranceEntity` (`id`,`blob`) VALUES (?,?)";
         }
      };
      // The DELETE has no WHERE clause, so running it empties the whole table.
      this.deleteStatement = new SharedSQLiteStatement(this.database) {
         @Override
         public final String createQuery() {
            return "DELETE FROM HomeInsuranceEntity";
         }
      };
   }

   @Override
   public final Object insertImpl(List<HomeInsuranceEntity> entities, Continuation<? super Unit> continuation) {
      // The true argument asks Room to run this callable as a transactional write.
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // If any insert throws, setTransactionSuccessful is skipped and endTransaction in the
            // finally block rolls back the whole list, so no partial batch is stored.
            HomeInsuranceDao_Impl.this.database.beginTransaction();
            try {
               HomeInsuranceDao_Impl.this.insertionAdapter.insert(entities);
               // Committing the write lets observers of this table, such as getAllFlow, query again.
               HomeInsuranceDao_Impl.this.database.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               HomeInsuranceDao_Impl.this.database.endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public final Object insert(List<HomeInsuranceEntity> entities, Continuation<? super Unit> continuation) {
      // The lambda calls superInsert rather than insert, because calling insert here would
      // re-enter this override. Anything the parent's insert does therefore commits or rolls back
      // as one transaction.
      return RoomDatabaseKt.withTransaction(this.database, innerContinuation -> superInsert(entities, innerContinuation), continuation);
   }

   @Override
   public final Object deleteAll(Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // Acquires the compiled DELETE. The outer finally gives it back even if the delete or
            // the transaction fails.
            SupportSQLiteStatement sqlStatement = HomeInsuranceDao_Impl.this.deleteStatement.acquire();

            try {
               HomeInsuranceDao_Impl.this.database.beginTransaction();

               try {
                  sqlStatement.executeUpdateDelete();
                  HomeInsuranceDao_Impl.this.database.setTransactionSuccessful();
                  return Unit.INSTANCE;
               } finally {
                  HomeInsuranceDao_Impl.this.database.endTransaction();
               }
            } finally {
               // Hands the statement back only if it is the shared one
               HomeInsuranceDao_Impl.this.deleteStatement.release(sqlStatement);
            }
         }
      }, continuation);
   }

   @Override
   public final Object getAll(Continuation<? super List<HomeInsuranceEntity>> continuation) {
      // The query takes no bind arguments. It is released together with the cursor once the rows
      // have been read.
      RoomSQLiteQuery preparedQuery = RoomSQLiteQuery.acquire("SELECT * FROM HomeInsuranceEntity", 0);
      // This signal is passed to execute so the running query can be cancelled along
      // with the coroutine.
      CancellationSignal signal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.database, false, signal, new Callable<List<HomeInsuranceEntity>>() {
         @Override
         public List<HomeInsuranceEntity> call() {
            // The callable runs each time the coroutine executes it, but preparedQuery is released
            // after the first run, so this callable is meant to be run once.
            Cursor cursor = DBUtil.query(HomeInsuranceDao_Impl.this.database, preparedQuery, false, null);

            List<HomeInsuranceEntity> entities;
            try {
               // Each lookup throws if the column is missing from the result, instead of later
               // reading column -1.
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int blobIndex = CursorUtil.getColumnIndexOrThrow(cursor, "blob");
               // The list is presized to the row count. An empty table gives an empty list, not
               // null.
               entities = new ArrayList<>(cursor.getCount());

               while (cursor.moveToNext()) {
                  String id = cursor.getString(idIndex);
                  byte[] blob = cursor.getBlob(blobIndex);
                  entities.add(new HomeInsuranceEntity(id, blob));
               }
            } finally {
               // Closing the cursor and releasing the query in finally frees both even when
               // reading a row throws.
               cursor.close();
               preparedQuery.release();
            }

            return entities;
         }
      }, continuation);
   }

   @Override
   public final Object getById(String id, Continuation<? super HomeInsuranceEntity> continuation) {
      // LIMIT 1 with one placeholder for the id. At most one row is read.
      RoomSQLiteQuery preparedQuery = RoomSQLiteQuery.acquire("SELECT * FROM HomeInsuranceEntity WHERE id = ? LIMIT 1", 1);
      Intrinsics.checkNotNullParameter(id, "");
      preparedQuery.bindString(1, id);
      CancellationSignal signal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.database, false, signal, new Callable<HomeInsuranceEntity>() {
         @Override
         public HomeInsuranceEntity call() {
            Cursor cursor = DBUtil.query(HomeInsuranceDao_Impl.this.database, preparedQuery, false, null);

            HomeInsuranceEntity entity;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int blobIndex = CursorUtil.getColumnIndexOrThrow(cursor, "blob");
               // moveToFirst returns false when no row has this id, and the call then resumes with
               // null.
               if (cursor.moveToFirst()) {
                  String id = cursor.getString(idIndex);
                  byte[] blob = cursor.getBlob(blobIndex);
                  entity = new HomeInsuranceEntity(id, blob);
               } else {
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
   public final Flow<List<HomeInsuranceEntity>> getAllFlow() {
      // Unlike getAll, this query is not released after a read, because every emission of the Flow
      // runs it again.
      RoomSQLiteQuery preparedQuery = RoomSQLiteQuery.acquire("SELECT * FROM HomeInsuranceEntity", 0);
      // Names the table whose changes make Room re-run the callable. Each insert or delete on
      // HomeInsuranceEntity therefore leads to a fresh list being emitted.
      String[] tableName = new String[]{"HomeInsuranceEntity"};
      return CoroutinesRoom.createFlow(this.database, false, tableName, new Callable<List<HomeInsuranceEntity>>() {
         @Override
         public List<HomeInsuranceEntity> call() {
            Cursor cursor = DBUtil.query(HomeInsuranceDao_Impl.this.database, preparedQuery, false, null);

            List<HomeInsuranceEntity> entities;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int blobIndex = CursorUtil.getColumnIndexOrThrow(cursor, "blob");
               entities = new ArrayList<>(cursor.getCount());

               while (cursor.moveToNext()) {
                  String id = cursor.getString(idIndex);
                  byte[] blob = cursor.getBlob(blobIndex);
                  entities.add(new HomeInsuranceEntity(id, blob));
               }
            } finally {
               cursor.close();
            }

            return entities;
         }

         // The query is reused by every emission, so it is released only when this callable is collected
         @Override
         protected void finalize() {
            preparedQuery.release();
         }
      });
   }

   /**
    * No type converters are needed: both columns map directly to a String and a byte array.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   /**
    * Static accessors that expose the DAO's shared database, adapter and statement.
    */
   static SharedSQLiteStatement getDeleteStatement(HomeInsuranceDao_Impl dao) {
      return dao.deleteStatement;
   }

   static EntityInsertionAdapter getInsertionAdapter(HomeInsuranceDao_Impl dao) {
      return dao.insertionAdapter;
   }

   static RoomDatabase getDatabase(HomeInsuranceDao_Impl dao) {
      return dao.database;
   }

   /**
    * Calls the parent class's insert directly, skipping this class's override.
    */
   private Object superInsert(List entities, Continuation continuation) {
      return super.insert(entities, continuation);
   }
}
