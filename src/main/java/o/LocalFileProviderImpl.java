/*
 * Finds the app's local file in its private files directory. The path is that directory's absolute
 * path, a slash, then the companion's file name. Files directory D and name N give D/N.
 */
package o;

import android.content.Context;

import java.io.File;

public final class LocalFileProviderImpl implements LocalFileProvider {
    private final Context context;

    @createLocalApprovalIntent
    public LocalFileProviderImpl(Context context) {
        NullChecks.checkNotNullParameter(context, "");
        this.context = context;
    }

    public final File getFile() {
        // The file name comes from the companion, not from this instance.
        String absolutePath = this.context.getFilesDir().getAbsolutePath();
        String fileName = LocalFileProvider.Companion.fileName();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(absolutePath);
        stringBuilder.append("/");
        stringBuilder.append(fileName);
        return new File(stringBuilder.toString());
    }
}
