/*
 * Supplies activity-scoped injections with the map fragment already placed in the activity's
 * layout.
 */
package it.prima.feature.roadassistance.map

import android.app.Activity
import com.google.android.gms.maps.SupportMapFragment
import it.prima.R
import androidx.fragment.app.FragmentActivity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object GoogleMapExecutorModule {
    /**
     * The casts throw unless the activity is a FragmentActivity whose layout already holds a
     * SupportMapFragment with id mapFragment.
     */
    @Provides
    fun getMapFragment(activity: Activity): SupportMapFragment =
        (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment
}
