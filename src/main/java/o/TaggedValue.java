/*
 * Pairs an integer tag with a PayloadValue, encoded as the tag followed by the payload's own
 * encoding. getInstance returns an existing TaggedValue as is, reads a DataInputStream directly,
 * wraps a byte array in such a stream, and drains any other InputStream into a byte array before
 * parsing it that way. Equality and hashing combine tag and payload.
 */
package o;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class TaggedValue extends EncodableValue
{
    public final int tag;
    public final PayloadValue value;

    public static TaggedValue getInstance(Object value) throws IOException
    {
        // A plain InputStream turns into a byte array and loops once more; a byte array recurses
        // with a DataInputStream, so parsing ends within two passes.
        while (!(value instanceof TaggedValue))
        {
            if (value instanceof DataInputStream)
            {
                // Java evaluates arguments left to right, so the four-byte tag is read before the
                // payload is parsed from the same stream.
                return new TaggedValue(((DataInputStream)value).readInt(), PayloadValue.parse(value));
            }
            if (value instanceof byte[])
            {
                InputStream inputStream = null;
                try
                {
                    inputStream = new DataInputStream(new ByteArrayInputStream((byte[])value));
                    final TaggedValue instance = getInstance(inputStream);
                    return instance;
                }
                finally
                {
                    if (inputStream != null)
                    {
                        inputStream.close();
                    }
                }
            }
            // A null argument also lands here and fails with the message "cannot parse null".
            if (!(value instanceof InputStream))
            {
                final StringBuilder sb = new StringBuilder("cannot parse ");
                sb.append(value);
                throw new IllegalArgumentException(sb.toString());
            }
            // Read the whole stream and parse it again as a byte array
            final InputStream inputStream2 = (InputStream)value;
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            StreamUtil.copyAll(inputStream2, byteArrayOutputStream);
            value = byteArrayOutputStream.toByteArray();
        }
        return (TaggedValue)value;
    }

    @Override
    public final byte[] getEncoded() throws IOException
    {
        // Tag first, then payload bytes, the same order getInstance reads them.
        return new EncodingBuilder().appendInt(this.tag).appendBytes(this.value.getEncoded()).buffer.toByteArray();
    }

    @Override
    public int hashCode()
    {
        return this.tag * 31 + this.value.hashCode();
    }

    @Override
    public boolean equals(final Object o)
    {
        // Matching classes are required, so a subclass instance never equals a plain TaggedValue
        // even with the same tag and payload.
        return this == o || (o != null && this.getClass() == o.getClass() && this.tag == ((TaggedValue)o).tag && this.value.equals(((TaggedValue)o).value));
    }

    public TaggedValue(int tag, final PayloadValue value)
    {
        super(false);
        this.tag = tag;
        this.value = value;
    }
}
