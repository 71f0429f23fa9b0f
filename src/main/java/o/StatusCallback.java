/*
 * Binder interface for delivering a Status back across processes. The nested Stub decodes incoming
 * transactions and passes them to onStatus.
 */
package o;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public interface StatusCallback extends IInterface {
    void onStatus(Status status);

    public static abstract class Stub extends BinderBase implements StatusCallback {
        public Stub() {
            super("com.google.android.gms.common.api.internal.IStatusCallback");
        }

        @Override
        public final boolean onTransactionReceived(int code, Parcel data, Parcel reply, int flags) {
            if (code == 1) {
                // Code 1 carries one parcelled Status. It is read with the Status creator, and
                // reading is finished before the callback runs; other codes return false.
                Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
                ParcelHelper.finishReading(data);
                onStatus(status);
                return true;
            }
            return false;
        }
    }
}
