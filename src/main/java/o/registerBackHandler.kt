package o

import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState

/** While it is composed, the activity's system back press calls [onBack] instead of closing it. */
@Composable
fun registerBackHandler(activity: ComponentActivity, onBack: () -> Unit) {
    val currentOnBack = rememberUpdatedState(onBack)
    DisposableEffect(activity) {
        val callback = activity.onBackPressedDispatcher.addCallback(activity) { currentOnBack.value() }
        onDispose { callback.remove() }
    }
}
