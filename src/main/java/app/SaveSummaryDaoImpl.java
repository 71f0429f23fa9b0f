/*
 * Stores and reads save summary rows in a Room SQLite table, mapping each entity's id, plate
 * number, creation date and blob to four columns. Writes use a reused INSERT OR REPLACE adapter
 * and a reused DELETE statement, each run inside an explicit transaction. Each read call builds
 * its own query and converts rows back into entities, wrapping the plate text in a SecretString
 * and parsing the date from ISO zoned text. saveAll wraps the inherited saveAll in a transaction,
 * and observeAll re-runs its query as a Flow whenever the table changes. Static accessors give the
 * anonymous callables access to the private fields.
 */
package app;

import android.database.Cursor;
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
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import o.SaveSummaryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SaveSummaryDaoImpl extends SaveSummaryDao {
    private final RoomDatabase database;
    /**
     * Compiled once and reused by every insertAll call, so all inserts share one prepared
     * statement.
     */
    private final EntityInsertionAdapter<SaveSummaryEntity> insertAdapter;
    private final SharedSQLiteStatement deleteStatement;

    public SaveSummaryDaoImpl(RoomDatabase __db) {
        super();
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter<SaveSummaryEntity>(__db) {
            @Override
            protected String createQuery() {
                // OR REPLACE means a row that collides with an existing unique key overwrites the
                // old row instead of failing the insert.
                return "INSERT OR REPLACE INTO `SaveSummaryEntity` (`id`,`plateNumber`,`creationDate`,`blob`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SaveSummaryEntity value) {
                // Placeholders are bound in the same order as the column list above: id,
                // plateNumber, creationDate, blob.
                statement.bindString(1, value.id);
                SecretString plateNumber = value.plateNumber;
                // A null SecretString and a SecretString holding null both store SQL NULL, which
                // the readers below reject as an error.
                String plateString = plateNumber == null ? null : plateNumber.value;
                if (plateString == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, plateString);
                }
                ZonedDateTime dateTime = value.creationDate;
                // Dates are stored as ISO zoned text with offset and bracketed zone id; the
                // readers parse with the same formatter, so changing the format here alone would
                // make existing and new rows unreadable.
                String dateString = dateTime == null ? null : dateTime.format(DateTimeFormatter.ISO_ZONED_DATE_TIME);
                if (dateString == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, dateString);
                }
                statement.bindBlob(4, value.blob);
            }
        };
        // Shared by deleteAll calls through acquire and release, so the DELETE is compiled once
        // rather than on each call.
        this.deleteStatement = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM SaveSummaryEntity";
            }
        };
    }

    @Override
    public Object saveAll(final List<SaveSummaryEntity> entities, Continuation<? super Unit> __cont) {
        // Runs the superclass saveAll inside a Room transaction, so whatever database calls it
        // makes commit together, or none do if it throws.
        return RoomDatabaseKt.withTransaction(this.database, async -> SaveSummaryDaoImpl.super.saveAll(entities, (Continuation<? super Unit>) async), __cont);
    }

    @Override
    public Object insertAll(final List<SaveSummaryEntity> entities, Continuation<? super Unit> __cont) {
        // The true flag has Room dispatch this callable as transactional write work, while the
        // begin and end calls inside decide whether it commits.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
                    @Override
                    public Unit call() {
                        SaveSummaryDaoImpl.database(SaveSummaryDaoImpl.this).beginTransaction();
                        try {
                            // All entities go in one transaction: setTransactionSuccessful is
                            // reached only if every row inserts, otherwise endTransaction in the
                            // finally block rolls back the whole batch.
                            SaveSummaryDaoImpl.insertAdapter(SaveSummaryDaoImpl.this).insert(entities);
                            SaveSummaryDaoImpl.database(SaveSummaryDaoImpl.this).setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            SaveSummaryDaoImpl.database(SaveSummaryDaoImpl.this).endTransaction();
                        }
                    }
                }, __cont);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> __cont) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
                    @Override
                    public Unit call() {
                        // The statement is acquired before the transaction opens and released in
                        // the outer finally, so it is returned even when the delete or commit
                        // throws.
                        SupportSQLiteStatement acquire = SaveSummaryDaoImpl.deleteStatement(SaveSummaryDaoImpl.this).acquire();
                        try {
                            SaveSummaryDaoImpl.database(SaveSummaryDaoImpl.this).beginTransaction();
                            try {
                                // With no WHERE clause, every row in the table is removed.
                                acquire.executeUpdateDelete();
                                SaveSummaryDaoImpl.database(SaveSummaryDaoImpl.this).setTransactionSuccessful();
                                return Unit.INSTANCE;
                            } finally {
                                SaveSummaryDaoImpl.database(SaveSummaryDaoImpl.this).endTransaction();
                            }
                        } finally {
                            // Frees the shared statement for reuse when it is the one handed out
                            SaveSummaryDaoImpl.deleteStatement(SaveSummaryDaoImpl.this).release(acquire);
                        }
                    }
                }, __cont);
    }

    @Override
    public Object getAll(Continuation<? super List<SaveSummaryEntity>> __cont) {
        // The query object is built on the caller's thread, and the callable releases it after one
        // run, so each getAll call needs its own instance.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SaveSummaryEntity", 0);
        // false marks a plain read, and the cancellation signal lets cancelling the coroutine
        // abort a running query.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<SaveSummaryEntity>>() {
                    @Override
                    public List<SaveSummaryEntity> call() {
                        String tmpPlateNumber;
                        Cursor _cursor = DBUtil.query(SaveSummaryDaoImpl.database(SaveSummaryDaoImpl.this), _statement, false, null);
                        try {
                            // Column positions are looked up once by name; a missing column throws
                            // here before any row is read.
                            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            int _cursorIndexOfPlateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "plateNumber");
                            int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
                            int _cursorIndexOfBlob = CursorUtil.getColumnIndexOrThrow(_cursor, "blob");
                            // Sized to the row count so the list does not grow while rows are
                            // added.
                            ArrayList arrayList = new ArrayList(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                String tmpId = _cursor.getString(_cursorIndexOfId);
                                if (_cursor.isNull(_cursorIndexOfPlateNumber)) {
                                    tmpPlateNumber = null;
                                } else {
                                    tmpPlateNumber = _cursor.getString(_cursorIndexOfPlateNumber);
                                }
                                // plateNumber and creationDate must be present, so a single row
                                // with NULL in either column aborts the whole read with
                                // IllegalStateException instead of skipping that row.
                                SecretString tmpPlateNumber2 = tmpPlateNumber == null ? null : new SecretString(tmpPlateNumber);
                                if (tmpPlateNumber2 != null) {
                                    String tmpCreationDate = _cursor.isNull(_cursorIndexOfCreationDate) ? null : _cursor.getString(_cursorIndexOfCreationDate);
                                    // Text not in ISO zoned form makes parse throw, which also
                                    // fails the whole read.
                                    ZonedDateTime tmpCreationDate2 = tmpCreationDate == null ? null : ZonedDateTime.parse(tmpCreationDate, DateTimeFormatter.ISO_ZONED_DATE_TIME);
                                    if (tmpCreationDate2 != null) {
                                        arrayList.add(new SaveSummaryEntity(tmpId, tmpPlateNumber2, tmpCreationDate2, _cursor.getBlob(_cursorIndexOfBlob)));
                                    } else {
                                        throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.");
                                    }
                                } else {
                                    throw new IllegalStateException("Expected NON-NULL 'it.prima.secret.SecretString', but it was NULL.");
                                }
                            }
                            return arrayList;
                        } finally {
                            // Closing the cursor and releasing the query happen even if mapping
                            // throws, so a bad row does not leak either.
                            _cursor.close();
                            _statement.release();
                        }
                    }
                }, __cont);
    }

    @Override
    public Object getByPlateNumber(SecretString plateNumber, Continuation<? super List<SaveSummaryEntity>> __cont) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SaveSummaryEntity WHERE plateNumber=?", 1);
        // Matching uses SQL equality, so a null plate binds NULL and plateNumber=NULL matches no
        // row, giving an empty list.
        String tmpPlateNumber = plateNumber == null ? null : plateNumber.value;
        if (tmpPlateNumber == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, tmpPlateNumber);
        }
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<SaveSummaryEntity>>() {
                    @Override
                    public List<SaveSummaryEntity> call() {
                        String tmpPlateNumber;
                        // Rows are mapped exactly as in getAll, with the same NULL and
                        // date-parsing failures.
                        Cursor _cursor = DBUtil.query(SaveSummaryDaoImpl.database(SaveSummaryDaoImpl.this), _statement, false, null);
                        try {
                            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            int _cursorIndexOfPlateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "plateNumber");
                            int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
                            int _cursorIndexOfBlob = CursorUtil.getColumnIndexOrThrow(_cursor, "blob");
                            ArrayList arrayList = new ArrayList(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                String tmpId = _cursor.getString(_cursorIndexOfId);
                                if (_cursor.isNull(_cursorIndexOfPlateNumber)) {
                                    tmpPlateNumber = null;
                                } else {
                                    tmpPlateNumber = _cursor.getString(_cursorIndexOfPlateNumber);
                                }
                                SecretString tmpPlateNumber2 = tmpPlateNumber == null ? null : new SecretString(tmpPlateNumber);
                                if (tmpPlateNumber2 != null) {
                                    String tmpCreationDate2 = _cursor.isNull(_cursorIndexOfCreationDate) ? null : _cursor.getString(_cursorIndexOfCreationDate);
                                    ZonedDateTime tmpCreationDate3 = tmpCreationDate2 == null ? null : ZonedDateTime.parse(tmpCreationDate2, DateTimeFormatter.ISO_ZONED_DATE_TIME);
                                    if (tmpCreationDate3 != null) {
                                        arrayList.add(new SaveSummaryEntity(tmpId, tmpPlateNumber2, tmpCreationDate3, _cursor.getBlob(_cursorIndexOfBlob)));
                                    } else {
                                        throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.");
                                    }
                                } else {
                                    throw new IllegalStateException("Expected NON-NULL 'it.prima.secret.SecretString', but it was NULL.");
                                }
                            }
                            return arrayList;
                        } finally {
                            _cursor.close();
                            _statement.release();
                        }
                    }
                }, __cont);
    }

    @Override
    public Flow<List<SaveSummaryEntity>> observeAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SaveSummaryEntity", 0);
        // Room watches the listed table and calls call again after each change to it, emitting a
        // fresh list each time, so the one query object is reused across emissions.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"SaveSummaryEntity"}, new Callable<List<SaveSummaryEntity>>() {
            @Override
            protected void finalize() {
                // Because the query is reused, it is released only when the callable itself is
                // garbage collected, not after each run.
                _statement.release();
            }

            @Override
            public List<SaveSummaryEntity> call() {
                String tmpPlateNumber;
                Cursor _cursor = DBUtil.query(SaveSummaryDaoImpl.database(SaveSummaryDaoImpl.this), _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfPlateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "plateNumber");
                    int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
                    int _cursorIndexOfBlob = CursorUtil.getColumnIndexOrThrow(_cursor, "blob");
                    ArrayList arrayList = new ArrayList(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String tmpId = _cursor.getString(_cursorIndexOfId);
                        if (_cursor.isNull(_cursorIndexOfPlateNumber)) {
                            tmpPlateNumber = null;
                        } else {
                            tmpPlateNumber = _cursor.getString(_cursorIndexOfPlateNumber);
                        }
                        SecretString tmpPlateNumber2 = tmpPlateNumber == null ? null : new SecretString(tmpPlateNumber);
                        if (tmpPlateNumber2 != null) {
                            String tmpCreationDate2 = _cursor.isNull(_cursorIndexOfCreationDate) ? null : _cursor.getString(_cursorIndexOfCreationDate);
                            ZonedDateTime tmpCreationDate3 = tmpCreationDate2 == null ? null : ZonedDateTime.parse(tmpCreationDate2, DateTimeFormatter.ISO_ZONED_DATE_TIME);
                            if (tmpCreationDate3 != null) {
                                arrayList.add(new SaveSummaryEntity(tmpId, tmpPlateNumber2, tmpCreationDate3, _cursor.getBlob(_cursorIndexOfBlob)));
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.");
                            }
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'it.prima.secret.SecretString', but it was NULL.");
                        }
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed per run; the query stays open for the next
                    // emission.
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Plate and date conversion is written inline above, so no separate type converter classes are
     * needed.
     */
    public static List<Class<?>> requiredConverters() {
        return Collections.emptyList();
    }

    /**
     * These static accessors let the anonymous callables above read the private fields through the
     * enclosing instance.
     */
    static SharedSQLiteStatement deleteStatement(SaveSummaryDaoImpl $this) {
        return $this.deleteStatement;
    }

    static EntityInsertionAdapter insertAdapter(SaveSummaryDaoImpl $this) {
        return $this.insertAdapter;
    }

    static RoomDatabase database(SaveSummaryDaoImpl $this) {
        return $this.database;
    }
}
