/*
 * Holds a key, a count, a flag and six strings, and writes them into a Parcel under field ids 1 to
 * 9. TextRecordCreator reads the same ids back and rebuilds the object through the package-private
 * constructor.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextRecord extends ParcelableBase {
    public static final Parcelable.Creator<TextRecord> CREATOR = new TextRecordCreator();
    java.lang.String key;
    int count;
    boolean enabled;
    java.lang.String firstValue;
    String secondValue;
    java.lang.String thirdValue;
    java.lang.String fourthValue;
    java.lang.String fifthValue;
    java.lang.String sixthValue;

    private TextRecord() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must reach finishObjectHeader after the last field, so every
        // field write belongs between these two calls.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        // Each id must match a case in TextRecordCreator's switch; an id the reader lacks is
        // skipped on reading and its value lost.
        ParcelWriter.writeString(parcel, 1, this.key, false);
        ParcelWriter.writeInt(parcel, 2, this.count);
        ParcelWriter.writeBoolean(parcel, 3, this.enabled);
        ParcelWriter.writeString(parcel, 4, this.firstValue, false);
        ParcelWriter.writeString(parcel, 5, this.secondValue, false);
        ParcelWriter.writeString(parcel, 6, this.thirdValue, false);
        ParcelWriter.writeString(parcel, 7, this.fourthValue, false);
        ParcelWriter.writeString(parcel, 8, this.fifthValue, false);
        ParcelWriter.writeString(parcel, 9, this.sixthValue, false);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    /**
     * Argument order mirrors field ids 1 to 9, which is the order in which TextRecordCreator
     * passes its decoded values.
     */
    TextRecord(java.lang.String key, int count, boolean enabled, java.lang.String firstValue, String secondValue, java.lang.String thirdValue, java.lang.String fourthValue, java.lang.String fifthValue, java.lang.String sixthValue) {
        this.key = key;
        this.count = count;
        this.enabled = enabled;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
    }
}
