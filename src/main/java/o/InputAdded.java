/*
 * An empty abstract base with no members; subclasses supply all content.
 */
package o;

abstract public class InputAdded {
}
