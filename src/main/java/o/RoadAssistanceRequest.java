/*
 * Holds one roadside assistance request as immutable values: the request itself plus nested value
 * types for its issue type, service provider, target location and status. Each status holds up to
 * seven optional state objects, and four of those states carry a position wrapper around a
 * RoadsideAssistanceLocation. Apart from constructors, every type only implements toString,
 * hashCode and equals. Those methods walk the fields in constructor order and delegate to the
 * nested types, so comparing or hashing a request cascades down through Status into the state
 * objects and location wrappers. Hashes fold field hashes with the usual multiplier 31.
 * TargetLocation instead hashes its coordinates through a static helper, which it looks up by
 * reflection and keeps in a shared method cache.
 */
package o;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Every field is final and set once in the constructor. Seven of the eight constructor arguments
 * go through ObjectChecks.checkNotNull. Only serviceProvider may be absent.
 */
public final class RoadAssistanceRequest {
    public final String insuranceId;
    public final Status status;
    public final j$.time.ZonedDateTime createdAt;
    public final TargetLocation targetLocation;
    /**
     * plateNumber and issueType are package-private, unlike the public fields beside them, so code
     * outside package o can reach them only through toString.
     */
    final String plateNumber;
    public final String id;
    final IssueType issueType;
    /**
     * This is the only top-level reference that the constructor does not check and that hashCode
     * guards against null. A request without a provider therefore hashes this slot as 0.
     */
    public final ServiceProvider serviceProvider;

    /**
     * Wraps a single phone number. The constructor does not check it, so the value may be null,
     * and hashCode allows for that.
     */
    public static final class ServiceProvider {
        public final String phoneNumber;

        public ServiceProvider(String str) {
            this.phoneNumber = str;
        }

        @Override
        public final String toString() {
            String str = this.phoneNumber;
            StringBuilder sb = new StringBuilder();
            sb.append("ServiceProvider(phoneNumber=");
            sb.append(str);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            String str = this.phoneNumber;
            // A null phone number hashes to 0. Otherwise the result is the String hash, so two
            // providers with the same number always hash alike.
            return str == null ? 0 : str.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The nested conditional reads left to right. It returns false for a foreign type,
            // false when the phone numbers differ through ObjectChecks.areEqual, and true
            // otherwise.
            return !(obj instanceof ServiceProvider) ? false : !ObjectChecks.areEqual((Object) this.phoneNumber, (Object) ((ServiceProvider) obj).phoneNumber) ? false : true;
        }
    }

    /**
     * Pairs a human-readable description with a slug. Both are required, and both take part in
     * equality and hashing.
     */
    public static final class IssueType {
        final String slug;
        final String description;

        /**
         * The first argument becomes description and the second becomes slug, which is the reverse
         * of the field declaration order. Swapping them at a call site compiles silently but makes
         * equal issue types compare unequal.
         */
        public IssueType(String str, String str2) {
            ObjectChecks.checkNotNull(str, "");
            ObjectChecks.checkNotNull(str2, "");
            this.description = str;
            this.slug = str2;
        }

        @Override
        public final String toString() {
            String str = this.description;
            String str2 = this.slug;
            StringBuilder sb = new StringBuilder();
            sb.append("IssueType(description=");
            sb.append(str);
            sb.append(", slug=");
            sb.append(str2);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            // The result is 31 times the description hash plus the slug hash. For example, hashes
            // 2 and 5 give 31*2+5 = 67. Large values wrap around in int arithmetic.
            return (this.description.hashCode() * 31) + this.slug.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The description is compared first. The slug is consulted only when the descriptions
            // match.
            return !(obj instanceof IssueType) ? false : !ObjectChecks.areEqual((Object) this.description, (Object) ((IssueType) obj).description) ? false : ObjectChecks.areEqual((Object) this.slug, (Object) ((IssueType) obj).slug);
        }
    }

    /**
     * Holds an integer accuracy and two double coordinates. All are primitives, so there is
     * nothing to null-check, and the constructor accepts any values, including NaN or out-of-range
     * degrees.
     */
    public static final class TargetLocation {
        public final double latitude;
        public final double longitude;
        public final int accuracy;

        /**
         * The parameter order is accuracy, latitude, longitude. Passing the coordinates swapped
         * yields a different but valid-looking location.
         */
        public TargetLocation(int i, double d, double d2) {
            this.accuracy = i;
            this.latitude = d;
            this.longitude = d2;
        }

        @Override
        public final String toString() {
            int i = this.accuracy;
            double d = this.latitude;
            double d2 = this.longitude;
            StringBuilder sb = new StringBuilder();
            sb.append("TargetLocation(accuracy=");
            sb.append(i);
            sb.append(", latitude=");
            sb.append(d);
            sb.append(", longitude=");
            sb.append(d2);
            sb.append(")");
            return sb.toString();
        }

