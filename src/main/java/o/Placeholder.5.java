/*
 * Empty package-private class with no members or behavior.
 */
package o;

class Placeholder {
}
