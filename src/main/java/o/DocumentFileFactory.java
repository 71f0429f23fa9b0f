/*
 * Builds UploadDocumentFile records from a content Uri, an index and a file type. The MIME type
 * comes from the ContentResolver. The label is the provider's display name for PDFs; otherwise it
 * is a localized string chosen by type and formatted with the index.
 */
package o;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.Closeable;

public final class DocumentFileFactory implements DocumentFileCreator {
    private final Context context;
    private final ContentResolver contentResolver;

    @InjectedConstructor
    public DocumentFileFactory(Context context) {
        NullChecks.checkParameter(context, "");
        this.context = context;
        this.contentResolver = context.getContentResolver();
    }

    @Override
    public final UploadDocumentFile create(int i, Uri uri, DocumentFileType documentFileType) {
        NullChecks.checkParameter(uri, "");
        NullChecks.checkParameter(documentFileType, "");
        // May be null when the provider reports no type; it is passed on unchanged.
        String type = this.contentResolver.getType(uri);
        String str = queryDisplayName(uri, documentFileType);
        // Reached for every non-PDF file and for PDFs whose query gave no row or no name; the
        // index i, for example 2, is formatted into the chosen resource string.
        if (str == null) {
            switch (documentFileType) {
                case PDF:
                    str = this.context.getString(it.prima.R.string.upload_documents_file_label_pdf, Integer.valueOf(i));
                    NullChecks.checkValue(str, "");
                    break;
                case IMAGE:
                    str = this.context.getString(it.prima.R.string.upload_documents_file_label_image, Integer.valueOf(i));
                    NullChecks.checkValue(str, "");
                    break;
                case PHOTO:
                    str = this.context.getString(it.prima.R.string.upload_documents_file_label_photo, Integer.valueOf(i));
                    NullChecks.checkValue(str, "");
                    break;
                default:
                    throw new NoMatchingBranchException();
            }
        }
        return new UploadDocumentFile(i, uri, documentFileType, type, str);
    }

    // Only PDF documents are labelled with the provider's display name
    private final String queryDisplayName(Uri uri, DocumentFileType documentFileType) {
        String str = null;
        if (documentFileType != DocumentFileType.PDF) {
            return null;
        }
        // Asks only for the display-name column; a null cursor leaves the result null.
        Cursor query = this.contentResolver.query(uri, new String[]{"_display_name"}, null, null, null);
        if (query != null) {
            Closeable closeable = (Closeable) query;
            try {
                Cursor cursor = (Cursor) closeable;
                // An empty cursor gives null, and a missing column makes getColumnIndexOrThrow
                // throw IllegalArgumentException.
                str = cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow("_display_name")) : null;
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // On failure the cursor is closed with the original throwable passed along,
                    // and that throwable then propagates.
                    Closeables.closeFinally(closeable, th);
                }
            }
            // On the normal path this closes the cursor after the name has been read.
            Closeables.closeFinally(closeable, null);
        }
        return str;
    }
}
