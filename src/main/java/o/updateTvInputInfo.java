/*
 * Declares an abstract class with no members, so only subclasses can be instantiated.
 */
package o;

public abstract class updateTvInputInfo {
}
