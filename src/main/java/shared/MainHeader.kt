package shared

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment

/**
 * Keeps a screen's header below the status bar of an edge-to-edge activity.
 */
fun Fragment.setupHeader(header: View) {
    val initialTop = header.paddingTop
    ViewCompat.setOnApplyWindowInsetsListener(header) { view, insets ->
        view.updatePadding(top = initialTop + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
        insets
    }
    ViewCompat.requestApplyInsets(header)
}

/**
 * Makes [toolbar] the host activity's action bar.
 */
fun Fragment.setupToolbar(toolbar: Toolbar) {
    (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
}
