/*
 * Empty final class with no members, holding no state or behavior.
 */
package common;

public final class Stub {
}
