/*
 * Database access for DocumentEntity rows with the columns url, absoluteFilePath and
 * isUserDocument. insert and deleteUserDocuments each call a setup method on the database before
 * writing and a closing method in finally, so the closing step runs even if the write throws.
 * getAll and getByUrl run a query and map cursor rows to entities. Every operation is wrapped in a
 * Callable and handed, with the continuation, to a helper whose result is returned. The insertion
 * adapter and the delete statement are built once in the constructor and reused by every call.
 */
package o;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SaveDocumentsUploadWorker implements PickSaveDocumentsActivity {

    /**
     * Shared by every operation; the static accessors at the bottom let the anonymous Callables
     * reach it.
     */
    private final B0 database;

    /**
     * Binds one DocumentEntity to the three placeholders of the insert SQL each time it is used.
     */
    private final ReactNativeProcessLifecycleb<DocumentEntity> insertionAdapter;

    /**
     * Single delete statement reused across calls; deleteUserDocuments acquires it and hands it
     * back in finally.
     */
    private final B2 deleteUserDocumentsStatement;

    public SaveDocumentsUploadWorker(B0 database) {
        this.database = database;
        this.insertionAdapter = new ReactNativeProcessLifecycleb(database) {
            @Override
            public final void ICustomTabsCallback(C7 statement, Object obj) {
                DocumentEntity document = (DocumentEntity) obj;
                // Placeholders are 1-based and follow the column order in the INSERT text. The
                // boolean is stored as 1 or 0, so a user document binds 1L to parameter 3.
                statement.onActivityResized(1, document.url);
                statement.onActivityResized(2, document.absoluteFilePath);
                statement.ICustomTabsCallback(3, document.isUserDocument ? 1L : 0L);
            }

            @Override
            public final String ICustomTabsCallback() {
                // On a constraint conflict, OR REPLACE replaces the existing row instead of
                // failing the insert.
                return "INSERT OR REPLACE INTO `DocumentEntity` (`url`,`absoluteFilePath`,`isUserDocument`) VALUES (?,?,?)";
            }
        };
        this.deleteUserDocumentsStatement = new B2(database) {
            @Override
            public final String ICustomTabsCallback() {
                // Removes only rows flagged as user documents; rows stored with 0 are kept.
                return "DELETE FROM DocumentEntity WHERE isUserDocument = 1";
            }
        };
    }

    @Override // o.PickSaveDocumentsActivity
    public final Object insert(final DocumentEntity document, registerSessionCallback<? super getGlEsVersion> continuation) throws Exception {
        return WebViewAssetContenta.ICustomTabsCallback(this.database, new Callable<getGlEsVersion>() {
            @Override // java.util.concurrent.Callable
            public final getGlEsVersion call() {
                // Paired with the call in finally, so the closing step runs even when the insert
                // throws.
                SaveDocumentsUploadWorker.getDatabase(SaveDocumentsUploadWorker.this).extraCallback();
                try {
                    SaveDocumentsUploadWorker.getInsertionAdapter(SaveDocumentsUploadWorker.this).onActivityResized(document);
                    C5c openHelper = SaveDocumentsUploadWorker.getDatabase(SaveDocumentsUploadWorker.this).ICustomTabsCallback;
                    if (openHelper == null) {
                        getGroupOfPlatformPermission.onActivityResized("");
                        openHelper = null;
                    }
                    // Reached only when the insert returned without throwing, and it runs before
                    // the closing step in finally.
                    openHelper.extraCallbackWithResult().onMessageChannelReady();
                    return getGlEsVersion.INSTANCE;
                } finally {
                    SaveDocumentsUploadWorker.getDatabase(SaveDocumentsUploadWorker.this).onActivityResized();
                }
            }
        }, continuation);
    }

    @Override // o.PickSaveDocumentsActivity
    public final Object deleteUserDocuments(registerSessionCallback<? super getGlEsVersion> continuation) throws Exception {
        return WebViewAssetContenta.ICustomTabsCallback(this.database, new Callable<getGlEsVersion>() {
            @Override // java.util.concurrent.Callable
            public final getGlEsVersion call() {
                // Acquired before the database setup call, so the outer finally hands it back even
                // if the inner block fails.
                C7 statement = SaveDocumentsUploadWorker.getDeleteStatement(SaveDocumentsUploadWorker.this).extraCallback();
                try {
                    SaveDocumentsUploadWorker.getDatabase(SaveDocumentsUploadWorker.this).extraCallback();
                    try {
                        statement.extraCallbackWithResult();
                        C5c openHelper = SaveDocumentsUploadWorker.getDatabase(SaveDocumentsUploadWorker.this).ICustomTabsCallback;
                        if (openHelper == null) {
                            getGroupOfPlatformPermission.onActivityResized("");
                            openHelper = null;
                        }
                        // Runs only after the delete executed without throwing.
                        openHelper.extraCallbackWithResult().onMessageChannelReady();
                        return getGlEsVersion.INSTANCE;
                    } finally {
                        SaveDocumentsUploadWorker.getDatabase(SaveDocumentsUploadWorker.this).onActivityResized();
                    }
                } finally {
                    B2 deleteStatement = SaveDocumentsUploadWorker.getDeleteStatement(SaveDocumentsUploadWorker.this);
                    getGroupOfPlatformPermission.extraCallback(statement, "");
                    // Release the shared statement only if it is the one acquired above
                    if (statement == deleteStatement.extraCallbackWithResult()) {
                        deleteStatement.onActivityResized.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override // o.PickSaveDocumentsActivity
    public final Object getAll(registerSessionCallback<? super List<DocumentEntity>> continuation) throws Exception {
        // The query has no placeholders, so its argument count is 0.
        final A7 query = A7.onActivityResized("SELECT * FROM DocumentEntity", 0);
        return WebViewAssetContenta.Tr_(this.database, C5b.onActivityResized.TL_(), new Callable<List<DocumentEntity>>() {
            @Override // java.util.concurrent.Callable
            public final List<DocumentEntity> call() {
                Cursor cursor = Ca.TD_(SaveDocumentsUploadWorker.getDatabase(SaveDocumentsUploadWorker.this), query, false);
                try {
                    // Column indexes are looked up by name once, before the loop, so the mapping
                    // does not depend on the column order of SELECT *.
                    int urlIndex = C0.TC_(cursor, "url");
                    int absoluteFilePathIndex = C0.TC_(cursor, "absoluteFilePath");
                    int isUserDocumentIndex = C0.TC_(cursor, "isUserDocument");
                    // Sized to the row count; an empty table yields an empty list, not null.
                    List<DocumentEntity> documents = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String url = cursor.getString(urlIndex);
                        String absoluteFilePath = cursor.getString(absoluteFilePathIndex);
                        boolean isUserDocument = true;
                        // Any non-zero value reads as true; only 0 maps to false.
                        if (cursor.getInt(isUserDocumentIndex) == 0) {
                            isUserDocument = false;
                        }
                        documents.add(new DocumentEntity(url, absoluteFilePath, isUserDocument));
                    }
                    return documents;
                } finally {
                    // The cursor and the query are both released in finally, even when reading a
                    // row throws.
                    cursor.close();
                    query.extraCallbackWithResult();
                }
            }
        }, continuation);
    }

    @Override // o.PickSaveDocumentsActivity
    public final Object getByUrl(final String url, registerSessionCallback<? super DocumentEntity> continuation) throws Exception {
        // One placeholder, bound below at position 1.
        final A7 query = A7.onActivityResized("SELECT * FROM DocumentEntity WHERE url = ?", 1);
        getGroupOfPlatformPermission.extraCallback(url, "");
        // Slot 1 gets a type code and then the url as its value, matching the single ? in the SQL.
        query.onActivityResized[1] = 4;
        query.onMessageChannelReady[1] = url;
        return WebViewAssetContenta.Tr_(this.database, C5b.onActivityResized.TL_(), new Callable<DocumentEntity>() {
            @Override // java.util.concurrent.Callable
            public final DocumentEntity call() {
                DocumentEntity document;
                Cursor cursor = Ca.TD_(SaveDocumentsUploadWorker.getDatabase(SaveDocumentsUploadWorker.this), query, false);
                try {
                    int urlIndex = C0.TC_(cursor, "url");
                    int absoluteFilePathIndex = C0.TC_(cursor, "absoluteFilePath");
                    int isUserDocumentIndex = C0.TC_(cursor, "isUserDocument");
                    // Only the first matching row is read; when nothing matches, the result is
                    // null rather than an exception.
                    if (cursor.moveToFirst()) {
                        String documentUrl = cursor.getString(urlIndex);
                        String absoluteFilePath = cursor.getString(absoluteFilePathIndex);
                        boolean isUserDocument = true;
                        if (cursor.getInt(isUserDocumentIndex) == 0) {
                            isUserDocument = false;
                        }
                        document = new DocumentEntity(documentUrl, absoluteFilePath, isUserDocument);
                    } else {
                        document = null;
                    }
                    return document;
                } finally {
                    cursor.close();
                    query.extraCallbackWithResult();
                }
            }
        }, continuation);
    }

    public static List<Class<?>> getRequiredConverters() {
        // An immutable empty list: no converter classes are listed for this table.
        return Collections.emptyList();
    }

    /**
     * Static package-level accessors give the anonymous inner classes access to the private
     * fields.
     */
    static B2 getDeleteStatement(SaveDocumentsUploadWorker saveDocumentsUploadWorker) {
        return saveDocumentsUploadWorker.deleteUserDocumentsStatement;
    }

    static ReactNativeProcessLifecycleb getInsertionAdapter(SaveDocumentsUploadWorker saveDocumentsUploadWorker) {
        return saveDocumentsUploadWorker.insertionAdapter;
    }

    static B0 getDatabase(SaveDocumentsUploadWorker saveDocumentsUploadWorker) {
        return saveDocumentsUploadWorker.database;
    }
}
