package common

import android.content.Context
import android.content.Intent

/** Entry to the choice of vehicle for a road assistance request. */
interface RoadAssistanceVehiclesRouter {
    fun createIntent(context: Context): Intent
}
