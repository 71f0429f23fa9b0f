/*
 * Turns an upload error into a snackbar message holding the localized string for that error, read
 * through the injected Context. The constructor and getMessage each pass their argument to
 * getGroupOfPlatformPermission.extraCallback before using it.
 */
package o;

import android.content.Context;

import it.prima.feature.claims.form.ui.steps.documentsupload.naturalevents.SnackbarState;

public final class UploadErrorMessageMapper implements UploadErrorMessageProvider {
    private final Context context;

    @createLocalApprovalIntent
    public UploadErrorMessageMapper(Context context) {
        getGroupOfPlatformPermission.extraCallback(context, "");
        this.context = context;
    }

    @Override // o.UploadErrorMessageProvider
    public final SnackbarState.Message getMessage(UploadError error) {
        int messageRes;
        getGroupOfPlatformPermission.extraCallback(error, "");
        // Corrupted, too-big and PDF-compression errors each map to their own string resource; any
        // other error value throws getKnownActivityEmbeddingCerts.
        switch (error) {
            case FILE_CORRUPTED:
                messageRes = it.prima.R.string.claims_form_documents_upload_corrupted_file_error;
                break;
            case FILE_TOO_BIG:
                messageRes = it.prima.R.string.claims_form_documents_upload_file_too_big_error;
                break;
            case CANNOT_COMPRESS_PDF:
                messageRes = it.prima.R.string.claims_form_documents_upload_file_size_exceeded_error;
                break;
            default:
                throw new getKnownActivityEmbeddingCerts();
        }
        String string = this.context.getString(messageRes);
        // The resolved string goes to getGroupOfPlatformPermission.onActivityResized before it is
        // wrapped.
        getGroupOfPlatformPermission.onActivityResized(string, "");
        return new SnackbarState.Message(string);
    }
}
