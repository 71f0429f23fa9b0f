/*
 * Abstract class with no members, usable only as a common supertype.
 */
package o;

abstract class EmptyBase {
}
