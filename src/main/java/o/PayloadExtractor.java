/*
 * Returns the payload when the Rid's content is a NetworkEvent, and null for any other content,
 * including null.
 */
package o;

public final class PayloadExtractor {
    public static final Object extractPayload(Rid rid) {
        Object content = rid.getContent();
        NetworkEvent event;
        if (content instanceof NetworkEvent) {
            event = (NetworkEvent) content;
        } else {
            event = null;
        }
        if ((event != null)) {
            return event.getPayload();
        }
        return null;
    }
}
