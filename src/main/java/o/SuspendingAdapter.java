/*
 * Adapts a two-argument block into a collector flow. collectValues runs the block with the
 * collector and the continuation. If the block returns the suspension marker, that marker is
 * passed through; any other result is replaced by the unit value.
 */
package o;

public final class SuspendingAdapter<T> extends CollectorFlow<T> {
    private final TwoArgFunction<ValueCollector<? super T>, ResumeCallback<? super UnitValue>, Object> block;

    public SuspendingAdapter(TwoArgFunction<? super ValueCollector<? super T>, ? super ResumeCallback<? super UnitValue>, ?> block) {
        super();
        this.block = (TwoArgFunction)block;
    }

    @Override
    public final Object collectValues(ValueCollector<? super T> delayControl, ResumeCallback<? super UnitValue> continuation) {
        Object component = this.block.invoke(delayControl, continuation);
        return component == CoroutineMarkers.COROUTINE_SUSPENDED ? component : UnitValue.INSTANCE;
    }
}
