/*
 * Declares an empty, non-final public class with no members or behavior.
 */
package o;

public class getReactivate {
}