        // Both coordinates are hashed through a helper method that is resolved by reflection and cached.
        @Override
        public final int hashCode() {
            // The outer try catches every Throwable. rethrow can then rethrow whatever the
            // reflective calls produce, checked or not, without hashCode declaring any exception.
            try {
                // The accuracy is scaled first, following the same scheme as the other hashCode
                // methods. With accuracy 5 this gives 155. The latitude hash is then added, the
                // sum is multiplied by 31 again, and the longitude hash is added last.
                int i = this.accuracy * 31;
                double d = this.latitude;
                Throwable failure;
                // This labeled block has two exits. A successful second call returns from inside
                // the block. A failure in either call stores the Throwable and leaves the block,
                // so the code after it runs only on failure.
                invocation: {
                    int latitudeHash;
                    try {
                        // The double is autoboxed into a Double because Method.invoke takes Object
                        // arguments. Reflection unboxes it again to match the double parameter.
                        Object[] args = {d};
                        // The Method is looked up in
                        // ContactCounterpartThankYouActivity.methodCache under a fixed integer
                        // key. On a miss, the class comes from loadClass, its public
                        // extraCallback(double) method is resolved, and the method is stored under
                        // the same key, so later calls skip the lookup.
                        Object method = ContactCounterpartThankYouActivity.methodCache.get(-1718191133);
                        if (method == null) {
                            method = ((Class) ContactCounterpartThankYouActivity.loadClass(4974 - (ViewConfiguration.getLongPressTimeout() >> 16), 20 - TextUtils.lastIndexOf("", '0'), (char) (44952 - ExpandableListView.getPackedPositionGroup(0L)))).getMethod("extraCallback", double.class);
                            ContactCounterpartThankYouActivity.methodCache.put(-1718191133, method);
                        }
                        // invoke is given a null receiver, which works only because the resolved
                        // method is static. Its Object result is cast to Integer and unboxed into
                        // the latitude hash.
                        latitudeHash = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break invocation;
                    }
                    // The running value is now (31*accuracy + latitudeHash)*31, ready for the
                    // longitude hash to be added.
                    int i2 = (i + latitudeHash) * 31;
                    double d2 = this.longitude;
                    try {
                        Object[] args = {d2};
                        // This lookup uses the same key as the latitude step, so it normally finds
                        // the Method cached moments earlier. The load branch runs only if the
                        // entry is absent at this point.
                        Object method = ContactCounterpartThankYouActivity.methodCache.get(-1718191133);
                        if (method == null) {
                            method = ((Class) ContactCounterpartThankYouActivity.loadClass(4974 - ExpandableListView.getPackedPositionGroup(0L), TextUtils.getOffsetBefore("", 0) + 21, (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 44952))).getMethod("extraCallback", double.class);
                            ContactCounterpartThankYouActivity.methodCache.put(-1718191133, method);
                        }
                        // The returned value is (31*accuracy + latitudeHash)*31 + longitudeHash,
                        // with int overflow wrapping. This is the only successful exit from
                        // hashCode.
                        return i2 + ((Integer) ((Method) method).invoke(null, args)).intValue();
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                // Method.invoke wraps anything the target throws in an InvocationTargetException.
                // Throwing the cause surfaces the helper's own exception. Any caught Throwable
                // without a cause is thrown unchanged.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                // rethrow never returns normally. Writing it as a throw expression only tells the
                // compiler that this path ends here.
                throw rethrow(thrown);
            }
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TargetLocation)) {
                return false;
            }
            // The cheap integer accuracy comparison comes first, and the coordinates are only
            // compared after it matches.
            if (this.accuracy != ((TargetLocation) obj).accuracy) {
                return false;
            }
            // Double.compare is used here rather than ==. Under it, two NaN values count as equal,
            // while 0.0 and -0.0 count as different.
            if (Double.compare(this.latitude, ((TargetLocation) obj).latitude) != 0) {
                return false;
            }
            return Double.compare(this.longitude, ((TargetLocation) obj).longitude) != 0 ? false : true;
        }

        /**
         * The cast to T has no runtime effect because of erasure, so the original Throwable is
         * thrown as is. At the call site T is inferred as RuntimeException, which lets checked
         * exceptions escape without a throws clause.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * This is the arrived state. It carries the last known position, wrapped in LastPosition1, and
     * the time of that update. The constructor checks both.
     */
    public static final class OnRoadsideAssistanceRequestStatusArrived {
        public final LastPosition1 lastPosition;
        public final j$.time.ZonedDateTime lastUpdatedAt;

        public OnRoadsideAssistanceRequestStatusArrived(LastPosition1 lastPosition1, j$.time.ZonedDateTime zonedDateTime) {
            ObjectChecks.checkNotNull(lastPosition1, "");
            ObjectChecks.checkNotNull(zonedDateTime, "");
            this.lastPosition = lastPosition1;
            this.lastUpdatedAt = zonedDateTime;
        }

