/*
 * Builds an Android Intent for a road assistance request from the given Context.
 */
package o

import android.content.Context
import android.content.Intent
import it.prima.feature.roadassistance.RoadAssistanceRequest

interface RoadAssistanceIntentFactory {
    fun createIntent(context: Context, request: RoadAssistanceRequest): Intent
}
