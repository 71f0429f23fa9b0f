package app;

import android.database.Cursor;

import it.prima.secret.SecretString;
import j$.time.ZonedDateTime;
import j$.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the SaveSummaryEntity table (id, plateNumber, creationDate, blob). The plate
 * number and the creation date are stored as text. Every reader requires both to be non-NULL.
 */
public final class SaveSummaryDaoImpl extends SaveSummaryDao {
    private final DatabaseHolder database;
    private final ZonedDateTimeConverter refresher;
    private final SecretStringConverter creator;
    private final InsertionAdapter<SaveSummaryEntity> insertAdapter;
    private final SharedStatement deleteStatement;

    public SaveSummaryDaoImpl(DatabaseHolder __db) {
        super();
        this.refresher = new ZonedDateTimeConverter();
        this.creator = new SecretStringConverter();
        this.database = __db;
        this.insertAdapter = new InsertionAdapter<SaveSummaryEntity>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes a row with an existing id overwrite the stored one.
                // Within one list, the last entity carrying a given id is the one that remains.
                return "INSERT OR REPLACE INTO `SaveSummaryEntity` (`id`,`plateNumber`,`creationDate`,`blob`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SqlStatement statement, SaveSummaryEntity value) {
                statement.bindString(1, value.id);
                // Converters are looked up, but the conversions are done inline
                SaveSummaryDaoImpl.creator(SaveSummaryDaoImpl.this);
                SecretString plateNumber = value.plateNumber;
                // A null SecretString or a null inner value is stored as SQL NULL. Every reader in
                // this class throws IllegalStateException on a NULL plate, so such a row makes
                // each later full read fail.
                String plateString = plateNumber == null ? null : plateNumber.value;
                if (plateString == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, plateString);
                }
                SaveSummaryDaoImpl.refresher(SaveSummaryDaoImpl.this);
                ZonedDateTime dateTime = value.creationDate;
                // The text must stay in ISO_ZONED_DATE_TIME form because the readers parse it with
                // the same formatter. It keeps both the offset and the bracketed region id, so the
                // zone survives a round trip.
                String dateString = dateTime == null ? null : dateTime.format(DateTimeFormatter.ISO_ZONED_DATE_TIME);
                if (dateString == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, dateString);
                }
                // Parameter indexes are 1-based and follow the column order of the INSERT above.
                statement.bindBlob(4, value.blob);
            }
        };
        this.deleteStatement = new SharedStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM SaveSummaryEntity";
            }
        };
    }

    @Override
    public Object saveAll(final List<SaveSummaryEntity> entities, SuspendCallback<? super VoidResult> __cont) {
        // Runs the inherited saveAll inside one transaction, so everything it writes commits or
        // rolls back as a unit.
        return DatabaseTransactions.withTransaction(this.database, async -> SaveSummaryDaoImpl.super.saveAll(entities, (SuspendCallback<? super VoidResult>) async), __cont);
    }

    @Override
    public Object insertAll(final List<SaveSummaryEntity> entities, SuspendCallback<? super VoidResult> __cont) throws Exception {
        return CoroutineQueries.execute(this.database, new Callable<VoidResult>() {
                    @Override
                    public VoidResult call() {
                        // The transaction is marked successful only after every entity is
                        // inserted. If insert throws, endTransaction in the finally block rolls
                        // back and none of the list is kept.
                        SaveSummaryDaoImpl.database(SaveSummaryDaoImpl.this).beginTransaction();
                        try {
                            SaveSummaryDaoImpl.insertAdapter(SaveSummaryDaoImpl.this).insert(entities);
                            DatabaseHolder databaseHolder = SaveSummaryDaoImpl.database(SaveSummaryDaoImpl.this);
                            ConnectionWrapper connectionWrapper = databaseHolder.connection;
                            if (connectionWrapper == null) {
                                Checks.throwUninitialized("");
                                connectionWrapper = null;
                            }
                            connectionWrapper.writableDatabase().setTransactionSuccessful();
                            return VoidResult.INSTANCE;
                        } finally {
                            SaveSummaryDaoImpl.database(SaveSummaryDaoImpl.this).endTransaction();
                        }
                    }
                }, __cont);
    }

    @Override
    public Object deleteAll(SuspendCallback<? super VoidResult> __cont) throws Exception {
        return CoroutineQueries.execute(this.database, new Callable<VoidResult>() {
                    @Override
                    public VoidResult call() {
                        // The statement is acquired before the transaction starts. The outer
                        // finally then runs on every path, including a failed begin.
                        SqlStatement acquire = SaveSummaryDaoImpl.deleteStatement(SaveSummaryDaoImpl.this).acquire();
                        try {
                            SaveSummaryDaoImpl.database(SaveSummaryDaoImpl.this).beginTransaction();
                            try {
                                // It deletes every row. The commit happens only if the delete
                                // returns without throwing.
                                acquire.executeUpdateDelete();
                                DatabaseHolder databaseHolder = SaveSummaryDaoImpl.database(SaveSummaryDaoImpl.this);
                                ConnectionWrapper connectionWrapper = databaseHolder.connection;
                                if (connectionWrapper == null) {
                                    Checks.throwUninitialized("");
                                    connectionWrapper = null;
                                }
                                connectionWrapper.writableDatabase().setTransactionSuccessful();
                                return VoidResult.INSTANCE;
                            } finally {
                                SaveSummaryDaoImpl.database(SaveSummaryDaoImpl.this).endTransaction();
                            }
                        } finally {
                            // Frees the shared statement for reuse when it is the one handed out
                            SharedStatement sharedStatement = SaveSummaryDaoImpl.deleteStatement(SaveSummaryDaoImpl.this);
                            if (acquire == sharedStatement.getStatement()) {
                                sharedStatement.lock.set(false);
                            }
                        }
                    }
                }, __cont);
    }

    @Override
    public Object getAll(SuspendCallback<? super List<SaveSummaryEntity>> __cont) throws Exception {
        // The query is acquired outside the callable and released after the cursor closes, so each
        // call to getAll uses it exactly once.
        final PreparedQuery _statement = PreparedQuery.acquire("SELECT * FROM SaveSummaryEntity", 0);
        return CoroutineQueries.executeCancellable(this.database, PlatformWrappers.INSTANCE.createCancellationSignal(), new Callable<List<SaveSummaryEntity>>() {
                    @Override
                    public List<SaveSummaryEntity> call() {
                        String tmpPlateNumber;
                        Cursor _cursor = CursorQueryHelper.query(SaveSummaryDaoImpl.database(SaveSummaryDaoImpl.this), _statement, false);
                        try {
                            int _cursorIndexOfId = CursorColumnIndexes.getColumnIndexOrThrow(_cursor, "id");
                            int _cursorIndexOfPlateNumber = CursorColumnIndexes.getColumnIndexOrThrow(_cursor, "plateNumber");
                            int _cursorIndexOfCreationDate = CursorColumnIndexes.getColumnIndexOrThrow(_cursor, "creationDate");
                            int _cursorIndexOfBlob = CursorColumnIndexes.getColumnIndexOrThrow(_cursor, "blob");
                            // The cursor's row count is used as the list capacity, so the list
                            // does not grow during the loop.
                            ArrayList arrayList = new ArrayList(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                String tmpId = _cursor.getString(_cursorIndexOfId);
                                if (_cursor.isNull(_cursorIndexOfPlateNumber)) {
                                    tmpPlateNumber = null;
                                } else {
                                    tmpPlateNumber = _cursor.getString(_cursorIndexOfPlateNumber);
                                }
                                SaveSummaryDaoImpl.creator(SaveSummaryDaoImpl.this);
                                // A NULL plate aborts the whole read with IllegalStateException.
                                // No partial list is returned.
                                SecretString tmpPlateNumber2 = tmpPlateNumber == null ? null : new SecretString(tmpPlateNumber);
                                if (tmpPlateNumber2 != null) {
                                    String tmpCreationDate = _cursor.isNull(_cursorIndexOfCreationDate) ? null : _cursor.getString(_cursorIndexOfCreationDate);
                                    SaveSummaryDaoImpl.refresher(SaveSummaryDaoImpl.this);
                                    // This uses the formatter that wrote the value. Text in
                                    // another form makes parse throw DateTimeParseException, which
                                    // also aborts the read.
                                    ZonedDateTime tmpCreationDate2 = tmpCreationDate == null ? null : ZonedDateTime.parse(tmpCreationDate, DateTimeFormatter.ISO_ZONED_DATE_TIME);
                                    if (tmpCreationDate2 != null) {
                                        // The blob is passed to the entity exactly as returned by
                                        // the cursor, with no NULL check.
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
                            // The cursor closes before the query is released, on success and on
                            // any exception from the loop.
                            _cursor.close();
                            _statement.release();
                        }
                    }
                }, __cont);
    }

    @Override
    public Object getByPlateNumber(SecretString plateNumber, SuspendCallback<? super List<SaveSummaryEntity>> __cont) throws Exception {
        // The single placeholder is binding index 1.
        final PreparedQuery _statement = PreparedQuery.acquire("SELECT * FROM SaveSummaryEntity WHERE plateNumber=?", 1);
        String tmpPlateNumber = plateNumber == null ? null : plateNumber.value;
        // Binding type 1 binds NULL, 4 binds a string
        if (tmpPlateNumber == null) {
            _statement.bindingTypes[1] = 1;
        } else {
            Checks.checkNotNull(tmpPlateNumber, "");
            _statement.bindingTypes[1] = 4;
            _statement.stringBindings[1] = tmpPlateNumber;
        }
        return CoroutineQueries.executeCancellable(this.database, PlatformWrappers.INSTANCE.createCancellationSignal(), new Callable<List<SaveSummaryEntity>>() {
                    @Override
                    public List<SaveSummaryEntity> call() {
                        String tmpPlateNumber;
                        // The row mapping here is the same as in getAll, with the same non-NULL
                        // requirements on plate and date.
                        Cursor _cursor = CursorQueryHelper.query(SaveSummaryDaoImpl.database(SaveSummaryDaoImpl.this), _statement, false);
                        try {
                            int _cursorIndexOfId = CursorColumnIndexes.getColumnIndexOrThrow(_cursor, "id");
                            int _cursorIndexOfPlateNumber = CursorColumnIndexes.getColumnIndexOrThrow(_cursor, "plateNumber");
                            int _cursorIndexOfCreationDate = CursorColumnIndexes.getColumnIndexOrThrow(_cursor, "creationDate");
                            int _cursorIndexOfBlob = CursorColumnIndexes.getColumnIndexOrThrow(_cursor, "blob");
                            ArrayList arrayList = new ArrayList(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                String tmpId = _cursor.getString(_cursorIndexOfId);
                                if (_cursor.isNull(_cursorIndexOfPlateNumber)) {
                                    tmpPlateNumber = null;
                                } else {
                                    tmpPlateNumber = _cursor.getString(_cursorIndexOfPlateNumber);
                                }
                                SaveSummaryDaoImpl.creator(SaveSummaryDaoImpl.this);
                                SecretString tmpPlateNumber2 = tmpPlateNumber == null ? null : new SecretString(tmpPlateNumber);
                                if (tmpPlateNumber2 != null) {
                                    String tmpCreationDate2 = _cursor.isNull(_cursorIndexOfCreationDate) ? null : _cursor.getString(_cursorIndexOfCreationDate);
                                    SaveSummaryDaoImpl.refresher(SaveSummaryDaoImpl.this);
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
    public ResultFlow<List<SaveSummaryEntity>> observeAll() {
        // The same query object is reused by every emission of the flow, so it is not released
        // after each run.
        final PreparedQuery _statement = PreparedQuery.acquire("SELECT * FROM SaveSummaryEntity", 0);
        // The flow re-runs call() whenever the SaveSummaryEntity table is invalidated. Each run
        // builds a fresh list.
        return CoroutineQueries.createFlow(this.database, false, new String[]{"SaveSummaryEntity"}, new Callable<List<SaveSummaryEntity>>() {
            @Override
            protected void finalize() {
                // The query is released only when the callable itself is collected, because the
                // flow may still need it for a later run.
                _statement.release();
            }

            @Override
            public List<SaveSummaryEntity> call() {
                String tmpPlateNumber;
                // Each run opens and closes its own cursor. Only the cursor is closed in finally,
                // not the shared query.
                Cursor _cursor = CursorQueryHelper.query(SaveSummaryDaoImpl.database(SaveSummaryDaoImpl.this), _statement, false);
                try {
                    int _cursorIndexOfId = CursorColumnIndexes.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfPlateNumber = CursorColumnIndexes.getColumnIndexOrThrow(_cursor, "plateNumber");
                    int _cursorIndexOfCreationDate = CursorColumnIndexes.getColumnIndexOrThrow(_cursor, "creationDate");
                    int _cursorIndexOfBlob = CursorColumnIndexes.getColumnIndexOrThrow(_cursor, "blob");
                    ArrayList arrayList = new ArrayList(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String tmpId = _cursor.getString(_cursorIndexOfId);
                        if (_cursor.isNull(_cursorIndexOfPlateNumber)) {
                            tmpPlateNumber = null;
                        } else {
                            tmpPlateNumber = _cursor.getString(_cursorIndexOfPlateNumber);
                        }
                        SaveSummaryDaoImpl.creator(SaveSummaryDaoImpl.this);
                        // A NULL plate or date throws inside the flow and ends it with that
                        // exception.
                        SecretString tmpPlateNumber2 = tmpPlateNumber == null ? null : new SecretString(tmpPlateNumber);
                        if (tmpPlateNumber2 != null) {
                            String tmpCreationDate2 = _cursor.isNull(_cursorIndexOfCreationDate) ? null : _cursor.getString(_cursorIndexOfCreationDate);
                            SaveSummaryDaoImpl.refresher(SaveSummaryDaoImpl.this);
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
                }
            }
        });
    }

    public static List<Class<?>> requiredConverters() {
        // No converter classes need to be supplied, because the conversions are done inline in
        // this class.
        return Collections.emptyList();
    }

    static ZonedDateTimeConverter refresher(SaveSummaryDaoImpl $this) {
        return $this.refresher;
    }

    static SecretStringConverter creator(SaveSummaryDaoImpl $this) {
        return $this.creator;
    }

    static SharedStatement deleteStatement(SaveSummaryDaoImpl $this) {
        return $this.deleteStatement;
    }

    static InsertionAdapter insertAdapter(SaveSummaryDaoImpl $this) {
        return $this.insertAdapter;
    }

    static DatabaseHolder database(SaveSummaryDaoImpl $this) {
        return $this.database;
    }
}
