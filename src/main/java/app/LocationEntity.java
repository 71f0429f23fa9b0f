/*
 * Location value made of latitude, longitude and accuracy. equals compares the fields with
 * Double.compare and Float.compare. hashCode combines the float bits of accuracy with
 * per-coordinate hashes. It gets those hashes by reflectively invoking a static
 * extraCallback(double) method found through ContactCounterpartThankYouActivity and cached in its
 * methodCache. Reflection failures are unwrapped to their cause and rethrown unchecked.
 */
package app;

import o.ContactCounterpartThankYouActivity;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class LocationEntity
{
    final float accuracy;
    final double latitude;
    final double longitude;
    
    public LocationEntity(final double latitude, final double longitude, final float accuracy) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }
    
    @Override
    public final String toString() {
        return "LocationEntity(latitude=" + this.latitude + ", longitude=" + this.longitude + ", accuracy=" + this.accuracy + ")";
    }
    
    @Override
    public final int hashCode() {
        try {
            int latitudeHash;
            int longitudeHash;
            try {
                // each coordinate is hashed by a method resolved and cached at runtime
                Object method = ContactCounterpartThankYouActivity.methodCache.get(-1718191133);
                if (method == null) {
                    method = ((Class) ContactCounterpartThankYouActivity.resolveClass(TextUtils.indexOf("", "") + 4974,
                            Color.red(0) + 21, (char) (ExpandableListView.getPackedPositionType(0L) + 44952)))
                            .getMethod("extraCallback", double.class);
                    ContactCounterpartThankYouActivity.methodCache.put(-1718191133, method);
                }
                // The null receiver requires extraCallback to be static; its Integer result is
                // unboxed.
                latitudeHash = (Integer) ((Method) method).invoke(null, new Object[] {this.latitude});
                // Same key as above, so this lookup normally finds the method just cached and
                // skips resolution.
                method = ContactCounterpartThankYouActivity.methodCache.get(-1718191133);
                if (method == null) {
                    method = ((Class) ContactCounterpartThankYouActivity.resolveClass(TextUtils.indexOf("", "") + 4974,
                            69 - AndroidCharacter.getMirror('0'), (char) (44951 - TextUtils.lastIndexOf("", '0', 0))))
                            .getMethod("extraCallback", double.class);
                    ContactCounterpartThankYouActivity.methodCache.put(-1718191133, method);
                }
                longitudeHash = (Integer) ((Method) method).invoke(null, new Object[] {this.longitude});
            } catch (Throwable e) {
                // rethrow the original exception of a failed reflective call
                final Throwable cause = e.getCause();
                // This unwraps any throwable that has a cause, not only InvocationTargetException;
                // one without a cause is rethrown as is.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Multiplier-31 mix with int overflow wrapping: hashes 1 and 2 with accuracy bits x
            // give (1*31+2)*31+x = 1023+x.
            return (latitudeHash * 31 + longitudeHash) * 31 + Float.floatToIntBits(this.accuracy);
        } catch (Throwable thrown) {
            // hashCode cannot declare Throwable, so it is rethrown unchecked.
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof LocationEntity)) {
                return false;
            }
            final LocationEntity locationEntity = (LocationEntity)o;
            // The compare methods treat NaN as equal to itself and 0.0 as different from -0.0,
            // matching the floatToIntBits used for accuracy in hashCode.
            if (Double.compare(this.latitude, locationEntity.latitude) != 0) {
                return false;
            }
            if (Double.compare(this.longitude, locationEntity.longitude) != 0) {
                return false;
            }
            if (Float.compare(this.accuracy, locationEntity.accuracy) != 0) {
                return false;
            }
        }
        return true;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
