package o;

import android.os.BadParcelableException;
import android.os.Parcel;

/**
 * When the given parcel still has readable bytes, throw a {@link android.os.BadParcelableException}.
 */
public final class setSelectedTabIndicator {
    public static void enforceFullyConsumed(Parcel parcel) {
        // dataAvail counts the bytes left after the read position, so zero means everything was
        // read.
        int unread = parcel.dataAvail();
        if (unread > 0) {
            StringBuilder message = new StringBuilder();
            message.append("Parcel data not fully consumed, unread size: ");
            message.append(unread);
            throw new BadParcelableException(message.toString());
        }
    }
}
