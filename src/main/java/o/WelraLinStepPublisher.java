/*
 * Publishes step output data into one buffered stream that drops its oldest entries on overflow.
 * Readers get the stream only through a read-only wrapper.
 */
package o;

import it.prima.feature.welralin.WelraLinStepOutputData;

public final class WelraLinStepPublisher implements WelraLinSource, WelraLinSink {

    private final MutableValueStream<WelraLinStepOutputData> steps = ValueStreams.create(
            0, 100, OverflowPolicy.DROP_OLDEST, 1);

    @InjectConstructor
    public WelraLinStepPublisher() {
    }

    @Override
    public final ValueStream<WelraLinStepOutputData> getSteps() {
        // Each call wraps the same stream in a new read-only view, so readers cannot offer into
        // it.
        return (ValueStream) new ReadOnlyValueStream((ValueStream) this.steps);
    }

    @Override
    public final void publish(WelraLinStepOutputData welraLinStepOutputData) {
        NullChecks.checkNotNull(welraLinStepOutputData, "");
        // publish rejects null, then offers the item to the shared stream.
        steps.offer(welraLinStepOutputData);
    }
}
