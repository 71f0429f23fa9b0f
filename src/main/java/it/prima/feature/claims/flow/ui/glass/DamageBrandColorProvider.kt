package it.prima.feature.claims.flow.ui.glass

import common.getColorCompat
import it.prima.R

internal class DamageBrandColorProvider(private val activity: GlassDamageIncludedActivity) : () -> Int {

    /**
     * Returns a resolved color int, not a resource id.
     */
    override fun invoke(): Int = activity.getColorCompat(R.color.brandAlt)
}
