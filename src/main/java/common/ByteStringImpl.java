/*
 * Package-private constructor wraps raw contents, always passing false to the superclass.
 */
package common;

public class ByteStringImpl extends ByteString {
    ByteStringImpl(byte[] contents) {
        super(contents, false);
    }
}
