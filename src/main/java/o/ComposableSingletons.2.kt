/*
 * Holds eight composable lambdas as shared singletons. Each field is built once, when the object
 * is first used, by passing its own integer key, false and one ComposableSingletonsLambda object
 * to ComposableLambdaFactory.lambdaInstance. Callers read these fields rather than building new
 * instances.
 */
package o

public object ComposableSingletons {
    /**
     * The two-argument fields take a composer and a flags integer. No two fields in this object
     * share a key.
     */
    public val lambda8: BinaryFunction<UiComposer, Int, VoidResult> = ComposableLambdaFactory.lambdaInstance(
        -900670499, false, ComposableSingletonsLambda8
    )

    /**
     * lambda9 and lambda3 are the only fields whose first argument is a ContentScope.
     */
    public val lambda9: TernaryFunction<ContentScope, UiComposer, Int, VoidResult> =
        ComposableLambdaFactory.lambdaInstance(
            -147687984, false, ComposableSingletonsLambda9
        )

    public val lambda6: BinaryFunction<UiComposer, Int, VoidResult> =
        ComposableLambdaFactory.lambdaInstance(
            -231850563, false, ComposableSingletonsLambda6
        )

    public val lambda4: BinaryFunction<UiComposer, Int, VoidResult> =
        ComposableLambdaFactory.lambdaInstance(
            2069405901, false, ComposableSingletonsLambda4
        )

    public val lambda5: BinaryFunction<UiComposer, Int, VoidResult> =
        ComposableLambdaFactory.lambdaInstance(
            10046167, false, ComposableSingletonsLambda5
        )

    public val lambda3: TernaryFunction<ContentScope, UiComposer, Int, VoidResult> =
        ComposableLambdaFactory.lambdaInstance(
            2086581188, false, ComposableSingletonsLambda3
        )

    public val lambda2: BinaryFunction<UiComposer, Int, VoidResult> =
        ComposableLambdaFactory.lambdaInstance(
            -212732681, false, ComposableSingletonsLambda2
        )

    public val lambda1: BinaryFunction<UiComposer, Int, VoidResult> =
        ComposableLambdaFactory.lambdaInstance(
            20777959, false, ComposableSingletonsLambda1
        )
}
