package common

import android.content.Intent

/** Opens the landing page of the family (home) quote. */
interface FamilyQuoteLandingRouter {
    fun landingIntent(): Intent
}
