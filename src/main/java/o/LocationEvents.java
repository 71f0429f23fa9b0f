/*
 * Declares Google Play services Feature descriptors for location capabilities, each pairing a name
 * string with a version number, and gathers all fifteen in the ALL array. The name string, not the
 * Java field name, is what each Feature carries.
 */
package o;

import com.google.android.gms.common.Feature;

public final class LocationEvents {

    /**
     * Static fields initialise top to bottom, so every descriptor is already set when ALL is built
     * below; moving ALL above them would fill it with nulls.
     */
    public static final Feature NAME_ULR_PRIVATE = new Feature(
            "name_ulr_private", 1L);

    public static final Feature NAME_SLEEP_SEGMENT_REQUEST = new Feature(
            "name_sleep_segment_request", 1L);

    public static final Feature GET_LAST_ACTIVITY_FEATURE_ID = new Feature(
            "get_last_activity_feature_id", 1L);

    public static final Feature SUPPORT_CONTEXT_FEATURE_ID = new Feature(
            "support_context_feature_id", 1L);

    /**
     * This is the only descriptor here at version 2; every other one is at version 1.
     */
    public static final Feature GET_CURRENT_LOCATION = new Feature(
            "get_current_location", 2L);

    public static final Feature GET_LAST_LOCATION_WITH_REQUEST = new Feature(
            "get_last_location_with_request", 1L);

    public static final Feature SET_MOCK_MODE_WITH_CALLBACK = new Feature(
            "set_mock_mode_with_callback", 1L);

    public static final Feature SET_MOCK_LOCATION_WITH_CALLBACK = new Feature(
            "set_mock_location_with_callback", 1L);

    public static final Feature INJECT_LOCATION_WITH_CALLBACK = new Feature(
            "inject_location_with_callback", 1L);

    public static final Feature LOCATION_UPDATES_WITH_CALLBACK = new Feature(
            "location_updates_with_callback", 1L);

    public static final Feature USE_SAFE_PARCELABLE_IN_INTENTS = new Feature(
            "use_safe_parcelable_in_intents", 1L);

    public static final Feature FLP_DEBUG_UPDATES = new Feature(
            "flp_debug_updates", 1L);

    public static final Feature GOOGLE_LOCATION_ACCURACY_ENABLED = new Feature(
            "google_location_accuracy_enabled", 1L);

    public static final Feature GEOFENCES_WITH_CALLBACK = new Feature(
            "geofences_with_callback", 1L);

    public static final Feature LOCATION_ENABLED = new Feature(
            "location_enabled", 1L);

    /**
     * ALL holds the same instances as the fields above, in declaration order. A descriptor
     * declared above but not listed here is absent from ALL.
     */
    public static final Feature[] ALL = {NAME_ULR_PRIVATE,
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
