/*
 * Turns policy-summary screen actions into analytics calls, named by the product type given at
 * construction. Most actions go through trackSummary, which sends a product category plus a
 * segment and label pair built by isResourceOverlay. CTA taps send nothing when the label resolver
 * returns null, warnings are sent only for Motor, date events go to the date tracker, and
 * bottom-bar taps use a fixed mgm category.
 */
package o

import o.createLocalApprovalIntent
import o.isResourceOverlay

class PolicySummaryTrackerImpl @createLocalApprovalIntent constructor(
    private val vehicleType: ProductType,
    private val tracker: EventTracker,
    private val dateTracker: DateTracker,
    private val labelResolver: CtaLabelResolver
) : PolicySummaryTracker {

    companion object


    override fun trackPageView() {
        trackSummary("page_view")
    }

    override fun trackViewAllTap() {
        trackSummary("tap_view_all")
    }

    override fun trackEvent(event: DateEvent) {
        dateTracker.track(event)
    }

    override fun trackCtaTap(cta: Cta) {
        // With no resolved label the tap is dropped and no event is sent.
        val ctaID = labelResolver.resolve(cta) ?: return

        trackSummary("tap_CTA_$ctaID")
    }

    override fun trackCtaActionTap(cta: Cta) {
        val ctaID = labelResolver.resolve(cta) ?: return

        trackSummary("tap_CTA_action_$ctaID")
    }

    override fun trackGuaranteesIncludedTap() {
        trackSummary("tap_guarantees_included")
    }

    override fun trackPolicyDetailsTap() {
        trackSummary("tap_policy_details")
    }

    override fun trackPolicyDocsTileTap() {
        trackSummary("tap_view_policy_docs_tile")
    }

    override fun trackWarning(warning: Warning.Kind) {
        val vehicleType = vehicleType

        when (warning) {
            Warning.Kind.NextCharge,
            Warning.Kind.CurrentlyNotCovered -> {
                // Only Motor products report warnings; a NextCharge warning on Home returns here.
                if (vehicleType != ProductType.Motor) {
                    return
                }

                val firstSegmentLabel = when (warning) {
                    Warning.Kind.NextCharge -> "warning_next_charge"


                    Warning.Kind.CurrentlyNotCovered -> "warning_suspension"
                }

                trackSummary(firstSegmentLabel)
            }
        }
    }

    override fun trackMgmBottomBarTap(action: MgmBottomBar.Action) {
        // Each page name carries action.value; a Discount with value 10 gives "mgm_bottombar |
        // tap_discount_10".
        val trackingPageName = when (action) {
            is MgmBottomBar.Action.Renewal -> {
                when (action.status) {
                    MgmBottomBar.Action.Renewal.Status
                        .RENEWAL_AVAILABLE -> "mgm_bottombar | tap_vedi_preventivo_${action.value}"


                    MgmBottomBar.Action.Renewal.Status
                        .RENEWAL_NOT_AVAILABLE -> "mgm_bottombar | tap_vedi_riepilogo_${action.value}"
                }
            }

            is MgmBottomBar.Action.Discount -> "mgm_bottombar | tap_discount_${action.value}"
        }

        // Category and segment are both "mgm" whatever the product type.
        tracker.track(
            "mgm",
            isResourceOverlay("mgm", trackingPageName)
        )
    }

    private fun trackSummary(label: String) {
        // Each when is exhaustive over ProductType, so all three labels are set for every product.
        val vehicleLabel = when (vehicleType) {
            ProductType.Motor -> "motor"


            ProductType.Home -> "household"
        }

        val firstSegmentLabel = when (vehicleType) {
            ProductType.Motor -> "motor_section"


            ProductType.Home -> "household_section"
        }

        val summaryPageLabel = when (vehicleType) {
            ProductType.Motor -> "motor_summary"


            ProductType.Home -> "household_summary"
        }

        // For Motor and page_view this gives "motor_summary | page_view", sent under category
        // motor and segment motor_section.
        val secondLabelPart = "$summaryPageLabel | $label"

        tracker.track(
            vehicleLabel,
            isResourceOverlay(firstSegmentLabel, secondLabelPart)
        )
    }
}
