/*
 * Invocation that runs a RemoteAction and swallows any RemoteException.
 */
package o;

import android.os.RemoteException;

final class SafeInvoker implements Invocation {
    private final RemoteAction delegate;

    @Override
    public final void invoke() {
        int ignored = StaticCounter.value;
        RemoteAction target = delegate;
        try {
            // A RemoteException is dropped here, so invoke never passes it on to its caller.
            target.call();
        } catch (RemoteException ignored2) {
        }
    }

    SafeInvoker(RemoteAction delegate) {
        this.delegate = delegate;
    }
}
