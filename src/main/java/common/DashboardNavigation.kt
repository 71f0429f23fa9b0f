/*
 * Lists each destination or one-off message that the home tab's dashboard can emit, as one sealed
 * type, so an exhaustive when over it must handle every case. Cases that need data carry it: an
 * insurance, a save with the quotation origin it is opened from, an insurance id, a link or a
 * ready Intent. The rest are data objects with nothing to carry.
 */
package common

import android.content.Intent
import it.prima.domain.websitelinks.ExternalLink
import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.insurance.motor.model.InsuranceAction
import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.home.save.HomeSave
import it.prima.feature.quotation.motor.save.model.Save
import it.prima.feature.roadassistance.RoadAssistanceRequest
import java.time.ZonedDateTime

/** Where the home tab's dashboard sends the user, or what it tells them once. */
sealed class DashboardNavigation {
    data class InsuranceDetail(val insurance: Insurance) : DashboardNavigation()

    data object GenericError : DashboardNavigation()

    data class ExternalLinkPage(val link: ExternalLink) : DashboardNavigation()

    data object AppUpdate : DashboardNavigation()

    data class RoadAssistanceTracking(val request: RoadAssistanceRequest) : DashboardNavigation()

    data class MotorSave(val save: Save, val origin: QuotationRouter.Origin) : DashboardNavigation()

    data object NetworkError : DashboardNavigation()

    data object NetworkUnavailable : DashboardNavigation()

    data object MgmDetail : DashboardNavigation()

    data object Troubleshooting : DashboardNavigation()

    data class PaymentMethods(val insuranceId: String) : DashboardNavigation()

    data class HomeInsuranceDetail(val homeInsurance: HomeInsurance) : DashboardNavigation()

    data class HomeSaveDetail(val save: HomeSave, val origin: QuotationRouter.Origin) : DashboardNavigation()

    /**
     * A reactivation takes three values: the insurance id, the Reactivate action itself and a
     * ZonedDateTime, which keeps its zone.
     */
    data class Reactivation(
        val insuranceId: String,
        val action: InsuranceAction.Reactivate,
        val date: ZonedDateTime,
    ) : DashboardNavigation()

    data class MotorInsuranceOnBoarding(val insurance: Insurance) : DashboardNavigation()

    data object AddProduct : DashboardNavigation()

    data object NotificationsPermission : DashboardNavigation()

    data object FamilyQuoteLanding : DashboardNavigation()

    /**
     * Carries a ready-made Intent rather than the data to build one from.
     */
    data class OpenIntent(val intent: Intent) : DashboardNavigation()
}
