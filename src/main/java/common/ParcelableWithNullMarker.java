/*
 * Extends Parcelable only to add one shared string constant, NULL.
 */
package common;

import android.os.Parcelable;

public interface ParcelableWithNullMarker extends Parcelable {
    public static final String NULL = "SAFE_PARCELABLE_NULL_STRING";
}
