/*
 * Builds the detail state for the insurance that InsuranceActivity put in the saved state,
 * preferring a motor one over a home one, and turns each InsuranceViewEvent into a state change.
 * Nothing navigates here: open() stores an Intent as the destination, and the screen reports
 * OnDestinationReached to clear it. Requests that wait on I/O go through load(), which shows
 * progress and keeps one Job that a newer request or OnProgressDismiss cancels. After init at
 * least one of motor and home is non-null, so home!! is reached only when motor is null.
 */
package o

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.DateFormatter
import common.GetInsuranceById
import common.InsuranceRouter
import common.UserPaymentMethodsRouter
import common.toDisplayString
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import it.prima.R
import it.prima.feature.guarantee.home.insurance.HomeInsuranceGuaranteesActivity
import it.prima.feature.insurance.action.InsuranceActionsActivity
import it.prima.feature.insurance.detail.InsuranceActivity
import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.home.HomeInsuranceStatus
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.insurance.motor.model.InsuranceAction
import it.prima.feature.insurance.motor.model.InsuranceStatus
import it.prima.feature.insurance.navigation.MgmDetailRouter
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.protobuf.ProtoBuf
import o.InsuranceViewState.CallToAction
import o.InsuranceViewState.Destination

/**
 * The insurance detail of the motor or the home insurance that InsuranceActivity's intent carries.
 * The screen's events come in through [onEvent]; where they lead is the state's destination.
 */
