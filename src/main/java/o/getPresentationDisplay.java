/*
 * Deprecated subclass of isPassthroughInput that declares no members of its own.
 */
package o;

@Deprecated
public class getPresentationDisplay extends isPassthroughInput {
}
