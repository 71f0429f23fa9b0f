/*
 * Subclasses PassthroughInput without adding or overriding anything, so it inherits all of that
 * class's behavior.
 */
package o;

public class PassthroughInputProxy extends PassthroughInput
{
}
