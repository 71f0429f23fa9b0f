/*
 * Dialog fragment whose dialog is an expandable sheet. Both dismiss paths first pass through a
 * state check that never reports handling, so the base dismissal always follows. The check only
 * reads the sheet's behavior and its hideable flag when the dialog is that sheet type.
 */
package o;

import android.app.Dialog;
import android.os.Bundle;

public class SheetDialogFragment extends BaseDialogFragment {
    // Always reports that nothing was handled, so the default dismissal runs.
    private boolean updateDialogState(boolean allowingStateLoss) {
        Dialog dialog = getDialog();
        if (dialog instanceof ExpandableSheetDialog) {
            ExpandableSheetDialog sheetDialog = (ExpandableSheetDialog) dialog;
            // The behavior field is read on the next line, so getBehavior is called first while it
            // is still null.
            if (sheetDialog.behavior == null) {
                sheetDialog.getBehavior();
            }
            if (sheetDialog.behavior.hideable) {
                boolean dismissWithAnimation = sheetDialog.dismissWithAnimation;
            }
        }
        return false;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return new ExpandableSheetDialog(getContext(), getTheme());
    }

    @Override
    public void dismiss() {
        // This is the ordinary dismiss path; dismissAllowingStateLoss makes the same check with
        // true.
        if (!updateDialogState(false)) {
            super.dismiss();
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (!updateDialogState(true)) {
            super.dismissAllowingStateLoss();
        }
    }
}
