/*
 * Converts conditional user properties to and from Bundles and checks them before use. Validation
 * runs through isValidProperty. It checks the origin, the value type and the property name, then
 * passes each named expired, triggered and timed-out event with its params through
 * isAllowedEventWithParams and checkIntegrationParams. The static lists hold the rejected origins,
 * event names, parameter keys and user-property names, and the static block fills the last two
 * before any method can read them.
 */
package o;

import android.os.Bundle;

public final class TimePickerView {
    /**
     * isAllowedEventName rejects any event name held in this set.
     */
    private static final ConstantSet<String> reservedEventNames = ConstantSet.of("_in", "_xa", "_xu", "_aq", "_aa", "_ai", new String[]{"_ac", "campaign_details", "_ug", "_iapx", "_exp_set", "_exp_clear", "_exp_activate", "_exp_timeout", "_exp_expire"});
    /**
     * Origins refused by isAllowedOrigin and isValidProperty, and by checkIntegrationParams for
     * "_cmp" events.
     */
    private static final ConstantList<String> reservedOrigins = ConstantList.of("auto", "app", "am");
    /**
     * In isAllowedEventWithParams this list is matched against the event name, not against bundle
     * keys.
     */
    private static final ConstantList<String> reservedParams = ConstantList.of("_e", "_f", "_iap", "_s", "_au", "_ui", "_cd");
    /**
     * A bundle holding any of these keys is rejected by isAllowedEventWithParams and
     * checkIntegrationParams; addEngagementParam writes "_r", which is one of them.
     */
    private static final ConstantList<String> conditionalParams = ConstantList.of("_r", "_dbg");
    /**
     * Filled in the static block and matched by exact name in isAllowedUserProperty.
     */
    private static final ConstantList<String> blockedNames;
    private static final ConstantList<String> blockedPatterns;


    /**
     * Only non-null object fields are written, so a missing key stands for null. The three longs
     * and active are always written, so they read back unchanged through
     * bundleToConditionalProperty. The value goes in through BundleUtils.putValue rather than
     * under a key chosen here.
     */
    public static Bundle conditionalPropertyToBundle(ClockFaceView.ConditionalProperty property) {
        Bundle bundle = new Bundle();
        if (property.origin != null) {
            bundle.putString("origin", property.origin);
        }
        if (property.name != null) {
            bundle.putString("name", property.name);
        }
        if (property.value != null) {
            BundleUtils.putValue(bundle, property.value);
        }
        if (property.triggerEventName != null) {
            bundle.putString("trigger_event_name", property.triggerEventName);
        }
        bundle.putLong("trigger_timeout", property.triggerTimeout);
        if (property.timedOutEventName != null) {
            bundle.putString("timed_out_event_name", property.timedOutEventName);
        }
        if (property.timedOutEventParams != null) {
            bundle.putBundle("timed_out_event_params", property.timedOutEventParams);
        }
        if (property.triggeredEventName != null) {
            bundle.putString("triggered_event_name", property.triggeredEventName);
        }
        if (property.triggeredEventParams != null) {
            bundle.putBundle("triggered_event_params", property.triggeredEventParams);
        }
        bundle.putLong("time_to_live", property.timeToLive);
        if (property.expiredEventName != null) {
            bundle.putString("expired_event_name", property.expiredEventName);
        }
        if (property.expiredEventParams != null) {
            bundle.putBundle("expired_event_params", property.expiredEventParams);
        }
        bundle.putLong("creation_timestamp", property.creationTimestamp);
        bundle.putBoolean("active", property.active);
        bundle.putLong("triggered_timestamp", property.triggeredTimestamp);
        return bundle;
    }

