/*
 * Empty final class that carries only the ClassMarker annotation.
 */
package o;

@ClassMarker
public final class StreamTypeMarker {
}
