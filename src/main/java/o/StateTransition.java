/*
 * Transition implementation with no state; the token passed to its constructor is not kept.
 */
package o;

final class StateTransition implements Transition {
    private StateTransition() {
    }

    StateTransition(TransitionToken token) {
    }
}
