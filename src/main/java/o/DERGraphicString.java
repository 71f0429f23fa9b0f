/*
 * Wraps an ASN1GraphicString so that it encodes as a DER primitive under universal tag 7, and
 * hands content encoding, length, DER/DL conversion and equality to the wrapped value. The static
 * block registers an ASN1UniversalType for tag 7. Its two parse methods first build the inner
 * value through ASN1GraphicString.TYPE and then wrap it, so parsed tag-7 elements come back as
 * this class.
 */
package o;

import java.io.IOException;

public final class DERGraphicString extends ASN1Primitive {
    /**
     * Never null, because the constructor rejects null, so each delegating method can dereference
     * it without a check.
     */
    private final ASN1GraphicString value;

    @Override // o.ASN1Primitive
    final boolean isConstructed() {
        return false;
    }

    public DERGraphicString(ASN1GraphicString value) {
        if (value == null) {
            throw new NullPointerException("'baseGraphicString' cannot be null");
        }
        this.value = value;
    }

    @Override // o.ASN1Primitive
    final void encode(ASN1OutputStream out, boolean withTag) throws IOException {
        if (withTag) {
            // Only the one-byte identifier 7 is written here; the wrapped value is then encoded
            // with withTag false so the tag byte appears once.
            out.out.write(7);
        }
        this.value.encode(out, false);
    }

    @Override // o.ASN1Primitive
    final ASN1Primitive toDERObject() {
        ASN1GraphicString derValue = (ASN1GraphicString) this.value.toDERObject();
        // When conversion leaves the wrapped value as the same instance, this wrapper is returned
        // instead of allocating a new one.
        return derValue == this.value ? this : new DERGraphicString(derValue);
    }

    @Override // o.ASN1Primitive
    final ASN1Primitive toDLObject() {
        ASN1GraphicString dlValue = (ASN1GraphicString) this.value.toDLObject();
        return dlValue == this.value ? this : new DERGraphicString(dlValue);
    }

    @Override
    public final int hashCode() {
        // The bitwise complement keeps this hash different from the bare wrapped value's hash,
        // since ~x never equals x for an int. It stays consistent with asn1Equals, which also
        // compares only the wrapped values.
        return ~this.value.hashCode();
    }

    @Override // o.ASN1Primitive
    final int encodedLength(boolean withTag) {
        return this.value.encodedLength(withTag);
    }

    @Override // o.ASN1Primitive
    final boolean asn1Equals(ASN1Primitive other) {
        // Only another DERGraphicString can be equal; a bare ASN1GraphicString with the same
        // content compares false.
        if (other instanceof DERGraphicString) {
            DERGraphicString string = (DERGraphicString) other;
            return this.value.asn1Equals(string.value);
        }
        return false;
    }

    static DERGraphicString fromBytes(byte[] bytes) {
        return new DERGraphicString(ASN1GraphicString.fromBytes(bytes));
    }

    static {
        new ASN1UniversalType(DERGraphicString.class, 7) {
            @Override // o.ASN1UniversalType
            final ASN1Primitive fromByteArray(ASN1Bytes bytes) {
                return new DERGraphicString((ASN1GraphicString) ASN1GraphicString.TYPE.fromByteArray(bytes));
            }

            @Override // o.ASN1UniversalType
            final ASN1Primitive fromImplicitPrimitive(ASN1Element element) {
                return new DERGraphicString((ASN1GraphicString) ASN1GraphicString.TYPE.fromImplicitPrimitive(element));
            }
        };
    }
}
