/*
 * Marker interface that extends newCursor without declaring any members of its own.
 */
package o;

public interface setSelectionArguments extends newCursor
{
}
