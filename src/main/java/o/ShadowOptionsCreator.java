/*
 * Rebuilds a ShadowOptions from a Parcel by reading a run of tagged fields, each of which may set
 * one of six booleans, and makes typed arrays for the Parcelable.Creator contract. The loop reads
 * headers until the parcel position reaches the end value returned by agx_, then hands that value
 * to agi_ before building the object.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates a [ShadowOptions] object.
 */
public final class ShadowOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // This value is compared with dataPosition, so it marks where this object's fields end and
        // the loop stops.
        final int validateObjectHeader = clearPlainCustomRequestHeaders.agx_(parcel);
        // Each flag stays false unless its field is read, so a parcel with no fields yields six
        // false values.
        boolean first = false;
        boolean second = false;
        boolean third = false;
        boolean fourth = false;
        boolean fifth = false;
        boolean sixth = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            final int readHeader = clearPlainCustomRequestHeaders.agq_(parcel);
            // The number from ICustomTabsCallback picks the flag: 1 sets first and 6 sets sixth.
            // If a number repeats, the later read overwrites the earlier one.
            switch (clearPlainCustomRequestHeaders.ICustomTabsCallback(readHeader)) {
                default: {
                    // Any other field number goes to agw_ with its header, so an unknown field
                    // does not end the loop.
                    clearPlainCustomRequestHeaders.agw_(parcel, readHeader);
                    continue;
                }
                case 6: {
                    sixth = clearPlainCustomRequestHeaders.agj_(parcel, readHeader);
                    continue;
                }
                case 5: {
                    fifth = clearPlainCustomRequestHeaders.agj_(parcel, readHeader);
                    continue;
                }
                case 4: {
                    fourth = clearPlainCustomRequestHeaders.agj_(parcel, readHeader);
                    continue;
                }
                case 3: {
                    third = clearPlainCustomRequestHeaders.agj_(parcel, readHeader);
                    continue;
                }
                case 2: {
                    second = clearPlainCustomRequestHeaders.agj_(parcel, readHeader);
                    continue;
                }
                case 1: {
                    first = clearPlainCustomRequestHeaders.agj_(parcel, readHeader);
                    continue;
                }
            }
        }
        // Called with the end position after every field is read and before the object is built.
        clearPlainCustomRequestHeaders.agi_(parcel, validateObjectHeader);
        return new ShadowOptions(first, second, third, fourth, fifth, sixth);
    }

    @Override
    public final Object[] newArray(int size) {
        // Gives a ShadowOptions array of the given length with every slot null.
        return new ShadowOptions[size];
    }
}
