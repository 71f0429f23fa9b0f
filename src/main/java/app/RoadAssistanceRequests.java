/*
 * Builds a RoadAssistanceRequest from a partial request plus insurance details. The reference,
 * date-time, location, details and geo-tracking status are copied from the partial request as they
 * are, with no checks. The insurance comes from the separate argument.
 */
package app;

import it.prima.feature.insurance.motor.model.Insurance;
import it.prima.feature.places.Location;
import it.prima.feature.roadassistance.RoadAssistanceGeoTrackingStatus;
import it.prima.feature.roadassistance.RoadAssistanceRequest;
import j$.time.ZonedDateTime;

/**
 * Factory class for {@link RoadAssistanceRequest}.
 */
public final class RoadAssistanceRequests {

    /**
     * Create a new RoadAssistanceRequest from the given fields.
     */
    public static final RoadAssistanceRequest createRequest(PartialRoadAssistanceRequest partialRequest, Insurance insuranceInfo) {
        String reference = partialRequest.reference;
        ZonedDateTime dateTime = partialRequest.dateTime;
        Location location = partialRequest.location;
        String details = partialRequest.details;
        RoadAssistanceGeoTrackingStatus geoTrackingStatus = partialRequest.geoTrackingStatus;
        // The argument order must follow the RoadAssistanceRequest constructor, with the insurance
        // placed between the reference and the date-time.
        return new RoadAssistanceRequest(reference, insuranceInfo, dateTime, location, details, geoTrackingStatus);
    }
}
