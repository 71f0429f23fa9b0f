/*
 * Contract for objects that carry a payload, read back through getPayload.
 */
package o;

public interface NetworkEvent {
    Object getPayload();
}
