/*
 * Package-private constructor wraps raw contents, always passing false to the superclass.
 */
package common;

public class BinaryStringImpl extends BinaryString {
    BinaryStringImpl(byte[] contents) {
        super(contents, false);
    }
}
