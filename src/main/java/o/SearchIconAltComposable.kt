/*
 * Provides composable search icon content that draws the same icon and description as
 * searchIconLambda.
 */
package o

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val searchIconAltLambda: @Composable () -> Unit = {
    Icon(Icons.Filled.Search, "Search Icon")
}
