/*
 * Binds the views of layout activity_guarantee once, when the binding is built, so later code
 * reads fields instead of searching the view tree. Each field is looked up with requireViewById in
 * its property initializer, so a layout without one of these ids fails at construction rather than
 * at first use. Instances come only from inflate.
 */
package it.prima.feature.guarantee.impl.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import it.prima.R
import it.prima.feature.guarantee.motor.RiparaPrimaView

/** The views of layout activity_guarantee that GuaranteeActivity reads. */
class ActivityGuaranteeBinding private constructor(private val rootView: CoordinatorLayout) : ViewBinding {
    /**
     * The initializers run in declaration order against the same root; the order only decides
     * which missing id is reported first.
     */
    val scrollView: NestedScrollView = rootView.requireViewById<NestedScrollView>(R.id.scrollView)
    val toolbar: Toolbar = rootView.requireViewById<Toolbar>(R.id.toolbar)
    val guaranteeLabel: TextView = rootView.requireViewById<TextView>(R.id.guaranteeLabel)
    val summarySection: View = rootView.requireViewById<View>(R.id.summarySection)
    val guaranteeSummary: TextView = rootView.requireViewById<TextView>(R.id.guaranteeSummary)
    val detailsDivider: View = rootView.requireViewById<View>(R.id.detailsDivider)
    val detailsHeader: TextView = rootView.requireViewById<TextView>(R.id.detailsHeader)
    val descriptionHeader: TextView = rootView.requireViewById<TextView>(R.id.descriptionHeader)
    val guaranteeDescription: TextView = rootView.requireViewById<TextView>(R.id.guaranteeDescription)
    val coverageHeader: TextView = rootView.requireViewById<TextView>(R.id.coverageHeader)
    val guaranteeCoverage: TextView = rootView.requireViewById<TextView>(R.id.guaranteeCoverage)
    val footnoteHeader: TextView = rootView.requireViewById<TextView>(R.id.footnoteHeader)
    val guaranteeFootnote: TextView = rootView.requireViewById<TextView>(R.id.guaranteeFootnote)
    /**
     * The layout has to declare a RiparaPrimaView at this id, otherwise this assignment throws a
     * ClassCastException.
     */
    val riparaPrimaView: RiparaPrimaView = rootView.requireViewById<RiparaPrimaView>(R.id.riparaPrimaView)

    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        /**
         * Inflated with no parent and not attached, so the CoordinatorLayout root stays detached
         * until the caller sets it as content. The cast fails if the layout's root is another
         * type.
         */
        fun inflate(inflater: LayoutInflater): ActivityGuaranteeBinding =
            ActivityGuaranteeBinding(inflater.inflate(R.layout.activity_guarantee, null, false) as CoordinatorLayout)
    }
}
