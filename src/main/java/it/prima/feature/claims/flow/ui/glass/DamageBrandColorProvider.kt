/*
 * Supplies the brand accent color as an Int, resolved against the activity each call.
 */
package it.prima.feature.claims.flow.ui.glass

import androidx.core.content.ContextCompat
import it.prima.R

internal class DamageBrandColorProvider(private val activity: GlassDamageIncludedActivity) : () -> Int {

    override fun invoke(): Int = ContextCompat.getColor(activity, R.color.brandAlt)
}
