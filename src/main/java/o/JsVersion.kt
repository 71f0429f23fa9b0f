/*
 * Adapts a Transformer to a BaseCodec. The encoder goes to the base class, while state and
 * transform are handed to the transformer. collect passes a flow source and a service to the base
 * createFlow, and finishBlock returns the base finish step as a receiver lambda that is run later.
 */
package o

internal class JsVersion<DataFrame : Any, State : Any, Output>(
    private val encoder: Encoder<DataFrame, in State, Output>,
    private val transformer: Transformer<DataFrame, out State, Output, Boolean>,
    config: Config
) : BaseCodec<DataFrame, State, Output>(encoder, config) {

    /**
     * This is a getter with no backing field, so each read fetches transformer.initial again.
     */
    internal override val state: State
        get() = transformer.initial

    internal fun collect(divide: FlowSource<DataFrame>, source: VersionHeaderService): BaseFlow =
        this.createFlow(
            divide,
            source
        )

    /**
     * The transformer's Boolean result is returned unchanged.
     */
    internal override suspend fun transform(
        model: Output,
        count: DataFrame
    ): Boolean = transformer.transform(model, count)

    // Suspending block that runs the base codec's finish step within a scope.
    internal fun finishBlock(): suspend VersionHeaderService.() -> Unit = { this@JsVersion.finish() }
}
