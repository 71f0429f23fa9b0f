/*
 * Parses an octet string from a length-limited stream, either returning the stream itself or
 * reading its bytes into a DerOctetString.
 */
package common;

import java.io.IOException;
import java.io.InputStream;

public class DerOctetStringParser implements OctetStringParser {
    private LengthLimitedInputStream source;

    DerOctetStringParser(LengthLimitedInputStream stream) {
        source = stream;
    }

    @Override
    public final AsnPrimitive toPrimitive() {
        // toPrimitive declares no checked exception, so an IOException is wrapped in
        // AsnParsingException with its message appended, while loadedObject lets it propagate.
        try {
            return new DerOctetString(source.toByteArray());
        } catch (IOException e) {
            StringBuilder sb = new StringBuilder("IOException converting stream to byte array: ");
            sb.append(e.getMessage());
            throw new AsnParsingException(sb.toString(), e);
        }
    }

    @Override
    public final InputStream octetStream() {
        return source;
    }

    @Override
    public final AsnPrimitive loadedObject() throws IOException {
        return new DerOctetString(source.toByteArray());
    }
}
