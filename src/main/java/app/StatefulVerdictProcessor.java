/*
 * Base for verdict processors that carry a public state between calls, starting from a given
 * initial state. resetState points state back at that same initial object, so changes made in
 * place to a mutable state survive a reset.
 */
package app;

public abstract class StatefulVerdictProcessor<Input, State, Output, Verdict> implements VerdictProcessor<Input, Output, Verdict> {
    private State initialState;
    public State state;

    public StatefulVerdictProcessor(State initialState) {
        this.initialState = initialState;
        this.state = this.initialState;
    }

    protected void resetState() {
        this.state = this.initialState;
    }
}
