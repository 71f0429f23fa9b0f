/*
 * Carries five ints, two longs and two strings across a parcel as a length-prefixed object made of
 * header-tagged fields. writeToParcel writes each value after its own header int, in a fixed
 * order. It leaves out a string that is null rather than writing an empty entry. CREATOR provides
 * the reading side.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelableRecordCreator();
    private final int firstInt;
    private final String firstString;
    private final long firstLong;
    private final long secondLong;
    private final String secondString;
    private final int secondInt;
    private final int thirdInt;
    private final int fourthInt;
    private final int fifthInt;

    public ParcelableRecord(int firstInt, int secondInt, int thirdInt, long firstLong, long secondLong, String firstString, String secondString, int fourthInt, int fifthInt) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.firstString = firstString;
        this.secondString = secondString;
        this.fourthInt = fourthInt;
        this.fifthInt = fifthInt;
    }

    @Override 
    public final void writeToParcel(Parcel parcel, int action) {
        int firstInt = this.firstInt;
        parcel.writeInt(-45243);
        // Placeholder for the object's byte length. The position just after it marks where the
        // body starts, and the slot is patched once all fields are written.
        parcel.writeInt(0);
        int startPosition = parcel.dataPosition();
        parcel.writeInt(262145);
        parcel.writeInt(firstInt);
        int secondInt = this.secondInt;
        parcel.writeInt(262146);
        parcel.writeInt(secondInt);
        int thirdInt = this.thirdInt;
        parcel.writeInt(262147);
        parcel.writeInt(thirdInt);
        long firstLong = this.firstLong;
        parcel.writeInt(524292);
        parcel.writeLong(firstLong);
        long secondLong = this.secondLong;
        parcel.writeInt(524293);
        parcel.writeLong(secondLong);
        String firstString = this.firstString;
        if (firstString != null) {
            parcel.writeInt(-65530);
            // Uses the same back-patching as the whole object. It writes a zero size slot and then
            // the string. It then seeks four bytes before the string start to overwrite the slot
            // with the byte count, and seeks back to the end.
            parcel.writeInt(0);
            int stringStart = parcel.dataPosition();
            parcel.writeString(firstString);
            int stringEnd = parcel.dataPosition();
            parcel.setDataPosition(stringStart - 4);
            parcel.writeInt(stringEnd - stringStart);
            parcel.setDataPosition(stringEnd);
        }
        String secondString = this.secondString;
        if (secondString != null) {
            parcel.writeInt(-65529);
            parcel.writeInt(0);
            int stringStart = parcel.dataPosition();
            parcel.writeString(secondString);
            int stringEnd = parcel.dataPosition();
            parcel.setDataPosition(stringStart - 4);
            parcel.writeInt(stringEnd - stringStart);
            parcel.setDataPosition(stringEnd);
        }
        int fourthInt = this.fourthInt;
        parcel.writeInt(262152);
        parcel.writeInt(fourthInt);
        int fifthInt = this.fifthInt;
        parcel.writeInt(262153);
        parcel.writeInt(fifthInt);
        int dataPosition = parcel.dataPosition();
        // Seeks to the placeholder written after the object header and stores the body size. It
        // then returns to the end so that later writes append; without that final seek they would
        // overwrite the body.
        parcel.setDataPosition(startPosition - 4);
        parcel.writeInt(dataPosition - startPosition);
        parcel.setDataPosition(dataPosition);
    }
}
