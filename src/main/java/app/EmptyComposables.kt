/*
 * Holds four content lambdas that emit nothing. Each is created once by
 * ComposableLambdas.lambdaInstance with its own integer key and a false flag. Each is then cast to
 * (GroupComposer, Int) -> Unit for callers that pass a composer and a changed bitmask.
 */
package app

// Empty content lambdas: each only skips its group when nothing changed.
public object EmptyComposables {

    public val emptyContentKeyMinus297736342: (GroupComposer, Int) -> Unit =
        ComposableLambdas.lambdaInstance(-297736342, false) { composer: GroupComposer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping()) {
                composer.skipGroup()
            }
        } as (GroupComposer, Int) -> Unit

    public val emptyContentKey836907051: (GroupComposer, Int) -> Unit =
        ComposableLambdas.lambdaInstance(836907051, false) { composer: GroupComposer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping()) {
                composer.skipGroup()
            }
        } as (GroupComposer, Int) -> Unit

    public val emptyContentKey1519764251: (GroupComposer, Int) -> Unit =
        ComposableLambdas.lambdaInstance(1519764251, false) { composer: GroupComposer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping()) {
                composer.skipGroup()
            }
        } as (GroupComposer, Int) -> Unit

    public val emptyContentKey1545895435: (GroupComposer, Int) -> Unit =
        ComposableLambdas.lambdaInstance(1545895435, false) { composer: GroupComposer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping()) {
                composer.skipGroup()
            }
        } as (GroupComposer, Int) -> Unit
}
