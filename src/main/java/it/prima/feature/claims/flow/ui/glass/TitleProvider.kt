/*
 * Reads the glass-damage screen title from string resources, with the activity as context.
 */
package it.prima.feature.claims.flow.ui.glass

import it.prima.R

internal class TitleProvider(private val activity: GlassDamageIncludedActivity) : () -> String {

    override fun invoke(): String = activity.getString(R.string.claims_flow_glass_damage_title)
}
