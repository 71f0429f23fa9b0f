/*
 * Builds two empty composable lambdas once, each from a stateless lambda object under its own
 * fixed key. Each accessor returns that same stored instance on every call.
 */
package o

object EmptyComposables {

    @Suppress("UNCHECKED_CAST")
    private val emptySlot: (GroupComposer, Int) -> Unit = ComposableLambdas.lambdaInstance(
        954879418, false,
        EmptySlotLambda
    ) as (GroupComposer, Int) -> Unit

    @Suppress("UNCHECKED_CAST")
    private val emptyContent: (GroupComposer, Int) -> Unit = ComposableLambdas.lambdaInstance(
        1918065384, false,
        EmptyContentLambda
    ) as (GroupComposer, Int) -> Unit

    fun emptyContentLambda(): (GroupComposer, Int) -> Unit = emptyContent

    fun emptySlotLambda(): (GroupComposer, Int) -> Unit = emptySlot
}
