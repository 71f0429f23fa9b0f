/*
 * Declares an interface with no members; implementers gain only its type.
 */
package o;

public interface Events {
}
