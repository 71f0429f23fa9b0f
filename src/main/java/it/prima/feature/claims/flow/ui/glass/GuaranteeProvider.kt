/*
 * Builds the guarantee section as a text block from the glass-damage guarantee string, read
 * through the activity each time it is called.
 */
package it.prima.feature.claims.flow.ui.glass

import common.GuaranteeContent
import it.prima.R

internal class GuaranteeProvider(private val activity: GlassDamageIncludedActivity) : () -> GuaranteeContent {

    override fun invoke(): GuaranteeContent = GuaranteeContent.Text(
        activity.getString(R.string.claims_flow_glass_damage_guarantee),
        true
    )
}
