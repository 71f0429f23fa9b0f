package common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.IntentCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams

/** Lays the activity's content out under the system bars; its views take the bars' room themselves. */
fun Activity.applyEdgeToEdge() {
    WindowCompat.setDecorFitsSystemWindows(window, false)
}

/** Keeps [view] clear of the system bars by a margin, at its top and/or bottom (a toolbar). */
fun Activity.applyTopInsets(view: View, top: Boolean, bottom: Boolean) {
    val base = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { it.topMargin to it.bottomMargin } ?: return
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = base.first + if (top) bars.top else 0
            bottomMargin = base.second + if (bottom) bars.bottom else 0
        }
        insets
    }
}

/** Keeps [view]'s content clear of the system bars by padding, at its top and/or bottom (a list). */
fun Activity.applyBottomInsets(view: View, top: Boolean, bottom: Boolean) = o.setupEdgeToEdge(view, top, bottom)

/** Hands the back press to [handler], which decides whether the screen closes. */
fun ComponentActivity.addOnBackPressedHandler(handler: () -> Unit) {
    onBackPressedDispatcher.addCallback(this) { handler() }
}

/**
 * A contract that starts the intent that [intentOf] builds from its input and gives back the
 * Parcelable that the started activity put in its result (SearchActivity.EXTRA_RESULT), or null
 * when it was closed without one.
 */
inline fun <I, reified O : Parcelable> intentResultContract(noinline intentOf: (Context, I) -> Intent): ActivityResultContract<I, O?> =
    object : ActivityResultContract<I, O?>() {
        override fun createIntent(context: Context, input: I): Intent = intentOf(context, input)

        override fun parseResult(resultCode: Int, intent: Intent?): O? =
            intent?.takeIf { resultCode == Activity.RESULT_OK }
                ?.let { IntentCompat.getParcelableExtra(it, SearchActivity.EXTRA_RESULT, O::class.java) }
    }
