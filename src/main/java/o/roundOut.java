/*
 * Declares no members of its own; it only extends createFromFile as a separate type.
 */
package o;

public interface roundOut extends createFromFile
{
}
