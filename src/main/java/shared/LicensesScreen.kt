/*
 * Shows the licence entries as a lazily composed list of clickable rows. Each row has the library
 * name, its licence when there is one, and a divider. The click only passes the entry on, and the
 * caller decides what it opens.
 */
package shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The list of open source libraries with their licence; tapping a row hands its entry to [onLicenseClick]. */
@Composable
fun LicensesScreen(
    licenses: List<LicenseEntry>,
    onLicenseClick: (LicenseEntry) -> Unit,
) {
    // Only the rows on screen are composed, so a long list costs little.
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        items(licenses) { entry ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onLicenseClick(entry) }
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                // A null name shows as an empty line, so every entry still gets a row.
                Text(text = entry.name().orEmpty(), style = MaterialTheme.typography.subtitle1)
                // With no licence the row has only its name.
                entry.license()?.let { Text(text = it, style = MaterialTheme.typography.body2) }
            }
            Divider()
        }
    }
}
