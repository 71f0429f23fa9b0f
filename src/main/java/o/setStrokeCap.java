/*
 * Marker interface that extends setAntiAlias and declares no members.
 */
package o;

public interface setStrokeCap extends setAntiAlias
{
}
