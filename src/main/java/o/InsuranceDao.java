/*
 * Stores and reads InsuranceEntity rows, each with an id, a plate number, a code and a blob, in a
 * Room database through suspending calls and one Flow. The constructor builds the insertion
 * adapter and the shared delete statement once. Each write then runs them inside a begin,
 * setTransactionSuccessful, end transaction on Room's transaction path. Reads acquire a pooled
 * RoomSQLiteQuery and bind their parameter on the caller's thread, then map cursor rows back into
 * entities on Room's executor. Plate number and code are stored as the plain string held inside
 * SecretString and wrapped again on read, so a NULL in either column makes a read throw instead of
 * returning an entity.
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
import it.prima.secret.SecretString;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * Each suspending method returns Object, which under the Kotlin coroutine convention is either the
 * finished result or the suspension marker that the Continuation later resumes.
 */
public final class InsuranceDao extends BaseInsuranceDao {

    private final RoomDatabase database;
    /**
     * Built once and reused for every insert; the bind order in its bind method decides which
     * entity field lands in which column.
     */
    private final EntityInsertionAdapter<InsuranceEntity> insertionAdapter;
    /**
     * Reached from the anonymous inner classes through the static getConverter accessor.
     */
    private final SecretStringConverter converter = new SecretStringConverter();
    /**
     * Compiled once per DAO, so repeated deleteAll calls can share one prepared statement instead
     * of recompiling the SQL.
     */
    private final SharedSQLiteStatement deleteStatement;

    public InsuranceDao(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<InsuranceEntity>(__db) {
            @Override
            protected final String createQuery() {
                // OR REPLACE means a new row that conflicts with a stored one on a unique or
                // primary key replaces it instead of aborting, so inserting an entity again
                // overwrites the earlier row.
                return "INSERT OR REPLACE INTO `InsuranceEntity` (`id`,`plateNumber`,`code`,`blob`) VALUES (?,?,?,?)";
            }

            @Override
            protected final void bind(SupportSQLiteStatement statement, InsuranceEntity insuranceEntity) {
                // Parameter indexes 1 to 4 follow the column order in createQuery, so reordering
                // either side would shift values into the wrong columns.
                statement.bindString(1, insuranceEntity.id);
                InsuranceDao.getConverter(InsuranceDao.this);
                // Stores the raw string inside SecretString; both a null SecretString and a null
                // value inside it are written as SQL NULL.
                String value = insuranceEntity.plateNumber != null ? insuranceEntity.plateNumber.value : null;
                if (value == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value);
                }
                InsuranceDao.getConverter(InsuranceDao.this);
                // Same unwrapping for the code, bound as parameter 3.
                String value2 = insuranceEntity.code != null ? insuranceEntity.code.value : null;
                if (value2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value2);
                }
                // The blob is bound directly, with no null branch, unlike plate number and code.
                statement.bindBlob(4, insuranceEntity.blob);
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(__db) {
            @Override
            protected final String createQuery() {
                return "DELETE FROM InsuranceEntity";
            }
        };
    }

    static SecretStringConverter getConverter(InsuranceDao insuranceDao) {
        return insuranceDao.converter;
    }

