/*
 * Declares an empty package-private interface with no members of its own.
 */
package o;

interface DeviceName {}
