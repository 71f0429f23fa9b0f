/*
 * Dialog click listener that, for any button, calls the static setAndroid.extraCallback with the
 * setAndroid given at construction.
 */
package o;

import android.content.DialogInterface;

public final class setReactNative implements DialogInterface.OnClickListener {
    private setAndroid extraCallback;

    public setReactNative(setAndroid target) {
        this.extraCallback = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        setAndroid.extraCallback(this.extraCallback);
    }
}
