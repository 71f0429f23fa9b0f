/*
 * Dialog click listener that calls setAndroid.extraCallbackWithResult on its host for any button;
 * the index i is not read.
 */
package o;

import android.content.DialogInterface;

public final class setIos implements DialogInterface.OnClickListener {
    private setAndroid host;

    public setIos(setAndroid host) {
        this.host = host;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        setAndroid.extraCallbackWithResult(this.host);
    }
}
