/*
 * Mutable holder for a single integer count, exposed as a public field.
 */
package o;

public class CursorCount
{
    public int count;
}
