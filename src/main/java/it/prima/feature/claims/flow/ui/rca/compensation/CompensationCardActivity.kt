/*
 * Hosts a Compose screen with two actions: close finishes the activity, and the claims button
 * opens the CymeLio router's screen for the insurance. The insurance travels in the intent as a
 * ProtoBuf byte array. newIntent encodes it, and openCymeLio decodes it with the same key and
 * serializer. An intent built any other way lacks the extra, so requireNotNull throws when the
 * claims button is tapped.
 */
package it.prima.feature.claims.flow.ui.rca.compensation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import common.AppTheme
import common.BaseActivity
import common.CymeLioScreen
import dagger.hilt.android.AndroidEntryPoint
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.claims.CymeLioRouter
import javax.inject.Inject
import kotlinx.serialization.protobuf.ProtoBuf
import o.Tracker
import o.track

@AndroidEntryPoint(BaseActivity::class)
public class CompensationCardActivity : Hilt_CompensationCardActivity() {

    @Inject
    public lateinit var cymeLioRouter: CymeLioRouter

    @Inject
    public lateinit var tracker: Tracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                CymeLioScreen(
                    onCloseClick = ::finish,
                    onClaimsCtaClick = ::openCymeLio,
                )
            }
        }
    }

    private fun openCymeLio() {
        // The event is sent before decoding, so it is recorded even when the extra is missing and
        // decoding throws.
        tracker.track("crash_between_vehicles", "fc")
        val insurance = ProtoBuf.decodeFromByteArray(
            Insurance.serializer(),
            requireNotNull(intent.getByteArrayExtra("insurance_extra")),
        )
        // The decoded insurance goes to the router as injected state, so the next screen gets it
        // directly.
        startActivity(cymeLioRouter.createIntent(CymeLioRouter.InjectedState.Insurance(insurance)))
    }

    public companion object {

        public fun newIntent(context: Context, insurance: Insurance): Intent = Intent(
            context,
            CompensationCardActivity::class.java
        ).apply {
            // Must use the same key and serializer that openCymeLio decodes with, or decoding
            // fails.
            putExtra("insurance_extra", ProtoBuf.encodeToByteArray(Insurance.serializer(), insurance))
        }
    }
}
