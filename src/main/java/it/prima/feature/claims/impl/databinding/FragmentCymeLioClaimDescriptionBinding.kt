/*
 * A hand-written view binding for the claim description step. bind finds, by id in an inflated
 * layout, the warning, the two yes/no cards with their error, and the dynamics and other-details
 * text fields with their info views and counters.
 */
package it.prima.feature.claims.impl.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import it.prima.R
import it.prima.feature.claims.form.ui.steps.claimdescription.BicycleOrPedestrianInvolvedItem
import it.prima.ui.widget.TextField

/** The views of layout/fragment_claims_form_claim_description.xml that the description step binds. */
internal class FragmentCymeLioClaimDescriptionBinding private constructor(
    private val rootView: View,
    val container: ViewGroup,
    val warning: View,
    val bicycleOrPedestrianInvolvedYes: BicycleOrPedestrianInvolvedItem,
    val bicycleOrPedestrianInvolvedNo: BicycleOrPedestrianInvolvedItem,
    val bicycleOrPedestrianInvolvedError: View,
    val dynamicsInfo: View,
    val dynamicsTextField: TextField,
    val dynamicsCounter: TextView,
    val dynamicsError: View,
    val otherDetailsInfo: View,
    val otherDetailsTextField: TextField,
    val otherDetailsCounter: TextView,
) : ViewBinding {
    /**
     * getRoot returns the very view passed to bind, not the container found by id inside it.
     */
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Every lookup uses requireViewById, so a layout missing any of the twelve ids makes bind
         * throw rather than leave a field null.
         */
        fun bind(view: View) = FragmentCymeLioClaimDescriptionBinding(
            view,
            view.requireViewById(R.id.container),
            view.requireViewById(R.id.warning),
            view.requireViewById(R.id.bicycleOrPedestrianInvolvedYes),
            view.requireViewById(R.id.bicycleOrPedestrianInvolvedNo),
            view.requireViewById(R.id.bicycleOrPedestrianInvolvedError),
            view.requireViewById(R.id.dynamicsInfo),
            view.requireViewById(R.id.dynamicsTextField),
            view.requireViewById(R.id.dynamicsCounter),
            view.requireViewById(R.id.dynamicsError),
            view.requireViewById(R.id.otherDetailsInfo),
            view.requireViewById(R.id.otherDetailsTextField),
            view.requireViewById(R.id.otherDetailsCounter),
        )
    }
}
