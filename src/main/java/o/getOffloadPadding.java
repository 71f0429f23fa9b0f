/*
 * Picks a setOffloadDelayPadding for a request method: GET gives isDirectPlaybackSupported, while
 * POST and every other value give setDualMonoMode.
 */
package o;

public final class getOffloadPadding {
    public static setOffloadDelayPadding onActivityResized(onModeChanged.onMessageChannelReady.extraCallbackWithResult result) {
        // A null argument throws NullPointerException when the switch evaluates it.
        switch (result) {
            case GET:
                return new isDirectPlaybackSupported();
            case POST:
                return new setDualMonoMode();
        }
        return new setDualMonoMode();
    }
}
