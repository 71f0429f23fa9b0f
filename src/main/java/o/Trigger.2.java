/*
 * Declares a TypeNode subtype with no members; TreeEquality treats its instances as flexible types
 * with lower and upper bounds.
 */
package o;

public interface Trigger extends TypeNode {
}
