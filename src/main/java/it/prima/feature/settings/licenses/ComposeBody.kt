/*
 * Hands an already parsed list of license entries to the shared LicensesScreen and routes each
 * click back to the activity's link opener.
 */
package it.prima.feature.settings.licenses

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import shared.LicenseEntry
import shared.LicensesScreen

@Composable
internal fun ComposeBody(
    groups: List<LicenseEntry>,
    activity: LicensesActivity
) {
    val data = groups

    // Remembered per activity, so recomposition reuses one click lambda until the activity
    // instance changes.
    val onLicenseClick = remember(activity) {
        { resource: LicenseEntry ->
            LicensesActivity.openLicenseLink(activity, resource)
        }
    }
    LicensesScreen(
        data,
        onLicenseClick,
    )
}
