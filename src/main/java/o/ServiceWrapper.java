/*
 * Holds a mode, container, value and flags, and on invocation forwards them with the composition
 * session to ServiceStopper.stop, returning its result.
 */
package o;

public final class ServiceWrapper implements TwoArgFunction {
    private int mode;
    private NodeContainer container;
    private int value;
    private int flags;

    public ServiceWrapper(int mode, NodeContainer container, int value, int flags) {
        this.mode = mode;
        this.container = container;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int mode = this.mode;
        NodeContainer container = this.container;
        int value = this.value;
        int flags = this.flags;
        ComposeSession session = (ComposeSession) object;
        // The second argument is only cast, so a non-Integer throws ClassCastException; its value
        // is otherwise ignored.
        object2 = (Integer) object2;
        return ServiceStopper.stop(mode, container, value, flags, session);
    }
}
