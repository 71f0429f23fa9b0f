/*
 * Declares one method that maps a coordinator layout and an int to a long.
 */
package o;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

interface Constraints {
    long resolve(CoordinatorLayout coordinatorLayout, int i);
}
