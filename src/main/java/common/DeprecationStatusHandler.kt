package common

import android.app.Activity
import o.ClaimIssueTypeserializer

/**
 * Shows the dialog for a deprecation status on the given activity. onConfirm runs when the user
 * goes on past a skippable dialog, onDismiss when there is nothing to show.
 */
interface DeprecationStatusHandler {
    fun showIssueDialog(
        activity: Activity,
        issueType: ClaimIssueTypeserializer,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
    )
}
