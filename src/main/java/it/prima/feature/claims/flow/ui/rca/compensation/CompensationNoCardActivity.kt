/*
 * Shows a Compose screen whose back action closes the activity and whose other action opens the
 * claim form from CymeLioRouter. The insurance travels in the launching intent as a
 * ProtoBuf-encoded byte array written by createIntent. openCymeLio decodes it only when the user
 * taps, not in onCreate, so the activity must be started through createIntent.
 */
package it.prima.feature.claims.flow.ui.rca.compensation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import common.AppTheme
import common.BaseActivity
import common.CompensationNoCardContent
import dagger.hilt.android.AndroidEntryPoint
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.claims.CymeLioRouter
import javax.inject.Inject
import kotlinx.serialization.protobuf.ProtoBuf
import o.Tracker
import o.track

@AndroidEntryPoint(BaseActivity::class)
class CompensationNoCardActivity : Hilt_CompensationNoCardActivity() {

    @Inject
    lateinit var cymeLioRouter: CymeLioRouter

    @Inject
    lateinit var tracker: Tracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                // The claim form is started on top without finishing this activity, so returning
                // from it lands back here.
                CompensationNoCardContent(
                    onBack = ::finish,
                    onOpenMotorCymeLio = ::openCymeLio
                )
            }
        }
    }

    private fun openCymeLio() {
        // The event is tracked before decoding, so it is recorded even if the extra is missing.
        tracker.track("crash_between_vehicles", "fc")

        // requireNotNull throws IllegalArgumentException when the activity was started without the
        // extra.
        val insurance = ProtoBuf.decodeFromByteArray(
            Insurance.serializer(),
            requireNotNull(intent.getByteArrayExtra(INSURANCE_EXTRA))
        )

        val claimFormIntent = cymeLioRouter.createIntent(
            CymeLioRouter.InjectedState.Insurance(insurance)
        )

        startActivity(claimFormIntent)
    }

    companion object {
        /**
         * Key of the extra holding the serialized insurance
         */
        private const val INSURANCE_EXTRA = "insurance_extra"

        /**
         * The encoding here must match the serializer used in openCymeLio, or decoding fails at
         * tap time.
         */
        fun createIntent(context: Context, insurance: Insurance): Intent {
            return Intent(
                context,
                CompensationNoCardActivity::class.java
            ).apply {
                putExtra(
                    INSURANCE_EXTRA,
                    ProtoBuf.encodeToByteArray(Insurance.serializer(), insurance)
                )
            }
        }
    }
}
