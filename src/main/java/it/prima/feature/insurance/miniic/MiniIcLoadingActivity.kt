package it.prima.feature.insurance.miniic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import it.prima.domain.motor.insurance.model.Insurance
import it.prima.domain.motor.insurance.model.actions.InsuranceAction
import it.prima.feature.insurance.navigation.MiniIcRouter
import java.math.BigDecimal
import java.time.ZonedDateTime
import o.Coverage
import o.ExternalBridgeInterface
import o.`InsuranceStatus$Active`
import o.RippleContainer
import o.findAll
import o.getScionFrontendApiImplementation
import o.getTestCustomAudienceManager
import o.isPaddingRelative
import o.removeAt
import o.setCardElevation

/**
 * Support component used to start [PurchaseMiniICActivity] from a notification action.
 */
class MiniIcLoadingActivity : isPaddingRelative() {

    @setCardElevation
    lateinit var insuranceRepository: Coverage

    @setCardElevation
    lateinit var syncUserDataScheduler: getScionFrontendApiImplementation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(it.prima.R.layout.activity_mini_ic_loading)

        // newIntent always sets this extra; it is null only when the activity is started some
        // other way.
        val insuranceId: String? = intent.getStringExtra(INSURANCE_ID_EXTRA)

        // Without an id there is nothing to load, so the error is reported and the activity closes
        // instead of staying on the loading layout.
        if (insuranceId == null) {
            findAll.dispatchDisplayHint(
                IllegalStateException("${MiniIcLoadingActivity::class.java} needs to be invoked with an insurance id.")
            )

            finish()

            return
        }

        // The scope is built from this activity's lifecycle, and the block below runs inside it.
        val scope: getTestCustomAudienceManager = removeAt.startPreview(lifecycle)

        `InsuranceStatus$Active`.dispatchDisplayHint(
            scope,
            ExternalBridgeInterface.dispatchDisplayHint,
            RippleContainer.DEFAULT
        ) {
            syncUserDataScheduler.dispatchDisplayHint()

            loadInsurance(insuranceId = insuranceId)
        }
    }

    private suspend fun loadInsurance(insuranceId: String) {
        val insurance: Insurance? = insuranceRepository.cancel.GooglePayLifecycleObserver(insuranceId)

        // Each failed step reports an error and finishes, so the loading screen never stays open
        // with nothing to show.
        if (insurance == null) {
            findAll.dispatchDisplayHint(IllegalStateException("No insurance found with id = $insuranceId"))

            finish()

            return
        }

        // Only the first PurchaseMiniIC action is used; any later ones are ignored.
        val ic: InsuranceAction.PurchaseMiniIC? =
            insurance.dispatchDisplayHint()
                .filterIsInstance<InsuranceAction.PurchaseMiniIC>()
                .firstOrNull()

        if (ic == null) {
            findAll.dispatchDisplayHint(IllegalStateException("No insurance found with mini ic action."))

            finish()

            return
        }

        val icText: String = ic.startPreview()
        val amount: BigDecimal = ic.cancel()
        val discount: BigDecimal = ic.GooglePayLifecycleObserver()
        val dateTime: ZonedDateTime = ic.dispatchDisplayHint()

        val data =
            MiniIcRouter.Data.Default(
                insurance,
                icText,
                amount,
                discount,
                dateTime,
                MiniIcRouter.Data.dispatchDisplayHint.NOTIFICATION
            )

        startActivity(PurchaseMiniICActivity.getDrawableState(this, data))
        // Finishing after the start removes the loading screen, so going back from the purchase
        // screen skips it.
        finish()
    }

    companion object {

        private const val INSURANCE_ID_EXTRA: String = "insurance_id"

        fun newIntent(context: Context, insuranceId: String): Intent =
            Intent(context, MiniIcLoadingActivity::class.java)
                .putExtra(INSURANCE_ID_EXTRA, insuranceId)
    }
}
