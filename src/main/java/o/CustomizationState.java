/*
 * Carries a button-style customization (text, hint, font size, background color, corner radius)
 * across Android parcels, keeping the values in a CustomizationData it owns. writeToParcel writes
 * the five fields in a fixed order, and the parcel constructor reads them back in that same order,
 * checking each set value before copying it in, so a parcel with a bad font size, color or radius
 * fails with CustomizationException.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomizationState extends BaseModel implements Parcelable {

    /**
     * Android uses CREATOR to rebuild single instances and typed arrays when unparceling;
     * createFromParcel can throw CustomizationException through the constructor.
     */
    public static final Creator<CustomizationState> CREATOR = new Creator<CustomizationState>() {
        @Override
        public CustomizationState createFromParcel(Parcel in) {
            return new CustomizationState(in);
        }

        @Override
        public CustomizationState[] newArray(int size) {
            return new CustomizationState[size];
        }
    };
    private final CustomizationData data = new CustomizationData();

    public CustomizationState(){

    }

    // A null string or a zero number in the parcel means the value was not set.
    protected CustomizationState(Parcel in) {
        // Reads must follow the write order of writeToParcel (string, string, int, string, int);
        // reordering either side shifts every later value into the wrong field.
        String text = in.readString();
        String hint = in.readString();
        int fontSize = in.readInt();
        String backgroundColor = in.readString();
        int cornerRadius = in.readInt();
        if (text != null) {
            data.setText(text);
        }
        if (hint != null) {
            data.setHint(hint);
        }
        if (fontSize != 0) {
            // Zero was skipped above, so only negative sizes reach this check: -3 throws, while 14
            // is stored.
            if (fontSize < 0) {
                Throwable cause = new Throwable("Caught in ButtonCustomization.setTextFontSize");
                throw new CustomizationException("InvalidInputException", cause);
            }
            data.textFontSize = fontSize;
        }
        if (backgroundColor != null) {
            // The color string is stored only after ColorValidator accepts it.
            if (!ColorValidator.isValidColor(backgroundColor)) {
                Throwable cause = new Throwable("Caught in ButtonCustomization.setBackgroundColor");
                throw new CustomizationException("InvalidInputException", cause);
            }
            data.backgroundColor = backgroundColor;
        }
        if (cornerRadius != 0) {
            // Because zero is excluded above, this rejects exactly the negative radii.
            if (cornerRadius <= 0) {
                Throwable cause = new Throwable("Caught in ButtonCustomization.setCornerRadius");
                throw new CustomizationException("InvalidInputException", cause);
            }
            data.cornerRadius = cornerRadius;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(data.text);
        dest.writeString(data.hint);
        dest.writeInt(data.textFontSize);
        dest.writeString(data.backgroundColor);
        dest.writeInt(data.cornerRadius);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
