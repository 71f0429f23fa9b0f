package o;

import android.database.Cursor;
import android.os.CancellationSignal;
import it.prima.secret.SecretString;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads and writes rows of the InsuranceEntity table. plateNumber and code are stored as the plain
 * value inside their SecretString. Every read rebuilds them and rejects a row where either one is
 * null.
 */
public final class InsuranceDao extends BaseInsuranceDao {

    private final B0 database;
    private final ReactNativeProcessLifecycleb<InsuranceEntity> insertionAdapter;
    private final SecretStringConverter converter = new SecretStringConverter();
    private final B2 deleteStatement;

    public InsuranceDao(B0 __db) {
        this.database = __db;
        // The column order in the SQL below fixes the bind positions: id 1, plateNumber 2, code 3,
        // blob 4. Changing one without the other writes values into the wrong columns.
        this.insertionAdapter = new ReactNativeProcessLifecycleb<InsuranceEntity>(__db) {
            @Override
            public final String ICustomTabsCallback() {
                // OR REPLACE makes a row that clashes with a uniqueness constraint overwrite the
                // stored one instead of failing.
                return "INSERT OR REPLACE INTO `InsuranceEntity` (`id`,`plateNumber`,`code`,`blob`) VALUES (?,?,?,?)";
            }

            @Override
            public final void ICustomTabsCallback(C7 statement, InsuranceEntity insuranceEntity) {
                statement.onActivityResized(1, insuranceEntity.id);
                InsuranceDao.getConverter(InsuranceDao.this);
                // A null SecretString and a SecretString holding a null value are handled alike,
                // through the branch that binds no string.
                String value = insuranceEntity.plateNumber != null ? insuranceEntity.plateNumber.value : null;
                if (value == null) {
                    statement.extraCallbackWithResult(2);
                } else {
                    statement.onActivityResized(2, value);
                }
                InsuranceDao.getConverter(InsuranceDao.this);
                String value2 = insuranceEntity.code != null ? insuranceEntity.code.value : null;
                if (value2 == null) {
                    statement.extraCallbackWithResult(3);
                } else {
                    statement.onActivityResized(3, value2);
                }
                // blob is passed as it is, with no null check here.
                statement.extraCallback(4, insuranceEntity.blob);
            }
        };
        // One shared DELETE with no WHERE clause, so every run empties the whole table.
        this.deleteStatement = new B2(__db) {
            @Override
            public final String ICustomTabsCallback() {
                return "DELETE FROM InsuranceEntity";
            }
        };
    }

    static SecretStringConverter getConverter(InsuranceDao insuranceDao) {
        return insuranceDao.converter;
    }

    @Override
    public final Object insertAll(final List<InsuranceEntity> list, registerSessionCallback<? super getGlEsVersion> continuation) throws Exception {
        return WebViewAssetContenta.ICustomTabsCallback(this.database, new Callable<getGlEsVersion>() {

            private getGlEsVersion insertAllInTransaction() {
                // Must come before the insert. The matching call in finally runs whether the
                // insert returns or throws.
                InsuranceDao.getDatabase(InsuranceDao.this).extraCallback();
                try {
                    InsuranceDao.getInsertAdapter(InsuranceDao.this).extraCallback(list);
                    C5c connectionWrapper = InsuranceDao.getDatabase(InsuranceDao.this).ICustomTabsCallback;
                    if (connectionWrapper == null) {
                        getGroupOfPlatformPermission.onActivityResized("");
                        connectionWrapper = null;
                    }
                    // Reached only when the insert did not throw. A throw skips it and goes
                    // straight to the finally call.
                    connectionWrapper.extraCallbackWithResult().onMessageChannelReady();
                    return getGlEsVersion.INSTANCE;
                } finally {
                    InsuranceDao.getDatabase(InsuranceDao.this).onActivityResized();
                }
            }

            @Override
            public getGlEsVersion call() {
                return insertAllInTransaction();
            }
        }, continuation);
    }

