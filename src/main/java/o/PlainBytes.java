/*
 * A BytesValue over a byte array, created with the parent's false flag.
 */
package o;

public class PlainBytes
    extends BytesValue
{
    PlainBytes(byte[] data) { super(data, false); }
}