    /**
     * Inverse of conditionalPropertyToBundle. The bundle, its origin and its name must be present,
     * or it throws NullPointerException("null reference"). Every other key is optional and falls
     * back to the null, 0L or FALSE default passed in.
     */
    public static ClockFaceView.ConditionalProperty bundleToConditionalProperty(Bundle bundle) {
        if (bundle == null) {
            throw new NullPointerException("null reference");
        } else {
            ClockFaceView.ConditionalProperty conditionalProperty = new ClockFaceView.ConditionalProperty();
            String text = BundleUtils.getValue(bundle, "origin", String.class, null);
            if (text == null) {
                throw new NullPointerException("null reference");
            } else {
                conditionalProperty.origin = text;
                text = BundleUtils.getValue(bundle, "name", String.class, null);
                if (text == null) {
                    throw new NullPointerException("null reference");
                } else {
                    conditionalProperty.name = text;
                    conditionalProperty.value = BundleUtils.getValue(bundle, "value", Object.class, null);
                    conditionalProperty.triggerEventName = BundleUtils.getValue(bundle, "trigger_event_name", String.class, null);
                    conditionalProperty.triggerTimeout = BundleUtils.getValue(bundle, "trigger_timeout", Long.class, 0L).longValue();
                    conditionalProperty.timedOutEventName = BundleUtils.getValue(bundle, "timed_out_event_name", String.class, null);
                    conditionalProperty.timedOutEventParams = BundleUtils.getValue(bundle, "timed_out_event_params", Bundle.class, null);
                    conditionalProperty.triggeredEventName = BundleUtils.getValue(bundle, "triggered_event_name", String.class, null);
                    conditionalProperty.triggeredEventParams = BundleUtils.getValue(bundle, "triggered_event_params", Bundle.class, null);
                    conditionalProperty.timeToLive = BundleUtils.getValue(bundle, "time_to_live", Long.class, 0L).longValue();
                    conditionalProperty.expiredEventName = BundleUtils.getValue(bundle, "expired_event_name", String.class, null);
                    conditionalProperty.expiredEventParams = BundleUtils.getValue(bundle, "expired_event_params", Bundle.class, null);
                    conditionalProperty.active = BundleUtils.getValue(bundle, "active", Boolean.class, Boolean.FALSE).booleanValue();
                    conditionalProperty.creationTimestamp = BundleUtils.getValue(bundle, "creation_timestamp", Long.class, 0L).longValue();
                    conditionalProperty.triggeredTimestamp = BundleUtils.getValue(bundle, "triggered_timestamp", Long.class, 0L).longValue();
                    return conditionalProperty;
                }
            }
        }
    }

    /**
     * Returns the alias from resolve when it gives one, otherwise the input exactly as given.
     */
    public static String normalizeName(String name) {
        String resolved = SrmPutV1StaticResourcesBuilder.resolve(name);
        return resolved != null ? resolved : name;
    }

    /**
     * Changes the bundle only for origin "clx" with name "_ae". Afterwards the bundle holds "_r",
     * so isAllowedEventWithParams would reject it.
     */
    public static void addEngagementParam(String origin, String name, Bundle bundle) {
        if ("clx".equals(origin) && "_ae".equals(name)) {
            bundle.putLong("_r", 1L);
        }
    }

