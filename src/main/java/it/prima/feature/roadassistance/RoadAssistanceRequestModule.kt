package it.prima.feature.roadassistance

import android.Manifest
import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultRegistry
import common.GpsStatusChecker
import common.LocationProvider
import common.PermissionRequest
import common.PermissionRequestBuilder
import common.ReverseGeocoder
import common.RoadAssistanceRequestRouter
import dagger.Binds
import dagger.BindsOptionalOf
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.components.SingletonComponent
import it.prima.feature.places.PlacesDataSource
import o.DeviceLocationStandIn
import o.DistanceCalculator
import o.DistanceMeasure
import o.RoadAssistanceRequestIntentFactory

/**
 * The activity must be a ComponentActivity, or the cast throws ClassCastException before any
 * permission request is built.
 */
@Module
@InstallIn(ActivityComponent::class)
object RoadAssistanceRequestModule {
    /** Builds a request for the fine and coarse location permissions. */
    @Provides
    fun requestLocationPermissions(activity: Activity): PermissionRequest = PermissionRequestBuilder.create(
        activity as ComponentActivity,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    ).build()
}

/** A registry that replaces the activity's own for the location-settings prompt; none is bound in the app. */
@Module
@InstallIn(ActivityComponent::class)
interface RoadAssistanceRequestRegistryModule {
    @BindsOptionalOf
    fun activityResultRegistry(): ActivityResultRegistry
}

/** The request's router, the address lookup and the device's location for the request screen. */
@Module
@InstallIn(SingletonComponent::class)
interface RoadAssistanceLocationModule {
    @Binds
    fun bindRoadAssistanceRequestRouter(router: RoadAssistanceRequestIntentFactory): RoadAssistanceRequestRouter

    @Binds
    fun bindReverseGeocoder(source: PlacesDataSource): ReverseGeocoder

    companion object {
        @Provides
        fun provideDistanceMeasure(): DistanceMeasure = DistanceCalculator

        /** The device's location: a stand-in (stubs/), Play services' clients need a device. */
        @Provides
        fun provideGpsStatusChecker(): GpsStatusChecker = DeviceLocationStandIn

        @Provides
        fun provideLocationProvider(): LocationProvider = DeviceLocationStandIn
    }
}