    @Override
    public final Object insert(final InsuranceEntity insuranceEntity, registerSessionCallback<? super getGlEsVersion> continuation) throws Exception {
        return WebViewAssetContenta.ICustomTabsCallback(this.database, new Callable<getGlEsVersion>() {

            private getGlEsVersion insertInTransaction() {
                InsuranceDao.getDatabase(InsuranceDao.this).extraCallback();
                try {
                    InsuranceDao.getInsertAdapter(InsuranceDao.this).onActivityResized(insuranceEntity);
                    C5c connectionWrapper = InsuranceDao.getDatabase(InsuranceDao.this).ICustomTabsCallback;
                    if (connectionWrapper == null) {
                        getGroupOfPlatformPermission.onActivityResized("");
                        connectionWrapper = null;
                    }
                    connectionWrapper.extraCallbackWithResult().onMessageChannelReady();
                    return getGlEsVersion.INSTANCE;
                } finally {
                    InsuranceDao.getDatabase(InsuranceDao.this).onActivityResized();
                }
            }

            @Override
            public getGlEsVersion call() {
                return insertInTransaction();
            }
        }, continuation);
    }

    @Override
    public final Object insert(List<InsuranceEntity> list, registerSessionCallback<? super getGlEsVersion> continuation) {
        // Runs the inherited implementation inside a database transaction.
        return B.ICustomTabsCallback(this.database,
                innerContinuation -> super.insert(list, innerContinuation), continuation);
    }

    @Override
    public final Object deleteAll(registerSessionCallback<? super getGlEsVersion> continuation) throws Exception {
        return WebViewAssetContenta.ICustomTabsCallback(this.database, new Callable<getGlEsVersion>() {

            private getGlEsVersion deleteAllInTransaction() {
                C7 acquire = InsuranceDao.getDeleteStatement(InsuranceDao.this).extraCallback();
                try {
                    InsuranceDao.getDatabase(InsuranceDao.this).extraCallback();
                    try {
                        acquire.extraCallbackWithResult();
                        C5c connectionWrapper = InsuranceDao.getDatabase(InsuranceDao.this).ICustomTabsCallback;
                        if (connectionWrapper == null) {
                            getGroupOfPlatformPermission.onActivityResized("");
                            connectionWrapper = null;
                        }
                        connectionWrapper.extraCallbackWithResult().onMessageChannelReady();
                        return getGlEsVersion.INSTANCE;
                    } finally {
                        InsuranceDao.getDatabase(InsuranceDao.this).onActivityResized();
                    }
                } finally {
                    B2 statement = InsuranceDao.getDeleteStatement(InsuranceDao.this);
                    getGroupOfPlatformPermission.extraCallback(acquire, "");
                    // Only the shared statement carries the in-use flag. Clearing it lets the next
                    // deleteAll reuse that statement. Any other statement handed out is left as it
                    // is.
                    if (acquire == statement.extraCallbackWithResult()) {
                        statement.onActivityResized.set(false);
                    }
                }
            }

            @Override
            public getGlEsVersion call() {
                return deleteAllInTransaction();
            }
        }, continuation);
    }

