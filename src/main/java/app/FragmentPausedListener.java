/*
 * Empty interface that extends BaseListener and adds no methods of its own.
 */
package app;

public interface FragmentPausedListener extends BaseListener {
}
