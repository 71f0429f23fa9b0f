/*
 * Builds a StaticLayout for a TextSource and checks whether a layout fits, with a fill option.
 */
package o;

import android.text.StaticLayout;

interface LayoutMeasurer {
    StaticLayout measureText(
            TextSource textSource);

    boolean fitsLayout(
            StaticLayout staticLayout,
            boolean fill);
}
