/*
 * Each invoke calls the owner's source factory with the state's input and the owner key, and hands
 * the resulting iterable to ListConverter.convert.
 */
package o;

class AutoFocusProvider implements Function0 {
    private final AutoFocusState state;

    public AutoFocusProvider(AutoFocusState autoFocusState) {
        this.state = autoFocusState;
    }

    @Override
    public Object invoke() {
        AutoFocusState autoFocusState = this.state;
        return ListConverter.convert((Iterable) autoFocusState.owner.source.factory.create(autoFocusState.input, autoFocusState.owner.key));
    }
}
