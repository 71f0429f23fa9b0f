package o;

import android.app.Activity;
import android.net.Uri;

import androidx.appcompat.app.AlertController;

import it.prima.R;

/**
 * Shows one dialog per DeprecationStatus variant. UpToDate shows no dialog and only runs
 * onDismiss.
 */
public final class DeprecationStatusDialogPresenter implements DeprecationStatusPresenter {
    private final UriLauncher launcher;

    @InjectConstructor
    public DeprecationStatusDialogPresenter(UriLauncher launcher) {
        NullChecks.checkParameter(launcher, "");
        this.launcher = launcher;
    }

    @Override // o.DeprecationStatusPresenter
    public final void showIssueDialog(Activity activity, DeprecationStatus issueType, Action<VoidResult> onConfirm, Action<VoidResult> onDismiss) {
        NullChecks.checkParameter(activity, "");
        NullChecks.checkParameter(issueType, "");
        NullChecks.checkParameter(onConfirm, "");
        NullChecks.checkParameter(onDismiss, "");
        // Updatable is the only variant the user can skip. "Not now", back and cancel all run
        // onConfirm, so the caller goes on.
        if (issueType instanceof DeprecationStatus.Updatable) {
            DeprecationStatus.Updatable updatable = (DeprecationStatus.Updatable) issueType;
            AppAlertDialog.Builder builder = new AppAlertDialog.Builder(activity);
            AlertController.AlertParams params = builder.params;
            params.mTitle = params.mContext.getText(R.string.deprecation_status_updatable_title);
            params.mMessage = params.mContext.getText(R.string.deprecation_status_updatable_message);
            params.mPositiveButtonText = params.mContext.getText(R.string.deprecation_status_updatable_positive_button);
            // Opens the URL, then finishes and removes the task. Neither onConfirm nor onDismiss
            // runs on this path.
            params.mPositiveButtonListener = new ActionClickListener(() -> {
                String actionUrl = updatable.url;
                this.launcher.openUri(Uri.parse(actionUrl));
                activity.finishAndRemoveTask();
                return VoidResult.INSTANCE;
            });
            params.mNegativeButtonText = params.mContext.getText(R.string.action_not_now);
            params.mNegativeButtonListener = new ActionClickListener(() -> {
                onConfirm.invoke();
                return VoidResult.INSTANCE;
            });
            params.mCancelable = true;
            // Cancelling goes through ActionCancelListener, which also invokes onConfirm, so
            // cancel behaves like the negative button.
            params.mOnCancelListener = new ActionCancelListener(onConfirm);
            builder.create().show();
            return;
        }
        if (issueType instanceof DeprecationStatus.Outdated) {
            DeprecationStatus.Outdated outdated = (DeprecationStatus.Outdated) issueType;
            AppAlertDialog.Builder builder = new AppAlertDialog.Builder(activity);
            AlertController.AlertParams params = builder.params;
            params.mTitle = params.mContext.getText(R.string.label_attention);
            params.mMessage = params.mContext.getText(R.string.deprecation_status_outdated_message);
            params.mPositiveButtonText = params.mContext.getText(R.string.deprecation_status_outdated_action);
            params.mPositiveButtonListener = new ActionClickListener(() -> {
                String actionUrl = outdated.url;
                this.launcher.openUri(Uri.parse(actionUrl));
                activity.finishAndRemoveTask();
                return VoidResult.INSTANCE;
            });
            // The dialog is not cancelable and has no negative button, so the only way out is the
            // positive button, which closes the task.
            params.mCancelable = false;
            builder.create().show();
            return;
        }
        if (issueType instanceof DeprecationStatus.Deprecated) {
            DeprecationStatus.Deprecated deprecated = (DeprecationStatus.Deprecated) issueType;
            AppAlertDialog.Builder builder = new AppAlertDialog.Builder(activity);
            AlertController.AlertParams params = builder.params;
            params.mTitle = params.mContext.getText(R.string.label_attention);
            params.mMessage = params.mContext.getText(R.string.deprecation_status_deprecated_message);
            params.mPositiveButtonText = params.mContext.getText(R.string.action_ok);
            params.mPositiveButtonListener = new ActionClickListener(() -> {
                String actionUrl = deprecated.url;
                this.launcher.openUri(Uri.parse(actionUrl));
                activity.finishAndRemoveTask();
                return VoidResult.INSTANCE;
            });
            params.mCancelable = false;
            builder.create().show();
            return;
        }
        // Matched by equality rather than instanceof because UpToDate is a single shared instance.
        if (NullChecks.equal(issueType, DeprecationStatus.UpToDate.INSTANCE)) {
            onDismiss.invoke();
            return;
        }
        // Any other status variant throws rather than silently showing nothing, so each new
        // variant needs its own branch above.
        throw new UnhandledCaseException();
    }

    public static void confirm(Action action) {
        action.invoke();
    }

    /**
     * Identical to confirm. The two differ only by name.
     */
    public static void dismiss(Action action) {
        action.invoke();
    }
}
