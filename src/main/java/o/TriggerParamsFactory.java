/*
 * Builds TriggerParams from a road assistance request by copying, in this order, its id, its
 * insurance's id, its creation date, its target location, its provider phone number and its
 * geo-tracking status.
 */
package o;

import it.prima.feature.places.Location;
import it.prima.feature.roadassistance.RoadAssistanceGeoTrackingStatus;
import it.prima.feature.roadassistance.RoadAssistanceRequest;
import java.time.ZonedDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class TriggerParamsFactory {

  public static final TriggerParams fromRequest(RoadAssistanceRequest request) {
    Intrinsics.checkNotNullParameter(request, "");
    String requestId = request.getId();
    // A null insurance would throw NullPointerException here, because getInsurance() is
    // dereferenced directly.
    String policyId = request.getInsurance().getId();
    ZonedDateTime requestCreationTime = request.getCreationDate();
    Location targetLocation = request.getTargetLocation();
    String phoneNumber = request.getServiceProviderPhoneNumber();
    RoadAssistanceGeoTrackingStatus geoTrackingStatus = request.getGeoTrackingStatus();
    return new TriggerParams(requestId, policyId, requestCreationTime, targetLocation, phoneNumber, geoTrackingStatus);
  }
}
