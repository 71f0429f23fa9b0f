/*
 * Holds the fast quote's insurance choice views, built from views that have already been found.
 */
package common

import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

/** The fast quote's insurance choice views (activity_fast_quote_mgm_selection.xml). */
class WelraLinMgmSelectionBinding(
    private val rootView: ConstraintLayout,
    val appBarLayout: AppBarLayout,
    val collapsingToolbarLayout: CollapsingToolbarLayout,
    val proceedButton: Button,
    val recyclerView: RecyclerView,
    val rootLayout: ConstraintLayout,
    val shadowView: View,
    val toolbar: Toolbar,
) : ViewBinding {
    /**
     * The binding's root is rootView, which is passed separately from rootLayout, although both
     * are ConstraintLayouts.
     */
    override fun getRoot() = rootView
}
