/*
 * Holds the views of layout activity_home_package, each found once with requireViewById when the
 * binding is built, so a missing id fails at construction. Instances come only from inflate.
 */
package it.prima.feature.guarantee.impl.databinding

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import it.prima.R

/** The views of layout activity_home_package that HomePackageActivity reads. */
class ActivityHomePackageBinding private constructor(private val rootView: CoordinatorLayout) : ViewBinding {
    val toolbar: Toolbar = rootView.requireViewById<Toolbar>(R.id.toolbar)
    val scrollView: NestedScrollView = rootView.requireViewById<NestedScrollView>(R.id.scrollView)
    val icon: ImageView = rootView.requireViewById<ImageView>(R.id.icon)
    val title: TextView = rootView.requireViewById<TextView>(R.id.title)
    val subtitle: TextView = rootView.requireViewById<TextView>(R.id.subtitle)
    val description: TextView = rootView.requireViewById<TextView>(R.id.description)
    val guaranteesTitle: TextView = rootView.requireViewById<TextView>(R.id.guaranteesTitle)
    /**
     * Only the view is bound here; the caller has to set its adapter and layout manager.
     */
    val recyclerView: RecyclerView = rootView.requireViewById<RecyclerView>(R.id.recyclerView)

    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        /**
         * Inflated without a parent, so the root stays detached until the caller sets it as
         * content. The cast to CoordinatorLayout fails if the layout's root is another type.
         */
        fun inflate(inflater: LayoutInflater): ActivityHomePackageBinding =
            ActivityHomePackageBinding(inflater.inflate(R.layout.activity_home_package, null, false) as CoordinatorLayout)
    }
}
