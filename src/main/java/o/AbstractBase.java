/*
 * Declares an empty abstract base class in package o with no members of its own.
 */
package o;

public abstract class AbstractBase {
}
