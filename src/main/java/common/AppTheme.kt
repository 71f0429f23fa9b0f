/*
 * Wraps Compose content in MaterialTheme with its default colours, typography and shapes.
 */
package common

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/** The app's Compose theme. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
