/*
 * Declares a subclass of PassthroughInput that adds no fields or methods.
 */
package o;

public class AudioFallbackMode extends PassthroughInput {
}
