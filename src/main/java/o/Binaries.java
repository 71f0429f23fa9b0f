/*
 * Empty package-private class with no members or behaviour.
 */
package o;

class Binaries {
}
