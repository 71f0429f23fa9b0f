/*
 * Key material that hands the base class a copy of the first 25 bytes, while getKeyBytes returns
 * the full array as given.
 */
package o;

import java.util.Arrays;

final class EncodedKey extends KeyMaterial
{
    private final byte[] encoding;

    EncodedKey(final byte[] encoding)
    {
        super(Arrays.copyOfRange(encoding, 0, 25));
        this.encoding = encoding;
    }

    @Override
    final byte[] getKeyBytes()
    {
        return this.encoding;
    }
}
