package o

import android.content.Intent

/** Opens the documents screen of the motor insurance with the given id. */
interface InsuranceDocumentsNavigator {
    fun createIntent(insuranceId: String): Intent
}
