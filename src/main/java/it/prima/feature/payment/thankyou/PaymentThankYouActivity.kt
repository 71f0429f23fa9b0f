/*
 * Shows the thank-you screen after a payment or booking. The screen is driven by a SourceAction
 * sent in the launching intent as ProtoBuf bytes, plus a Funnel sent as a Serializable extra. The
 * companion's createIntent writes both extras, and onCreate reads them back to render
 * PaymentThankYouContent. The screen name is tracked on every resume, and a one-off analytics
 * event is sent on first creation. Callbacks from the content open the dashboard, the bank
 * transfer details or a quotation flow.
 */
package it.prima.feature.payment.thankyou

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import dagger.hilt.android.AndroidEntryPoint
import it.prima.domain.payment.PaymentMethodConfiguration
import it.prima.feature.insurance.motor.model.InsuranceAction
import it.prima.feature.payment.banktransfer.BankTransferDetailsActivity
import it.prima.feature.payment.model.PaymentDataType
import it.prima.feature.quotation.QuotationRouter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromByteArray
import kotlinx.serialization.encodeToByteArray
import kotlinx.serialization.protobuf.ProtoBuf
import common.AppTheme
import common.DashboardRouter
import common.PaymentRouter.Funnel
import common.ScreenTracker
import o.PaymentDataTypeTracker
import o.PaymentThankYouContent
import o.Tracker
import shared.DashboardEntry
import javax.inject.Inject

@AndroidEntryPoint(ComponentActivity::class)
class PaymentThankYouActivity : Hilt_PaymentThankYouActivity() {

    @Inject
    internal lateinit var tracker: Tracker

    @Inject
    internal lateinit var dashboardRouter: DashboardRouter

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    @Inject
    internal lateinit var paymentDataTypeTracker: PaymentDataTypeTracker

