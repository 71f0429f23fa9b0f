/*
 * Gathers the views of the road assistance request screen, where the user sets a location. inflate
 * builds the layout with no parent and bind casts the root to FrameLayout and fetches nine
 * children by id. searchAddressButton is typed as a TextView, not as a button class.
 */
package it.prima.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import it.prima.R

/** The views of layout/activity_road_assistance_request.xml that the screen reaches. */
class ActivityRoadAssistanceRequestBinding private constructor(
    private val rootView: FrameLayout,
    val toolbar: Toolbar,
    val pin: ImageView,
    val findMyLocationButton: FloatingActionButton,
    val searchAddressButton: TextView,
    val bottomPin: ImageView,
    val bottomViewTitleTextView: TextView,
    val bottomViewSubtitleTextView: TextView,
    val confirmLocationButton: MaterialButton,
    val callButton: MaterialButton,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        /**
         * With a null parent and no attaching, the caller must add getRoot() to its window, for
         * example with setContentView.
         */
        fun inflate(inflater: LayoutInflater): ActivityRoadAssistanceRequestBinding = bind(inflater.inflate(R.layout.activity_road_assistance_request, null, false))

        /**
         * The arguments are positional and each lookup's type comes from its constructor
         * parameter, so reordering the ids breaks at runtime, not at compile time. Any missing id
         * makes requireViewById throw.
         */
        fun bind(view: View): ActivityRoadAssistanceRequestBinding = ActivityRoadAssistanceRequestBinding(
            view as FrameLayout,
            view.requireViewById(R.id.toolbar),
            view.requireViewById(R.id.pin),
            view.requireViewById(R.id.findMyLocationButton),
            view.requireViewById(R.id.searchAddressButton),
            view.requireViewById(R.id.bottomPin),
            view.requireViewById(R.id.bottomViewTitleTextView),
            view.requireViewById(R.id.bottomViewSubtitleTextView),
            view.requireViewById(R.id.confirmLocationButton),
            view.requireViewById(R.id.callButton),
        )
    }
}
