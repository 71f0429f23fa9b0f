package common

import android.app.Activity
import o.AppStatus

/**
 * Shows the dialog for a deprecation status on the given activity. onConfirm runs when the user
 * goes on past a skippable dialog, onDismiss when there is nothing to show.
 */
interface DeprecationStatusHandler {
    fun showStatusDialog(
        activity: Activity,
        status: AppStatus,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
    )
}
