/*
 * A parcelable record of two lists, three strings and a flag. writeToParcel writes each field
 * under its own id inside a single block and fills in the block length once every field has been
 * written.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class setContentScrim extends clearInitializationVector {
    public static final Parcelable.Creator<setContentScrim> CREATOR = new setMenuAlignmentMode();
    private ArrayList fourth;
    private String fifth;
    private String text;
    public String second;
    private boolean third;
    private ArrayList items;

    @Deprecated
    public final class ICustomTabsCallback {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int dataPosition = parcel.dataPosition();
        // The ids passed here are 2, 4, 5, 6 and 8, and each helper writes its own header. The
        // boolean is written inline as a header int followed by 1 or 0.
        clearEncyptionPublicKeyId.writeIntegerList(parcel, 2, this.items);
        clearEncyptionPublicKeyId.writeString(parcel, 4, this.fifth, false);
        clearEncyptionPublicKeyId.writeString(parcel, 5, this.text, false);
        clearEncyptionPublicKeyId.writeIntegerList(parcel, 6, this.fourth);
        boolean z = this.third;
        parcel.writeInt(262151);
        parcel.writeInt(z ? 1 : 0);
        clearEncyptionPublicKeyId.writeString(parcel, 8, this.second, false);
        int dataPosition2 = parcel.dataPosition();
        // Steps back over the placeholder int and stores the body length there. It then restores
        // the end position so that later writes append after the block.
        parcel.setDataPosition(dataPosition - 4);
        parcel.writeInt(dataPosition2 - dataPosition);
        parcel.setDataPosition(dataPosition2);
    }

    setContentScrim(ArrayList items, String fifth, String text, ArrayList fourth, boolean third, String second) {
        this.items = items;
        this.fifth = fifth;
        this.text = text;
        this.fourth = fourth;
        this.third = third;
        this.second = second;
    }

    /**
     * Leaves every field at its default, which means null references and false.
     */
    public setContentScrim() {
    }
}
