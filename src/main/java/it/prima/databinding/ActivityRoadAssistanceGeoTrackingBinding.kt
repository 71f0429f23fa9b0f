/*
 * Gathers the geo-tracking screen's views. inflate builds the layout with no parent and passes it
 * to bind, which casts the root to FrameLayout and fetches nine children by id. mapFragment is
 * typed as a plain View, and the estimated arrival time and its unit sit in two separate text
 * views.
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

/** The views of layout/activity_road_assistance_geo_tracking.xml that the tracking screen reaches. */
class ActivityRoadAssistanceGeoTrackingBinding private constructor(
    private val rootView: FrameLayout,
    val mapFragment: View,
    val toolbar: Toolbar,
    val centerMapButton: FloatingActionButton,
    val bottomImage: ImageView,
    val estimatedTimeToArrivalTextView: TextView,
    val estimatedTimeToArrivalUnitTextView: TextView,
    val bottomTitleTextView: TextView,
    val bottomSubtitleTextView: TextView,
    val callButton: MaterialButton,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        /**
         * With a null parent and no attaching, the layout's root params are ignored until the
         * caller adds getRoot() to a window.
         */
        fun inflate(inflater: LayoutInflater): ActivityRoadAssistanceGeoTrackingBinding =
            bind(inflater.inflate(R.layout.activity_road_assistance_geo_tracking, null, false))

        /**
         * The arguments are positional and each lookup's type comes from its constructor
         * parameter, so the ids must stay in constructor order. A missing id makes requireViewById
         * throw, and a root that is not a FrameLayout fails the cast first.
         */
        fun bind(view: View): ActivityRoadAssistanceGeoTrackingBinding = ActivityRoadAssistanceGeoTrackingBinding(
            view as FrameLayout,
            view.requireViewById(R.id.mapFragment),
            view.requireViewById(R.id.toolbar),
            view.requireViewById(R.id.centerMapButton),
            view.requireViewById(R.id.bottomImage),
            view.requireViewById(R.id.estimatedTimeToArrivalTextView),
            view.requireViewById(R.id.estimatedTimeToArrivalUnitTextView),
            view.requireViewById(R.id.bottomTitleTextView),
            view.requireViewById(R.id.bottomSubtitleTextView),
            view.requireViewById(R.id.callButton),
        )
    }
}
