/*
 * Builds the call-to-action for a motor insurance whose status is Substituted. It returns a card
 * with fixed strings and an image, plus a details section whose single text joins four localized
 * sentences. The wording depends on whether a request date and a related insurance code are known.
 * The spans mark three bold phrases and, when both the code and the id are known, a link to that
 * insurance. Any other status returns null, so no item comes from this section.
 */
package o

import android.content.Context
import it.prima.R
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.insurance.motor.model.InsuranceStatus
import javax.inject.Inject
import kotlinx.collections.immutable.mutate
import kotlinx.collections.immutable.persistentListOf

class SubstitutedCoverageCta @Inject constructor(
    private val context: Context,
    private val lookup: InsuranceLookup
) : CtaSection {

    override suspend fun build(insurance: Insurance): CtaItem? {
        // Any other status gives null here, and the safe cast is what makes the substitution
        // fields below readable.
        val status = insurance.status as? InsuranceStatus.Substituted ?: return null
        val card = CtaItem.Component.Card(
            title = context.getString(R.string.insurance_cta_substituted_coverage_title),
            description = context.getString(R.string.insurance_cta_substituted_coverage_description),
            imageRes = R.drawable.illustration_shw_interruzione_polizza,
            button = context.getString(R.string.insurance_cta_substituted_coverage_button)
        )

        // The request date may be missing and picks one of two sentence variants, while the
        // substitution date is formatted in every case.
        val requestDate = status.substitutionRequestDate
        val substitutionDate = status.substitutionDate

        // The code is looked up only when an id exists. A missing id or a failed lookup leaves it
        // null, which selects the without-insurance wording and leaves out the link.
        val insuranceCode = status.insuranceId?.let { lookup.findInsurance(it)?.code }
        val insuranceId = status.insuranceId
        val details = CtaItem.Component.Details(
            title = context.getString(R.string.insurance_cta_substituted_coverage_more_info_title),
            descriptions = persistentListOf(
                SpannedLiteral(
                    text = buildString {
                        // Sentences are appended with no separator, so any spacing between them
                        // must come from the string resources themselves.
                        append(
                            if (requestDate != null) {
                                context.getString(
                                    R.string.insurance_cta_substituted_coverage_more_info_description_1_with_date,
                                    DateFormatter.format(requestDate)
                                )
                            } else {
                                context.getString(R.string.insurance_cta_substituted_coverage_more_info_description_1_without_date)
                            }
                        )

                        append(context.getString(R.string.insurance_cta_substituted_coverage_more_info_description_2))

                        append(
                            if (insuranceCode != null) {
                                context.getString(
                                    R.string.insurance_cta_substituted_coverage_more_info_description_3_with_insurance,
                                    insuranceCode.value
                                )
                            } else {
                                context.getString(R.string.insurance_cta_substituted_coverage_more_info_description_3_without_insurance)
                            }
                        )

                        // The substitution date fills two arguments of the same sentence, once in
                        // full format and once in short format.
                        append(
                            context.getString(
                                R.string.insurance_cta_substituted_coverage_more_info_description_4,
                                DateFormatter.format(substitutionDate),
                                DateFormatter.formatShort(substitutionDate)
                            )
                        )
                    },
                    spans = persistentListOf<SpannedPart>().mutate {
                        // The bold phrases are separate resources, added in this fixed order
                        // before any link.
                        add(
                            SpannedPart.Bold(context.getString(R.string.insurance_cta_substituted_coverage_more_info_description_bold_1))
                        )

                        add(
                            SpannedPart.Bold(context.getString(R.string.insurance_cta_substituted_coverage_more_info_description_bold_2))
                        )

                        add(
                            SpannedPart.Bold(context.getString(R.string.insurance_cta_substituted_coverage_more_info_description_bold_3))
                        )

                        // The link is added only when both the code for its label and the id it
                        // carries are known.
                        if (insuranceCode != null && insuranceId != null) {
                            add(
                                SpannedPart.Link.InsuranceLink(
                                    spannedText = context.getString(
                                        R.string.insurance_cta_substituted_coverage_more_info_description_link_insurance_code,
                                        insuranceCode.value
                                    ),
                                    insuranceId = insuranceId
                                )
                            )
                        }
                    }
                )
            ),
            null
        )

        // The card and details are returned together as one pattern item.
        return CtaPattern(card, details)
    }
}
