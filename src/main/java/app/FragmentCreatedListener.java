/*
 * Marker listener type that declares nothing beyond what BaseListener requires.
 */
package app;

public interface FragmentCreatedListener extends BaseListener {
}
