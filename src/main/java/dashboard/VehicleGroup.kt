/*
 * Groups saved quotes and insurances under one vehicle secret, plate and category, and defines the
 * order in which groups sort. Three sort keys are computed once at construction: whether any quote
 * is SPOONING, the newest quote date, and the newest date across quotes and insurances. The
 * companion holds helpers that pick the highlighted MGM quote, move an MGM quote first, find the
 * plate behind an MGM discount, and order summaries or insurances newest first.
 */
package dashboard

import dashboard.SavedQuoteItem.Label
import dashboard.SavedQuoteItem.Label.FEATURED
import dashboard.SavedQuoteItem.Label.PROPOSED_BY_PRIMA
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.quotation.motor.save.model.SaveSummary
import it.prima.secret.SecretString
import java.time.ZonedDateTime

class VehicleGroup private constructor(
    val secret: SecretString,
    val plate: String,
    val category: String,
    val quotes: List<SavedQuoteItem>,
    val insurances: List<Insurance>,
) : Comparable<VehicleGroup> {
    private val hasSpooningQuote = quotes.any { it.summary.proposalType == ProposalType.SPOONING }
    private val latestQuoteDate: ZonedDateTime? =
        quotes.map { it.summary.creationDate }.latest()
    /**
     * Includes insurance dates, so a group that holds only insurances can still be ordered by
     * recency; the value is null only when both lists are empty.
     */
    private val latestDate: ZonedDateTime? =
        (quotes.map { it.summary.creationDate } + insurances.map { it.creationDate }).latest()

    // Groups with a spooning quote first, then the most recent quote, then the most recent activity overall.
    override fun compareTo(other: VehicleGroup): Int = when {
        hasSpooningQuote && !other.hasSpooningQuote -> -1
        !hasSpooningQuote && other.hasSpooningQuote -> 1
        latestQuoteDate != null && other.latestQuoteDate == null -> -1
        latestQuoteDate == null && other.latestQuoteDate != null -> 1
        // The operands are swapped, so a later date gives a negative result and the newer group
        // comes first.
        latestQuoteDate != null && other.latestQuoteDate != null -> other.latestQuoteDate.compareTo(latestQuoteDate)
        latestDate != null && other.latestDate == null -> -1
        latestDate == null && other.latestDate != null -> 1
        latestDate != null && other.latestDate != null -> other.latestDate.compareTo(latestDate)
        // Plate and then the secret value break ties only when neither group has any quote or
        // insurance date.
        plate.compareTo(other.plate) != 0 -> plate.compareTo(other.plate)
        else -> secret.value.compareTo(other.secret.value)
    }

    /**
     * Compares all five constructor properties; hashCode below combines the same five, so equal
     * groups get equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VehicleGroup

        if (secret != other.secret) return false
        if (plate != other.plate) return false
        if (category != other.category) return false
        if (quotes != other.quotes) return false
        if (insurances != other.insurances) return false

        return true
    }

    override fun hashCode(): Int {
        var result = secret.hashCode()
        result = 31 * result + plate.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + quotes.hashCode()
        result = 31 * result + insurances.hashCode()
        return result
    }

    companion object {
        /**
         * Returns the id to highlight and its label. With no MGM quote, it takes the first RENEWAL
         * id, or null, labelled PROPOSED_BY_PRIMA. With exactly one MGM quote, that quote is
         * labelled PROPOSED_BY_PRIMA if it is a RENEWAL and FEATURED otherwise. With two or more,
         * the first one is FEATURED.
         */
        fun findHighlightedQuote(summaries: List<SaveSummary>): Pair<String?, Label> {
            val mgm = summaries
                .filter { it.mgmDiscountIncluded || it.providedDiscounts.findMgmDiscount() != null }
            return when (mgm.size) {
                0 -> Pair(summaries.firstOrNull { it.proposalType == ProposalType.RENEWAL }?.id, PROPOSED_BY_PRIMA)
                1 -> Pair(
                    mgm.single().id,
                    if (mgm.single().proposalType == ProposalType.RENEWAL) PROPOSED_BY_PRIMA else FEATURED
                )
                else -> Pair(mgm.first().id, FEATURED)
            }
        }

        // Moves the first quote with an MGM discount to the top, keeping the order of the others.
        fun moveMgmQuoteToTop(list: List<SaveSummary>): List<SaveSummary> =
            list.indexOfFirst { it.mgmDiscountIncluded || it.providedDiscounts.findMgmDiscount() != null }
                .takeIf { it >= 0 }
                ?.let { listOf(list[it]) + list.filterIndexed { i, _ -> i != it } }
                ?: list

        /**
         * Follows the MGM discount's originalInsuranceId to the insurance with that id and returns
         * its vehicle plate; the result is null when there is no discount, no matching insurance
         * or no vehicle.
         */
        fun findPlateNumber(summary: SaveSummary, insurances: List<Insurance>): SecretString? {
            return summary.providedDiscounts.findMgmDiscount()?.originalInsuranceId?.let { id ->
                insurances.firstOrNull { it.id == id }?.vehicle?.plateNumber
            }
        }

        private fun List<ZonedDateTime>.latest(): ZonedDateTime? =
            maxWithOrNull { a, b -> a.compareTo(b) }

        class SummaryCreationDateComparator : Comparator<SaveSummary> {
            override fun compare(o1: SaveSummary, o2: SaveSummary): Int = when {
                // The identity check returns 0 when both dates are null; otherwise a null date
                // sorts after any real date, and later dates come first.
                o2.creationDate === o1.creationDate -> 0
                o2.creationDate == null -> -1
                o1.creationDate == null -> 1
                else -> o2.creationDate.compareTo(o1.creationDate)
            }
        }

        class InsuranceCreationDateComparator : Comparator<Insurance> {
            override fun compare(o1: Insurance, o2: Insurance): Int = when {
                o2.creationDate === o1.creationDate -> 0
                o2.creationDate == null -> -1
                o1.creationDate == null -> 1
                else -> o2.creationDate.compareTo(o1.creationDate)
            }
        }
    }
}
