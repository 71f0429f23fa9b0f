/*
 * Contract for turning a snackbar event into the message held by the snackbar state.
 */
package o;

import it.prima.feature.claims.form.ui.steps.documentsupload.naturalevents.SnackbarState;

public interface SaveActivity {
    SnackbarState.Message toSnackbarMessage(SnackbarEvent event);
}
