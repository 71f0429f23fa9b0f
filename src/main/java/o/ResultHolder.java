/*
 * Lets one thread block until another delivers a Bundle through onBundle, then reads the value
 * stored under key "r". Both sides synchronize on bundleRef, and isSet records delivery so a
 * bundle sent before waiting is not missed.
 */
package o;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultHolder extends BundleReceiver {
    private boolean isSet;
    private final AtomicReference<Bundle> bundleRef = new AtomicReference();

    public final Bundle awaitBundle(long timeout) {
        synchronized (this.bundleRef) {
            // Skips waiting once a bundle has arrived; with timeout 0, Object.wait waits without
            // limit.
            if (!this.isSet) {
                try {
                    this.bundleRef.wait(timeout);
                } catch (InterruptedException e) {
                    // An interrupted wait yields null, the same as a timeout with nothing
                    // delivered.
                    return null;
                }
            }

            return (Bundle) this.bundleRef.get();
        }
    }

    public final Long getLong(long timeout) {
        return (Long) getValue(this.awaitBundle(timeout), Long.class);
    }

    /**
     * Returns null for a null bundle or a missing "r" entry; a wrong type is logged, then the
     * ClassCastException is rethrown.
     */
    public static <T> T getValue(Bundle bundle, Class<T> cls) {
        if (bundle != null) {
            Object obj = bundle.get("r");
            if (obj != null) {
                try {
                    return cls.cast(obj);
                } catch (ClassCastException e) {
                    Log.w("AM", String.format("Unexpected object type. Expected, Received: %s, %s", cls.getCanonicalName(), obj.getClass().getCanonicalName()), e);
                    throw e;
                }
            }
        }

        return null;
    }

    public final String getString(long timeout) {
        return (String) getValue(this.awaitBundle(timeout), String.class);
    }

    @Override
    public final void onBundle(Bundle bundle) {
        synchronized (this.bundleRef) {
            try {
                this.bundleRef.set(bundle);
                this.isSet = true;
            } finally {
                // In finally so the waiting thread is woken; notify wakes only one waiter.
                this.bundleRef.notify();
            }

        }
    }
}
