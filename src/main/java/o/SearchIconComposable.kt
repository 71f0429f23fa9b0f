/*
 * Provides composable content that draws the filled search icon with its accessibility
 * description.
 */
package o

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val searchIconLambda: @Composable () -> Unit = {
    Icon(Icons.Filled.Search, "Search Icon")
}
