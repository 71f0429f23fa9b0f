/*
 * Turns dashboard call-to-action taps and views into analytics events sent through EventSender.
 * onTap and onView each map the concrete call-to-action type to an action label. They pass that
 * label and the item's position to track, which builds the product-specific section and screen
 * text. Some types map to Unit, so nothing is sent for them. The member-get-member labels come
 * from the companion helpers, chosen by an insurance count.
 */
package o

import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction
import javax.inject.Inject

class AnalyticsCallToActionTracker @Inject constructor(private val eventSender: EventSender) : CallToActionTracker {

    private fun track(cta: UiDashboardCallToAction, action: String, index: Int) {
        // Only the two top-level branches Motor and Home are checked, so every subtype of each
        // shares one product key; a new top-level subtype needs a branch here for this when
        // expression to compile.
        val product = when (cta) {
            is UiDashboardCallToAction.Motor -> "motor"
            is UiDashboardCallToAction.Home -> "household"
        }

        // Example: a Motor Unlock tap at index 2 gives product "motor" and the pair
        // "motor_section" to "motor_dashboard | tap_cta_unlock", sent as send("motor", that pair,
        // "index" to 2).
        val monitorOverlay = "%s_section".format(product) to "%s_dashboard | %s".format(product, action)
        eventSender.send(product, monitorOverlay, "index" to index)
    }

    /**
     * Used as an expression returning Unit, so every subtype needs a branch; UploadDocuments and
     * Motor.EmptyState send nothing on tap, and both push-notification types share one label.
     */
    override fun onTap(cta: UiDashboardCallToAction, index: Int) = when (cta) {
        is UiDashboardCallToAction.Motor.InsuranceCTA.Unlock -> track(cta, "tap_cta_unlock", index)
        is UiDashboardCallToAction.Motor.InsuranceCTA.FixPaymentMethodMonthly -> track(cta, "tap_cta_paymentmethod_error", index)
        is UiDashboardCallToAction.Motor.InsuranceCTA.FixPaymentMethodMonthlyOverdue -> track(cta, "tap_cta_paymentmethod_error_overdue", index)
        is UiDashboardCallToAction.Motor.Mgm -> track(cta, mgmTapLabel(cta.insurancesWithMgmCount), index)
        is UiDashboardCallToAction.Motor.InsuranceCTA.PurchaseRenewal -> track(cta, "tap_cta_renewal", index)
        is UiDashboardCallToAction.Motor.InsuranceCTA.Reactivate -> track(cta, "tap_cta_reactivation", index)
        is UiDashboardCallToAction.Motor.InsuranceCTA.ActiveInsuranceOnBoarding -> track(cta, "tap_cta_onboarding_insurance", index)
        is UiDashboardCallToAction.Motor.SaveCTA.Book -> track(cta, "tap_cta_book_save", index)
        is UiDashboardCallToAction.Motor.SaveCTA.Pay -> track(cta, "tap_cta_pay_save", index)
        is UiDashboardCallToAction.Motor.SaveCTA.PaySpooning -> track(cta, "tap_cta_pay_save_spooning", index)
        is UiDashboardCallToAction.Motor.SaveCTA.UploadDocuments -> Unit
        is UiDashboardCallToAction.Home.SaveCTA.Pay -> track(cta, "tap_cta_save_ready", index)
        is UiDashboardCallToAction.Home.EmptyState -> track(cta, "tap_cta_cross_selling", index)
        is UiDashboardCallToAction.Motor.EmptyState -> Unit
        is UiDashboardCallToAction.Home.EnablePushNotifications,
        is UiDashboardCallToAction.Motor.EnablePushNotifications -> track(cta, "tap_cta_enable_notifications", index)
    }

    /**
     * View labels mostly mirror the tap ones with a view_ prefix, but the silent cases differ:
     * ActiveInsuranceOnBoarding and both EmptyState types send nothing, UploadDocuments is
     * tracked, and Home Pay uses its own home label.
     */
    override fun onView(cta: UiDashboardCallToAction, index: Int) = when (cta) {
        is UiDashboardCallToAction.Motor.InsuranceCTA.Unlock -> track(cta, "view_cta_unlock", index)
        is UiDashboardCallToAction.Motor.InsuranceCTA.FixPaymentMethodMonthly -> track(cta, "view_cta_paymentmethod_error", index)
        is UiDashboardCallToAction.Motor.InsuranceCTA.FixPaymentMethodMonthlyOverdue -> track(cta, "view_cta_paymentmethod_error_overdue", index)
        is UiDashboardCallToAction.Motor.Mgm -> track(cta, mgmViewLabel(cta.insurancesWithMgmCount), index)
        is UiDashboardCallToAction.Motor.InsuranceCTA.PurchaseRenewal -> track(cta, "view_cta_renewal", index)
        is UiDashboardCallToAction.Motor.InsuranceCTA.Reactivate -> track(cta, "view_cta_reactivation", index)
        is UiDashboardCallToAction.Motor.InsuranceCTA.ActiveInsuranceOnBoarding -> Unit
        is UiDashboardCallToAction.Motor.SaveCTA.Book -> track(cta, "view_cta_book_save", index)
        is UiDashboardCallToAction.Motor.SaveCTA.Pay -> track(cta, "view_cta_pay_save", index)
        is UiDashboardCallToAction.Motor.SaveCTA.PaySpooning -> track(cta, "view_cta_pay_save_spooning", index)
        is UiDashboardCallToAction.Motor.SaveCTA.UploadDocuments -> track(cta, "view_cta_docs_requested", index)
        is UiDashboardCallToAction.Home.SaveCTA.Pay -> track(cta, "view_cta_pay_save_home", index)
        is UiDashboardCallToAction.Home.EmptyState -> Unit
        is UiDashboardCallToAction.Motor.EmptyState -> Unit
        is UiDashboardCallToAction.Motor.EnablePushNotifications -> track(cta, "view_cta_enable_notifications", index)
        is UiDashboardCallToAction.Home.EnablePushNotifications -> track(cta, "view_cta_enable_notifications", index)
    }

    companion object {
        /**
         * Exactly one insurance gives the specific label; any other count, including 0 or 3, gives
         * the generic one.
         */
        fun mgmTapLabel(count: Int): String {
            return if (count == 1) {
                "tap_cta_specific_mgm"
            } else {
                "tap_cta_generic_mgm"
            }
        }

        /**
         * Same count rule as mgmTapLabel, with view labels.
         */
        fun mgmViewLabel(count: Int): String {
            return if (count == 1) {
                "view_cta_specific_mgm"
            } else {
                "view_cta_generic_mgm"
            }
        }
    }
}
