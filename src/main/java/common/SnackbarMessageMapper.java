/*
 * Declares how a snackbar event is mapped to a SnackbarState.Message.
 */
package common;

import it.prima.feature.claims.form.ui.steps.documentsupload.naturalevents.SnackbarState;

public interface SnackbarMessageMapper {
  SnackbarState.Message toSnackbarMessage(SnackbarEvents.Event event);
}
