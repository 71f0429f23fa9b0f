/*
 * Adds no members; it only marks a subtype of Trigger.
 */
package o;

public interface PermissionKeys extends Trigger
{

}
