package o

import android.app.Activity
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * Keeps an edge-to-edge activity's root content clear of the system bars by padding it.
 */
object RootViewConfigurator {
    fun configure(activity: Activity, view: View, top: Boolean, bottom: Boolean) {
        val initialTop = view.paddingTop
        val initialBottom = view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                top = initialTop + if (top) bars.top else 0,
                bottom = initialBottom + if (bottom) bars.bottom else 0
            )
            insets
        }
    }
}
