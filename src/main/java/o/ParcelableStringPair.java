/*
 * A deprecated parcelable holding two strings and two ints. The strings are written as ids 2 and 3
 * and the ints as 4 and 5, between an opening header and agB_. SwipeDismissBehavior is set as its
 * CREATOR.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public final class ParcelableStringPair extends clearInitializationVector {
    public static final Parcelable.Creator<ParcelableStringPair> CREATOR = new SwipeDismissBehavior();
    final String firstString;
    final int firstInt;
    final String secondString;
    final int secondInt;

    /**
     * Takes both strings first, then both ints, matching the id order used when writing.
     */
    public ParcelableStringPair(String firstString, String secondString, int firstInt, int secondInt) {
        this.firstString = firstString;
        this.secondString = secondString;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        int header = clearEncyptionPublicKeyId.agA_(dest);
        clearEncyptionPublicKeyId.agP_(dest, 2, this.firstString, false);
        clearEncyptionPublicKeyId.agP_(dest, 3, this.secondString, false);
        clearEncyptionPublicKeyId.agJ_(dest, 4, this.firstInt);
        clearEncyptionPublicKeyId.agJ_(dest, 5, this.secondInt);
        clearEncyptionPublicKeyId.agB_(dest, header);
    }
}
