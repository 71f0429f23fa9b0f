/*
 * A PassthroughInput subclass that adds no members of its own.
 */
package o;

public class MediaButtonEvent extends PassthroughInput {}
