package o

import android.content.Intent
import it.prima.feature.insurance.motor.model.InsuranceAction
import it.prima.feature.insurance.motor.model.InsuranceStatus

/** Builds the screen that an insurance's call to action opens; null when it can't be opened. */
interface CtaLauncher {
    suspend fun requestCta(
        insuranceId: String,
        unlock: InsuranceAction.Unlock,
        locked: InsuranceStatus.Locked,
        origin: Origin,
    ): Intent?

    enum class Origin {
        INSURANCE_CTA,
    }
}
