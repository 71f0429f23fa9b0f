/*
 * Package-private constructor wraps raw contents, always passing false to the superclass.
 */
package common;

public class EncodedStringImpl extends EncodedString {
    EncodedStringImpl(byte[] contents) {
        super(contents, false);
    }
}
