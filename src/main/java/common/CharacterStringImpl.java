/*
 * Package-private constructor wraps raw contents, always passing false to the superclass.
 */
package common;

public class CharacterStringImpl extends CharacterString {
    CharacterStringImpl(byte[] contents) {
        super(contents, false);
    }
}
