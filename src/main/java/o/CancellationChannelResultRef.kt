/*
 * Forwards a cancellation callback to SelectBuilder with the receiver, the unwrapped ChannelResult
 * value and the context.
 */
package o

internal class CancellationChannelResultRef(private val receiver: SelectBuilder<*>) : Function3<Throwable?, Any?, CoroutineContext?, Unit> {
    override fun invoke(p1: Throwable?, p2: Any?, p3: CoroutineContext?) {
        // p1 is ignored, and p2 must be a ChannelResult or the cast throws.
        SelectBuilder.onCancellationChannelResultImplDoNotCall(
            this.receiver,
            (p2 as ChannelResult<*>).onActivityLayout,
            p3
        )
    }
}
