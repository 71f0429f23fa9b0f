/*
 * Holds a callback and returns the companion object from onMessageChannelReady, so all instances
 * share one key.
 */
package o

class AppCompatSpinner(
    @JvmField var onActivityLayout: (SolrarenExternalSyntheticLambda6) -> Unit
) : offsetPositionRecordsForMove.onActivityResized(), sendInjectionTelemetrydefault {

    private val key: Any = extraCallback

    override fun onMessageChannelReady(): Any = key

    companion object extraCallback

}
