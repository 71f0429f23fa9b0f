/*
 * Mutable holder for a single integer length, exposed as a public field.
 */
package o;

public class CursorLength
{
    public int length;
}
