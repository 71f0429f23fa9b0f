/*
 * Passes the value carried by a chosen picker selection to the stored callback when invoked.
 */
package core;

public final class PatternInvoker implements NoArgFunction {
    private OneArgFunction invoker;
    private PickerEvent source;

    @Override // core.NoArgFunction
    public final Object invoke() {
        // The source must be a PickerEvent.Selection.Chosen, or the cast throws
        // ClassCastException.
        this.invoker.invoke(((PickerEvent.Selection.Chosen) this.source).value);
        return UnitValue.INSTANCE;
    }

    public PatternInvoker(OneArgFunction invoker, PickerEvent source) {
        this.invoker = invoker;
        this.source = source;
    }
}
