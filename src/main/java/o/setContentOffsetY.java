/*
 * Holds a tilt and bearing pair. Construction checks the tilt and wraps the bearing into range.
 * The pair is compared by raw float bits and written to a parcel as one block with a length
 * prefix.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class setContentOffsetY extends clearInitializationVector {
    public static final Parcelable.Creator<setContentOffsetY> CREATOR = new setCornerRadius();
    private float bearing;
    private float tilt;

    public setContentOffsetY(float tilt, float bearing) {
        // Written so that NaN fails the check: NaN < -90 and NaN <= 90 are both false, which makes
        // valid false. The error message is built even when the tilt is valid.
        boolean valid = !(tilt < -90.0f) && tilt <= 90.0f;
        StringBuilder stringBuilder = new StringBuilder("Tilt needs to be between -90 and 90 inclusive: ");
        stringBuilder.append(tilt);
        if (valid) {
            // Adding 0.0f turns a -0.0f tilt into +0.0f. This matters because equals compares raw
            // float bits.
            this.tilt = 0.0f + tilt;
            // For non-positive bearings, 360 is added after the remainder so that the final
            // remainder lands in [0, 360). For example, -30 becomes 330, 0 becomes 360 and then 0,
            // and 370 skips this step and becomes 10.
            if (bearing <= 0.0f) {
                bearing = (bearing % 360.0f) + 360.0f;
            }
            this.bearing = bearing % 360.0f;
            return;
        }
        throw new IllegalArgumentException(String.valueOf(stringBuilder.toString()));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof setContentOffsetY)) {
            return false;
        }
        setContentOffsetY other = (setContentOffsetY) obj;
        // Comparing bits makes a NaN bearing equal to itself, which == would not do.
        if (Float.floatToIntBits(this.tilt) == Float.floatToIntBits(other.tilt) && Float.floatToIntBits(this.bearing) == Float.floatToIntBits(other.bearing)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.tilt), Float.valueOf(this.bearing)});
    }

    @Override
    public String toString() {
        return new MoveMutationKtKt.onActivityLayout(this).extraCallbackWithResult("tilt", this.tilt).extraCallbackWithResult("bearing", this.bearing).toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        float value = this.tilt;
        // Writes a header int and a placeholder 0 for the block length. dataPosition then marks
        // the start of the body, just after the placeholder.
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int dataPosition = parcel.dataPosition();
        parcel.writeInt(262146);
        parcel.writeFloat(value);
        value = this.bearing;
        parcel.writeInt(262147);
        parcel.writeFloat(value);
        int dataPosition2 = parcel.dataPosition();
        // Steps back 4 bytes to the placeholder, writes the body size there, then returns to the
        // end. The body here holds two int-and-float pairs, so the size is 16.
        parcel.setDataPosition(dataPosition - 4);
        parcel.writeInt(dataPosition2 - dataPosition);
        parcel.setDataPosition(dataPosition2);
    }

    public static final class onActivityLayout {
        public float extraCallbackWithResult;
        public float onActivityLayout;
    }
}
