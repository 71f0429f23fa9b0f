package common

import android.content.Context
import android.content.Intent
import it.prima.feature.insurance.motor.model.Insurance

/** Opens the detail screen of a motor insurance. */
interface InsuranceRouter {
    fun insuranceDetailIntent(context: Context, insurance: Insurance, showFeedbackDialog: Boolean): Intent

    /** What an insurance must have for the loading screen to open it. */
    enum class Constraints { HAS_PAYMENT_ISSUES }
}
