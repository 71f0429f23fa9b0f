/*
 * A step that, when run, stores max plus one under the captured key in the tracker's store and
 * returns null.
 */
package o;

public final class UpdateCountTask implements StepRunner.Step {
    private Tracker $store;
    private CounterKey $key;
    private int $max;

    @Override
    public final Object run() {
        Tracker tracker;
        CounterKey counterKey;
        int max;
        tracker = $store;
        counterKey = $key;
        max = $max;
        // Stores one more than the captured value: n = 3 writes 4, and Integer.MAX_VALUE wraps
        // around to Integer.MIN_VALUE.
        tracker.store.update(counterKey, max + 1);
        return null;
    }

    public UpdateCountTask(Tracker tracker, CounterKey counterKey, int n) {
        $store = tracker;
        $key = counterKey;
        $max = n;
    }
}
