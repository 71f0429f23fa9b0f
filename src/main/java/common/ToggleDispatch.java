/*
 * Callback that unboxes its argument as a Boolean and dispatches a ToggleEvent for the stored
 * target through the host's dispatcher. It then returns the shared void result. A null or
 * non-Boolean argument makes the unboxing or cast throw.
 */
package common;

public final class ToggleDispatch implements OneArgFunction {
    private SendFlow.Host host;
    private ToggleTarget target;

    public ToggleDispatch(SendFlow.Host host, ToggleTarget target) {
        this.host = host;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        SendFlow.Host host = this.host;
        boolean booleanValue = (Boolean) obj;
        host.dispatcher.dispatch(new ToggleEvent(this.target, booleanValue));
        return VoidResult.INSTANCE;
    }
}
