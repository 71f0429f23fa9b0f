/*
 * Runs a delegate, then reports success with null to the callback, or failure with the caught
 * exception.
 */
package o;

public final class MapTypeAdapterFactory implements Runnable {
    private Runnable delegate;
    private ReflectiveTypeAdapterFactory.Callback callback;

    public final void run() {
        final Runnable delegate = this.delegate;
        final ReflectiveTypeAdapterFactory.Callback callback = this.callback;
        try {
            delegate.run();
            callback.onSuccess(null);
        }
        catch (Exception ex) {
            // An exception thrown by onSuccess is also caught here and reported to onFailure;
            // Errors are not caught.
            callback.onFailure(ex);
        }
    }

    public MapTypeAdapterFactory(final Runnable delegate, final ReflectiveTypeAdapterFactory.Callback callback) {
        this.delegate = delegate;
        this.callback = callback;
    }
}
