/*
 * When its argument is Boolean true, runs the stored target through Executor.run with a
 * Dispatcher$Handler wrapping the listener. It returns Done.INSTANCE either way.
 */
package o;

public final class ToggleHandler implements UnaryAction {
    private Target target;
    private Listener listener;

    @Override
    public final Object invoke(Object value) {
        Target target = this.target;
        Listener listener = this.listener;
        if (((Boolean) value).booleanValue()) {
            Executor.run(target, null, null, (BiAction) new Dispatcher$Handler(listener, null), 3);
        }
        return Done.INSTANCE;
    }

    public ToggleHandler(Target target, Listener listener) {
        this.target = target;
        this.listener = listener;
    }
}
