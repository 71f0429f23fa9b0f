package o

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable

/**
 * The content description names the clear action for accessibility services.
 */
internal val clearSearchFieldLambda: @Composable () -> Unit = {
    AppIcon(Icons.Filled.Clear, "Clear Search Field")
}
