package o

import android.content.Context
import common.BadgeModel
import common.BadgeVariant
import it.prima.R
import it.prima.feature.insurance.home.HomeInsuranceStatus

/**
 * The badge of a home insurance's status, with the motor insurances' labels and styles
 * (core.InsuranceStatusBadgeMapper); an unknown status shows none.
 */
fun HomeInsuranceStatus.homeStatusBadge(context: Context): BadgeModel? = when (this) {
    HomeInsuranceStatus.Issued -> BadgeModel(context.getString(R.string.insurance_status_issued), BadgeVariant.SuccessOnDark)
    HomeInsuranceStatus.Active -> BadgeModel(context.getString(R.string.insurance_status_active), BadgeVariant.SuccessOnDark)
    HomeInsuranceStatus.Expired -> BadgeModel(context.getString(R.string.insurance_status_expired), BadgeVariant.NeutralOnDark)
    HomeInsuranceStatus.Interrupted, HomeInsuranceStatus.Substituted, HomeInsuranceStatus.Withdrawn ->
        BadgeModel(context.getString(R.string.insurance_status_interrupted), BadgeVariant.NeutralOnDark)
    HomeInsuranceStatus.Unknown -> null
}