    @Inject
    internal lateinit var quotationRouter: QuotationRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt fills the lateinit fields inside super.onCreate, so it must run before anything
        // below uses tracker, screenTracker or the routers.
        super.onCreate(savedInstanceState)
        // Content is drawn behind the system bars, so the composable content has to handle the
        // insets itself.
        @Suppress("DEPRECATION") WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            AppTheme {
                PaymentThankYouContent(
                    action = readSourceAction(),
                    onDashboardClick = ::goToDashboard,
                    onBackClick = ::goToDashboard,
                    onBankTransferDetails = ::goToBankTransferDetails,
                    onFamilyHomeSave = ::goToFamilyHomeSave
                )
            }
            // Runs on each ON_RESUME, so coming back from bank transfer details or the quotation
            // flow tracks the screen again; readSourceAction decodes the extra anew each time.
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { screenTracker.track(screenName(readSourceAction())) }
        }

        // A null bundle means first creation only, so the booked or paid events are not sent again
        // after rotation or recreation from saved state.
        if (savedInstanceState == null) {
            when (val action = readSourceAction()) {
                is SourceAction.Book -> {
                    // readFunnel throws if the funnel extra is absent, so every caller must go
                    // through createIntent.
                    tracker.trackEvent("view_save_booked_thankyou", "funnel" to readFunnel().name)
                }
                is SourceAction.BankTransfer -> {}
                is SourceAction.Purchase -> {
                    // The pairs returned by paymentDataTypeTracker are spread after the funnel
                    // pair as extra event parameters.
                    tracker.trackEvent(
                        "view_save_paid_thankyou",
                        "funnel" to readFunnel().name,
                        *paymentDataTypeTracker.track(action.paymentDataType),
                    )
                }
                is SourceAction.PurchaseSubstitution -> {}
            }
        }
    }

    @SuppressLint("UseKtx")
    private fun readFunnel(): Funnel = with(this) {
        (if (Build.VERSION.SDK_INT >= 33) {
            // From API 33 the typed overload is used; older versions use the deprecated untyped
            // call with a safe cast. Either way, a missing or wrongly typed extra gives null, and
            // the !! turns that into a NullPointerException.
            intent.getSerializableExtra(FUNNEL_EXTRA, Funnel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(FUNNEL_EXTRA) as? Funnel
        })!!
    }

    /**
     * A missing extra raises IllegalArgumentException; bytes that are not a valid SourceAction
     * make the ProtoBuf decoder throw instead.
     */
    private fun readSourceAction(): SourceAction = intent
        .getByteArrayExtra(SOURCE_ACTION_EXTRA)
        ?.let { ProtoBuf.decodeFromByteArray<SourceAction>(it) }
        ?: throw IllegalArgumentException("The argument $SOURCE_ACTION_EXTRA is necessary.")

    /**
     * For example, a Purchase with PaymentDataType.HOME or FAMILY maps to "Payment - thank you
     * page home", while a Purchase of any other type falls to the plain page name.
     */
    private fun screenName(sourceAction: SourceAction): String = when (sourceAction) {
        is SourceAction.BankTransfer -> "Payment - thank you page - Bank Transfer"
        is SourceAction.Purchase ->
            if (sourceAction.paymentDataType == PaymentDataType.HOME ||
                sourceAction.paymentDataType == PaymentDataType.FAMILY
            ) {
                "Payment - thank you page home"
            } else {
                "Payment - thank you page"
            }
        is SourceAction.Book,
        is SourceAction.PurchaseSubstitution -> "Payment - thank you page"
    }

    /**
     * Both the dashboard button and back navigation end up here, opening the dashboard with
     * PAYMENT_THANK_YOU as its entry source.
     */
    private fun goToDashboard() {
        val intent = dashboardRouter.createIntent(
            this@PaymentThankYouActivity,
            true,
            true,
            DashboardEntry.Source.PAYMENT_THANK_YOU,
            null,
        )
        // Cross-fades between this screen and the dashboard instead of the default transition.
        val options = ActivityOptionsCompat.makeCustomAnimation(this@PaymentThankYouActivity, android.R.anim.fade_in, android.R.anim.fade_out)

        startActivity(intent, options.toBundle())
    }

    private fun goToBankTransferDetails(bankTransferData: PaymentMethodConfiguration.BankTransfer) {
        startActivity(BankTransferDetailsActivity.createIntent(this, bankTransferData))
    }

    private fun goToFamilyHomeSave(createFamilyStandaloneHomeSave: InsuranceAction.CreateFamilyStandaloneHomeSave) {
        startActivity(quotationRouter.createIntent(createFamilyStandaloneHomeSave))
    }

    companion object {

        /**
         * Keys shared by createIntent and the two readers; changing one side alone breaks reading
         * the extras.
         */
        private const val SOURCE_ACTION_EXTRA = "source_action"

        private const val FUNNEL_EXTRA = "funnel"

        /**
         * SourceAction is written as ProtoBuf bytes, so readSourceAction must decode it with the
         * same ProtoBuf instance. Funnel is stored as a Serializable, which is why readFunnel uses
         * getSerializableExtra.
         */
        fun createIntent(context: Context, sourceAction: SourceAction, funnel: Funnel): Intent = Intent(context, PaymentThankYouActivity::class.java)
            .putExtra(SOURCE_ACTION_EXTRA, ProtoBuf.encodeToByteArray<SourceAction>(sourceAction))
            .putExtra(FUNNEL_EXTRA, funnel)

    }

    /**
     * The fixed SerialName strings identify each subclass in the polymorphic encoding. Renaming
     * the classes keeps them decodable, but editing these strings breaks intents already encoded
     * with the previous names.
     */
    @Serializable @SerialName("it.prima.feature.payment.thankyou.PaymentThankYouActivity.SourceAction")
    sealed class SourceAction {

        @Serializable @SerialName("it.prima.feature.payment.thankyou.PaymentThankYouActivity.SourceAction.BankTransfer")
        data class BankTransfer(val bankTransferDetails: PaymentMethodConfiguration.BankTransfer) : SourceAction()

        @Serializable @SerialName("it.prima.feature.payment.thankyou.PaymentThankYouActivity.SourceAction.Book")
        data object Book : SourceAction()

        /**
         * Only Purchase carries a paymentDataType, which drives both the paid event parameters and
         * the home screen name.
         */
        @Serializable @SerialName("it.prima.feature.payment.thankyou.PaymentThankYouActivity.SourceAction.Purchase")
        data class Purchase(
            val amount: String,
            val formattedEffectiveDate: String,
            val paymentDataType: PaymentDataType,
            val insuranceAction: InsuranceAction? = null,
        ) : SourceAction()

        @Serializable @SerialName("it.prima.feature.payment.thankyou.PaymentThankYouActivity.SourceAction.PurchaseSubstitution")
        data class PurchaseSubstitution(
            val amount: String,
            val formattedEffectiveDate: String,
        ) : SourceAction()
    }
}