    /**
     * Only "_cmp" events are checked, and any other name passes at once. A "_cmp" event fails for
     * a reserved origin, a null bundle or a "_r"/"_dbg" key. Otherwise only origins "fcm", "fdl"
     * and "fiam" pass, and each one tags the bundle in place. For example, origin "fdl" with
     * bundle {x=1} gains _cis="fdl_integration" and returns true, while origin "foo" returns
     * false.
     */
    public static boolean checkIntegrationParams(String origin, String eventName, Bundle bundle) {
        if (!"_cmp".equals(eventName)) {
            return true;
        } else {
            if (reservedOrigins.contains(origin)) {
                return false;
            }
            if (bundle == null) {
                return false;
            }
            int size = conditionalParams.size();
            for (int i = 0; i < size; i++) {
                if (bundle.containsKey(conditionalParams.get(i))) {
                    return false;
                }
            }
            // String switch by hash: the hash picks a case and equals confirms it, so a string
            // with a colliding hash stays at -1 and falls to the default rejection.
            byte sourceControl = -1;
            switch (origin.hashCode()) {
                case 101200:
                    if (origin.equals("fcm")) {
                        sourceControl = 0;
                    }
                    break;
                case 101230:
                    if (origin.equals("fdl")) {
                        sourceControl = 1;
                    }
                    break;
                case 3142703:
                    if (origin.equals("fiam")) {
                        sourceControl = 2;
                    }
            }
            switch (sourceControl) {
                case 0:
                    bundle.putString("_cis", "fcm_integration");
                    return true;
                case 1:
                    bundle.putString("_cis", "fdl_integration");
                    return true;
                case 2:
                    bundle.putString("_cis", "fiam_integration");
                    return true;
                default:
                    return false;
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure: null property, null or empty origin, a
     * value whose type ValueTypes does not recognise, a reserved origin, a disallowed property
     * name, then each event that is present. A null value is allowed. Event params may gain a
     * "_cis" entry as a side effect of checkIntegrationParams.
     */
    public static boolean isValidProperty(ClockFaceView.ConditionalProperty property) {
        if (property == null) {
            return false;
        } else {
            String origin = property.origin;
            if (origin != null && !origin.isEmpty()) {
                if (property.value != null && ValueTypes.typeOf(property.value) == null) {
                    return false;
                } else if (reservedOrigins.contains(origin)) {
                    return false;
                } else if (!isAllowedUserProperty(origin, property.name)) {
                    return false;
                }
                // An event's params are looked at only when its name is set, so a null name skips
                // both checks even if params exist.
                if (property.expiredEventName != null) {
                    if (!isAllowedEventWithParams(property.expiredEventName, property.expiredEventParams)) {
                        return false;
                    } else if (!checkIntegrationParams(origin, property.expiredEventName, property.expiredEventParams)) {
                        return false;
                    }
                }
                if (property.triggeredEventName != null) {
                    if (!isAllowedEventWithParams(property.triggeredEventName, property.triggeredEventParams)) {
                        return false;
                    } else if (!checkIntegrationParams(origin, property.triggeredEventName, property.triggeredEventParams)) {
                        return false;
                    }
                }
                if (property.timedOutEventName != null) {
                    if (!isAllowedEventWithParams(property.timedOutEventName, property.timedOutEventParams)) {
                        return false;
                    } else if (!checkIntegrationParams(origin, property.timedOutEventName, property.timedOutEventParams)) {
                        return false;
                    }
                }
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * A null bundle skips the key scan, leaving only the name check.
     */
    public static boolean isAllowedEventWithParams(String eventName, Bundle bundle) {
        if (reservedParams.contains(eventName)) {
            return false;
        } else {
            if (bundle != null) {
                int size = conditionalParams.size();
                for (int i = 0; i < size; i++) {
                    if (bundle.containsKey(conditionalParams.get(i))) {
                        return false;
                    }
                }
            }
            return true;
        }
    }

    public static boolean isAllowedEventName(String eventName) {
        return !reservedEventNames.contains(eventName);
    }

    public static boolean isAllowedOrigin(String origin) {
        return !reservedOrigins.contains(origin);
    }

    /**
     * Names "_ce1" and "_ce2" are allowed only for origins "fcm" or "frc", and "_ln" only for
     * "fcm" or "fiam", before either block list is consulted. Any other name fails if blockedNames
     * holds it or it fully matches a blockedPatterns regex. origin must be non-null for the first
     * two branches, and name for the pattern loop.
     */
    public static boolean isAllowedUserProperty(String origin, String name) {
        if (!"_ce1".equals(name) && !"_ce2".equals(name)) {
            if ("_ln".equals(name)) {
                return origin.equals("fcm") || origin.equals("fiam");
            } else if (blockedNames.contains(name)) {
                return false;
            } else {
                int size = blockedPatterns.size();
                for (int i = 0; i < size; i++) {
                    // String.matches needs the whole name to match: "_cc3" is rejected, while
                    // "_cc6" and "_cc3x" pass.
                    if (name.matches(blockedPatterns.get(i))) {
                        return false;
                    }
                }

                return true;
            }
        } else {
            return origin.equals("fcm") || origin.equals("frc");
        }
    }

    static {
        // Both name sources, collected into one frozen list
        ConstantCollection.ArrayBuilder result = new ConstantList.Builder<>()
                .add(ListSources.first)
                .add(ListSources.second);
        result.frozen = true;
        blockedNames = ConstantList.join(result.left, result.right);
        // Matches "_ltv_" plus exactly three capital letters, or "_cc" plus one digit from 1 to 5.
        // For example "_ltv_ABC" is blocked but "_ltv_abc" is not.
        blockedPatterns = ConstantList.of("^_ltv_[A-Z]{3}$", "^_cc[1-5]{1}$");
    }
}
