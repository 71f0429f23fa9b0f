/*
 * A result listener that only checks its event arguments and does nothing on close.
 */
package o;

public final class TraceContextListener implements ResultListener {
    @Override // o.ResultListener
    public final void onEvent(Summary events, ResultListener.Event listener) {
        Checks.checkParam(events, "");
        Checks.checkParam(listener, "");
    }

    @Override // o.ResultListener
    public final void onClose() {
    }
}
