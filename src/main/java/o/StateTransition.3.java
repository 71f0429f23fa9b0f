/*
 * Two-way mapping: forward turns a TransitionInput into a TransitionResult, and backward maps one
 * TransitionState to another.
 */
package o;

public interface StateTransition {
    TransitionResult forward(TransitionInput input);

    TransitionState backward(TransitionState state);
}
