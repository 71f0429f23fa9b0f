/*
 * Gathers the geo-tracking failure screen's views. inflate builds the layout and bind casts its
 * root to ScrollView and finds the call and go-to-home buttons by id.
 */
package it.prima.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ScrollView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import it.prima.R

/** The views of layout/activity_road_assistance_geo_tracking_failure.xml that the failure screen reaches. */
class ActivityRoadAssistanceGeoTrackingFailureBinding private constructor(
    val scrollView: ScrollView,
    val callButton: MaterialButton,
    val goToHomeButton: Button,
) : ViewBinding {
    /**
     * The root is the scrollView property itself, so getRoot() and scrollView are always the same
     * object.
     */
    override fun getRoot(): ScrollView = scrollView

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityRoadAssistanceGeoTrackingFailureBinding =
            bind(inflater.inflate(R.layout.activity_road_assistance_geo_tracking_failure, null, false))

        /**
         * The cast runs before the lookups, so a layout whose root is not a ScrollView fails with
         * ClassCastException before any missing id is reported.
         */
        fun bind(view: View): ActivityRoadAssistanceGeoTrackingFailureBinding = ActivityRoadAssistanceGeoTrackingFailureBinding(
            view as ScrollView,
            view.requireViewById(R.id.callButton),
            view.requireViewById(R.id.goToHomeButton),
        )
    }
}
