/*
 * Base for Parcelable types that always report zero content flags.
 */
package common;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
