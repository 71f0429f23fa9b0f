/*
 * Holds a shared NO_OWNER marker and creates getFullBiasNanos instances as
 * hasElapsedRealtimeNanos, locked or unlocked.
 */
package o;

public final class hasReferenceConstellationTypeForIsb {

    private static final setBearingRequired NO_OWNER = new setBearingRequired("NO_OWNER");

    static {
        // The second marker is built here and then discarded; no field keeps it.
        new setBearingRequired("ALREADY_LOCKED_BY_OWNER");
    }

    public static final setBearingRequired onActivityResized() {
        return NO_OWNER;
    }

    public static final getFullBiasNanos extraCallbackWithResult(boolean locked) {
        return new hasElapsedRealtimeNanos(locked);
    }

    public static getFullBiasNanos onActivityLayout() {
        // Shorthand for an instance that starts unlocked.
        return extraCallbackWithResult(false);
    }
}
