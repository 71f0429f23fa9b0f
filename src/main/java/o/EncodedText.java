/*
 * Holds raw bytes and renders them as text through toString.
 */
package o;

import java.io.Serializable;

public final class EncodedText implements Serializable {

    private byte[] data;
    private SessionNumber sessionNumber;
    private UserIdBytes userIdBytes;
    private CrashId crashId;
    private String value;

    @Override
    public final String toString() {

        // Decodes with TextCharsets.DEFAULT and returns null when no bytes are set.
        return this.data != null && this.data != null ? new String(this.data, TextCharsets.DEFAULT) : null;
    }

}
