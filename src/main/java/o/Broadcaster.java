/*
 * Sends each message, event, exception or error to every listener returned by
 * ListenerRegistry.getListeners, in iteration order, on the caller's thread. A null argument is
 * rejected before any listener runs. Nothing catches exceptions, so a listener that throws stops
 * delivery to the listeners after it.
 */
package o;

public final class Broadcaster {
    public static final void dispatchMessage(String str) {
        NullChecks.checkNotNullParameter(str, "");
        for (Listener listener : ListenerRegistry.getListeners()) {
            listener.onMessage(str);
        }
    }

    public static final void dispatchException(Throwable th) {
        NullChecks.checkNotNullParameter(th, "");
        for (Listener listener : ListenerRegistry.getListeners()) {
            listener.onException(th);
        }
    }

    public static final void dispatchEvent(String str) {
        NullChecks.checkNotNullParameter(str, "");
        for (Listener listener : ListenerRegistry.getListeners()) {
            listener.onEvent(str);
        }
    }

    public static final void dispatchError(Throwable th) {
        NullChecks.checkNotNullParameter(th, "");
        for (Listener listener : ListenerRegistry.getListeners()) {
            listener.onError(th);
        }
    }
}
