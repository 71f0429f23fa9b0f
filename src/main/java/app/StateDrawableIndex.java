/*
 * Defers a call to StateListOwner.access$1000, with the owner, key and insets captured at
 * construction, until invoke runs; every invoke repeats the call.
 */
package app;

class StateDrawableIndex implements ValueProducer {
    private final StateListOwner owner;

    private final StateKey first;

    private final StateInsets second;

    public StateDrawableIndex(StateListOwner owner, StateKey first, StateInsets second) {
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        return StateListOwner.access$1000(owner, first, second);
    }
}
