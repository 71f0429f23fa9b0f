/*
 * Marker interface that adds no members beyond those inherited from BaseListener.
 */
package app;

public interface FragmentActivityListener extends BaseListener {
}
