/*
 * Builds an optional status label for a home insurance from its status, using string resources for
 * the text and the injected date provider for the current time. Issued and active policies get a
 * success style, expired ones a neutral style, and all other statuses get no label.
 */
package o

import android.content.Context
import it.prima.R
import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.home.HomeInsuranceStatus
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

class InsuranceStatusLabeler @Inject constructor(
  private val context: Context,
  private val dateProvider: DateProvider<ZonedDateTime>
) : StatusLabeler {
  override fun label(home: HomeInsurance): StatusLabel? =
    when (home.status) {
      HomeInsuranceStatus.Issued -> StatusLabel(
        text = context.getString(R.string.insurance_status_issued),
        style = LabelStyle.SuccessOnDark,
      )
      is HomeInsuranceStatus.Active -> StatusLabel(
        text = context.getString(R.string.insurance_status_active),
        style = LabelStyle.SuccessOnDark,
      )
      // An expired policy is only labelled within 31 days after its expiration date
      is HomeInsuranceStatus.Expired -> home.expirationDate.until(dateProvider.get(), ChronoUnit.DAYS).let {
        // until counts whole days from the expiration date to now, so an expiry 31 days ago gives
        // 31 and is labelled, while 32 gives null.
        if (it <= 31)
          StatusLabel(
            text = context.getString(R.string.insurance_status_expired),
            style = LabelStyle.NeutralOnDark,
          )
        else null
      }
      is HomeInsuranceStatus.Interrupted,
      is HomeInsuranceStatus.Substituted,
      HomeInsuranceStatus.Withdrawn,
      HomeInsuranceStatus.Unknown -> null
    }

  companion object
}
