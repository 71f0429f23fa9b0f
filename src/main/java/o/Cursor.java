/*
 * Mutable holder for an index, a count and start and end characters.
 */
package o;

public class Cursor
{
    public int index;
    public int count;
    public char startChar;
    public char endChar;
}
