/*
 * Mapper that takes a BuyerSignalsState, rejects null, and returns its value field as a
 * CharSequence.
 */
package app;

public final class BackStackFunction implements Mapper {
    @Override // app.Mapper
    public final Object invoke(Object obj) {
        BuyerSignalsState state = (BuyerSignalsState) obj;
        NullChecks.checkNotNullParameter(state, "");
        return (CharSequence) state.value;
    }
}
