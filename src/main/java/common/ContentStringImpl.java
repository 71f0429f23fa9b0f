/*
 * Package-private constructor wraps raw contents, always passing false to the superclass.
 */
package common;

public class ContentStringImpl extends ContentString {
    ContentStringImpl(byte[] contents) {
        super(contents, false);
    }
}
