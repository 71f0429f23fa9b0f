/*
 * Adds no members; it only marks a subtype of AvailableKeys.
 */
package o;

public interface SessionKeys extends AvailableKeys
{

}
