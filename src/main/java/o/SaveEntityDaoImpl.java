/*
 * Room-backed implementation of SaveEntityDao over a single SaveEntity table. The constructor
 * prepares an insertion adapter and two reusable delete statements, all tied to the same
 * RoomDatabase. Each DAO method wraps its work in a Callable handed to CoroutinesRoom.execute,
 * which runs it and completes the given Continuation with the result. Writes run inside an
 * explicit transaction that commits only after setTransactionSuccessful. getById runs a read query
 * with a cancellation signal and maps at most one row back to a SaveEntity.
 */
package o;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import it.prima.secret.SecretString;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class SaveEntityDaoImpl extends SaveEntityDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<SaveEntity> insertionAdapter;
    private final SharedSQLiteStatement deleteAllStatement;
    private final SharedSQLiteStatement deleteByIdStatement;

    public SaveEntityDaoImpl(RoomDatabase database) {
        this.database = database;
        // The insertion adapter pairs the insert SQL with bind, which fills its three placeholders
        // from one entity; insertionAdapter.insert(list) applies that statement to each element.
        this.insertionAdapter = new EntityInsertionAdapter<SaveEntity>(database) {
            @Override
            public final String createQuery() {
                // OR REPLACE makes a row that violates a uniqueness constraint overwrite the
                // existing row instead of failing the insert.
                return "INSERT OR REPLACE INTO `SaveEntity` (`id`,`plateNumber`,`blob`) VALUES (?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement sqlStatement, SaveEntity saveEntity) {
                SaveEntity saveEntity2 = saveEntity;
                // Placeholder indexes 1 to 3 follow the column order in the INSERT text, so
                // changing one means changing the other.
                sqlStatement.bindString(1, saveEntity2.id);
                SecretString plateNumber = saveEntity2.plateNumber;
                // The plate number is stored as its plain value; a null SecretString or null value
                // is written as SQL NULL, which getById later refuses to read back.
                String value = plateNumber != null ? plateNumber.value : null;
                if (value == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, value);
                }
                sqlStatement.bindBlob(3, saveEntity2.blob);
            }
        };
        // Shared statements are compiled once and handed out through acquire and release, so
        // repeated calls reuse the same prepared SQL.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "DELETE FROM SaveEntity";
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "DELETE FROM SaveEntity WHERE id=?";
            }
        };
    }

    @Override
    public final Object insert(List<SaveEntity> list, Continuation<? super Unit> continuation) throws Exception {
        // The true flag marks this callable as transactional work for CoroutinesRoom.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                return insertAll();
            }

            private Unit insertAll() {
                // The whole list goes in one transaction: if any row fails, endTransaction runs
                // without setTransactionSuccessful and every row of this call is rolled back, so
                // inserting three entities stores all three or none.
                SaveEntityDaoImpl.this.database.beginTransaction();
                try {
                    SaveEntityDaoImpl.this.insertionAdapter.insert(list);
                    SaveEntityDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SaveEntityDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) throws Exception {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                return deleteAllRows();
            }

            private Unit deleteAllRows() {
                // The statement is acquired before the transaction and released in the outer
                // finally, after endTransaction, so it goes back for reuse on success and on
                // failure alike.
                SupportSQLiteStatement statement = SaveEntityDaoImpl.this.deleteAllStatement.acquire();
                Unit result;
                try {
                    SaveEntityDaoImpl.this.database.beginTransaction();
                    try {
                        // On an empty table this affects zero rows and the transaction still
                        // commits.
                        statement.executeUpdateDelete();
                        SaveEntityDaoImpl.this.database.setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        SaveEntityDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    // release the shared statement
                    SaveEntityDaoImpl.this.deleteAllStatement.release(statement);
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public final Object deleteById(String str, Continuation<? super Unit> continuation) throws Exception {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                return deleteRow();
            }

            private Unit deleteRow() {
                SupportSQLiteStatement statement = SaveEntityDaoImpl.this.deleteByIdStatement.acquire();
                // The id is bound before the transaction starts; an id with no matching row simply
                // deletes nothing.
                statement.bindString(1, str);
                Unit result;
                try {
                    SaveEntityDaoImpl.this.database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        SaveEntityDaoImpl.this.database.setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        SaveEntityDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    // release the shared statement
                    SaveEntityDaoImpl.this.deleteByIdStatement.release(statement);
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public final Object getById(String str, Continuation<? super SaveEntity> continuation) throws Exception {
        // The query object is taken from Room with room for one argument and must be released,
        // which the finally block below does together with closing the cursor.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM SaveEntity WHERE id=?", 1);
        Intrinsics.checkNotNullParameter(str, "");
        acquire.bindString(1, str);
        // The cancellation signal lets Room abort the running query when the calling coroutine is
        // cancelled.
        CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, createCancellationSignal, new Callable<SaveEntity>() {
            @Override
            public SaveEntity call() {
                return querySaveEntity();
            }

            private SaveEntity querySaveEntity() {
                Cursor query = DBUtil.query(SaveEntityDaoImpl.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "plateNumber");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "blob");
                    SaveEntity saveEntity = null;
                    // Only the first row is read; with no match the method returns null, so
                    // callers must handle an absent entity.
                    if (query.moveToFirst()) {
                        String string = query.getString(columnIndexOrThrow);
                        // A NULL plateNumber column yields no SecretString and leads to the
                        // IllegalStateException below, since SaveEntity cannot hold a null plate
                        // number.
                        String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        SecretString secretString = null;
                        if (string2 != null) {
                            Intrinsics.checkNotNullParameter(string2, "");
                            secretString = new SecretString(string2);
                        }
                        if (secretString != null) {
                            saveEntity = new SaveEntity(string, secretString, query.getBlob(columnIndexOrThrow3));
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'it.prima.secret.SecretString', but it was NULL.");
                        }
                    }
                    return saveEntity;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns an empty list: this table's columns need no Room type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
