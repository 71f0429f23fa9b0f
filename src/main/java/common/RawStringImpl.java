/*
 * Package-private constructor wraps raw contents, always passing false to the superclass.
 */
package common;

public class RawStringImpl extends RawString {
    RawStringImpl(byte[] contents) {
        super(contents, false);
    }
}
