/*
 * Carries a name, a value and a mode, and writes them as a length-prefixed object. The header is
 * written first, then fields 2 and 3 as strings and field 4 as an int; the length slot is patched
 * afterwards.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class TitleParams extends BaseParcelable {
    public static final Parcelable.Creator<TitleParams> CREATOR = new TitleCreator();
    private String name;
    private String value;
    private int mode;

    private TitleParams() {
    }

    public TitleParams(String name, String value, int mode) {
        this.name = name;
        this.value = value;
        this.mode = mode;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Object header with a length placeholder that is filled in at the end
        dest.writeInt(-45243);
        dest.writeInt(0);
        int start = dest.dataPosition();
        ParcelWriter.writeString(dest, 2, this.name, false);
        ParcelWriter.writeString(dest, 3, this.value, false);
        int mode = this.mode;
        // Only modes 1 to 3 are written as given; anything else, such as 7 or -1, is written as 0.
        int writtenMode = mode == 1 || mode == 2 || mode == 3 ? mode : 0;
        // Field 4 with a size of four bytes
        dest.writeInt(262148);
        dest.writeInt(writtenMode);
        int end = dest.dataPosition();
        // Jumps back to the zero written just before start, stores the byte length of the fields
        // only, then returns to the end.
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }
}
