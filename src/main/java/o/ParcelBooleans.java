/*
 * Stores booleans in a Parcel as ints, writing 1 or 0. Reading treats any nonzero int as true.
 */
package o;

import android.os.Parcel;

public final class ParcelBooleans {
    private static final ClassLoader classLoader = ParcelBooleans.class.getClassLoader();

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    public static boolean readBoolean(Parcel parcel) {
        if (parcel.readInt() == 0) return false;
        return true;
    }

    private ParcelBooleans() {
    }
}
