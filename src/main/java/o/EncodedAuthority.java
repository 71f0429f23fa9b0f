/*
 * Tagged socket variant whose encode picks one of two Encoder calls by the encodeFragment flag. It
 * passes the inherited first and second values plus the info payload.
 */
package o;

import java.io.IOException;

class EncodedAuthority extends TaggedSocket {
    private final boolean encodeFragment;

    EncodedAuthority(int tag, int handle, boolean encodeFragment, ExtraInfo info) {
        super(tag, handle, info);
        this.encodeFragment = encodeFragment;
    }

    @Override
    public final EncodedResult encode() throws IOException {
        ExtraInfo info = this.info;
        // With the flag false, the payload must be an EncodedInteger or the cast throws
        // ClassCastException.
        return !this.encodeFragment ? Encoder.encodeFragment(this.first, this.second, ((EncodedInteger) info.payload).encodedValue()) : Encoder.encodeAuthority(this.first, this.second, info.getPayload());
    }
}
