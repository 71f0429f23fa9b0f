/*
 * Immutable value holding a road assistance request's id, insurance id, creation time, target
 * location, optional service provider phone number and geo-tracking status. equals, hashCode and
 * toString all work over these six fields. Only the phone number may be null, because the
 * constructor rejects null for the other five, and hashCode relies on that.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import it.prima.feature.places.Location;
import it.prima.feature.roadassistance.RoadAssistanceGeoTrackingStatus;

public final class RoadAssistanceRequest {
    public final java.time.ZonedDateTime creationDate;
    public final String id;
    public final String insuranceId;
    public final RoadAssistanceGeoTrackingStatus geoTrackingStatus;
    public final String serviceProviderPhoneNumber;
    public final Location targetLocation;

    /**
     * Fields are printed in the same order that hashCode folds them; a null phone number prints as
     * the text null.
     */
    @Override
    public final String toString() {
        String id = this.id;
        String insuranceId = this.insuranceId;
        java.time.ZonedDateTime creationDate = this.creationDate;
        Location targetLocation = this.targetLocation;
        String serviceProviderPhoneNumber = this.serviceProviderPhoneNumber;
        RoadAssistanceGeoTrackingStatus geoTrackingStatus = this.geoTrackingStatus;
        StringBuilder sb = new StringBuilder();
        sb.append("RoadAssistanceRequestRemote(id=");
        sb.append(id);
        sb.append(", insuranceId=");
        sb.append(insuranceId);
        sb.append(", creationDate=");
        sb.append(creationDate);
        sb.append(", targetLocation=");
        sb.append(targetLocation);
        sb.append(", serviceProviderPhoneNumber=");
        sb.append(serviceProviderPhoneNumber);
        sb.append(", geoTrackingStatus=");
        sb.append(geoTrackingStatus);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Folds the six field hashes with multiplier 31 in constructor order, wrapping on int
        // overflow. Only the phone number needs a null check, and a null phone adds 0. Example: if
        // every other field hashed to 1 and the phone were null, the steps give 32, 993, 30784,
        // 954304, then 954304 * 31 + 1 = 29583425.
        int hashCode = this.id.hashCode();
        int hashCode2 = this.insuranceId.hashCode();
        int hashCode3 = this.creationDate.hashCode();
        int hashCode4 = this.targetLocation.hashCode();
        String phoneNumber = this.serviceProviderPhoneNumber;
        return ((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31
                + (phoneNumber == null ? 0 : phoneNumber.hashCode())) * 31 + this.geoTrackingStatus.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the class is final, this instanceof test is equivalent to an exact class check.
        if (!(obj instanceof RoadAssistanceRequest)) {
            return false;
        }
        RoadAssistanceRequest other = (RoadAssistanceRequest) obj;
        // Each field is compared with null-tolerant equality, so two requests that both lack a
        // phone number can still be equal.
        if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.insuranceId, other.insuranceId) && Intrinsics.areEqual(this.creationDate, other.creationDate) && Intrinsics.areEqual(this.targetLocation, other.targetLocation) && Intrinsics.areEqual(this.serviceProviderPhoneNumber, other.serviceProviderPhoneNumber) && Intrinsics.areEqual(this.geoTrackingStatus, other.geoTrackingStatus)) {
            return true;
        }
        return false;
    }

    /**
     * The phone number is the only parameter not checked for null, so a request can be built
     * without one.
     */
    public RoadAssistanceRequest(String id, String insuranceId, java.time.ZonedDateTime creationDate, Location targetLocation, String serviceProviderPhoneNumber, RoadAssistanceGeoTrackingStatus geoTrackingStatus) {
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(insuranceId, "");
        Intrinsics.checkNotNullParameter(creationDate, "");
        Intrinsics.checkNotNullParameter(targetLocation, "");
        Intrinsics.checkNotNullParameter(geoTrackingStatus, "");
        this.id = id;
        this.insuranceId = insuranceId;
        this.creationDate = creationDate;
        this.targetLocation = targetLocation;
        this.serviceProviderPhoneNumber = serviceProviderPhoneNumber;
        this.geoTrackingStatus = geoTrackingStatus;
    }
}
