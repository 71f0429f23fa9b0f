/*
 * Parcelable holder for text and toolbar styling values kept in a CustomizationData. writeToParcel
 * emits six fields in a fixed order: font name, text color, font size, background color, header
 * text and button text. The private parcel constructor reads them back in the same order, checks
 * each non-null or non-zero value before storing it, and throws InvalidInputException on a bad
 * one.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class Customization extends CustomizationBase implements Parcelable {
    public static final Parcelable.Creator<Customization> CREATOR = new Parcelable.Creator<Customization>() {

        @Override // android.os.Parcelable.Creator
        public Customization createFromParcel(Parcel parcel) {
            return new Customization(parcel, (byte) 0);
        }

        @Override // android.os.Parcelable.Creator
        public Customization[] newArray(int i) {
            return new Customization[i];
        }
    };
    private final CustomizationData data;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The byte argument only tells this overload apart from the others, and its value is ignored;
     * CREATOR unmarshals through it.
     */
    Customization(Parcel parcel, byte b) {
        this(parcel);
    }

    public Customization() {
        this.data = new CustomizationData();
    }

    private Customization(Parcel parcel) {
        this.data = new CustomizationData();
        // These reads must match the order used in writeToParcel, because swapping any two would
        // put values into the wrong fields.
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        int readInt = parcel.readInt();
        String readString3 = parcel.readString();
        String readString4 = parcel.readString();
        String readString5 = parcel.readString();
        if (readString != null) {
            this.data.setTextFontName(readString);
        }
        if (readString2 != null) {
            this.data.setTextColor(readString2);
        }
        // Zero means the size was never set and leaves the default; a negative size such as -4
        // throws, while 12 is stored as it is.
        if (readInt != 0) {
            if (readInt >= 0) {
                this.data.textFontSize = readInt;
            } else {
                Throwable th = new Throwable("Caught in ButtonCustomization.setTextFontSize");
                throw new InvalidInputException("InvalidInputException", th);
            }
        }
        if (readString3 != null) {
            if (ColorValidator.isValidColor(readString3)) {
                this.data.backgroundColor = readString3;
            } else {
                Throwable th2 = new Throwable("Caught in ToolbarCustomization.setBackgroundColor");
                throw new InvalidInputException("InvalidInputException", th2);
            }
        }
        if (readString4 != null) {
            // The outer check has already ruled out null, so only an empty string such as ""
            // reaches the throw.
            if (readString4 == null || readString4.isEmpty()) {
                Throwable th3 = new Throwable("Caught in ToolbarCustomization.setHeaderText");
                throw new InvalidInputException("InvalidInputException", th3);
            }
            this.data.headerText = readString4;
        }
        if (readString5 != null) {
            if (readString5 == null || readString5.isEmpty()) {
                Throwable th4 = new Throwable("Caught in ToolbarCustomization.setButtonText");
                throw new InvalidInputException("InvalidInputException", th4);
            }
            this.data.buttonText = readString5;
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Null strings are written as they are, so the reading constructor's null checks skip
        // those fields when the object is rebuilt.
        parcel.writeString(this.data.textFontName);
        parcel.writeString(this.data.textColor);
        parcel.writeInt(this.data.textFontSize);
        parcel.writeString(this.data.backgroundColor);
        parcel.writeString(this.data.headerText);
        parcel.writeString(this.data.buttonText);
    }
}
