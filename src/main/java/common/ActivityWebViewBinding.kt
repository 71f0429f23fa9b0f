package common

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The views of activity_web_view: the root, which also holds the web view, the progress bar and the toolbar. */
class ActivityWebViewBinding(
    private val rootView: ConstraintLayout,
    val progress: ProgressBar,
    val container: ConstraintLayout,
    val toolbar: Toolbar,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
