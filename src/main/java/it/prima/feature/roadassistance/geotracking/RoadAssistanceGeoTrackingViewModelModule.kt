package it.prima.feature.roadassistance.geotracking

import it.prima.feature.roadassistance.RoadAssistanceRequest
import android.content.Context
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import common.GeotrackingApi
import common.RepositoryGeotrackingApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.components.SingletonComponent
import kotlinx.serialization.json.Json
import o.RoadAssistanceIntentFactory

@Module
@InstallIn(ViewModelComponent::class)
object RoadAssistanceGeoTrackingViewModelModule {
    /**
     * The request as RoadAssistanceGeoTrackingActivity.newIntent writes it: JSON under
     * "road_assistance_request". Throws IllegalArgumentException when the extra is missing.
     */
    @Provides
    internal fun provideRequest(savedState: SavedStateHandle): RoadAssistanceRequest =
        requireNotNull(
            savedState.get<String>("road_assistance_request")
                ?.let { Json.decodeFromString(RoadAssistanceRequest.serializer(), it) }
        )

    @Provides
    internal fun provideGeotrackingApi(api: RepositoryGeotrackingApi): GeotrackingApi = api
}

/** The tracking's router: the vehicles list, the request's result and the home tab open the tracking screen with it. */
@Module
@InstallIn(SingletonComponent::class)
object RoadAssistanceGeoTrackingRouterModule {
    @Provides
    fun provideRoadAssistanceIntentFactory(): RoadAssistanceIntentFactory = object : RoadAssistanceIntentFactory {
        override fun createIntent(context: Context, request: RoadAssistanceRequest): Intent =
            RoadAssistanceGeoTrackingActivity.newIntent(context, request)
    }
}
