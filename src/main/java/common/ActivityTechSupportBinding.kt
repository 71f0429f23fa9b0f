/*
 * Inflates the tech support layout, or binds one that is already inflated. It exposes the toolbar,
 * scroll view, email row, two FAQ entries, and the bottom sheet with its outer layer, content and
 * first question and answer.
 */
package common

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import it.prima.R
import it.prima.ui.bottomsheet.BottomSheetLayout

/** The views of layout/activity_tech_support.xml that the tech support screen reaches. */
class ActivityTechSupportBinding private constructor(
    private val rootView: CoordinatorLayout,
    val toolbar: Toolbar,
    val scrollView: ScrollView,
    val sendEmailLayout: TextView,
    val faq1: TextView,
    val faq2: TextView,
    val touchOutsideLayer: BottomSheetLayout,
    val bottomSheetContent: LinearLayout,
    val qa1Title: TextView,
    val qa1Content: TextView,
) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        /**
         * inflate gives bind a view with no parent, so the root has no parent layout params until
         * the caller attaches it.
         */
        fun inflate(inflater: LayoutInflater): ActivityTechSupportBinding = bind(inflater.inflate(R.layout.activity_tech_support, null, false))

        /**
         * The root must be a CoordinatorLayout and all nine ids must be present. Arguments are
         * evaluated left to right, so the cast runs first, and the first missing id then throws
         * IllegalArgumentException from requireViewById.
         */
        fun bind(view: View): ActivityTechSupportBinding = ActivityTechSupportBinding(
            view as CoordinatorLayout,
            view.requireViewById(R.id.toolbar),
            view.requireViewById(R.id.scrollView),
            view.requireViewById(R.id.sendEmailLayout),
            view.requireViewById(R.id.faq1),
            view.requireViewById(R.id.faq2),
            view.requireViewById(R.id.touchOutsideLayer),
            view.requireViewById(R.id.bottomSheetContent),
            view.requireViewById(R.id.qa1Title),
            view.requireViewById(R.id.qa1Content),
        )
    }
}
