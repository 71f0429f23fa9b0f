/*
 * Holds an insurance action entry's title with optional details, extras and action, compared by
 * value as a data class.
 */
package common

import it.prima.feature.insurance.motor.model.InsuranceAction

internal data class InsuranceActionItem(
    val title: String,
    val details: ActionDetails? = null,
    val extras: ActionExtras? = null,
    val action: InsuranceAction? = null
) {

    /**
     * Prints the four properties in declaration order under its own labels.
     */
    override fun toString(): String =
        "MatchOpsMatchTask(extraCallbackWithResult=$title, extraCallback=$details, " +
            "onActivityResized=$extras, ICustomTabsCallback=$action)"
}
