/*
 * Event hub listener told when a payload arrives and when it is cleared.
 */
package common;

public interface PayloadListener extends EventHub.Listener {
    void onPayload(Payload payload);

    void onCleared();
}
