/*
 * Holds one lambda wrapping SuggestedMinimumHeightContent, created when the object initializes and
 * returned by content on every access.
 */
package app

object SuggestedMinimumHeightSingletons {
    private val lambda: TriFunction<ContentScope, UiComposer, Int, UnitValue> =
        ComposableLambdas.lambdaInstance(996639038, false, SuggestedMinimumHeightContent) as TriFunction<ContentScope, UiComposer, Int, UnitValue>

    @JvmStatic
    val content: TriFunction<ContentScope, UiComposer, Int, UnitValue>
        get() = lambda
}
