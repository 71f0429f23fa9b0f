/*
 * Abstract base for values decoded from bytes; it returns itself from its three conversion methods
 * and compares by content through onActivityLayout(other).
 */
package o;

import java.io.IOException;

public abstract class isConnectedOrConnecting extends hasEnterpriseId {
    isConnectedOrConnecting() {
    }

    isConnectedOrConnecting extraCallbackWithResult() {
        return this;
    }

    isConnectedOrConnecting onActivityResized() {
        return this;
    }

    @Override
    public final isConnectedOrConnecting onPostMessage() {
        return this;
    }

    /**
     * Any isLocallyAssigned counts as equal when its onPostMessage() form passes the subclass's
     * onActivityLayout(other) check.
     */
    @Override
    public final boolean equals(Object obj) {
        isLocallyAssigned encodable;
        return this == obj || (obj instanceof isLocallyAssigned) && (encodable = (isLocallyAssigned) obj) != null && onActivityLayout(encodable.onPostMessage());
    }

    abstract boolean onActivityLayout();

    public abstract boolean onActivityLayout(isConnectedOrConnecting other);

    abstract int extraCallbackWithResult(boolean flag);

    abstract void onActivityResized(getSignalStrength out, boolean flag) throws IOException;

    /**
     * Decodes exactly one object from the bytes. Trailing bytes and objects of the wrong type both
     * surface as IOException.
     */
    public static isConnectedOrConnecting onRelationshipValidationResult(byte[] bytes) throws IOException {
        getNetworkHandle input = new getNetworkHandle(bytes);
        try {
            isConnectedOrConnecting value = input.extraCallbackWithResult();
            // Leftover input means the bytes held more than one value, so the stream is rejected.
            if (input.available() == 0) {
                return value;
            }
            throw new IOException("Extra data detected in stream");
        } catch (ClassCastException unused) {
            throw new IOException("cannot recognise object in stream");
        }
    }
}
