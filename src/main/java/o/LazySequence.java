/*
 * A sequence that holds its encoded bytes and parses them only when its contents are first needed.
 * Element access, iteration, size and hashCode call decodeIfNeeded first. It parses under the
 * object's lock, stores the result in the inherited onActivityResized field and then drops the
 * bytes. The length and output methods instead check getEncoded. While the bytes are still
 * present, they work from them without parsing; after decoding, they defer to the decoded
 * superclass state. The encoded field is only read or cleared inside synchronized blocks.
 */
package o;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;

class LazySequence extends getSubtypeName {
    private byte[] encoded;

    LazySequence(byte[] encoded) {
        if (encoded == null) {
            throw new NullPointerException("'encoded' cannot be null");
        }
        this.encoded = encoded;
    }

    @Override // o.getSubtypeName
    final isConnectedOrConnecting onActivityResized() {
        decodeIfNeeded();
        return super.onActivityResized();
    }

    @Override // o.getSubtypeName
    final isConnectedOrConnecting extraCallbackWithResult() {
        decodeIfNeeded();
        return super.extraCallbackWithResult();
    }

    @Override // o.getSubtypeName
    final isLocallyAssigned[] ICustomTabsCallbackStub() {
        decodeIfNeeded();
        return super.ICustomTabsCallbackStub();
    }

    @Override // o.getSubtypeName
    final setDetailedState ICustomTabsCallbackDefault() {
        // Calling onActivityResized first triggers decoding before the result is cast to
        // getSubtypeName and asked for its value.
        return ((getSubtypeName) onActivityResized()).ICustomTabsCallbackDefault();
    }

    @Override // o.getSubtypeName
    final getLinkUpstreamBandwidthKbps onUnminimized() {
        return ((getSubtypeName) onActivityResized()).onUnminimized();
    }

    @Override // o.getSubtypeName
    final getAllByName onNavigationEvent() {
        return ((getSubtypeName) onActivityResized()).onNavigationEvent();
    }

    @Override // o.getSubtypeName
    final getAddressType onRelationshipValidationResult() {
        return ((getSubtypeName) onActivityResized()).onRelationshipValidationResult();
    }

    @Override // o.getSubtypeName
    public final int onMinimized() {
        decodeIfNeeded();
        return super.onMinimized();
    }

    @Override
    public Iterator<isLocallyAssigned> iterator() {
        decodeIfNeeded();
        return super.iterator();
    }

    @Override
    public int hashCode() {
        decodeIfNeeded();
        return super.hashCode();
    }

    @Override // o.getSubtypeName
    public final Enumeration onMessageChannelReady() {
        byte[] encoded = getEncoded();
        // While still undecoded, this enumerates straight over the raw bytes through
        // getPathSegments instead of parsing.
        return encoded != null ? new getPathSegments(encoded) : super.onMessageChannelReady();
    }

    @Override // o.getSubtypeName
    public final isLocallyAssigned extraCallback(int i) {
        decodeIfNeeded();
        return super.extraCallback(i);
    }

    @Override // o.getSubtypeName
    final int extraCallbackWithResult(boolean z) {
        byte[] encoded = getEncoded();
        if (encoded != null) {
            // The length comes from the raw byte count alone, so asking for it does not force a
            // parse.
            return getSignalStrength.ICustomTabsCallback(z, encoded.length);
        }
        return super.onActivityResized().extraCallbackWithResult(z);
    }

    @Override // o.getSubtypeName
    final void onActivityResized(getSignalStrength output, boolean z) throws IOException {
        byte[] encoded = getEncoded();
        if (encoded != null) {
            // Undecoded content is written out as the stored bytes with tag value 48, unchanged.
            // Only decoded content is re-encoded by the superclass.
            output.onActivityResized(z, 48, encoded);
        } else {
            super.onActivityResized().onActivityResized(output, z);
        }
    }

    /**
     * Takes the same lock as decodeIfNeeded, so the caller gets either the bytes from before
     * decoding or null from after it.
     */
    private byte[] getEncoded() {
        byte[] current;
        synchronized (this) {
            current = this.encoded;
        }
        return current;
    }

    // Parses the encoded bytes on first access and drops them afterwards
    private void decodeIfNeeded() {
        synchronized (this) {
            // Null means decoding has already succeeded, so later calls return at once.
            if (this.encoded != null) {
                getNetworkHandle parser = new getNetworkHandle(this.encoded, (byte) 0);
                try {
                    getLinkLocalIpv6FromEui48Mac decoded = parser.ICustomTabsCallback();
                    parser.close();
                    this.onActivityResized = decoded.extraCallback();
                    // Clearing encoded only after the decoded value is stored is what switches
                    // getEncoded callers over to the superclass path.
                    this.encoded = null;
                } catch (IOException e) {
                    // A parse failure is rethrown as getTransportInfo wrapping the IOException.
                    // encoded stays set, so the next access tries to parse again.
                    throw new getTransportInfo("malformed ASN.1: " + e, e);
                }
            }
        }
    }
}
