/*
 * Extends BaseComponent with scale set to 7.0 during construction.
 */
package o;

public class ConnectionOwnerUid extends BaseComponent {
    private float scale = 7.0f;

    public ConnectionOwnerUid() {
        this((byte) 0);
    }

    private ConnectionOwnerUid(byte b) {
    }
}
