/*
 * Steps a cursor forward until it reports being at the given position. After each advance, the
 * observer is notified if the cursor matches its own target. If the cursor starts at the position,
 * nothing is called.
 */
package o;

public final class ViewWaiter {
    static final void waitUntil(WaitCursor sharedElementTransitionName, WaitObserver<Object> observer, int position) {
        while (!sharedElementTransitionName.isAt(position)) {
            sharedElementTransitionName.advance();
            if (sharedElementTransitionName.matches(sharedElementTransitionName.target)) {
                observer.onMatch();
            }
            sharedElementTransitionName.next();
        }
    }
}