        @Override
        public final String toString() {
            LastPosition1 lastPosition1 = this.lastPosition;
            j$.time.ZonedDateTime zonedDateTime = this.lastUpdatedAt;
            StringBuilder sb = new StringBuilder();
            sb.append("OnRoadsideAssistanceRequestStatusArrived(lastPosition=");
            sb.append(lastPosition1);
            sb.append(", lastUpdatedAt=");
            sb.append(zonedDateTime);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            // The position hash is multiplied by 31 and the timestamp hash is added. Both fields
            // are dereferenced, which relies on the constructor checks having kept them non-null.
            return (this.lastPosition.hashCode() * 31) + this.lastUpdatedAt.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Positions are compared first, which cascades into LastPosition1.equals. Timestamps
            // are compared only when the positions match.
            return !(obj instanceof OnRoadsideAssistanceRequestStatusArrived) ? false : !ObjectChecks.areEqual(this.lastPosition, ((OnRoadsideAssistanceRequestStatusArrived) obj).lastPosition) ? false : ObjectChecks.areEqual(this.lastUpdatedAt, ((OnRoadsideAssistanceRequestStatusArrived) obj).lastUpdatedAt);
        }
    }

    /**
     * This is used by the finished state. It has the same shape as LastPosition, LastPosition1 and
     * LastPosition3 but is a separate class. Because equals tests instanceof, wrappers of
     * different classes are never equal, even with identical typename and location.
     */
    public static final class LastPosition2 {
        public final RoadsideAssistanceLocation roadsideAssistanceLocation;
        final String typename;

        public LastPosition2(String str, RoadsideAssistanceLocation location) {
            ObjectChecks.checkNotNull(str, "");
            ObjectChecks.checkNotNull(location, "");
            this.typename = str;
            this.roadsideAssistanceLocation = location;
        }

        @Override
        public final String toString() {
            String str = this.typename;
            RoadsideAssistanceLocation location = this.roadsideAssistanceLocation;
            StringBuilder sb = new StringBuilder();
            sb.append("LastPosition2(__typename=");
            sb.append(str);
            sb.append(", roadsideAssistanceLocation=");
            sb.append(location);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            // The typename hash is multiplied by 31 and the location hash is added.
            // RoadsideAssistanceLocation's own hashCode decides the second term.
            return (this.typename.hashCode() * 31) + this.roadsideAssistanceLocation.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof LastPosition2) ? false : !ObjectChecks.areEqual((Object) this.typename, (Object) ((LastPosition2) obj).typename) ? false : ObjectChecks.areEqual(this.roadsideAssistanceLocation, ((LastPosition2) obj).roadsideAssistanceLocation);
        }
    }

    /**
     * Holds a required typename and seven state slots, any of which may be null. Nothing in this
     * class requires exactly one slot to be set, or requires the typename to match the slot that
     * is set.
     */
    public static final class Status {
        public final OnRoadsideAssistanceRequestStatusFinished onRoadsideAssistanceRequestStatusFinished;

        public final OnRoadsideAssistanceRequestStatusRequested onRoadsideAssistanceRequestStatusRequested;
        final OnRoadsideAssistanceRequestStatusUnknown onRoadsideAssistanceRequestStatusUnknown;
        public final OnRoadsideAssistanceRequestStatusErrored onRoadsideAssistanceRequestStatusErrored;
        public final OnRoadsideAssistanceRequestStatusInProgress onRoadsideAssistanceRequestStatusInProgress;
        final String typename;

        public final OnRoadsideAssistanceRequestStatusExpired onRoadsideAssistanceRequestStatusExpired;

        public final OnRoadsideAssistanceRequestStatusArrived onRoadsideAssistanceRequestStatusArrived;

        /**
         * The parameters come in the order typename, Requested, InProgress, Arrived, Finished,
         * Errored, Expired, Unknown. This differs from the field declaration order. toString,
         * hashCode and equals all follow the parameter order instead.
         */
        public Status(String str, OnRoadsideAssistanceRequestStatusRequested onRoadsideAssistanceRequestStatusRequested2, OnRoadsideAssistanceRequestStatusInProgress onRoadsideAssistanceRequestStatusInProgress2, OnRoadsideAssistanceRequestStatusArrived onRoadsideAssistanceRequestStatusArrived2, OnRoadsideAssistanceRequestStatusFinished onRoadsideAssistanceRequestStatusFinished2, OnRoadsideAssistanceRequestStatusErrored onRoadsideAssistanceRequestStatusErrored2, OnRoadsideAssistanceRequestStatusExpired onRoadsideAssistanceRequestStatusExpired2, OnRoadsideAssistanceRequestStatusUnknown onRoadsideAssistanceRequestStatusUnknown2) {
            ObjectChecks.checkNotNull(str, "");
            this.typename = str;
            this.onRoadsideAssistanceRequestStatusRequested = onRoadsideAssistanceRequestStatusRequested2;
            this.onRoadsideAssistanceRequestStatusInProgress = onRoadsideAssistanceRequestStatusInProgress2;
            this.onRoadsideAssistanceRequestStatusArrived = onRoadsideAssistanceRequestStatusArrived2;
            this.onRoadsideAssistanceRequestStatusFinished = onRoadsideAssistanceRequestStatusFinished2;
            this.onRoadsideAssistanceRequestStatusErrored = onRoadsideAssistanceRequestStatusErrored2;
            this.onRoadsideAssistanceRequestStatusExpired = onRoadsideAssistanceRequestStatusExpired2;
            this.onRoadsideAssistanceRequestStatusUnknown = onRoadsideAssistanceRequestStatusUnknown2;
        }

