/*
 * Parcelable wrapper around a RecordData with name, title, count, code, label and level.
 * writeToParcel writes these six fields in a fixed order, and the private parcel constructor reads
 * them back in that same order, so the two must change together. On reading, a null string or a
 * zero number leaves the RecordData default in place. A negative count, a negative level, a code
 * rejected by ColorValidator or an empty label throws SdkRuntimeException.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableRecord extends BaseRecord implements Parcelable {
    /**
     * Android uses this CREATOR to rebuild instances from a Parcel, and newArray allocates an
     * empty array of the requested size.
     */
    public static final Parcelable.Creator<ParcelableRecord> CREATOR =
            new Parcelable.Creator<ParcelableRecord>() {
                public ParcelableRecord createFromParcel(Parcel in) {
                    return new ParcelableRecord(in);
                }

                public ParcelableRecord[] newArray(int size) {
                    return new ParcelableRecord[size];
                }
            };

    private final RecordData data = new RecordData();

    /**
     * Starts with a default RecordData whose fields are left as that class sets them.
     */
    public ParcelableRecord() {}

    private ParcelableRecord(Parcel in) {
        String name = in.readString();
        String title = in.readString();
        int count = in.readInt();
        String code = in.readString();
        String label = in.readString();
        int level = in.readInt();

        if (name != null) {
            data.setName(name);
        }

        if (title != null) {
            data.setTitle(title);
        }

        // Zero means "not set" and is skipped; for example, count 12 is stored while count -3
        // throws.
        if (count != 0) {
            if (count < 0) {
                Throwable cause = new Throwable("Caught in ButtonCustomization.setTextFontSize");
                throw new SdkRuntimeException("InvalidInputException", cause);
            }
            data.count = count;
        }

        if (code != null) {
            // The code is stored only after ColorValidator accepts it.
            if (!ColorValidator.isValid(code)) {
                Throwable cause = new Throwable("Caught in LabelCustomization.setHeadingTextColor");
                throw new SdkRuntimeException("InvalidInputException", cause);
            }
            data.code = code;
        }

        if (label != null) {
            if (label == null || label.isEmpty()) {
                Throwable cause = new Throwable("Caught in LabelCustomization.setHeadingTextFontName");
                throw new SdkRuntimeException("InvalidInputException", cause);
            }
            data.label = label;
        }

        // Inside this branch level is nonzero, so only negative levels reach the throw; for
        // example, -1 throws and 14 is stored.
        if (level != 0) {
            if (level <= 0) {
                Throwable cause = new Throwable("Caught in LabelCustomization.setHeadingTextFontSize");
                throw new SdkRuntimeException("InvalidInputException", cause);
            }
            data.level = level;
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A null string is written as null and read back as null, which the parcel constructor
        // then skips.
        out.writeString(data.name);
        out.writeString(data.title);
        out.writeInt(data.count);
        out.writeString(data.code);
        out.writeString(data.label);
        out.writeInt(data.level);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
