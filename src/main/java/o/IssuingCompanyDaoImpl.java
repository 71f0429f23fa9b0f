/*
 * Stores and reads IssuingCompanyEntity rows, each a slug plus a byte blob, in a Room table. Every
 * operation runs through CoroutinesRoom.execute, so callers suspend on a Continuation. insertAll
 * and deleteAll each do their work inside an explicit transaction. getAll and getBySlug take a
 * pooled query, read cursor columns by name, and release the cursor and the query in finally. The
 * insert adapter and the delete statement are built once in the constructor and shared by all
 * calls. replaceAll runs the inherited logic inside a single transaction, so all of its steps
 * commit or roll back together.
 */
package o;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import common.IssuingCompaniesDao;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class IssuingCompanyDaoImpl extends IssuingCompaniesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IssuingCompanyEntity> __insertionAdapterOfIssuingCompanyEntity;

  /**
   * One reusable DELETE statement; each acquire in deleteAll must be paired with a release so the
   * shared instance can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public IssuingCompanyDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIssuingCompanyEntity = new EntityInsertionAdapter<IssuingCompanyEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `IssuingCompanyEntity` (`slug`,`blob`) VALUES (?,?)";
      }

      @Override
      public final void bind(final SupportSQLiteStatement statement,
          final IssuingCompanyEntity entity) {
        statement.bindString(1, entity.slug);
        statement.bindBlob(2, entity.blob);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM IssuingCompanyEntity";
        return _query;
      }
    };
  }

  /**
   * Passing true runs this on Room's transactional write path, and the explicit begin and end make
   * the whole list one unit.
   */
  @Override
  public Object insertAll(final List<IssuingCompanyEntity> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If any row fails, the exception skips setTransactionSuccessful and endTransaction
          // rolls back every row already inserted in this call; an empty list inserts nothing and
          // commits.
          __insertionAdapterOfIssuingCompanyEntity.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * super.replaceAll receives the transaction's own continuation, so the DAO calls it makes all
   * run inside this one transaction and commit or roll back together.
   */
  @Override
  public Object replaceAll(final List<IssuingCompanyEntity> entities,
      final Continuation<? super Unit> continuation) {
    // Runs the base class implementation inside a database transaction
    return RoomDatabaseKt.withTransaction(__db, (transactionContinuation) -> super.replaceAll(entities, transactionContinuation), continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the outer finally, so the statement goes
        // back to the pool even if the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Hands the shared statement back for reuse
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Runs as a non-transactional read with a cancellation signal, so cancelling the coroutine can
   * abort the query.
   */
  @Override
  public Object getAll(final Continuation<? super List<IssuingCompanyEntity>> continuation) {
    final String _sql = "SELECT * FROM IssuingCompanyEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<IssuingCompanyEntity>>() {
      @Override
      public List<IssuingCompanyEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfBlob = CursorUtil.getColumnIndexOrThrow(_cursor, "blob");
          // Sized from the row count; an empty table yields an empty list, not null.
          final List<IssuingCompanyEntity> _result = new ArrayList<IssuingCompanyEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            final byte[] _tmpBlob;
            _tmpBlob = _cursor.getBlob(_cursorIndexOfBlob);
            _result.add(new IssuingCompanyEntity(_tmpSlug, _tmpBlob));
          }
          return _result;
        } finally {
          _cursor.close();
          // Releases the pooled query only after the cursor is closed, on both success and
          // failure.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the first matching row, or null when no row has this slug; if several rows match, only
   * the first one the cursor yields is used.
   */
  @Override
  public Object getBySlug(final String slug,
      final Continuation<? super IssuingCompanyEntity> continuation) {
    final String _sql = "SELECT * FROM IssuingCompanyEntity WHERE slug=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Rejects a null slug with an exception before anything is bound or queried.
    Intrinsics.checkNotNullParameter(slug, "");
    // SQLite bind indexes start at 1.
    int _argIndex = 1;
    _statement.bindString(_argIndex, slug);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<IssuingCompanyEntity>() {
      @Override
      public IssuingCompanyEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfBlob = CursorUtil.getColumnIndexOrThrow(_cursor, "blob");
          final IssuingCompanyEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            final byte[] _tmpBlob;
            _tmpBlob = _cursor.getBlob(_cursorIndexOfBlob);
            _result = new IssuingCompanyEntity(_tmpSlug, _tmpBlob);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Both columns are a plain string and a blob, so no type converters are declared.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
