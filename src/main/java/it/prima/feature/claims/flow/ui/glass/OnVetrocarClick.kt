/*
 * A click action that calls the activity handler of the same name.
 */
package it.prima.feature.claims.flow.ui.glass

internal class OnVetrocarClick(private val activity: GlassDamageIncludedActivity) : () -> Unit {

    override fun invoke() {
        activity.onVetrocarClick()
    }
}
