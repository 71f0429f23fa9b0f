/*
 * Provides the search field's label text, looked up in string resources through the context of the
 * current composition.
 */
package o

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import it.prima.R

internal val searchLabelLambda: @Composable () -> Unit = {
    Text(LocalContext.current.getString(R.string.search_label))
}
