/*
 * Mutable holder for a start and end integer pair with public fields.
 */
package o;

public class CursorRange
{
    public int start;
    public int end;
}
