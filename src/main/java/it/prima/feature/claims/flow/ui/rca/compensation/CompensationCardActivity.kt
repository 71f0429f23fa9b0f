package it.prima.feature.claims.flow.ui.rca.compensation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import common.BaseComposeActivity
import common.CymeLioHost
import common.CymeLioScreen
import common.Tracker
import common.setContent
import common.trackEvent
import it.prima.domain.motor.insurance.model.Insurance
import it.prima.feature.claims.CymeLioRouter
import javax.inject.Inject
import kotlinx.serialization.protobuf.ProtoBuf

public class CompensationCardActivity : BaseComposeActivity() {

    @Inject
    public lateinit var cymeLioRouter: CymeLioRouter

    @Inject
    public lateinit var tracker: Tracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            CymeLioHost {
                CymeLioScreen(
                    onCloseClick = ::finish,
                    onClaimsCtaClick = ::openCymeLio,
                )
            }
        }
    }

    private fun openCymeLio() {
        // The event is tracked before decoding, so it is sent even if the extra is missing and the
        // call below throws.
        tracker.trackEvent("crash_between_vehicles", "fc")
        // newIntent stores the insurance as ProtoBuf bytes under insurance_extra. requireNotNull
        // throws if the activity was started without them.
        val insurance = ProtoBuf.decodeFromByteArray(
            Insurance.serializer(),
            requireNotNull(intent.getByteArrayExtra("insurance_extra")),
        )
        startActivity(cymeLioRouter.route(CymeLioRouter.InjectedState.Insurance(insurance)))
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
