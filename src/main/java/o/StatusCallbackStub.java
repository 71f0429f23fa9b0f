/*
 * Binder stub that turns incoming transactions into StatusCallback calls: code 1 delivers a
 * StatusResult to onResult, and code 2 calls onCancel.
 */
package o;

import android.os.Parcel;

// Binder stub dispatching status callbacks.
public abstract class StatusCallbackStub extends BinderStub implements StatusCallback {
    public StatusCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    protected final boolean onCustomTransact(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                StatusResult result = (StatusResult) ParcelHelper.readParcelable(
                        data,
                        StatusResult.CREATOR
                );
                // The end check runs before onResult is dispatched.
                ParcelHelper.enforceEnd(data);
                onResult(result);
                return true;
            case 2:
                onCancel();
                return true;
            default:
                // Other codes return false, leaving them unhandled by this stub.
                return false;
        }
    }
}
