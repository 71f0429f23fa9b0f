/*
 * Package-private interface exposing an int of flags and a byte looked up by int index.
 */
package o;

interface StyleChanges {
    int getFlags();

    byte getValue(int i);
}
