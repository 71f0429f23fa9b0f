package common

import android.content.Intent
import it.prima.feature.insurance.motor.model.Insurance

/** Entry to the road assistance request for one insurance. */
interface RoadAssistanceRequestRouter {
    fun createIntent(insurance: Insurance): Intent
}
