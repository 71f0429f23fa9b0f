package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class hasInitializationVector extends NestmsetUnixTimestampMs implements hasResponseBody {
    /**
     * A null binder gives null. A same-process binder that already implements hasResponseBody is
     * returned as is. Any other binder is wrapped in a new hasRequestBody.
     */
    public static hasResponseBody asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
        if (queryLocalInterface instanceof hasResponseBody) {
            return (hasResponseBody)queryLocalInterface;
        }
        return new hasRequestBody(binder);
    }
    
    protected hasInitializationVector() {
        super(null);
    }
}
