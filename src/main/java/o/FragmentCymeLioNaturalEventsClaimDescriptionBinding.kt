/*
 * Holds the views of the natural-events claim description form, found once by bind so callers
 * reach them through typed fields instead of searching the hierarchy again.
 */
package o

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import it.prima.R
import it.prima.feature.claims.form.ui.TextErrorAwareItem
import it.prima.ui.widget.ClickableSearchView
import it.prima.ui.widget.TextField
import it.prima.ui.widget.TimePickerField

/** The views of layout/fragment_claims_form_natural_events_claim_description.xml. */
class FragmentCymeLioNaturalEventsClaimDescriptionBinding private constructor(
    private val rootView: View,
    val container: ViewGroup,
    val yesCard: TextErrorAwareItem,
    val noCard: TextErrorAwareItem,
    val errorText: TextView,
    val timeField: TimePickerField,
    val placeField: ClickableSearchView,
    val foreignCountryField: ClickableSearchView,
    val otherDetailsField: TextField,
    val counterText: TextView,
) : ViewBinding {
    /**
     * The root is the same view that was passed to bind.
     */
    override fun getRoot(): View = rootView

    companion object {
        /**
         * requireViewById throws when an ID is missing, so a layout lacking any of the nine views
         * fails here at bind time; a view of another type fails on its cast.
         */
        fun bind(view: View) = FragmentCymeLioNaturalEventsClaimDescriptionBinding(
            view,
            view.requireViewById(R.id.container),
            view.requireViewById(R.id.yesCard),
            view.requireViewById(R.id.noCard),
            view.requireViewById(R.id.errorText),
            view.requireViewById(R.id.timeField),
            view.requireViewById(R.id.placeField),
            view.requireViewById(R.id.foreignCountryField),
            view.requireViewById(R.id.otherDetailsField),
            view.requireViewById(R.id.counterText),
        )
    }
}