        @Override
        public final String toString() {
            String str = this.typename;
            OnRoadsideAssistanceRequestStatusRequested onRoadsideAssistanceRequestStatusRequested2 = this.onRoadsideAssistanceRequestStatusRequested;
            OnRoadsideAssistanceRequestStatusInProgress onRoadsideAssistanceRequestStatusInProgress2 = this.onRoadsideAssistanceRequestStatusInProgress;
            OnRoadsideAssistanceRequestStatusArrived onRoadsideAssistanceRequestStatusArrived2 = this.onRoadsideAssistanceRequestStatusArrived;
            OnRoadsideAssistanceRequestStatusFinished onRoadsideAssistanceRequestStatusFinished2 = this.onRoadsideAssistanceRequestStatusFinished;
            OnRoadsideAssistanceRequestStatusErrored onRoadsideAssistanceRequestStatusErrored2 = this.onRoadsideAssistanceRequestStatusErrored;
            OnRoadsideAssistanceRequestStatusExpired onRoadsideAssistanceRequestStatusExpired2 = this.onRoadsideAssistanceRequestStatusExpired;
            OnRoadsideAssistanceRequestStatusUnknown onRoadsideAssistanceRequestStatusUnknown2 = this.onRoadsideAssistanceRequestStatusUnknown;
            StringBuilder sb = new StringBuilder();
            sb.append("Status(__typename=");
            sb.append(str);
            sb.append(", onRoadsideAssistanceRequestStatusRequested=");
            sb.append(onRoadsideAssistanceRequestStatusRequested2);
            sb.append(", onRoadsideAssistanceRequestStatusInProgress=");
            sb.append(onRoadsideAssistanceRequestStatusInProgress2);
            sb.append(", onRoadsideAssistanceRequestStatusArrived=");
            sb.append(onRoadsideAssistanceRequestStatusArrived2);
            sb.append(", onRoadsideAssistanceRequestStatusFinished=");
            sb.append(onRoadsideAssistanceRequestStatusFinished2);
            sb.append(", onRoadsideAssistanceRequestStatusErrored=");
            sb.append(onRoadsideAssistanceRequestStatusErrored2);
            sb.append(", onRoadsideAssistanceRequestStatusExpired=");
            sb.append(onRoadsideAssistanceRequestStatusExpired2);
            sb.append(", onRoadsideAssistanceRequestStatusUnknown=");
            sb.append(onRoadsideAssistanceRequestStatusUnknown2);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            // Only typename is dereferenced unconditionally here. Each state slot below is hashed
            // only when it is non-null and otherwise contributes 0.
            int hashCode = this.typename.hashCode();
            OnRoadsideAssistanceRequestStatusRequested onRoadsideAssistanceRequestStatusRequested2 = this.onRoadsideAssistanceRequestStatusRequested;
            // This variable starts at 0 and is replaced only when the Unknown slot is present, so
            // it gives the same null-as-zero treatment as the ternaries above.
            int i = 0;
            int hashCode2 = onRoadsideAssistanceRequestStatusRequested2 != null ? onRoadsideAssistanceRequestStatusRequested2.hashCode() : 0;
            OnRoadsideAssistanceRequestStatusInProgress onRoadsideAssistanceRequestStatusInProgress2 = this.onRoadsideAssistanceRequestStatusInProgress;
            int hashCode3 = onRoadsideAssistanceRequestStatusInProgress2 != null ? onRoadsideAssistanceRequestStatusInProgress2.hashCode() : 0;
            OnRoadsideAssistanceRequestStatusArrived onRoadsideAssistanceRequestStatusArrived2 = this.onRoadsideAssistanceRequestStatusArrived;
            int hashCode4 = onRoadsideAssistanceRequestStatusArrived2 != null ? onRoadsideAssistanceRequestStatusArrived2.hashCode() : 0;
            OnRoadsideAssistanceRequestStatusFinished onRoadsideAssistanceRequestStatusFinished2 = this.onRoadsideAssistanceRequestStatusFinished;
            int hashCode5 = onRoadsideAssistanceRequestStatusFinished2 != null ? onRoadsideAssistanceRequestStatusFinished2.hashCode() : 0;
            OnRoadsideAssistanceRequestStatusErrored onRoadsideAssistanceRequestStatusErrored2 = this.onRoadsideAssistanceRequestStatusErrored;
            int hashCode6 = onRoadsideAssistanceRequestStatusErrored2 != null ? onRoadsideAssistanceRequestStatusErrored2.hashCode() : 0;
            OnRoadsideAssistanceRequestStatusExpired onRoadsideAssistanceRequestStatusExpired2 = this.onRoadsideAssistanceRequestStatusExpired;
            int hashCode7 = onRoadsideAssistanceRequestStatusExpired2 != null ? onRoadsideAssistanceRequestStatusExpired2.hashCode() : 0;
            OnRoadsideAssistanceRequestStatusUnknown onRoadsideAssistanceRequestStatusUnknown2 = this.onRoadsideAssistanceRequestStatusUnknown;
            if (onRoadsideAssistanceRequestStatusUnknown2 != null) {
                i = onRoadsideAssistanceRequestStatusUnknown2.hashCode();
            }
            // The eight values are folded with seven multiplications by 31. With only the typename
            // set and hash h, the result is h*31^7 modulo 2^32. If InProgress is also set with
            // hash p, that adds p*31^5.
            return (((((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + hashCode7) * 31) + i;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Status)) {
                return false;
            }
            // The typename is compared before any slot. Two statuses with identical slots but
            // different typenames are therefore unequal.
            if (!ObjectChecks.areEqual((Object) this.typename, (Object) ((Status) obj).typename)) {
                return false;
            }
            // The slots are compared in constructor order. The first mismatch returns false, so
            // later state objects' equals methods are never called.
            if (!ObjectChecks.areEqual(this.onRoadsideAssistanceRequestStatusRequested, ((Status) obj).onRoadsideAssistanceRequestStatusRequested)) {
                return false;
            }
            if (!ObjectChecks.areEqual(this.onRoadsideAssistanceRequestStatusInProgress, ((Status) obj).onRoadsideAssistanceRequestStatusInProgress)) {
                return false;
            }
            if (!ObjectChecks.areEqual(this.onRoadsideAssistanceRequestStatusArrived, ((Status) obj).onRoadsideAssistanceRequestStatusArrived)) {
                return false;
            }
            if (!ObjectChecks.areEqual(this.onRoadsideAssistanceRequestStatusFinished, ((Status) obj).onRoadsideAssistanceRequestStatusFinished)) {
                return false;
            }
            if (!ObjectChecks.areEqual(this.onRoadsideAssistanceRequestStatusErrored, ((Status) obj).onRoadsideAssistanceRequestStatusErrored)) {
                return false;
            }
            if (!ObjectChecks.areEqual(this.onRoadsideAssistanceRequestStatusExpired, ((Status) obj).onRoadsideAssistanceRequestStatusExpired)) {
                return false;
            }
            return ObjectChecks.areEqual(this.onRoadsideAssistanceRequestStatusUnknown, ((Status) obj).onRoadsideAssistanceRequestStatusUnknown);
        }
    }

