package o;

import android.os.IBinder;

/** Binder proxy for the IStringProvider interface. */
public final class StringProviderProxy extends BinderProxy implements StringProvider {
    /**
     * This descriptor must match the remote interface token, or the binder calls will not line up.
     */
    StringProviderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IStringProvider");
    }
}
