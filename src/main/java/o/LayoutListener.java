/*
 * Declares three no-argument callbacks for layout start, end and change.
 */
package o;

interface LayoutListener {
    void onLayoutStart();

    void onLayoutEnd();

    void onLayoutChanged();
}
