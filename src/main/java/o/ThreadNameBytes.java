/*
 * Mutable holder pairing a ByteParser with a name and an int offset.
 */
package o;

public class ThreadNameBytes {
    public ByteParser parser;
    public String name;
    public int offset;
}
