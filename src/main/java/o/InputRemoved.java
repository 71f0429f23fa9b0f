/*
 * An empty abstract base type with no fields or methods of its own.
 */
package o;

abstract public class InputRemoved {
}