    /**
     * This is the expired state. It carries only a required name and holds no position or
     * timestamp.
     */
    public static final class OnRoadsideAssistanceRequestStatusExpired {
        final String name;

        public OnRoadsideAssistanceRequestStatusExpired(String str) {
            ObjectChecks.checkNotNull(str, "");
            this.name = str;
        }

        @Override
        public final String toString() {
            String str = this.name;
            StringBuilder sb = new StringBuilder();
            sb.append("OnRoadsideAssistanceRequestStatusExpired(name=");
            sb.append(str);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            // The hash is just the name's String hash. Expired, Unknown and Requested with the
            // same name hash alike, but their equals methods keep them apart by type.
            return this.name.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The instanceof test rejects the other name-only state classes, even when their names
            // match.
            return !(obj instanceof OnRoadsideAssistanceRequestStatusExpired) ? false : ObjectChecks.areEqual((Object) this.name, (Object) ((OnRoadsideAssistanceRequestStatusExpired) obj).name);
        }
    }

    /**
     * This is the state used for an unrecognised value. Like Expired and Requested, it carries
     * only a required name.
     */
    public static final class OnRoadsideAssistanceRequestStatusUnknown {
        final String name;

        public OnRoadsideAssistanceRequestStatusUnknown(String str) {
            ObjectChecks.checkNotNull(str, "");
            this.name = str;
        }

        @Override
        public final String toString() {
            String str = this.name;
            StringBuilder sb = new StringBuilder();
            sb.append("OnRoadsideAssistanceRequestStatusUnknown(name=");
            sb.append(str);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            return this.name.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof OnRoadsideAssistanceRequestStatusUnknown) ? false : ObjectChecks.areEqual((Object) this.name, (Object) ((OnRoadsideAssistanceRequestStatusUnknown) obj).name);
        }
    }

    /**
     * This is the position wrapper used by the errored state. Both fields are package-private, and
     * the constructor checks both.
     */
    public static final class LastPosition3 {
        final RoadsideAssistanceLocation roadsideAssistanceLocation;
        final String typename;

        public LastPosition3(String str, RoadsideAssistanceLocation location) {
            ObjectChecks.checkNotNull(str, "");
            ObjectChecks.checkNotNull(location, "");
            this.typename = str;
            this.roadsideAssistanceLocation = location;
        }

