/*
 * Value object for one tracking event: an id, a name, parameters, a timestamp, a device id and an
 * optional tracking id. The constructor passes the five required arguments to
 * getGroupOfPlatformPermission.extraCallback and stores all six fields. equals and hashCode both
 * use all six fields in declaration order, and toString prints them in the same order.
 */
package o;

import java.util.List;
import java.util.UUID;

import it.prima.tracking.prima.PrimaTrackingParameter;
import j$.time.ZonedDateTime;

public final class PrimaTrackingEventEntity {
    final UUID id;

    final String name;

    final List<PrimaTrackingParameter> parameters;

    final ZonedDateTime timestamp;

    final UUID deviceId;

    /**
     * Only field not passed to the constructor check; hashCode treats it as nullable.
     */
    final String trackingId;

    public PrimaTrackingEventEntity(UUID id, String name, List<PrimaTrackingParameter> parameters, ZonedDateTime timestamp, UUID deviceId, String trackingId) {
        // Each required argument goes to extraCallback with an empty message; trackingId is not
        // checked.
        getGroupOfPlatformPermission.extraCallback((Object) id, "");
        getGroupOfPlatformPermission.extraCallback((Object) name, "");
        getGroupOfPlatformPermission.extraCallback((Object) parameters, "");
        getGroupOfPlatformPermission.extraCallback((Object) timestamp, "");
        getGroupOfPlatformPermission.extraCallback((Object) deviceId, "");
        this.id = id;
        this.name = name;
        this.parameters = parameters;
        this.timestamp = timestamp;
        this.deviceId = deviceId;
        this.trackingId = trackingId;
    }

    @Override
    public final String toString() {
        UUID id = this.id;
        String name = this.name;
        List<PrimaTrackingParameter> list = this.parameters;
        ZonedDateTime timestamp = this.timestamp;
        UUID deviceId = this.deviceId;
        String trackingId = this.trackingId;
        // A null trackingId is printed as "null", since StringBuilder appends null that way.
        StringBuilder sb = new StringBuilder("PrimaTrackingEventEntity(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", parameters=");
        sb.append(list);
        sb.append(", timestamp=");
        sb.append(timestamp);
        sb.append(", deviceId=");
        sb.append(deviceId);
        sb.append(", trackingId=");
        sb.append(trackingId);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // The first five fields are dereferenced directly, so they must be non-null here.
        int hashCode = this.id.hashCode();
        int hashCode2 = this.name.hashCode();
        int hashCode3 = this.parameters.hashCode();
        int hashCode4 = this.timestamp.hashCode();
        int hashCode5 = this.deviceId.hashCode();
        String trackingId = this.trackingId;
        // Standard 31-multiplier chain in int arithmetic that wraps on overflow; a null trackingId
        // adds 0. With only id hashing to 1 and all else 0, the result is 31 to the fifth,
        // 28629151.
        return ((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31 + (trackingId == null ? 0 : trackingId.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        // Same reference short-circuits all field comparisons.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null; the class is final, so no subclass can break symmetry.
        if (!(obj instanceof PrimaTrackingEventEntity)) {
            return false;
        }
        PrimaTrackingEventEntity primaTrackingEventEntity = (PrimaTrackingEventEntity) obj;
        // Fields are compared in declaration order through onActivityResized, and the first
        // mismatch returns false.
        if (!getGroupOfPlatformPermission.onActivityResized(this.id, primaTrackingEventEntity.id)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized((Object) this.name, (Object) primaTrackingEventEntity.name)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.parameters, primaTrackingEventEntity.parameters)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.timestamp, primaTrackingEventEntity.timestamp)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.deviceId, primaTrackingEventEntity.deviceId)) {
            return false;
        }
        // trackingId may be null on either side, so it is compared through the helper rather than
        // by calling equals on it.
        if (!getGroupOfPlatformPermission.onActivityResized((Object) this.trackingId, (Object) primaTrackingEventEntity.trackingId)) {
            return false;
        }
        return true;
    }
}
