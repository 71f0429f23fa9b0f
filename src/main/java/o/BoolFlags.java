/*
 * Holds six independent booleans and writes them to a parcel as one object made of length-prefixed
 * fields. The written layout matches the header and field reading done by the parcel creators.
 * Field ids 1 to 6 follow the order first to sixth, not the order the fields are declared.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class BoolFlags extends ParcelableBase {
    public static final Parcelable.Creator<BoolFlags> CREATOR = new BoolFlagsCreator();
    private final boolean fifth;
    private final boolean first;
    private final boolean fourth;
    private final boolean second;
    private final boolean sixth;
    private final boolean third;

    public BoolFlags(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6) {
        this.first = z;
        this.second = z2;
        this.third = z3;
        this.fourth = z4;
        this.fifth = z5;
        this.sixth = z6;
    }

    /**
     * The six fields are written in the fixed order first to sixth as ids 1 to 6, so a reader can
     * map each id back to its flag.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Object header with a size placeholder, filled in once all fields are written.
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // The start position is taken after the placeholder, so the size that gets patched in
        // later counts only field bytes and not the header.
        int start = parcel.dataPosition();
        // Each field header packs the size (4) into the high half and the field id into the low half.
        boolean z = this.first;
        parcel.writeInt(262145);
        // Each boolean is written as a full int, 1 or 0, so every field uses 8 bytes: its header
        // plus its value.
        parcel.writeInt(z ? 1 : 0);
        boolean z2 = this.second;
        parcel.writeInt(262146);
        parcel.writeInt(z2 ? 1 : 0);
        boolean z3 = this.third;
        parcel.writeInt(262147);
        parcel.writeInt(z3 ? 1 : 0);
        boolean z4 = this.fourth;
        parcel.writeInt(262148);
        parcel.writeInt(z4 ? 1 : 0);
        boolean z5 = this.fifth;
        parcel.writeInt(262149);
        parcel.writeInt(z5 ? 1 : 0);
        boolean z6 = this.sixth;
        parcel.writeInt(262150);
        parcel.writeInt(z6 ? 1 : 0);
        // Size worked out: 6 fields of 8 bytes each give end - start = 48.
        int end = parcel.dataPosition();
        // The placeholder int sits 4 bytes before start. The code steps back, overwrites it with
        // the size, then returns to end so later writes continue after this object.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
