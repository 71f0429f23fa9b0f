package o

import android.content.Intent
import it.prima.domain.websitelinks.ExternalLink
import it.prima.feature.insurance.motor.model.InsuranceAction
import it.prima.secret.SecretString

/**
 * The insurance detail (motor or home): its header, the call to action that its status asks for,
 * its rows and actions, and what the screen is to do next (a link to open, a screen to start).
 */
data class InsuranceViewState(
    val screen: String?,
    val header: Header?,
    val callToAction: CallToAction?,
    val items: List<Item>,
    val actions: List<InsuranceDetailAction>,
    val showFeedbackDialog: Boolean,
    val progress: Boolean = false,
    val snackbar: Int? = null,
    val externalLink: ExternalLink? = null,
    val destination: Destination? = null,
) {
    /** The insurance's name, code, status and period. */
    data class Header(val title: String, val code: String, val status: StatusModel?, val period: String)

    /** The row that the insurance's status asks for, first match in this order. */
    sealed class CallToAction {
        /** Replaced by another insurance; insuranceId is the new one, when known. */
        data class Substituted(val date: String, val insuranceId: String?) : CallToAction()

        /** Interrupted for an unpaid instalment: the customer care answers. */
        data object ExpiredPaymentError : CallToAction()

        /** An interruption was asked for and is under way. */
        data class Interruption(val insuranceCode: SecretString) : CallToAction()

        /** A payment failed: the payment method is to be fixed. */
        data object PaymentIssue : CallToAction()

        /** A renewal proposal is ready on the website. */
        data class Renewal(val link: ExternalLink) : CallToAction()

        /** The insurance expires soon. */
        data class Expiring(val date: String) : CallToAction()

        /** Suspended: it can be reactivated until the date. */
        data class Suspended(val until: String) : CallToAction()
    }

    sealed class Item {
        /** Invite friends: the code to share and the discount earned so far. */
        data class Mgm(val action: InsuranceAction.Mgm) : Item()
    }

    sealed class Destination {
        data class Screen(val intent: Intent) : Destination()

        data object Back : Destination()
    }
}
