/*
 * A versioned parcelable whose value is built from text when the version is below 3 and taken as
 * given otherwise. writeToParcel writes the version, a null under id 2, the second string and the
 * value as one block with a length prefix.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class setContentScrimColor extends clearInitializationVector {
    public static final Parcelable.Creator<setContentScrimColor> CREATOR = new setBackground();
    private final int first;
    private String fourth;
    private setExpandedTitleMarginStart onActivityLayout;
    private String second;

    setContentScrimColor() {
        // Defaults to version 3, so no text conversion applies and the other fields stay null.
        this.first = 3;
    }

    setContentScrimColor(int version, String text, String second, setExpandedTitleMarginStart value) {
        this.first = version;
        this.second = second;
        // For versions below 3, the value passed in is replaced by one built from text; version 2,
        // for example, ignores it. Version 3 or higher keeps the value passed in, and text is
        // never stored.
        if (version < 3) {
            setMaxLines lines = new setMaxLines(new setExpandedTitleMarginStart(), null);
            lines.extraCallbackWithResult(text);
            value = lines.onActivityLayout();
        }
        this.onActivityLayout = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int dataPosition = parcel.dataPosition();
        int i2 = this.first;
        parcel.writeInt(262145);
        parcel.writeInt(i2);
        // Id 2 is always written as null.
        clearEncyptionPublicKeyId.writeString(parcel, 2, null, false);
        clearEncyptionPublicKeyId.writeString(parcel, 3, this.second, false);
        clearEncyptionPublicKeyId.writeParcelable(parcel, 4, this.onActivityLayout, flags, false);
        i2 = parcel.dataPosition();
        // Fills in the length placeholder with the body size, then restores the end position.
        parcel.setDataPosition(dataPosition - 4);
        parcel.writeInt(i2 - dataPosition);
        parcel.setDataPosition(i2);
    }
}
