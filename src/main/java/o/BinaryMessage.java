/*
 * Base for parameters that pass a compression flag up to their parent and must produce their own
 * encoded bytes.
 */
package o;

import java.io.IOException;

public abstract class BinaryMessage extends EncodableParameter implements Encodable {

    protected BinaryMessage(boolean compressed) {
        super(compressed);
    }

    @Override
    abstract public byte[] getEncoded() throws IOException;
}
