/*
 * Stores and reads DocumentEntity rows, each a url and a rawDocumentType, in a table named
 * DocumentEntity of the RoomDatabase given to the constructor. Writes run in Callables passed to
 * WebViewAssetContenta.ICustomTabsCallback. Reads go through WebViewAssetContenta.Tr_, and
 * observeAll hands its Callable to WebViewAssetContenta.extraCallback. Each of these methods takes
 * a continuation and returns an Object. The insert adapter and the delete statement are built once
 * in the constructor and reused by every call, while each read builds its own query object.
 * Inserts and deletes call extraCallback on the database first and onActivityResized in a finally
 * block.
 */
package o;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class DocumentDaoImpl extends DocumentDao {
    private final SharedSQLiteStatement deleteStatement;
    private final RoomDatabase database;
    private final ReactNativeProcessLifecycleb<DocumentEntity> insertionAdapter;

    /**
     * Returns an immutable empty list, so no converter classes are listed for this DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public DocumentDaoImpl(RoomDatabase database) {
        this.database = database;
        // Binds url to slot 1 and rawDocumentType to slot 2, matching the column order in the
        // INSERT text. With INSERT OR ABORT, a conflicting row makes the statement fail.
        this.insertionAdapter = new ReactNativeProcessLifecycleb(database) {
            @Override
            public final String ICustomTabsCallback() {
                return "INSERT OR ABORT INTO `DocumentEntity` (`url`,`rawDocumentType`) VALUES (?,?)";
            }

            @Override
            public final void ICustomTabsCallback(SupportSQLiteStatement stmt, Object item) {
                DocumentEntity entity = (DocumentEntity) item;
                stmt.onActivityResized(1, entity.url);
                stmt.onActivityResized(2, entity.rawDocumentType);
            }
        };
        // Built once here and shared across calls. deleteAll acquires it on each call and resets
        // its onActivityResized flag afterwards.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public final String ICustomTabsCallback() {
                return "DELETE FROM DocumentEntity";
            }
        };
    }

    @Override
    public final Object insertAll(final List<DocumentEntity> list, registerSessionCallback<? super getGlEsVersion> continuation) throws Exception {
        return WebViewAssetContenta.ICustomTabsCallback(this.database, new Callable<getGlEsVersion>() {
            @Override
            public getGlEsVersion call() {
                // extraCallback on the database must come before the insert. onActivityResized in
                // the finally block runs whether or not the insert throws, so every completed
                // extraCallback call is matched.
                DocumentDaoImpl.this.database.extraCallback();
                try {
                    DocumentDaoImpl.this.insertionAdapter.extraCallback(list);
                    // Reached only when every item was inserted without an exception. If the
                    // adapter throws, this call is skipped and only the finally block runs.
                    DocumentDaoImpl.this.database.ICustomTabsCallback.extraCallbackWithResult().onMessageChannelReady();
                    return getGlEsVersion.INSTANCE;
                } finally {
                    DocumentDaoImpl.this.database.onActivityResized();
                }
            }
        }, continuation);
    }

    @Override
    public final Object replaceAll(final List<DocumentEntity> list, registerSessionCallback<? super getGlEsVersion> continuation) {
        // The superclass replaceAll runs inside the lambda, using the continuation that
        // B.ICustomTabsCallback passes in rather than the caller's. The caller's continuation goes
        // to B.ICustomTabsCallback together with the database.
        return B.ICustomTabsCallback(this.database,
                transactionContinuation -> super.replaceAll(list, (registerSessionCallback) transactionContinuation),
                continuation);
    }

    @Override
    public final Object deleteAll(registerSessionCallback<? super getGlEsVersion> continuation) throws Exception {
        return WebViewAssetContenta.ICustomTabsCallback(this.database, new Callable<getGlEsVersion>() {
            @Override
            public getGlEsVersion call() {
                // The statement is acquired before the database's extraCallback. As a result, the
                // outer finally that resets it runs after the inner finally's onActivityResized.
                SupportSQLiteStatement acquire = DocumentDaoImpl.this.deleteStatement.extraCallback();
                try {
                    DocumentDaoImpl.this.database.extraCallback();
                    try {
                        acquire.extraCallbackWithResult();
                        DocumentDaoImpl.this.database.ICustomTabsCallback.extraCallbackWithResult().onMessageChannelReady();
                        return getGlEsVersion.INSTANCE;
                    } finally {
                        DocumentDaoImpl.this.database.onActivityResized();
                    }
                } finally {
                    // hand the shared statement back once it is no longer in use
                    SharedSQLiteStatement statement = DocumentDaoImpl.this.deleteStatement;
                    // The flag is reset only when the statement the shared object returns now is
                    // the same one acquired above.
                    if (acquire == statement.extraCallbackWithResult()) {
                        statement.onActivityResized.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override
    public final Object getAll(registerSessionCallback<? super List<DocumentEntity>> continuation) throws Exception {
        // A fresh query with zero arguments is built on each call. extraCallbackWithResult is
        // called on it in the finally block, after the cursor closes.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.onActivityResized("SELECT * FROM DocumentEntity", 0);
        return WebViewAssetContenta.Tr_(this.database, C5b.onActivityResized.TL_(), new Callable<List<DocumentEntity>>() {
            @Override
            public List<DocumentEntity> call() {
                Cursor cursor = DBUtil.TD_(DocumentDaoImpl.this.database, acquire, false);
                try {
                    // Column indexes are looked up by name once, so the loop does not depend on
                    // the table's column order.
                    int urlIndex = CursorUtil.TC_(cursor, "url");
                    int typeIndex = CursorUtil.TC_(cursor, "rawDocumentType");
                    // The list is sized to the cursor's row count. An empty table yields an empty
                    // list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new DocumentEntity(cursor.getString(urlIndex), cursor.getString(typeIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    acquire.extraCallbackWithResult();
                }
            }
        }, continuation);
    }

    @Override
    public final Object findByType(String type, registerSessionCallback<? super DocumentEntity> continuation) throws Exception {
        // LIMIT 1 caps the result at one row. Without ORDER BY, the query does not fix which row
        // is returned when several share the type.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.onActivityResized("SELECT * FROM DocumentEntity WHERE rawDocumentType = ? LIMIT 1", 1);
        // bind the type as a string argument at position 1
        acquire.onActivityResized[1] = 4;
        acquire.onMessageChannelReady[1] = type;
        return WebViewAssetContenta.Tr_(this.database, C5b.onActivityResized.TL_(), new Callable<DocumentEntity>() {
            @Override
            public DocumentEntity call() {
                Cursor cursor = DBUtil.TD_(DocumentDaoImpl.this.database, acquire, false);
                try {
                    int urlIndex = CursorUtil.TC_(cursor, "url");
                    int typeIndex = CursorUtil.TC_(cursor, "rawDocumentType");
                    DocumentEntity documentEntity = null;
                    // When no row matches, moveToFirst returns false and null is returned.
                    if (cursor.moveToFirst()) {
                        documentEntity = new DocumentEntity(cursor.getString(urlIndex), cursor.getString(typeIndex));
                    }
                    return documentEntity;
                } finally {
                    cursor.close();
                    acquire.extraCallbackWithResult();
                }
            }
        }, continuation);
    }

    @Override
    public final floorDivide<List<DocumentEntity>> observeAll() {
        // Unlike getAll, the query object outlives each call: call() only closes its cursor, and
        // extraCallbackWithResult on the query runs in finalize.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.onActivityResized("SELECT * FROM DocumentEntity", 0);
        // Passes DocumentEntity as the only table name alongside the query.
        return WebViewAssetContenta.extraCallback(this.database, false, new String[]{"DocumentEntity"}, new Callable<List<DocumentEntity>>() {
            @Override
            public List<DocumentEntity> call() {
                Cursor cursor = DBUtil.TD_(DocumentDaoImpl.this.database, acquire, false);
                try {
                    int urlIndex = CursorUtil.TC_(cursor, "url");
                    int typeIndex = CursorUtil.TC_(cursor, "rawDocumentType");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new DocumentEntity(cursor.getString(urlIndex), cursor.getString(typeIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                acquire.extraCallbackWithResult();
            }
        });
    }
}
