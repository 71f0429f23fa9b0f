/*
 * Supplies the composable content for the search field's clear button: a clear icon with an
 * accessibility description.
 */
package o

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val clearSearchFieldLambda: @Composable () -> Unit = {
    Icon(Icons.Filled.Clear, "Clear Search Field")
}