    @Override
    public final Object getAll(registerSessionCallback<? super List<InsuranceEntity>> continuation) throws Exception {
        final A7 acquire = A7.onActivityResized("SELECT * FROM InsuranceEntity", 0);
        // A fresh signal for each call, handed to the runner together with the query so that this
        // read can be cancelled.
        CancellationSignal cancellationSignal = C5b.onActivityResized.TL_();
        return WebViewAssetContenta.Tr_(this.database, cancellationSignal, new Callable<List<InsuranceEntity>>() {

            private List<InsuranceEntity> queryAll() {
                SecretString string;
                String string2;
                Cursor query = Ca.TD_(InsuranceDao.getDatabase(InsuranceDao.this), acquire, false);
                try {
                    int columnIndexOrThrow = C0.TC_(query, "id");
                    int columnIndexOrThrow2 = C0.TC_(query, "plateNumber");
                    int columnIndexOrThrow3 = C0.TC_(query, "code");
                    int columnIndexOrThrow4 = C0.TC_(query, "blob");
                    // Sized from the row count so the loop adds without the list growing.
                    List<InsuranceEntity> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        // id is read without a null check.
                        String string3 = query.getString(columnIndexOrThrow);
                        SecretString secretString = null;
                        String string4 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        InsuranceDao.getConverter(InsuranceDao.this);
                        if (string4 != null) {
                            getGroupOfPlatformPermission.extraCallback(string4, "");
                            string = new SecretString(string4);
                        } else {
                            string = null;
                        }
                        if (string == null) {
                            throw new IllegalStateException("Expected NON-NULL 'it.prima.secret.SecretString', but it was NULL.");
                        }
                        if (query.isNull(columnIndexOrThrow3)) {
                            string2 = null;
                        } else {
                            string2 = query.getString(columnIndexOrThrow3);
                        }
                        InsuranceDao.getConverter(InsuranceDao.this);
                        if (string2 != null) {
                            getGroupOfPlatformPermission.extraCallback(string2, "");
                            secretString = new SecretString(string2);
                        }
                        if (secretString == null) {
                            throw new IllegalStateException("Expected NON-NULL 'it.prima.secret.SecretString', but it was NULL.");
                        }
                        arrayList.add(new InsuranceEntity(string3, string, secretString, query.getBlob(columnIndexOrThrow4)));
                    }
                    return arrayList;
                } finally {
                    // Runs even when a row throws, so the cursor is closed and the query released
                    // on every path.
                    query.close();
                    acquire.extraCallbackWithResult();
                }
            }

            @Override
            public List<InsuranceEntity> call() {
                return queryAll();
            }
        }, continuation);
    }

    @Override
    public final Object getById(final String str, registerSessionCallback<? super InsuranceEntity> continuation) throws Exception {
        final A7 acquire = A7.onActivityResized("SELECT * FROM InsuranceEntity WHERE id=?", 1);
        getGroupOfPlatformPermission.extraCallback(str, "");
        // Bind slots are 1-based. Slot 1 is the single placeholder in the WHERE clause.
        acquire.onActivityResized[1] = 4;
        acquire.onMessageChannelReady[1] = str;
        CancellationSignal cancellationSignal = C5b.onActivityResized.TL_();
        return WebViewAssetContenta.Tr_(this.database, cancellationSignal, new Callable<InsuranceEntity>() {

            private InsuranceEntity queryById() {
                SecretString string;
                String string2;
                InsuranceEntity insuranceEntity;
                Cursor query = Ca.TD_(InsuranceDao.getDatabase(InsuranceDao.this), acquire, false);
                try {
                    int columnIndexOrThrow = C0.TC_(query, "id");
                    int columnIndexOrThrow2 = C0.TC_(query, "plateNumber");
                    int columnIndexOrThrow3 = C0.TC_(query, "code");
                    int columnIndexOrThrow4 = C0.TC_(query, "blob");
                    if (query.moveToFirst()) {
                        String string3 = query.getString(columnIndexOrThrow);
                        SecretString secretString = null;
                        String string4 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        InsuranceDao.getConverter(InsuranceDao.this);
                        if (string4 != null) {
                            getGroupOfPlatformPermission.extraCallback(string4, "");
                            string = new SecretString(string4);
                        } else {
                            string = null;
                        }
                        if (string == null) {
                            throw new IllegalStateException("Expected NON-NULL 'it.prima.secret.SecretString', but it was NULL.");
                        }
                        if (query.isNull(columnIndexOrThrow3)) {
                            string2 = null;
                        } else {
                            string2 = query.getString(columnIndexOrThrow3);
                        }
                        InsuranceDao.getConverter(InsuranceDao.this);
                        if (string2 != null) {
                            getGroupOfPlatformPermission.extraCallback(string2, "");
                            secretString = new SecretString(string2);
                        }
                        if (secretString != null) {
                            insuranceEntity = new InsuranceEntity(string3, string, secretString, query.getBlob(columnIndexOrThrow4));
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'it.prima.secret.SecretString', but it was NULL.");
                        }
                    } else {
                        insuranceEntity = null;
                    }
                    return insuranceEntity;
                } finally {
                    query.close();
                    acquire.extraCallbackWithResult();
                }
            }

            @Override
            public InsuranceEntity call() {
                return queryById();
            }
        }, continuation);
    }

    @Override
    public final Object getByCode(SecretString secretString, registerSessionCallback<? super InsuranceEntity> continuation) throws Exception {
        final A7 acquire = A7.onActivityResized("SELECT * FROM InsuranceEntity WHERE code=?", 1);
        String value = secretString != null ? secretString.value : null;
        // A null secretString and a null value are treated alike and take the branch that binds no
        // string.
        if (value == null) {
            acquire.onActivityResized[1] = 1;
        } else {
            getGroupOfPlatformPermission.extraCallback(value, "");
            acquire.onActivityResized[1] = 4;
            acquire.onMessageChannelReady[1] = value;
        }
        CancellationSignal cancellationSignal = C5b.onActivityResized.TL_();
        return WebViewAssetContenta.Tr_(this.database, cancellationSignal, new Callable<InsuranceEntity>() {

            private InsuranceEntity queryByCode() {
                SecretString string;
                String string2;
                InsuranceEntity insuranceEntity;
                Cursor query = Ca.TD_(InsuranceDao.getDatabase(InsuranceDao.this), acquire, false);
                try {
                    int columnIndexOrThrow = C0.TC_(query, "id");
                    int columnIndexOrThrow2 = C0.TC_(query, "plateNumber");
                    int columnIndexOrThrow3 = C0.TC_(query, "code");
                    int columnIndexOrThrow4 = C0.TC_(query, "blob");
                    if (query.moveToFirst()) {
                        String string3 = query.getString(columnIndexOrThrow);
                        SecretString secretString2 = null;
                        String string4 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        InsuranceDao.getConverter(InsuranceDao.this);
                        if (string4 != null) {
                            getGroupOfPlatformPermission.extraCallback(string4, "");
                            string = new SecretString(string4);
                        } else {
                            string = null;
                        }
                        if (string == null) {
                            throw new IllegalStateException("Expected NON-NULL 'it.prima.secret.SecretString', but it was NULL.");
                        }
                        if (query.isNull(columnIndexOrThrow3)) {
                            string2 = null;
                        } else {
                            string2 = query.getString(columnIndexOrThrow3);
                        }
                        InsuranceDao.getConverter(InsuranceDao.this);
                        if (string2 != null) {
                            getGroupOfPlatformPermission.extraCallback(string2, "");
                            secretString2 = new SecretString(string2);
                        }
                        if (secretString2 != null) {
                            insuranceEntity = new InsuranceEntity(string3, string, secretString2, query.getBlob(columnIndexOrThrow4));
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'it.prima.secret.SecretString', but it was NULL.");
                        }
                    } else {
                        insuranceEntity = null;
                    }
                    return insuranceEntity;
                } finally {
                    query.close();
                    acquire.extraCallbackWithResult();
                }
            }

            @Override
            public InsuranceEntity call() {
                return queryByCode();
            }
        }, continuation);
    }

    @Override
    public final floorDivide<List<InsuranceEntity>> getAllLiveData() {
        final A7 acquire = A7.onActivityResized("SELECT * FROM InsuranceEntity", 0);
        return WebViewAssetContenta.extraCallback(this.database, false, new String[]{"InsuranceEntity"}, new Callable<List<InsuranceEntity>>() {

            // The query is released when the observing callable is collected.
            @Override
            protected void finalize() {
                acquire.extraCallbackWithResult();
            }

            private List<InsuranceEntity> compute() {
                SecretString string;
                String string2;
                Cursor query = Ca.TD_(InsuranceDao.getDatabase(InsuranceDao.this), acquire, false);
                try {
                    int columnIndexOrThrow = C0.TC_(query, "id");
                    int columnIndexOrThrow2 = C0.TC_(query, "plateNumber");
                    int columnIndexOrThrow3 = C0.TC_(query, "code");
                    int columnIndexOrThrow4 = C0.TC_(query, "blob");
                    List<InsuranceEntity> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        String string3 = query.getString(columnIndexOrThrow);
                        SecretString secretString = null;
                        String string4 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        InsuranceDao.getConverter(InsuranceDao.this);
                        if (string4 != null) {
                            getGroupOfPlatformPermission.extraCallback(string4, "");
                            string = new SecretString(string4);
                        } else {
                            string = null;
                        }
                        if (string == null) {
                            throw new IllegalStateException("Expected NON-NULL 'it.prima.secret.SecretString', but it was NULL.");
                        }
                        if (query.isNull(columnIndexOrThrow3)) {
                            string2 = null;
                        } else {
                            string2 = query.getString(columnIndexOrThrow3);
                        }
                        InsuranceDao.getConverter(InsuranceDao.this);
                        if (string2 != null) {
                            getGroupOfPlatformPermission.extraCallback(string2, "");
                            secretString = new SecretString(string2);
                        }
                        if (secretString == null) {
                            throw new IllegalStateException("Expected NON-NULL 'it.prima.secret.SecretString', but it was NULL.");
                        }
                        arrayList.add(new InsuranceEntity(string3, string, secretString, query.getBlob(columnIndexOrThrow4)));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here. The query stays acquired because later runs
                    // of compute reuse it.
                    query.close();
                }
            }

            @Override
            public List<InsuranceEntity> call() {
                return compute();
            }
        });
    }

    /**
     * Returns an empty list: this DAO declares no required converter classes.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    static B2 getDeleteStatement(InsuranceDao insuranceDao) {
        return insuranceDao.deleteStatement;
    }

    static ReactNativeProcessLifecycleb getInsertAdapter(InsuranceDao insuranceDao) {
        return insuranceDao.insertionAdapter;
    }

    static B0 getDatabase(InsuranceDao insuranceDao) {
        return insuranceDao.database;
    }
}
