package common

import android.content.Context
import android.content.Intent
import it.prima.feature.roadassistance.RoadAssistanceRequest

/** Opens the live tracking of a road assistance request. */
interface RoadAssistanceGeoTrackingRouter {
    fun geoTrackingIntent(context: Context, request: RoadAssistanceRequest): Intent
}
