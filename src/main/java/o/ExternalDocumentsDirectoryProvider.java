/*
 * Supplies the documents directory on external storage, named by DocumentsStorage, with the
 * storage state checked before the directory is asked for.
 */
package o;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public final class ExternalDocumentsDirectoryProvider implements DocumentsDirectoryProvider {
    private final Context context;

    @Inject
    public ExternalDocumentsDirectoryProvider(Context context) {
        Intrinsics.extraCallback((Object) context, "");
        this.context = context;
    }

    /** Returns the app's external documents directory, or null when external storage is not mounted. */
    @Override
    public final File getDocumentsDirectory() {
        File file;
        // The literal equals Environment.MEDIA_MOUNTED, so every other state, read-only included,
        // yields null.
        if (!Intrinsics.areEqual((Object) Environment.getExternalStorageState(), (Object) "mounted")) {
            file = null;
        } else {
            Context context = this.context;
            DocumentsStorage.Companion companion = DocumentsStorage.Companion;
            // getExternalFilesDir can itself return null, so callers must null-check either way.
            file = context.getExternalFilesDir(DocumentsStorage.Companion.directoryName());
        }
        return file;
    }
}
