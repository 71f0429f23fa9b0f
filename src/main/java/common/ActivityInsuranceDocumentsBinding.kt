/*
 * Holds the insurance documents screen's views: the toolbar, the scrolling content, the progress
 * bar, the empty ErrorView and the certificates headings. It only stores what its constructor
 * receives.
 */
package common

import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import it.prima.ui.widget.ErrorView

/** The views of layout activity_insurance_documents, looked up by the activity itself. */
class ActivityInsuranceDocumentsBinding(
    val rootView: CoordinatorLayout,
    val certificatesDivider: TextView,
    val certificatesHeader: TextView,
    val contentView: LinearLayout,
    val emptyView: ErrorView,
    val progress: ProgressBar,
    val coordinator: CoordinatorLayout,
    val scrollView: NestedScrollView,
    val toolbar: Toolbar,
) : ViewBinding {
    /**
     * Callers of the ViewBinding interface get the first constructor argument as the root, not the
     * coordinator field.
     */
    override fun getRoot() = rootView
}
