/*
 * Declares no members of its own; it only extends unit as a separate type.
 */
package o;

public interface roundingMode extends unit
{
}
