package o;

import android.database.Cursor;
import android.os.CancellationSignal;
import it.prima.secret.SecretString;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style DAO for the `SaveEntity` table. Every write runs on the database executor inside a
 * transaction, and the two delete statements are shared and reused between calls.
 */
public final class SaveEntityDaoImpl extends SaveEntityDao {
    private final DatabaseHolder database;
    private final EntityInsertionAdapter<SaveEntity> insertionAdapter;
    private final SharedSQLiteStatement deleteAllStatement;
    private final SharedSQLiteStatement deleteByIdStatement;
    private final WriteLock writeLock = new WriteLock();

    public SaveEntityDaoImpl(DatabaseHolder database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<SaveEntity>(database) {
            @Override
            public final String createQuery() {
                // OR REPLACE makes a row whose key clashes with an existing one overwrite it
                // rather than fail with a constraint error.
                return "INSERT OR REPLACE INTO `SaveEntity` (`id`,`plateNumber`,`blob`) VALUES (?,?,?)";
            }

            @Override
            public final void bind(SqlStatement sqlStatement, SaveEntity saveEntity) {
                SaveEntity saveEntity2 = saveEntity;
                // Indexes are 1-based and follow the column list in the query: id=1,
                // plateNumber=2, blob=3.
                sqlStatement.bindString(1, saveEntity2.id);
                // the plate number converter is applied inline
                WriteLock converter = SaveEntityDaoImpl.this.writeLock;
                SecretString plateNumber = saveEntity2.plateNumber;
                // A missing SecretString and a null value both bind SQL NULL, and getById throws
                // when it reads such a row back.
                String value = plateNumber != null ? plateNumber.value : null;
                if (value == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, value);
                }
                sqlStatement.bindBlob(3, saveEntity2.blob);
            }
        };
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
        return CoroutinesRoom.execute(this.database, new Callable<Unit>() {
            @Override
            public Unit call() {
                return insertAll();
            }

            private Unit insertAll() {
                SaveEntityDaoImpl.this.database.beginTransaction();
                try {
                    SaveEntityDaoImpl.this.insertionAdapter.insert(list);
                    ConnectionWrapper connectionWrapper = SaveEntityDaoImpl.this.database.db;
                    if (connectionWrapper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        connectionWrapper = null;
                    }
                    // This runs before endTransaction, so it sits in the same transaction as the
                    // insert.
                    connectionWrapper.compileStatement().executeUpdateDelete();
                    return Unit.INSTANCE;
                } finally {
                    // Closing in finally ends the transaction even when the insert throws.
                    SaveEntityDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) throws Exception {
        return CoroutinesRoom.execute(this.database, new Callable<Unit>() {
            @Override
            public Unit call() {
                return deleteAllRows();
            }

            private Unit deleteAllRows() {
                // The shared statement is taken before the try so the outer finally can always
                // hand it back.
                SqlStatement statement = SaveEntityDaoImpl.this.deleteAllStatement.acquire();
                Unit result;
                try {
                    SaveEntityDaoImpl.this.database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ConnectionWrapper connectionWrapper = SaveEntityDaoImpl.this.database.db;
                        if (connectionWrapper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            connectionWrapper = null;
                        }
                        connectionWrapper.compileStatement().executeUpdateDelete();
                        result = Unit.INSTANCE;
                    } finally {
                        SaveEntityDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    // release the shared statement
                    SharedSQLiteStatement sharedStatement = SaveEntityDaoImpl.this.deleteAllStatement;
                    Intrinsics.checkNotNullParameter(statement, "");
                    // The lock is cleared only when this is the shared statement itself, and any
                    // other instance is left alone.
                    if (statement == sharedStatement.getStmt()) {
                        sharedStatement.lock.set(false);
                    }
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public final Object deleteById(String str, Continuation<? super Unit> continuation) throws Exception {
        return CoroutinesRoom.execute(this.database, new Callable<Unit>() {
            @Override
            public Unit call() {
                return deleteRow();
            }

            private Unit deleteRow() {
                SqlStatement statement = SaveEntityDaoImpl.this.deleteByIdStatement.acquire();
                // The statement is reused between calls, so the id is rebound each time before it
                // runs.
                statement.bindString(1, str);
                Unit result;
                try {
                    SaveEntityDaoImpl.this.database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ConnectionWrapper connectionWrapper = SaveEntityDaoImpl.this.database.db;
                        if (connectionWrapper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            connectionWrapper = null;
                        }
                        connectionWrapper.compileStatement().executeUpdateDelete();
                        result = Unit.INSTANCE;
                    } finally {
                        SaveEntityDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    // release the shared statement
                    SharedSQLiteStatement sharedStatement = SaveEntityDaoImpl.this.deleteByIdStatement;
                    Intrinsics.checkNotNullParameter(statement, "");
                    if (statement == sharedStatement.getStmt()) {
                        sharedStatement.lock.set(false);
                    }
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public final Object getById(String str, Continuation<? super SaveEntity> continuation) throws Exception {
        // The query has one argument slot, and slots are 1-based, so the id goes in slot 1.
        final PreparedQuery acquire = PreparedQuery.acquire("SELECT * FROM SaveEntity WHERE id=?", 1);
        Intrinsics.checkNotNullParameter(str, "");
        // bind the id as a string argument
        acquire.bindingTypes[1] = 4;
        acquire.stringArgs[1] = str;
        // The signal lets cancelling the coroutine abort the running query.
        CancellationSignal createCancellationSignal = PlatformWrappers.platform.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, createCancellationSignal, new Callable<SaveEntity>() {
            @Override
            public SaveEntity call() {
                return querySaveEntity();
            }

            private SaveEntity querySaveEntity() {
                Cursor query = CursorQueryHelper.query(SaveEntityDaoImpl.this.database, acquire, false);
                try {
                    int columnIndexOrThrow = CursorColumnIndexes.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorColumnIndexes.getColumnIndexOrThrow(query, "plateNumber");
                    int columnIndexOrThrow3 = CursorColumnIndexes.getColumnIndexOrThrow(query, "blob");
                    SaveEntity saveEntity = null;
                    // Only the first row is read, and no matching row yields null.
                    if (query.moveToFirst()) {
                        String string = query.getString(columnIndexOrThrow);
                        String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        // the plate number converter is applied inline
                        WriteLock writeLock = SaveEntityDaoImpl.this.writeLock;
                        SecretString secretString = null;
                        if (string2 != null) {
                            Intrinsics.checkNotNullParameter(string2, "");
                            secretString = new SecretString(string2);
                        }
                        // A NULL plateNumber column fails here, because SaveEntity refuses a null
                        // plate number.
                        if (secretString != null) {
                            saveEntity = new SaveEntity(string, secretString, query.getBlob(columnIndexOrThrow3));
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'it.prima.secret.SecretString', but it was NULL.");
                        }
                    }
                    return saveEntity;
                } finally {
                    // The cursor is closed and the query released even when a column lookup or the
                    // null check throws.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * No type converters are declared, because the plate number conversion is done inline in bind
     * and getById.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
