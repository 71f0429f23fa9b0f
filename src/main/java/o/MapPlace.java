/*
 * Immutable value describing a map place: description, formatted address, id and a nested Location
 * of latitude and longitude. MapPlace and Location each define equality and hashing over all their
 * fields. Equal places therefore hash alike only as long as Location.hashCode stays consistent
 * with Location.equals.
 */
package o;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import common.ReflectionCache;
import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;

public final class MapPlace {
    public final String description;
    /**
     * Package-private, unlike the other fields, so it is readable only inside package o. It still
     * takes part in equals, hashCode and toString.
     */
    final String formattedAddress;
    public final String id;
    public final Location location;

    public MapPlace(String description, String formattedAddress, String id, Location location) {
        Intrinsics.checkNotNullParameter(description, "");
        Intrinsics.checkNotNullParameter(formattedAddress, "");
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(location, "");
        this.description = description;
        this.formattedAddress = formattedAddress;
        this.id = id;
        this.location = location;
    }

    public final String toString() {
        String description = this.description;
        String formattedAddress = this.formattedAddress;
        String id = this.id;
        Location location = this.location;
        return "MapPlace(description=" + description + ", formattedAddress=" + formattedAddress + ", id=" + id + ", location=" + location + ")";
    }

    public final int hashCode() {
        // Folds the field hashes left to right with multiplier 31: ((description * 31 +
        // formattedAddress) * 31 + id) * 31 + location. Reordering the fields changes the hash.
        return (((((this.description.hashCode() * 31) + this.formattedAddress.hashCode()) * 31) + this.id.hashCode()) * 31) + this.location.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapPlace)) {
            return false;
        }
        MapPlace mapPlace = (MapPlace) obj;
        if (!Intrinsics.areEqual((Object) this.description, (Object) mapPlace.description)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.formattedAddress, (Object) mapPlace.formattedAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.id, (Object) mapPlace.id)) {
            return false;
        }
        // Location is compared with its own equals, which uses Double.compare on each coordinate.
        if (!Intrinsics.areEqual(this.location, mapPlace.location)) {
            return false;
        }
        return true;
    }

    /**
     * Pair of coordinates in the order latitude, longitude. No range check is applied, so any
     * double, including NaN, is accepted.
     */
    public static final class Location {
        public final double latitude;
        public final double longitude;

        public Location(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public final String toString() {
            double latitude = this.latitude;
            double longitude = this.longitude;
            return "Location(latitude=" + latitude + ", longitude=" + longitude + ")";
        }

        // Each coordinate is hashed by a method that is resolved reflectively and cached.
        public final int hashCode() {
            try {
                int latitudeHash;
                try {
                    // The coordinate is boxed into the argument array that Method.invoke expects.
                    Object[] args = {this.latitude};
                    // The shared cache is checked first, so loadClass and getMethod run only while
                    // the cache has no entry for this key.
                    Object method = ReflectionCache.methodCache.get(-1718191133);
                    if (method == null) {
                        int offset = 4974 - TextUtils.indexOf("", "", 0);
                        int count = 21 - TextUtils.indexOf("", "", 0, 0);
                        float zero = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(offset, count,
                                (char) (44952 - (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1))))
                                .getMethod("extraCallback", double.class);
                        ReflectionCache.methodCache.put(-1718191133, method);
                    }
                    // The method is invoked as a static call (null receiver), and its Integer
                    // result is unboxed as the latitude's hash.
                    latitudeHash = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Reflection wraps a failure in the called method inside an exception whose
                    // cause is the real error. The cause is rethrown when present, and the caught
                    // throwable otherwise.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int longitudeHash;
                try {
                    Object[] args = {this.longitude};
                    // Longitude uses the same cache key, method name and parameter type as
                    // latitude, so whichever coordinate resolves first fills the cache for both.
                    Object method = ReflectionCache.methodCache.get(-1718191133);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 4974,
                                21 - (ViewConfiguration.getScrollBarSize() >> 8),
                                (char) (KeyEvent.keyCodeFromString("") + 44952)))
                                .getMethod("extraCallback", double.class);
                        ReflectionCache.methodCache.put(-1718191133, method);
                    }
                    longitudeHash = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Computes 31 * latitude hash + longitude hash, so swapping the two coordinates
                // generally changes the result.
                return (latitudeHash * 31) + longitudeHash;
            } catch (Throwable th) {
                // Anything that escaped, checked or not, is rethrown unchanged through
                // sneakyThrow, so hashCode needs no throws clause.
                throw sneakyThrow(th);
            }
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Location)) {
                return false;
            }
            Location location = (Location) obj;
            // Unlike ==, Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0,
            // so equality follows the exact double values.
            if (Double.compare(this.latitude, location.latitude) != 0) {
                return false;
            }
            if (Double.compare(this.longitude, location.longitude) != 0) {
                return false;
            }
            return true;
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so no check happens and the original throwable
            // propagates; the method never returns normally.
            throw (T) thrown;
        }
    }
}
