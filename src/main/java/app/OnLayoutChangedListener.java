/*
 * Single-method callback taking no arguments and returning nothing.
 */
package app;

public interface OnLayoutChangedListener {

    void onLayoutChanged();
}