@HiltViewModel
class InsuranceViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext private val context: Context,
    private val tracker: Tracker,
    private val getInsuranceById: GetInsuranceById,
    private val insuranceRouter: InsuranceRouter,
    private val paymentMethodsRouter: UserPaymentMethodsRouter,
    private val mgmDetailRouter: MgmDetailRouter,
    private val documentsNavigator: InsuranceDocumentsNavigator,
    private val homeDocumentsIntentProvider: HomeInsuranceDocumentsIntentProvider,
    private val detailRouter: DetailRouter,
    private val guaranteeIntents: InsuranceIntents,
) : ViewModel() {
    private val motor: Insurance?
    private val home: HomeInsurance?
    private val _viewState: MutableStateFlow<InsuranceViewState>
    /**
     * Exposed read-only; every change goes through update on _viewState.
     */
    val viewState: StateFlow<InsuranceViewState> get() = _viewState

    /** The request that the progress stands for; dismissing the progress cancels it. */
    private var job: Job? = null

    /**
     * with(InsuranceActivity) brings the companion's SavedStateHandle readers into scope. With
     * neither insurance present, construction throws IllegalStateException, so the activity must
     * be started with one.
     */
    init {
        with(InsuranceActivity) {
            motor = savedStateHandle.motorInsurance()
            home = savedStateHandle.homeInsurance()
            _viewState = MutableStateFlow(
                when {
                    // Only a motor state can show the feedback dialog; homeState always sets it to
                    // false.
                    motor != null -> motorState(motor, savedStateHandle.feedbackDialog())
                    home != null -> homeState(home)
                    else -> error("Either a motor or a home insurance has to be passed to the insurance activity")
                }
            )
        }
    }

    fun onEvent(event: InsuranceViewEvent) {
        when (event) {
            is InsuranceViewEvent.OnPrimaryActionClick -> {
                tracker.track(event.screen, "primary_action")
                // Held in a local so the smart cast to Renewal can read its link. The action
                // depends on the call to action now shown; Substituted, Expiring, Interruption and
                // ExpiredPaymentError do nothing here, and neither does an absent call to action.
                when (val callToAction = _viewState.value.callToAction) {
                    // PaymentIssue comes only from motorCallToAction, and later updates only ever
                    // set callToAction to null, so motor is non-null in this branch.
                    CallToAction.PaymentIssue -> load {
                        // The router throws when the insurance's payment methods can't be read.
                        try {
                            open(paymentMethodsRouter.paymentMethodsIntent(context, motor!!.id))
                        } catch (e: ActivityNotFoundException) {
                            // snackbar holds a string resource id until OnSnackbarDismiss clears
                            // it.
                            _viewState.update { it.copy(snackbar = R.string.error_generic) }
                        }
                    }
                    is CallToAction.Renewal -> _viewState.update { it.copy(externalLink = callToAction.link) }
                    is CallToAction.Suspended -> open(actionsIntent())
                    else -> Unit
                }
            }
            is InsuranceViewEvent.OnSecondaryActionClick -> {
                // The call to action is hidden only in this state; a new ViewModel rebuilds it
                // from the insurance.
                tracker.track(event.screen, "secondary_action")
                _viewState.update { it.copy(callToAction = null) }
            }
            is InsuranceViewEvent.OnItemClick -> when (event.item) {
                is InsuranceViewState.Item.Mgm -> open(mgmDetailRouter.createIntent(MgmDetailRouter.Source.Insurance, null))
            }
            is InsuranceViewEvent.OnCallToActionInsuranceLinkClick -> load {
                // The new insurance is the one that the sync stored; without it the screen stays.
                val linked = getInsuranceById.execute(event.insuranceId)
                if (linked != null) open(insuranceRouter.insuranceDetailIntent(context, linked, false))
                else _viewState.update { it.copy(snackbar = R.string.error_generic) }
            }
            is InsuranceViewEvent.OnCallToActionInterruptionClick -> open(customerCareEmail(event.insuranceCode.value))
            // Without a subject the email starts blank, unlike the interruption branch, which puts
            // the insurance code in the subject.
            InsuranceViewEvent.OnCallToActionCustomerCareEmailClick -> open(customerCareEmail(null))
            is InsuranceViewEvent.OnActionClick -> {
                // screenName() gives an empty string when the state has no screen.
                tracker.track(screenName(), "action")
                open(actionsIntent())
            }
            InsuranceViewEvent.OnShowAllActionsClick -> open(actionsIntent())
            // These two only track and leave the state unchanged.
            InsuranceViewEvent.OnMoreInfoCallToActionShown -> tracker.track(screenName(), "more_info_shown")
            InsuranceViewEvent.OnMoreInfoCallToActionHidden -> tracker.track(screenName(), "more_info_hidden")
            // The motor intent when a motor insurance is shown, otherwise the home one. The same
            // fallback picks the intents for policy details and documents below.
            InsuranceViewEvent.OnGuaranteesClick -> open(
                motor?.let(guaranteeIntents::toMotorInsuranceIntent) ?: guaranteeIntents.toHomeInsuranceIntent(home!!)
            )
            InsuranceViewEvent.OnPolicyDetailsClick -> open(
                motor?.let(detailRouter::createMotorInsuranceIntent) ?: detailRouter.createHomeInsuranceIntent(home!!)
            )
            InsuranceViewEvent.OnDocumentsClick -> open(
                motor?.let { documentsNavigator.createIntent(it.id) } ?: homeDocumentsIntentProvider.buildIntent(home!!)
            )
            // Back is a destination too, so the screen handles it like Screen and must acknowledge
            // it the same way.
            InsuranceViewEvent.OnBackClick -> _viewState.update { it.copy(destination = Destination.Back) }
            InsuranceViewEvent.OnProgressDismiss -> {
                // The cancelled job clears progress in its finally only later. Clearing it here
                // hides the progress at once, even when no job is running.
                job?.cancel()
                _viewState.update { it.copy(progress = false) }
            }
            // The screen could not open the link. Dropping the link stops it from being opened
            // again, and a generic error shows instead.
            InsuranceViewEvent.OnExternalLinkError -> _viewState.update { it.copy(externalLink = null, snackbar = R.string.error_generic) }
            // Clears both a destination and a renewal link, since the screen acts on either; if
            // either stayed set, the next collection would act on it again.
            InsuranceViewEvent.OnDestinationReached -> _viewState.update { it.copy(destination = null, externalLink = null) }
            InsuranceViewEvent.OnSnackbarDismiss -> _viewState.update { it.copy(snackbar = null) }
        }
    }

    /**
     * A second open before OnDestinationReached overwrites the first destination.
     */
    private fun open(intent: Intent) = _viewState.update { it.copy(destination = Destination.Screen(intent)) }

    /** Runs a request behind the progress; a new one replaces the one under way. */
    private fun load(block: suspend () -> Unit) {
        // Cancelling first keeps at most one request under way, so only the latest one can set a
        // snackbar or a destination.
        job?.cancel()
        _viewState.update { it.copy(progress = true) }
        // viewModelScope cancels the job when the ViewModel is cleared.
        job = viewModelScope.launch {
            try {
                block()
            } finally {
                // Runs on success, on exception and on cancellation alike.
                _viewState.update { it.copy(progress = false) }
            }
        }
    }

    private fun screenName() = _viewState.value.screen.orEmpty()

    /**
     * ACTION_SENDTO with a mailto: URI offers only email apps; the address comes from resources.
     */
    private fun customerCareEmail(subject: String?): Intent =
        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.contacts_customer_care_email)))
            .apply { if (subject != null) putExtra(Intent.EXTRA_SUBJECT, subject) }

    /** The insurance actions screen of the motor or home insurance. */
    private fun actionsIntent(): Intent =
        motor?.let { InsuranceActionsActivity.motorInsuranceIntent(context, it) } ?: InsuranceActionsActivity.homeInsuranceIntent(context, home!!)

    /**
     * screen is the name used for tracking. The title joins brand, model and plate with spaces;
     * for example, "Fiat", "Panda" and "AB123CD" give "Fiat Panda AB123CD". Mgm actions become
     * rows, and they are left out of actions together with both monthly payment-method fixes,
     * which show up as the PaymentIssue call to action instead.
     */
    private fun motorState(insurance: Insurance, showFeedbackDialog: Boolean) = InsuranceViewState(
        screen = "motor_insurance_detail",
        header = InsuranceViewState.Header(
            "${insurance.vehicle.brandName} ${insurance.vehicle.modelName} ${insurance.vehicle.plateNumber.value}",
            context.getString(R.string.insurance_code, insurance.code.value),
            InsuranceStatusMapper.mapStatus(insurance.status, context),
            period(insurance.effectiveDate, insurance.expirationDate),
        ),
        callToAction = motorCallToAction(insurance),
        items = insurance.actions.filterIsInstance<InsuranceAction.Mgm>().map { InsuranceViewState.Item.Mgm(it) },
        actions = insurance.actions.filterNot {
            it is InsuranceAction.Mgm || it is InsuranceAction.FixPaymentMethodMonthly || it is InsuranceAction.FixPaymentMethodMonthlyOverdue
        }.map { InsuranceDetailAction.Motor(it) },
        showFeedbackDialog = showFeedbackDialog,
    )

    /**
     * The title is the property's address when there is one, else the product type's display name.
     * There is no badge when homeStatusBadge returns null, and only Active or Issued get the
     * success tone. A home insurance never has a call to action or rows.
     */
    private fun homeState(insurance: HomeInsurance) = InsuranceViewState(
        screen = "home_insurance_detail",
        header = InsuranceViewState.Header(
            insurance.property?.address?.toDisplayString(context) ?: insurance.productType.displayName,
            context.getString(R.string.insurance_code, insurance.code.value),
            insurance.status.homeStatusBadge(context)?.let {
                StatusModel(it.text, if (insurance.status == HomeInsuranceStatus.Active || insurance.status == HomeInsuranceStatus.Issued) StatusTone.SuccessOnLight else StatusTone.NeutralOnLight, false)
            },
            period(insurance.effectiveDate, insurance.expirationDate),
        ),
        callToAction = null,
        items = emptyList(),
        actions = insurance.actions.map { InsuranceDetailAction.Home(it) },
        showFeedbackDialog = false,
    )

    /**
     * Both dates go through DateFormatter into the insurance_period string.
     */
    private fun period(from: java.time.ZonedDateTime, to: java.time.ZonedDateTime) =
        context.getString(R.string.insurance_period, DateFormatter.format(from), DateFormatter.format(to))

    /** The row that a motor insurance's status and actions ask for, or none. */
    private fun motorCallToAction(insurance: Insurance): CallToAction? {
        // Only Active, Suspended and Paused statuses can carry an interruption request.
        val status = insurance.status
        val interruption = when (status) {
            is InsuranceStatus.Active -> status.interruptionRequest
            is InsuranceStatus.Suspended -> status.interruptionRequest
            is InsuranceStatus.Paused -> status.interruptionRequest
            else -> null
        }
        val renewal = insurance.actions.filterIsInstance<InsuranceAction.PurchaseRenewal>().firstOrNull()
        // The first matching branch wins, so the order is the priority. For example, an Active
        // insurance with an interruption request and a PurchaseRenewal action shows Interruption,
        // not Renewal.
        return when {
            status is InsuranceStatus.Substituted -> CallToAction.Substituted(DateFormatter.format(status.substitutionDate), status.insuranceId)
            status is InsuranceStatus.Expired && status.substatus is InsuranceStatus.Expired.Substatus.PaymentError -> CallToAction.ExpiredPaymentError
            interruption != null -> CallToAction.Interruption(insurance.code)
            // Either a monthly payment-method fix action or an Active status with the PaymentError
            // substatus gives PaymentIssue.
            insurance.actions.any { it is InsuranceAction.FixPaymentMethodMonthly || it is InsuranceAction.FixPaymentMethodMonthlyOverdue } ||
                (status is InsuranceStatus.Active && status.substatus == InsuranceStatus.Active.Substatus.PaymentError) -> CallToAction.PaymentIssue
            renewal != null -> CallToAction.Renewal(renewal.websiteLink)
            // Only an Active insurance with the Expiring substatus gets here; the row shows that
            // substatus's expiration date.
            status is InsuranceStatus.Active && status.substatus is InsuranceStatus.Active.Substatus.Expiring ->
                CallToAction.Expiring(DateFormatter.format((status.substatus as InsuranceStatus.Active.Substatus.Expiring).expirationDate))
            // A Suspended insurance with an interruption request has already matched Interruption,
            // so this row shows only when no interruption is under way.
            status is InsuranceStatus.Suspended -> CallToAction.Suspended(DateFormatter.format(status.reactivationDateLimit))
            else -> null
        }
    }
}
