/*
 * Gathers the road assistance form's views. inflate builds the layout with no parent and passes it
 * to bind, which casts the root to FrameLayout and fetches the ten children by id. contentView,
 * progressView, issueTypeView and issueTypeLoadingView are typed as plain View, so any widget type
 * may stand behind those ids.
 */
package it.prima.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import it.prima.R
import it.prima.ui.widget.TextField

/** The views of layout/activity_road_assistance_form.xml that the screen reaches. */
class ActivityRoadAssistanceFormBinding private constructor(
    private val rootView: FrameLayout,
    val toolbar: Toolbar,
    val contentView: View,
    val progressView: View,
    val vehicleTextView: TextView,
    val locationAddressTextView: TextView,
    val phoneNumberTextField: TextField,
    val issueTypeView: View,
    val issueTypeTextView: TextView,
    val issueTypeLoadingView: View,
    val sendRequestButton: Button,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        /**
         * With a null parent and no attaching, the caller must place getRoot() itself, for example
         * with setContentView.
         */
        fun inflate(inflater: LayoutInflater): ActivityRoadAssistanceFormBinding = bind(inflater.inflate(R.layout.activity_road_assistance_form, null, false))

        /**
         * The arguments are positional, and each requireViewById takes its type from the parameter
         * it fills. Their order must match the constructor, so swapping two ids of different
         * widget types compiles but fails at runtime. A missing id throws at once.
         */
        fun bind(view: View): ActivityRoadAssistanceFormBinding = ActivityRoadAssistanceFormBinding(
            view as FrameLayout,
            view.requireViewById(R.id.toolbar),
            view.requireViewById(R.id.contentView),
            view.requireViewById(R.id.progressView),
            view.requireViewById(R.id.vehicleTextView),
            view.requireViewById(R.id.locationAddressTextView),
            view.requireViewById(R.id.phoneNumberTextField),
            view.requireViewById(R.id.issueTypeView),
            view.requireViewById(R.id.issueTypeTextView),
            view.requireViewById(R.id.issueTypeLoadingView),
            view.requireViewById(R.id.sendRequestButton),
        )
    }
}
