/*
 * Raw encodable over a byte array whose super flag is always false.
 */
package o;

public class RawBytesEncodable extends RawEncodable {

  RawBytesEncodable(byte[] bArr) {
    super(bArr, false);
  }
}
