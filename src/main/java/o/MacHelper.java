/*
 * Empty public class with no members beyond its implicit default constructor.
 */
package o;

public class MacHelper {
}