    @Override
    public final Object insertAll(final List<InsuranceEntity> list, Continuation<? super Unit> continuation) {
        // true makes Room run the callable on its transaction executor; the explicit transaction
        // below then groups the whole list, so if any row fails, every row of this call is rolled
        // back.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {

            private Unit insertAllInTransaction() {
                InsuranceDao.getDatabase(InsuranceDao.this).beginTransaction();
                try {
                    InsuranceDao.getInsertAdapter(InsuranceDao.this).insert(list);
                    // Must come after the insert and before endTransaction; if the insert throws,
                    // this line is skipped and endTransaction rolls the work back.
                    InsuranceDao.getDatabase(InsuranceDao.this).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs on both success and failure, so the transaction opened above is closed
                    // on every path.
                    InsuranceDao.getDatabase(InsuranceDao.this).endTransaction();
                }
            }

            @Override
            public Unit call() {
                return insertAllInTransaction();
            }
        }, continuation);
    }

    @Override
    public final Object insert(final InsuranceEntity insuranceEntity, Continuation<? super Unit> continuation) {
        // Same transaction pattern as insertAll, applied to a single entity.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {

            private Unit insertInTransaction() {
                InsuranceDao.getDatabase(InsuranceDao.this).beginTransaction();
                try {
                    InsuranceDao.getInsertAdapter(InsuranceDao.this).insert(insuranceEntity);
                    InsuranceDao.getDatabase(InsuranceDao.this).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    InsuranceDao.getDatabase(InsuranceDao.this).endTransaction();
                }
            }

            @Override
            public Unit call() {
                return insertInTransaction();
            }
        }, continuation);
    }

    @Override
    public final Object insert(List<InsuranceEntity> list, Continuation<? super Unit> continuation) {
        // Runs the inherited implementation inside a database transaction.
        return RoomDatabaseKt.withTransaction(this.database,
                innerContinuation -> super.insert(list, innerContinuation), continuation);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        // Runs on Room's transaction executor like the inserts.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {

            private Unit deleteAllInTransaction() {
                // Acquired before the transaction starts and released in the outer finally, so the
                // shared statement is handed back even when beginTransaction or the delete throws.
                SupportSQLiteStatement sqlStatement = InsuranceDao.getDeleteStatement(InsuranceDao.this).acquire();
                try {
                    InsuranceDao.getDatabase(InsuranceDao.this).beginTransaction();
                    try {
                        // Removes every row; on an empty table this affects zero rows and is not
                        // an error.
                        sqlStatement.executeUpdateDelete();
                        InsuranceDao.getDatabase(InsuranceDao.this).setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        InsuranceDao.getDatabase(InsuranceDao.this).endTransaction();
                    }
                } finally {
                    // Hands the shared statement back, so that the next deleteAll reuses it.
                    InsuranceDao.getDeleteStatement(InsuranceDao.this).release(sqlStatement);
                }
            }

            @Override
            public Unit call() {
                return deleteAllInTransaction();
            }
        }, continuation);
    }

    @Override
    public final Object getAll(Continuation<? super List<InsuranceEntity>> continuation) {
        // The 0 means no bound arguments; the query object comes from Room's shared pool and is
        // released in queryAll's finally.
        final RoomSQLiteQuery preparedQuery = RoomSQLiteQuery.acquire("SELECT * FROM InsuranceEntity", 0);
        // Lets Room cancel the running query when the calling coroutine is cancelled.
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // false runs the read outside a transaction, on Room's query executor.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<InsuranceEntity>>() {

            private List<InsuranceEntity> queryAll() {
                SecretString plateNumber;
                String codeValue;
                Cursor cursor = DBUtil.query(InsuranceDao.getDatabase(InsuranceDao.this), preparedQuery, false, null);
                try {
                    // Column indexes are looked up by name once, so the mapping does not depend on
                    // the column order that SELECT * returns, and a missing column throws before
                    // any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int plateNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plateNumber");
                    int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
                    int blobIndex = CursorUtil.getColumnIndexOrThrow(cursor, "blob");
                    // Presized to the row count; an empty table yields an empty list, not null.
                    List<InsuranceEntity> entities = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        SecretString code = null;
                        // Checks for SQL NULL first so that a missing value reaches the code below
                        // as Java null.
                        String plateNumberValue = cursor.isNull(plateNumberIndex) ? null : cursor.getString(plateNumberIndex);
                        InsuranceDao.getConverter(InsuranceDao.this);
                        if (plateNumberValue != null) {
                            Intrinsics.checkNotNullParameter(plateNumberValue, "");
                            plateNumber = new SecretString(plateNumberValue);
                        } else {
                            plateNumber = null;
                        }
                        // The entity needs a non-null plate number, so a stored NULL aborts the
                        // whole read with this exception instead of skipping that row.
                        if (plateNumber == null) {
                            throw new IllegalStateException("Expected NON-NULL 'it.prima.secret.SecretString', but it was NULL.");
                        }
                        if (cursor.isNull(codeIndex)) {
                            codeValue = null;
                        } else {
                            codeValue = cursor.getString(codeIndex);
                        }
                        InsuranceDao.getConverter(InsuranceDao.this);
                        if (codeValue != null) {
                            Intrinsics.checkNotNullParameter(codeValue, "");
                            code = new SecretString(codeValue);
                        }
                        // Same rule for the code: one NULL code in any row fails the entire list.
                        if (code == null) {
                            throw new IllegalStateException("Expected NON-NULL 'it.prima.secret.SecretString', but it was NULL.");
                        }
                        // The blob is copied with no null check, unlike plate number and code.
                        entities.add(new InsuranceEntity(id, plateNumber, code, cursor.getBlob(blobIndex)));
                    }
                    return entities;
                } finally {
                    // Runs even when a row throws, so the cursor is closed and the pooled query is
                    // returned on every path.
                    cursor.close();
                    preparedQuery.release();
                }
            }

            @Override
            public List<InsuranceEntity> call() {
                return queryAll();
            }
        }, continuation);
    }

    @Override
    public final Object getById(final String str, Continuation<? super InsuranceEntity> continuation) {
        // One bound argument, the id compared in the WHERE clause.
        final RoomSQLiteQuery preparedQuery = RoomSQLiteQuery.acquire("SELECT * FROM InsuranceEntity WHERE id=?", 1);
        // A null id fails here, on the caller's thread, before any query is scheduled.
        Intrinsics.checkNotNullParameter(str, "");
        preparedQuery.bindString(1, str);
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<InsuranceEntity>() {

            private InsuranceEntity queryById() {
                SecretString plateNumber;
                String codeValue;
                InsuranceEntity insuranceEntity;
                Cursor cursor = DBUtil.query(InsuranceDao.getDatabase(InsuranceDao.this), preparedQuery, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int plateNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plateNumber");
                    int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
                    int blobIndex = CursorUtil.getColumnIndexOrThrow(cursor, "blob");
                    // Only the first matching row is mapped; when nothing matches the method
                    // yields null instead of throwing.
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(idIndex);
                        SecretString code = null;
                        String plateNumberValue = cursor.isNull(plateNumberIndex) ? null : cursor.getString(plateNumberIndex);
                        InsuranceDao.getConverter(InsuranceDao.this);
                        if (plateNumberValue != null) {
                            Intrinsics.checkNotNullParameter(plateNumberValue, "");
                            plateNumber = new SecretString(plateNumberValue);
                        } else {
                            plateNumber = null;
                        }
                        // A matching row with a NULL plate number throws instead of yielding null,
                        // so a null result always means that no row matched.
                        if (plateNumber == null) {
                            throw new IllegalStateException("Expected NON-NULL 'it.prima.secret.SecretString', but it was NULL.");
                        }
                        if (cursor.isNull(codeIndex)) {
                            codeValue = null;
                        } else {
                            codeValue = cursor.getString(codeIndex);
                        }
                        InsuranceDao.getConverter(InsuranceDao.this);
                        if (codeValue != null) {
                            Intrinsics.checkNotNullParameter(codeValue, "");
                            code = new SecretString(codeValue);
                        }
                        // Builds the entity only when the code is present; a NULL code throws like
                        // a NULL plate number.
                        if (code != null) {
                            insuranceEntity = new InsuranceEntity(id, plateNumber, code, cursor.getBlob(blobIndex));
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'it.prima.secret.SecretString', but it was NULL.");
                        }
                    } else {
                        insuranceEntity = null;
                    }
                    return insuranceEntity;
                } finally {
                    cursor.close();
                    preparedQuery.release();
                }
            }

            @Override
            public InsuranceEntity call() {
                return queryById();
            }
        }, continuation);
    }

    @Override
    public final Object getByCode(SecretString secretString, Continuation<? super InsuranceEntity> continuation) {
        final RoomSQLiteQuery preparedQuery = RoomSQLiteQuery.acquire("SELECT * FROM InsuranceEntity WHERE code=?", 1);
        // A null SecretString or a null value inside it binds SQL NULL; because code = NULL is
        // never true in SQL, such a lookup matches no row and yields null.
        String value = secretString != null ? secretString.value : null;
        if (value == null) {
            preparedQuery.bindNull(1);
        } else {
            Intrinsics.checkNotNullParameter(value, "");
            preparedQuery.bindString(1, value);
        }
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<InsuranceEntity>() {

            private InsuranceEntity queryByCode() {
                SecretString plateNumber;
                String codeValue;
                InsuranceEntity insuranceEntity;
                Cursor cursor = DBUtil.query(InsuranceDao.getDatabase(InsuranceDao.this), preparedQuery, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int plateNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plateNumber");
                    int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
                    int blobIndex = CursorUtil.getColumnIndexOrThrow(cursor, "blob");
                    // Several rows may share a code; only the first one the cursor returns is
                    // mapped.
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(idIndex);
                        SecretString code = null;
                        String plateNumberValue = cursor.isNull(plateNumberIndex) ? null : cursor.getString(plateNumberIndex);
                        InsuranceDao.getConverter(InsuranceDao.this);
                        if (plateNumberValue != null) {
                            Intrinsics.checkNotNullParameter(plateNumberValue, "");
                            plateNumber = new SecretString(plateNumberValue);
                        } else {
                            plateNumber = null;
                        }
                        if (plateNumber == null) {
                            throw new IllegalStateException("Expected NON-NULL 'it.prima.secret.SecretString', but it was NULL.");
                        }
                        if (cursor.isNull(codeIndex)) {
                            codeValue = null;
                        } else {
                            codeValue = cursor.getString(codeIndex);
                        }
                        InsuranceDao.getConverter(InsuranceDao.this);
                        if (codeValue != null) {
                            Intrinsics.checkNotNullParameter(codeValue, "");
                            code = new SecretString(codeValue);
                        }
                        if (code != null) {
                            insuranceEntity = new InsuranceEntity(id, plateNumber, code, cursor.getBlob(blobIndex));
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'it.prima.secret.SecretString', but it was NULL.");
                        }
                    } else {
                        insuranceEntity = null;
                    }
                    return insuranceEntity;
                } finally {
                    cursor.close();
                    preparedQuery.release();
                }
            }

            @Override
            public InsuranceEntity call() {
                return queryByCode();
            }
        }, continuation);
    }

    @Override
    public final Object getByPlate(SecretString secretString, Continuation<? super InsuranceEntity> continuation) {
        final RoomSQLiteQuery preparedQuery = RoomSQLiteQuery.acquire("SELECT * FROM InsuranceEntity WHERE plateNumber=?", 1);
        // Same binding rule as getByCode, applied to the plate number column, so a null plate
        // never matches a row.
        String value = secretString != null ? secretString.value : null;
        if (value == null) {
            preparedQuery.bindNull(1);
        } else {
            Intrinsics.checkNotNullParameter(value, "");
            preparedQuery.bindString(1, value);
        }
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<InsuranceEntity>() {

            private InsuranceEntity queryByPlate() {
                SecretString plateNumber;
                String codeValue;
                InsuranceEntity insuranceEntity;
                Cursor cursor = DBUtil.query(InsuranceDao.getDatabase(InsuranceDao.this), preparedQuery, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int plateNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plateNumber");
                    int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
                    int blobIndex = CursorUtil.getColumnIndexOrThrow(cursor, "blob");
                    // Only the first row with this plate is mapped; with no match the result is
                    // null.
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(idIndex);
                        SecretString code = null;
                        String plateNumberValue = cursor.isNull(plateNumberIndex) ? null : cursor.getString(plateNumberIndex);
                        InsuranceDao.getConverter(InsuranceDao.this);
                        if (plateNumberValue != null) {
                            Intrinsics.checkNotNullParameter(plateNumberValue, "");
                            plateNumber = new SecretString(plateNumberValue);
                        } else {
                            plateNumber = null;
                        }
                        if (plateNumber == null) {
                            throw new IllegalStateException("Expected NON-NULL 'it.prima.secret.SecretString', but it was NULL.");
                        }
                        if (cursor.isNull(codeIndex)) {
                            codeValue = null;
                        } else {
                            codeValue = cursor.getString(codeIndex);
                        }
                        InsuranceDao.getConverter(InsuranceDao.this);
                        if (codeValue != null) {
                            Intrinsics.checkNotNullParameter(codeValue, "");
                            code = new SecretString(codeValue);
                        }
                        if (code != null) {
                            insuranceEntity = new InsuranceEntity(id, plateNumber, code, cursor.getBlob(blobIndex));
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'it.prima.secret.SecretString', but it was NULL.");
                        }
                    } else {
                        insuranceEntity = null;
                    }
                    return insuranceEntity;
                } finally {
                    cursor.close();
                    preparedQuery.release();
                }
            }

            @Override
            public InsuranceEntity call() {
                return queryByPlate();
            }
        }, continuation);
    }

    @Override
    public final Flow<List<InsuranceEntity>> getAllLiveData() {
        // Acquired once for the whole lifetime of the Flow and reused on every re-run, not per
        // emission.
        final RoomSQLiteQuery preparedQuery = RoomSQLiteQuery.acquire("SELECT * FROM InsuranceEntity", 0);
        // Watching the InsuranceEntity table makes Room run call when collection starts and again
        // after each change to that table, emitting a fresh list every time.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"InsuranceEntity"}, new Callable<List<InsuranceEntity>>() {

            // The query is released when the observing callable is collected.
            @Override
            protected void finalize() {
                preparedQuery.release();
            }

            private List<InsuranceEntity> compute() {
                SecretString plateNumber;
                String codeValue;
                // compute closes only the cursor: the same preparedQuery has to stay usable for
                // every later re-run of the Flow.
                Cursor cursor = DBUtil.query(InsuranceDao.getDatabase(InsuranceDao.this), preparedQuery, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int plateNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plateNumber");
                    int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
                    int blobIndex = CursorUtil.getColumnIndexOrThrow(cursor, "blob");
                    List<InsuranceEntity> entities = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        SecretString code = null;
                        String plateNumberValue = cursor.isNull(plateNumberIndex) ? null : cursor.getString(plateNumberIndex);
                        InsuranceDao.getConverter(InsuranceDao.this);
                        if (plateNumberValue != null) {
                            Intrinsics.checkNotNullParameter(plateNumberValue, "");
                            plateNumber = new SecretString(plateNumberValue);
                        } else {
                            plateNumber = null;
                        }
                        // As in getAll, a single row with a NULL plate number or code makes that
                        // emission throw instead of skipping the row.
                        if (plateNumber == null) {
                            throw new IllegalStateException("Expected NON-NULL 'it.prima.secret.SecretString', but it was NULL.");
                        }
                        if (cursor.isNull(codeIndex)) {
                            codeValue = null;
                        } else {
                            codeValue = cursor.getString(codeIndex);
                        }
                        InsuranceDao.getConverter(InsuranceDao.this);
                        if (codeValue != null) {
                            Intrinsics.checkNotNullParameter(codeValue, "");
                            code = new SecretString(codeValue);
                        }
                        if (code == null) {
                            throw new IllegalStateException("Expected NON-NULL 'it.prima.secret.SecretString', but it was NULL.");
                        }
                        entities.add(new InsuranceEntity(id, plateNumber, code, cursor.getBlob(blobIndex)));
                    }
                    return entities;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public List<InsuranceEntity> call() {
                return compute();
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        // Empty because SecretString is converted inline in the DAO methods rather than through a
        // registered Room type converter.
        return Collections.emptyList();
    }

    /**
     * Static accessors give the anonymous Callable and adapter classes access to the private
     * fields through an explicit DAO instance.
     */
    static SharedSQLiteStatement getDeleteStatement(InsuranceDao insuranceDao) {
        return insuranceDao.deleteStatement;
    }

    /**
     * Used by both insert paths, so the single and list inserts share one compiled INSERT
     * statement.
     */
    static EntityInsertionAdapter<InsuranceEntity> getInsertAdapter(InsuranceDao insuranceDao) {
        return insuranceDao.insertionAdapter;
    }

    /**
     * Every inner class reaches the database through this accessor for transactions and queries.
     */
    static RoomDatabase getDatabase(InsuranceDao insuranceDao) {
        return insuranceDao.database;
    }
}
