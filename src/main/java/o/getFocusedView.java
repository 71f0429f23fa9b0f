/*
 * Plain holder of three mutable fields: a fresh Object, an empty ArrayList of
 * getExitTransition<T>, and an onActivityPostStarted that starts as null.
 */
package o;

import java.util.ArrayList;
import java.util.List;

final class getFocusedView<T> {
    Object onActivityLayout = new Object();
    List<getExitTransition<T>> onActivityResized = new ArrayList();
    onActivityPostStarted extraCallbackWithResult;

    public getFocusedView() {
    }
}
