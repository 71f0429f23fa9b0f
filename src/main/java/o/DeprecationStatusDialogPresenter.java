/*
 * Presents a deprecation status as an AlertDialog on the given activity, choosing the dialog by
 * the status's runtime type. Link buttons parse the status's link, hand it to the injected
 * UriLauncher, then finish the activity and remove its task. Only the updatable dialog can hand
 * control back to the caller, through onConfirm.
 */
package o;

import android.app.Activity;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import javax.inject.Inject;

import common.DeprecationStatusHandler;
import it.prima.R;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows one dialog per deprecation status variant. UpToDate shows no dialog and only runs
 * onDismiss.
 */
public final class DeprecationStatusDialogPresenter implements DeprecationStatusHandler {
    private final UriLauncher launcher;

    @Inject
    public DeprecationStatusDialogPresenter(UriLauncher launcher) {
        Intrinsics.checkNotNullParameter(launcher, "");
        this.launcher = launcher;
    }

    @Override // common.DeprecationStatusHandler
    public final void showStatusDialog(Activity activity, AppStatus status, Function0<Unit> onConfirm, Function0<Unit> onDismiss) {
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullParameter(status, "");
        Intrinsics.checkNotNullParameter(onConfirm, "");
        Intrinsics.checkNotNullParameter(onDismiss, "");
        // Updatable is the only cancelable variant: the negative button and cancelling both run
        // onConfirm, cancelling through ActionCancelListener.
        if (status instanceof AppStatus.Updatable) {
            AppStatus.Updatable updatable = (AppStatus.Updatable) status;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.deprecation_status_updatable_title);
            builder.setMessage(R.string.deprecation_status_updatable_message);
            // The status is captured in the lambda, so the link is read only when the button is
            // pressed.
            builder.setPositiveButton(R.string.deprecation_status_updatable_positive_button, (dialog, which) -> {
                String actionUrl = updatable.getStoreLink();
                this.launcher.launchUri(Uri.parse(actionUrl));
                activity.finishAndRemoveTask();
            });
            builder.setNegativeButton(R.string.action_not_now, (dialog, which) -> {
                onConfirm.invoke();
            });
            builder.setCancelable(true);
            builder.setOnCancelListener(new ActionCancelListener(onConfirm));
            builder.create().show();
            return;
        }
        // Outdated and Deprecated dialogs are not cancelable and have one button, so neither
        // onConfirm nor onDismiss runs; that button opens a link and finishes the task.
        if (status instanceof AppStatus.Outdated) {
            AppStatus.Outdated outdated = (AppStatus.Outdated) status;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.label_attention);
            builder.setMessage(R.string.deprecation_status_outdated_message);
            builder.setPositiveButton(R.string.deprecation_status_outdated_action, (dialog, which) -> {
                String actionUrl = outdated.getStoreLink();
                this.launcher.launchUri(Uri.parse(actionUrl));
                activity.finishAndRemoveTask();
            });
            builder.setCancelable(false);
            builder.create().show();
            return;
        }
        if (status instanceof AppStatus.Deprecated) {
            AppStatus.Deprecated deprecated = (AppStatus.Deprecated) status;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.label_attention);
            builder.setMessage(R.string.deprecation_status_deprecated_message);
            builder.setPositiveButton(R.string.action_ok, (dialog, which) -> {
                // Unlike the other two variants, this one opens the website link rather than a
                // store link.
                String actionUrl = deprecated.getWebsiteLink();
                this.launcher.launchUri(Uri.parse(actionUrl));
                activity.finishAndRemoveTask();
            });
            builder.setCancelable(false);
            builder.create().show();
            return;
        }
        // UpToDate is matched by equality with its singleton instance, and no dialog is built.
        if (Intrinsics.areEqual(status, AppStatus.UpToDate.INSTANCE)) {
            onDismiss.invoke();
            return;
        }
        // Any status outside the four handled variants throws instead of being ignored.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Both static helpers just invoke the given action; dismiss is the one ActionCancelListener
     * calls.
     */
    public static void confirm(Function0<Unit> action) {
        action.invoke();
    }

    public static void dismiss(Function0<Unit> action) {
        action.invoke();
    }
}
