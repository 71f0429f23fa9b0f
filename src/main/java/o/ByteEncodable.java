/*
 * Primitive, non-constructed encodable holding a byte array, built from raw bytes or from an
 * object read through a decoder's context. It returns itself as both primitive forms and encodes
 * its contents with the fixed value 4.
 */
package o;

import java.io.IOException;

public class ByteEncodable extends Encodable {

  @Override
  final int encodedLength(boolean z) {
    return Encoder.encodedLength(z, this.contents.length);
  }

  @Override
  final void encode(Encoder encoder, boolean z) throws IOException {

    byte[] bArr = this.contents;
    encoder.writeEncoded(z, 4, bArr);
  }

  public ByteEncodable(byte[] bArr) {
    super(bArr);
  }

  @Override
  final Primitive asPrimitive() {
    return this;
  }

  @Override
  final boolean isConstructed() {
    return false;
  }

  public ByteEncodable(Decoder decoder) throws IOException {

    super(decoder.getContext().readObject("DER"));
  }

  @Override
  final Primitive asBasePrimitive() {
    return this;
  }
}
