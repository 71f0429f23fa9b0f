package o;

/**
 * Named event constants, each built from a string name and a number. GET_CURRENT_LOCATION is the
 * only one with 2 rather than 1.
 */
public final class LocationEvents {

    /**
     * Each string is the constant's name in lower case; keep that pairing when adding entries.
     */
    public static final EventName NAME_ULR_PRIVATE = new EventName(
            "name_ulr_private", 1L);

    public static final EventName NAME_SLEEP_SEGMENT_REQUEST = new EventName(
            "name_sleep_segment_request", 1L);

    public static final EventName GET_LAST_ACTIVITY_FEATURE_ID = new EventName(
            "get_last_activity_feature_id", 1L);

    public static final EventName SUPPORT_CONTEXT_FEATURE_ID = new EventName(
            "support_context_feature_id", 1L);

    public static final EventName GET_CURRENT_LOCATION = new EventName(
            "get_current_location", 2L);

    public static final EventName GET_LAST_LOCATION_WITH_REQUEST = new EventName(
            "get_last_location_with_request", 1L);

    public static final EventName SET_MOCK_MODE_WITH_CALLBACK = new EventName(
            "set_mock_mode_with_callback", 1L);

    public static final EventName SET_MOCK_LOCATION_WITH_CALLBACK = new EventName(
            "set_mock_location_with_callback", 1L);

    public static final EventName INJECT_LOCATION_WITH_CALLBACK = new EventName(
            "inject_location_with_callback", 1L);

    public static final EventName LOCATION_UPDATES_WITH_CALLBACK = new EventName(
            "location_updates_with_callback", 1L);

    public static final EventName USE_SAFE_PARCELABLE_IN_INTENTS = new EventName(
            "use_safe_parcelable_in_intents", 1L);

    public static final EventName FLP_DEBUG_UPDATES = new EventName(
            "flp_debug_updates", 1L);

    public static final EventName GOOGLE_LOCATION_ACCURACY_ENABLED = new EventName(
            "google_location_accuracy_enabled", 1L);

    public static final EventName GEOFENCES_WITH_CALLBACK = new EventName(
            "geofences_with_callback", 1L);

    public static final EventName LOCATION_ENABLED = new EventName(
            "location_enabled", 1L);

    /**
     * Lists every constant above in declaration order. A new constant is absent from ALL until it
     * is added here, and code iterating ALL will not see it.
     */
    public static final EventName[] ALL = {NAME_ULR_PRIVATE,
                                            NAME_SLEEP_SEGMENT_REQUEST,
                                            GET_LAST_ACTIVITY_FEATURE_ID,
                                            SUPPORT_CONTEXT_FEATURE_ID,
                                            GET_CURRENT_LOCATION,
                                            GET_LAST_LOCATION_WITH_REQUEST,
                                            SET_MOCK_MODE_WITH_CALLBACK,
                                            SET_MOCK_LOCATION_WITH_CALLBACK,
                                            INJECT_LOCATION_WITH_CALLBACK,
                                            LOCATION_UPDATES_WITH_CALLBACK,
                                            USE_SAFE_PARCELABLE_IN_INTENTS,
                                            FLP_DEBUG_UPDATES,
                                            GOOGLE_LOCATION_ACCURACY_ENABLED,
                                            GEOFENCES_WITH_CALLBACK,
                                            LOCATION_ENABLED};
}
