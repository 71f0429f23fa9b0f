package it.prima.feature.claims.flow.ui.glass

import common.GuaranteeCard
import it.prima.R

internal class GuaranteeProvider(private val activity: GlassDamageIncludedActivity) : () -> GuaranteeCard {

    /**
     * Built on every call; the activity's lazy delegate keeps one instance.
     */
    override fun invoke(): GuaranteeCard = GuaranteeCard.Message(
        activity.getString(R.string.claims_flow_glass_damage_guarantee),
        true
    )
}
