/*
 * Builds a Pipe inside a tracked group and remembers it across recompositions, restoring it
 * through a saver tied to the options-menu state and the producer.
 */
package o;

public final class PipeFactory {
    public static final Pipe createPipe(final boolean z, final boolean z2, Producer<PipeValue> producer, GroupTracker tracker, int i) {
        Checks.checkNotNull(producer, "");
        tracker.startGroup(-1202033298);
        final OptionsMenuState menuState = OptionsMenus.remember(true, null, tracker, 0, 2);
        Object[] inputs = new Object[0];
        Pipe.Companion companion = Pipe.Companion;
        StateSaver saver = companion.saver(menuState, producer);
        tracker.startGroup(1091615015);
        // The initializer lambda is rebuilt and stored only when z, producer or menuState changed,
        // or when no value was stored yet. Otherwise the cached lambda is reused.
        boolean changed = tracker.isChanged(z);
        boolean producerChanged = tracker.hasChanged((Object) producer);
        boolean menuChanged = tracker.hasChanged(menuState);
        Object value = tracker.currentValue();
        if (changed | producerChanged | menuChanged || value == GroupTracker.Companion.emptyValue()) {
            value = (Producer<Pipe>) () -> new Pipe(z, producer, menuState);
            tracker.updateValue(value);
        }
        Producer initializer = (Producer) value;
        // Closes the inner group. The two endGroup calls must mirror the two startGroup calls in
        // reverse order.
        tracker.endGroup();
        Pipe pipe = (Pipe) SavedValues.remember(inputs, saver, initializer, tracker, 0, 4);
        tracker.endGroup();
        return pipe;
    }
}
