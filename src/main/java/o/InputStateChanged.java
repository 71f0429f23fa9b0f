/*
 * Abstract base with no members, used only through its subclasses.
 */
package o;

abstract public class InputStateChanged {
}
