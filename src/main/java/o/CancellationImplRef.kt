/*
 * Forwards a cancellation callback's throwable, element and context unchanged to SelectBuilder for
 * the stored receiver.
 */
package o

internal class CancellationImplRef(private val receiver: SelectBuilder<*>) : Function3<Throwable, Any?, CoroutineContext?, Unit> {

    override fun invoke(p1: Throwable, p2: Any?, p3: CoroutineContext?) {
        SelectBuilder.onCancellationImplDoNotCall(this.receiver, p1, p2, p3)
    }
}
