/*
 * Maps an upload failure reason to a snackbar message taken from string resources.
 */
package o;

import android.content.Context;

import it.prima.feature.claims.form.ui.steps.documentsupload.naturalevents.SnackbarState;

public final class UploadErrorMessageMapper implements UploadErrorMessageProvider {
    private final Context context;

    @InjectableConstructor
    public UploadErrorMessageMapper(Context context) {
        NullChecks.checkParameterNotNull(context, "");
        this.context = context;
    }

    @Override
    public final SnackbarState.Message toMessage(UploadFailure.Reason error) {
        int messageRes;
        NullChecks.checkParameterNotNull(error, "");
        // Only UNKNOWN and NETWORK are mapped, to the generic-retry and network-retry strings. Any
        // other reason throws UnhandledCaseException.
        switch (error) {
            default: {
                throw new UnhandledCaseException();
            }
            case UNKNOWN: {
                messageRes = it.prima.R.string.error_generic_retry;
                break;
            }
            case NETWORK: {
                messageRes = it.prima.R.string.error_network_retry;
            }
        }
        String message = this.context.getString(messageRes);
        // Fails if the context returned a null string for the resource.
        NullChecks.checkValueNotNull(message, "");
        return new SnackbarState.Message(message);
    }
}
