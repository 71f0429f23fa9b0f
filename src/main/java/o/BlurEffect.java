/*
 * Marker subtype of VisualEffect that declares no members of its own.
 */
package o;

public interface BlurEffect extends VisualEffect {}
