/*
 * Server-side Binder stub for ISettingsCallbacks. It turns incoming transaction code 1 into a call
 * to onSettingsResult and leaves that method to concrete subclasses.
 */
package o;

import android.os.Parcel;

public abstract class SettingsCallbacksStub extends BinderStub implements SettingsCallbacks
{
    public SettingsCallbacksStub() {
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
    }
    
    @Override
    protected final boolean onCustomTransact(final int code, final Parcel data, final Parcel reply, final int flags) {
        // Any other code returns false to report that it was not handled here.
        if (code != 1) {
            return false;
        }
        final SettingsResult settingsResult = (SettingsResult)ParcelReader.readParcelable(data, SettingsResult.CREATOR);
        // Reading is finished before the callback runs, so the callback never touches the parcel.
        ParcelReader.finishReading(data);
        this.onSettingsResult(settingsResult);
        return true;
    }
}
