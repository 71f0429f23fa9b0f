package it.prima.feature.roadassistance.map

import android.app.Activity
import com.google.android.gms.maps.SupportMapFragment
import it.prima.R
import o.filterCustomHeaders

object GoogleMapExecutorModule {
    /**
     * Throws if the activity or mapFragment has another type, or no fragment exists.
     */
    fun getMapFragment(activity: Activity): SupportMapFragment =
        (activity as filterCustomHeaders).supportFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment
}
