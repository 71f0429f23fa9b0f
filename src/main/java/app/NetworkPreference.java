/*
 * Empty abstract base type with no fields or methods of its own.
 */
package app;

public abstract class NetworkPreference {
}