        @Override
        public final String toString() {
            String str = this.typename;
            RoadsideAssistanceLocation location = this.roadsideAssistanceLocation;
            StringBuilder sb = new StringBuilder();
            sb.append("LastPosition3(__typename=");
            sb.append(str);
            sb.append(", roadsideAssistanceLocation=");
            sb.append(location);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            // The hash is 31 times the typename hash plus the location hash, the same formula as
            // the other three position wrappers.
            return (this.typename.hashCode() * 31) + this.roadsideAssistanceLocation.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof LastPosition3) ? false : !ObjectChecks.areEqual((Object) this.typename, (Object) ((LastPosition3) obj).typename) ? false : ObjectChecks.areEqual(this.roadsideAssistanceLocation, ((LastPosition3) obj).roadsideAssistanceLocation);
        }
    }

    /**
     * This is the finished state. It pairs a LastPosition2 with its update time, and the
     * constructor checks both.
     */
    public static final class OnRoadsideAssistanceRequestStatusFinished {
        public final LastPosition2 lastPosition;
        public final j$.time.ZonedDateTime lastUpdatedAt;

        public OnRoadsideAssistanceRequestStatusFinished(LastPosition2 lastPosition2, j$.time.ZonedDateTime zonedDateTime) {
            ObjectChecks.checkNotNull(lastPosition2, "");
            ObjectChecks.checkNotNull(zonedDateTime, "");
            this.lastPosition = lastPosition2;
            this.lastUpdatedAt = zonedDateTime;
        }

        @Override
        public final String toString() {
            LastPosition2 lastPosition2 = this.lastPosition;
            j$.time.ZonedDateTime zonedDateTime = this.lastUpdatedAt;
            StringBuilder sb = new StringBuilder();
            sb.append("OnRoadsideAssistanceRequestStatusFinished(lastPosition=");
            sb.append(lastPosition2);
            sb.append(", lastUpdatedAt=");
            sb.append(zonedDateTime);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            // The position hash is multiplied by 31 and the timestamp hash is added. The formula
            // is the same as in the arrived and errored states.
            return (this.lastPosition.hashCode() * 31) + this.lastUpdatedAt.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof OnRoadsideAssistanceRequestStatusFinished) ? false : !ObjectChecks.areEqual(this.lastPosition, ((OnRoadsideAssistanceRequestStatusFinished) obj).lastPosition) ? false : ObjectChecks.areEqual(this.lastUpdatedAt, ((OnRoadsideAssistanceRequestStatusFinished) obj).lastUpdatedAt);
        }
    }

    /**
     * This is the errored state. It pairs a LastPosition3 with its update time. Unlike in the
     * finished and arrived states, both fields are package-private.
     */
    public static final class OnRoadsideAssistanceRequestStatusErrored {
        final LastPosition3 lastPosition;
        final j$.time.ZonedDateTime lastUpdatedAt;

        public OnRoadsideAssistanceRequestStatusErrored(LastPosition3 lastPosition3, j$.time.ZonedDateTime zonedDateTime) {
            ObjectChecks.checkNotNull(lastPosition3, "");
            ObjectChecks.checkNotNull(zonedDateTime, "");
            this.lastPosition = lastPosition3;
            this.lastUpdatedAt = zonedDateTime;
        }

        @Override
        public final String toString() {
            LastPosition3 lastPosition3 = this.lastPosition;
            j$.time.ZonedDateTime zonedDateTime = this.lastUpdatedAt;
            StringBuilder sb = new StringBuilder();
            sb.append("OnRoadsideAssistanceRequestStatusErrored(lastPosition=");
            sb.append(lastPosition3);
            sb.append(", lastUpdatedAt=");
            sb.append(zonedDateTime);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            return (this.lastPosition.hashCode() * 31) + this.lastUpdatedAt.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof OnRoadsideAssistanceRequestStatusErrored) ? false : !ObjectChecks.areEqual(this.lastPosition, ((OnRoadsideAssistanceRequestStatusErrored) obj).lastPosition) ? false : ObjectChecks.areEqual(this.lastUpdatedAt, ((OnRoadsideAssistanceRequestStatusErrored) obj).lastUpdatedAt);
        }
    }

    /**
     * This is the in-progress state. It carries the estimated time to arrival as an unparsed
     * string, the last position wrapped in LastPosition, and the update time. All three are
     * required.
     */
    public static final class OnRoadsideAssistanceRequestStatusInProgress {
        public final String estimatedTimeToArrival;
        public final LastPosition lastPosition;
        public final j$.time.ZonedDateTime lastUpdatedAt;

        /**
         * The arguments are stored in the order given: estimated time to arrival, then position,
         * then timestamp.
         */
        public OnRoadsideAssistanceRequestStatusInProgress(String str, LastPosition lastPosition2, j$.time.ZonedDateTime zonedDateTime) {
            ObjectChecks.checkNotNull(str, "");
            ObjectChecks.checkNotNull(lastPosition2, "");
            ObjectChecks.checkNotNull(zonedDateTime, "");
            this.estimatedTimeToArrival = str;
            this.lastPosition = lastPosition2;
            this.lastUpdatedAt = zonedDateTime;
        }

        @Override
        public final String toString() {
            String str = this.estimatedTimeToArrival;
            LastPosition lastPosition2 = this.lastPosition;
            j$.time.ZonedDateTime zonedDateTime = this.lastUpdatedAt;
            StringBuilder sb = new StringBuilder();
            sb.append("OnRoadsideAssistanceRequestStatusInProgress(estimatedTimeToArrival=");
            sb.append(str);
            sb.append(", lastPosition=");
            sb.append(lastPosition2);
            sb.append(", lastUpdatedAt=");
            sb.append(zonedDateTime);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            // The three hashes are folded as (e*31 + p)*31 + t. For example, hashes 1, 2 and 3
            // give (31+2)*31+3 = 1026.
            return (((this.estimatedTimeToArrival.hashCode() * 31) + this.lastPosition.hashCode()) * 31) + this.lastUpdatedAt.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnRoadsideAssistanceRequestStatusInProgress)) {
                return false;
            }
            // The ETA strings are compared first. Only if they match are the position and then the
            // timestamp compared.
            if (!ObjectChecks.areEqual((Object) this.estimatedTimeToArrival, (Object) ((OnRoadsideAssistanceRequestStatusInProgress) obj).estimatedTimeToArrival)) {
                return false;
            }
            return !ObjectChecks.areEqual(this.lastPosition, ((OnRoadsideAssistanceRequestStatusInProgress) obj).lastPosition) ? false : ObjectChecks.areEqual(this.lastUpdatedAt, ((OnRoadsideAssistanceRequestStatusInProgress) obj).lastUpdatedAt);
        }
    }

    /**
     * This is the position wrapper used by the in-progress state. It holds a typename and a
     * required location, and its location field is public.
     */
    public static final class LastPosition {
        final String typename;
        public final RoadsideAssistanceLocation roadsideAssistanceLocation;

        public LastPosition(String str, RoadsideAssistanceLocation location) {
            ObjectChecks.checkNotNull(str, "");
            ObjectChecks.checkNotNull(location, "");
            this.typename = str;
            this.roadsideAssistanceLocation = location;
        }

        @Override
        public final String toString() {
            String str = this.typename;
            RoadsideAssistanceLocation location = this.roadsideAssistanceLocation;
            StringBuilder sb = new StringBuilder();
            sb.append("LastPosition(__typename=");
            sb.append(str);
            sb.append(", roadsideAssistanceLocation=");
            sb.append(location);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            // The hash is 31 times the typename hash plus the location hash, so equal wrappers of
            // this class always hash alike.
            return (this.typename.hashCode() * 31) + this.roadsideAssistanceLocation.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof LastPosition) ? false : !ObjectChecks.areEqual((Object) this.typename, (Object) ((LastPosition) obj).typename) ? false : ObjectChecks.areEqual(this.roadsideAssistanceLocation, ((LastPosition) obj).roadsideAssistanceLocation);
        }
    }

    /**
     * This is the position wrapper used by the arrived state. Its structure and rules are
     * identical to those of the other wrappers, but it is a distinct type for equality purposes.
     */
    public static final class LastPosition1 {
        public final RoadsideAssistanceLocation roadsideAssistanceLocation;
        final String typename;

        public LastPosition1(String str, RoadsideAssistanceLocation location) {
            ObjectChecks.checkNotNull(str, "");
            ObjectChecks.checkNotNull(location, "");
            this.typename = str;
            this.roadsideAssistanceLocation = location;
        }

        @Override
        public final String toString() {
            String str = this.typename;
            RoadsideAssistanceLocation location = this.roadsideAssistanceLocation;
            StringBuilder sb = new StringBuilder();
            sb.append("LastPosition1(__typename=");
            sb.append(str);
            sb.append(", roadsideAssistanceLocation=");
            sb.append(location);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            // The hash is 31 times the typename hash plus the location hash, the same as in its
            // sibling wrappers.
            return (this.typename.hashCode() * 31) + this.roadsideAssistanceLocation.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof LastPosition1) ? false : !ObjectChecks.areEqual((Object) this.typename, (Object) ((LastPosition1) obj).typename) ? false : ObjectChecks.areEqual(this.roadsideAssistanceLocation, ((LastPosition1) obj).roadsideAssistanceLocation);
        }
    }

    /**
     * This is the requested state. It carries only a required name.
     */
    public static final class OnRoadsideAssistanceRequestStatusRequested {
        final String name;

        public OnRoadsideAssistanceRequestStatusRequested(String str) {
            ObjectChecks.checkNotNull(str, "");
            this.name = str;
        }

        @Override
        public final String toString() {
            String str = this.name;
            StringBuilder sb = new StringBuilder();
            sb.append("OnRoadsideAssistanceRequestStatusRequested(name=");
            sb.append(str);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            // The hash is the name's String hash, with no multiplier because there is a single
            // field.
            return this.name.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof OnRoadsideAssistanceRequestStatusRequested) ? false : ObjectChecks.areEqual((Object) this.name, (Object) ((OnRoadsideAssistanceRequestStatusRequested) obj).name);
        }
    }

    /**
     * The parameter order is id, createdAt, insuranceId, issueType, serviceProvider, plateNumber,
     * status, targetLocation. Three of these are Strings, so swapping id, insuranceId or
     * plateNumber at a call site compiles without complaint.
     */
    public RoadAssistanceRequest(String str, j$.time.ZonedDateTime zonedDateTime, String str2, IssueType issueType2, ServiceProvider serviceProvider2, String str3, Status status2, TargetLocation targetLocation2) {
        ObjectChecks.checkNotNull(str, "");
        ObjectChecks.checkNotNull(zonedDateTime, "");
        ObjectChecks.checkNotNull(str2, "");
        ObjectChecks.checkNotNull(issueType2, "");
        // The checks skip serviceProvider, which is the fifth parameter. The next check covers
        // plateNumber, the sixth.
        ObjectChecks.checkNotNull(str3, "");
        ObjectChecks.checkNotNull(status2, "");
        ObjectChecks.checkNotNull(targetLocation2, "");
        this.id = str;
        this.createdAt = zonedDateTime;
        this.insuranceId = str2;
        this.issueType = issueType2;
        this.serviceProvider = serviceProvider2;
        this.plateNumber = str3;
        this.status = status2;
        this.targetLocation = targetLocation2;
    }

    @Override
    public final String toString() {
        String str = this.id;
        j$.time.ZonedDateTime zonedDateTime = this.createdAt;
        String str2 = this.insuranceId;
        IssueType issueType2 = this.issueType;
        ServiceProvider serviceProvider2 = this.serviceProvider;
        String str3 = this.plateNumber;
        Status status2 = this.status;
        TargetLocation targetLocation2 = this.targetLocation;
        StringBuilder sb = new StringBuilder();
        sb.append("RoadAssistanceRequest(id=");
        sb.append(str);
        sb.append(", createdAt=");
        sb.append(zonedDateTime);
        sb.append(", insuranceId=");
        sb.append(str2);
        sb.append(", issueType=");
        sb.append(issueType2);
        sb.append(", serviceProvider=");
        sb.append(serviceProvider2);
        sb.append(", plateNumber=");
        sb.append(str3);
        sb.append(", status=");
        sb.append(status2);
        sb.append(", targetLocation=");
        sb.append(targetLocation2);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // The fold covers the first five fields, with serviceProvider adding 0 when absent. The
        // trailing *31 already shifts the partial value so that plateNumber's hash can be added
        // next. All other fields are dereferenced, which relies on the constructor checks.
        int hashCode = ((((((((this.id.hashCode() * 31) + this.createdAt.hashCode()) * 31) + this.insuranceId.hashCode()) * 31) + this.issueType.hashCode()) * 31) + (this.serviceProvider == null ? 0 : this.serviceProvider.hashCode())) * 31;
        String str = this.plateNumber;
        // The remaining three fields are folded the same way, for seven multiplications by 31 in
        // total. The Status and TargetLocation hashes cascade through their own hashCode methods,
        // including TargetLocation's reflective helper.
        return ((((hashCode + str.hashCode()) * 31) + this.status.hashCode()) * 31) + this.targetLocation.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoadAssistanceRequest)) {
            return false;
        }
        // The fields are compared in constructor order, and the chain stops at the first mismatch.
        // The costlier nested comparisons of status and targetLocation therefore run only when
        // every earlier field matches.
        if (!ObjectChecks.areEqual((Object) this.id, (Object) ((RoadAssistanceRequest) obj).id)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.createdAt, ((RoadAssistanceRequest) obj).createdAt)) {
            return false;
        }
        if (!ObjectChecks.areEqual((Object) this.insuranceId, (Object) ((RoadAssistanceRequest) obj).insuranceId)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.issueType, ((RoadAssistanceRequest) obj).issueType)) {
            return false;
        }
        // serviceProvider is compared through ObjectChecks.areEqual like the other fields, even
        // though it is the one field that may be absent.
        if (!ObjectChecks.areEqual(this.serviceProvider, ((RoadAssistanceRequest) obj).serviceProvider)) {
            return false;
        }
        if (!ObjectChecks.areEqual((Object) this.plateNumber, (Object) ((RoadAssistanceRequest) obj).plateNumber)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.status, ((RoadAssistanceRequest) obj).status)) {
            return false;
        }
        // The final comparison delegates to TargetLocation.equals, which treats NaN coordinates as
        // equal and distinguishes 0.0 from -0.0.
        return ObjectChecks.areEqual(this.targetLocation, ((RoadAssistanceRequest) obj).targetLocation);
    }
}
