/*
 * Merges natural-person owners from insurances and summaries, each paired with its creation date,
 * and returns one Owner per fiscal code, newest first.
 */
package o

import it.prima.feature.welralin.domain.Owner
import it.prima.feature.quotation.motor.person.Person
import java.time.ZonedDateTime
import javax.inject.Inject

class OwnerMapper @Inject constructor(
  private val insuranceSource: InsuranceSource,
  private val summarySource: SummarySource
) {

  /**
   * If one fiscal code appears in an older insurance and a newer summary, the summary's Owner,
   * with its phone, is kept; undated entries lose to dated ones.
   */
  suspend fun getOwners(): List<Owner> {
    val ownerAndCreationDateFromInsurance: List<Pair<Owner, ZonedDateTime?>> = insuranceSource.fetchInsurances()
      .mapNotNull { insurance ->
        (insurance.owner as? Person.Natural)?.let {
          // Non-natural owners are dropped.
          Owner(it, insurance.mobilePhone) to insurance.creationDate
        }
      }

    val ownerAndCreationDateFromSummary: List<Pair<Owner, ZonedDateTime?>> = summarySource.fetchSummaries()
      .mapNotNull { summary ->
        (summary.owner as? Person.Natural)?.let {
          Owner(it, summary.mobilePhone) to summary.creationDate
        }
      }

    // Newest first, keeping only the first owner seen for each fiscal code
    return (ownerAndCreationDateFromInsurance + ownerAndCreationDateFromSummary)
      .sortedWith(CreationDateComparator())
      .map { it.first }
      .distinctBy { it.person.fiscalCode }
  }
}
