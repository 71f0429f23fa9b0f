/*
 * Empty base class with no members, extended by ObjectEquality.
 */
package internal;

class ObjectEqualityBase {
}
