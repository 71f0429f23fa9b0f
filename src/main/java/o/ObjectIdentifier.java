/*
 * Represents an ASN.1 OBJECT IDENTIFIER as a dotted decimal string plus its content octets.
 * Instances come from a checked dotted string, from a parent plus a branch, or from octets passed
 * to the tag 6 decoder registered in the static block. getEncoding computes the octets once under
 * the instance lock, and encode and encodedLength both use them. A shared cache keyed by octets
 * lets intern and fromCache reuse one instance per encoding.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.concurrent.ConcurrentMap;

public class ObjectIdentifier extends Primitive
{
    /**
     * Shared by all threads; only intern adds entries, while intern and fromCache read it.
     */
    private static final ConcurrentMap<CacheKey, ObjectIdentifier> CACHE;
    public final String identifier;
    /**
     * Null until the first getEncoding call for string-built instances; set in the constructor for
     * decoded ones.
     */
    private byte[] encoding;

    static
    {
        // Registers the decoder for universal tag 6 (OBJECT IDENTIFIER)
        new UniversalType(ObjectIdentifier.class, 6)
        {
            @Override
            final Primitive fromImplicitPrimitive(OctetString bytes)
            {
                // Passes false, so the decoded instance keeps the given octets array rather than a
                // copy.
                return ObjectIdentifier.fromCache(bytes.octets, false);
            }
        };
        CACHE = new j$.util.concurrent.ConcurrentHashMap<>();
    }

    public ObjectIdentifier(String identifier)
    {
        if (identifier == null)
        {
            throw new NullPointerException("'identifier' cannot be null");
        }
        // Needs at least three characters, a first arc that is one digit from 0 to 2 and a dot at
        // index 1, with the rest checked by isValidBranch from index 2; "3.1" and "12.3" fail
        // here.
        if (identifier.length() >= 3 && identifier.charAt(1) == '.' && identifier.charAt(0) >= '0' && identifier.charAt(0) <= '2' && OidUtil.isValidBranch(identifier, 2))
        {
            this.identifier = identifier;
            return;
        }
        StringBuilder sb = new StringBuilder("string ");
        sb.append(identifier);
        sb.append(" not an OID");
        throw new IllegalArgumentException(sb.toString());
    }

    public ObjectIdentifier(ObjectIdentifier specifier, String s)
    {
        // Index 0 checks the whole branch string; only after that is it joined to the parent's
        // identifier with a dot.
        if (!OidUtil.isValidBranch(s, 0))
        {
            StringBuilder sb = new StringBuilder("string ");
            sb.append(s);
            sb.append(" not a valid OID branch");
            throw new IllegalArgumentException(sb.toString());
        }
        this.identifier = specifier.identifier + "." + s;
    }

    private byte[] getEncoding()
    {
        synchronized (this)
        {
            byte[] array2;
            if (this.encoding == null)
            {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                OidTokenizer file = new OidTokenizer(this.identifier);
                // The first two arcs are packed into one value as first * 40 + second
                int n = Integer.parseInt(file.nextToken()) * 40;
                String s = file.nextToken();
                // Arcs of at most 18 digits are below 10^18 and fit a long even after adding up to
                // 80; longer ones use BigInteger. For "1.2.840", n is 40 and the second arc adds
                // 2, giving 42.
                if (s.length() <= 18)
                {
                    OidUtil.writeLongField(byteArrayOutputStream, n + Long.parseLong(s));
                }
                else
                {
                    OidUtil.writeBigIntegerField(byteArrayOutputStream, new BigInteger(s).add(BigInteger.valueOf(n)));
                }
                // Each remaining arc, such as 840 in "1.2.840", is written as a field of its own
                // until the tokenizer's index is -1.
                while (file.index != -1)
                {
                    String s2 = file.nextToken();
                    if (s2.length() <= 18)
                    {
                        OidUtil.writeLongField(byteArrayOutputStream, Long.parseLong(s2));
                    }
                    else
                    {
                        OidUtil.writeBigIntegerField(byteArrayOutputStream, new BigInteger(s2));
                    }
                }
                this.encoding = byteArrayOutputStream.toByteArray();
            }
            // The cached array is returned as is, not copied, so encode, encodedLength and intern
            // all share it.
            array2 = this.encoding;
        }
        return array2;
    }

    @Override
    final void encode(EncodingStream stream, boolean b) throws IOException
    {
        final byte[] encoding = this.getEncoding();
        // The tag byte 6 is written only when b is true; with false only the length and the
        // content go out.
        if (b)
        {
            stream.out.write(6);
        }
        stream.writeLength(encoding.length);
        stream.out.write(encoding, 0, encoding.length);
    }

    public final boolean isBranchOf(final ObjectIdentifier objectIdentifier)
    {
        final String identifier = this.identifier;
        final String identifier2 = objectIdentifier.identifier;
        // True only for a strict descendant: "1.2.840" is a branch of "1.2", but "1.23" is not
        // because a dot must follow the prefix, and no identifier is a branch of itself.
        return identifier.length() > identifier2.length() && identifier.charAt(identifier2.length()) == '.' && identifier.startsWith(identifier2);
    }

    @Override
    public String toString()
    {
        return this.identifier;
    }

    public final ObjectIdentifier intern()
    {
        final CacheKey cacheKey = new CacheKey(this.getEncoding());
        final ConcurrentMap<CacheKey, ObjectIdentifier> cache = CACHE;
        ObjectIdentifier oid2;
        ObjectIdentifier oid = oid2 = cache.get(cacheKey);
        if (oid == null)
        {
            // putIfAbsent settles a race: if another thread stored an instance first, that one is
            // returned and this one stays out of the cache.
            oid2 = cache.putIfAbsent(cacheKey, this);
            if (oid2 == null)
            {
                oid2 = this;
            }
        }
        return oid2;
    }

    @Override
    public int hashCode()
    {
        return this.identifier.hashCode();
    }

    @Override
    final boolean equalsPrimitive(Primitive other)
    {
        if (other == this)
        {
            return true;
        }
        if (other instanceof ObjectIdentifier)
        {
            return this.identifier.equals(((ObjectIdentifier)other).identifier);
        }
        return false;
    }

    public static ObjectIdentifier getInstance(final Object o)
    {
        if (o == null || o instanceof ObjectIdentifier)
        {
            return (ObjectIdentifier)o;
        }
        // Another Encodable is accepted only when its primitive is an identifier; every other
        // object throws below.
        if (o instanceof Encodable)
        {
            final Primitive primitive = ((Encodable)o).toPrimitive();
            if (primitive instanceof ObjectIdentifier)
            {
                return (ObjectIdentifier)primitive;
            }
        }
        final StringBuilder sb = new StringBuilder("illegal object in getInstance: ");
        sb.append(o.getClass().getName());
        throw new IllegalArgumentException(sb.toString());
    }

    static ObjectIdentifier fromCache(final byte[] array, final boolean b)
    {
        final CacheKey cacheKey = new CacheKey(array);
        final ObjectIdentifier oid = CACHE.get(cacheKey);
        // A miss builds a new instance without caching it, so each miss yields a separate object.
        if (oid == null)
        {
            return new ObjectIdentifier(array, b);
        }
        return oid;
    }

    private ObjectIdentifier(final byte[] array, final boolean encoding)
    {
        final StringBuffer sb = new StringBuffer();
        long n = 0L;
        BigInteger bigInteger = null;
        boolean b = true;
        // Arcs are base-128 with a continuation bit; values too large for a long continue as BigInteger
        for (int i = 0; i != array.length; i++)
        {
            final byte b2 = array[i];
            // The limit is 2^56 - 128, so adding seven bits and shifting by seven keeps n below
            // 2^63; larger arcs continue in BigInteger.
            if (n <= 72057594037927808L)
            {
                long n2 = (long)(b2 & 0x7F) + n;
                if ((b2 & 0x80) != 0x0)
                {
                    n = n2 << 7;
                    continue;
                }
                // The first value carries two arcs: 42 falls in 40 to 79, giving "1.2"; then 0x86
                // and 0x48 give (6 << 7) + 72 = 840, appended as ".840".
                if (b)
                {
                    if (n2 < 40L)
                    {
                        sb.append('0');
                    }
                    else if (n2 < 80L)
                    {
                        sb.append('1');
                        n2 -= 40L;
                    }
                    else
                    {
                        sb.append('2');
                        n2 -= 80L;
                    }
                    b = false;
                }
                sb.append('.');
                sb.append(n2);
            }
            else
            {
                // A first value this large is over 80, so it is always written as 2 with 80 taken
                // off.
                if (bigInteger == null)
                {
                    bigInteger = BigInteger.valueOf(n);
                }
                // or acts as addition because the low seven bits are zero after each shift.
                BigInteger bigInteger2 = bigInteger.or(BigInteger.valueOf(b2 & 0x7F));
                if ((b2 & 0x80) != 0x0)
                {
                    bigInteger = bigInteger2.shiftLeft(7);
                    continue;
                }
                if (b)
                {
                    sb.append('2');
                    bigInteger2 = bigInteger2.subtract(BigInteger.valueOf(80L));
                    b = false;
                }
                sb.append('.');
                sb.append(bigInteger2);
                bigInteger = null;
            }
            n = 0L;
        }
        this.identifier = sb.toString();
        byte[] encoding2 = array;
        // True stores a copy; false keeps the caller's array as the encoding.
        if (encoding)
        {
            encoding2 = ByteArrays.cloneBytes(array);
        }
        this.encoding = encoding2;
    }

    @Override
    final int encodedLength(final boolean b)
    {
        final int length = this.getEncoding().length;
        int n;
        // Counts the length-of-length: one byte below 128, otherwise one plus the bytes of the
        // length, so 200 gives 2 and 300 gives 3.
        if (length >= 128)
        {
            int n2 = 2;
            for (int i = length; (i >>>= 8) != 0; ++n2)
            {
            }
            n = n2;
        }
        else
        {
            n = 1;
        }
        // The tag byte counts only when b is true, matching encode.
        return (b ? 1 : 0) + n + length;
    }

    @Override
    final boolean isConstructed()
    {
        return false;
    }

    /**
     * Compares encodings by content using a hash computed once; the array is held without copying.
     */
    static class CacheKey
    {
        private final int hash;
        private final byte[] encoding;

        @Override
        public boolean equals(final Object o)
        {
            return o instanceof CacheKey && Arrays.equals(this.encoding, ((CacheKey)o).encoding);
        }

        @Override
        public int hashCode()
        {
            return this.hash;
        }

        CacheKey(final byte[] encoding)
        {
            this.hash = ByteArrays.hashBytes(encoding);
            this.encoding = encoding;
        }
    }
}
