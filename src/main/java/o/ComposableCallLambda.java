/*
 * Captures eight arguments at construction. When invoked with a UiComposer and an Integer, it
 * passes those arguments and the composer to ComposableCalls.render and returns that result.
 */
package o;

public final class ComposableCallLambda implements TwoArgFunction {
    private String tag;
    private SymbolSet symbols;
    private String label;
    private ZeroArgFunction provider;
    private SizeSpec size;
    private OffsetSpec offsets;
    private int startIndex;
    private int endIndex;

    public ComposableCallLambda(String tag, SymbolSet symbols, String label, ZeroArgFunction provider, SizeSpec size, OffsetSpec offsets, int startIndex, int endIndex) {
        this.tag = tag;
        this.symbols = symbols;
        this.label = label;
        this.provider = provider;
        this.size = size;
        this.offsets = offsets;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // No field is reassigned after the constructor, so render always receives the values given
        // at construction.
        String tag = this.tag;
        SymbolSet symbols = this.symbols;
        String label = this.label;
        ZeroArgFunction provider = this.provider;
        SizeSpec size = this.size;
        OffsetSpec offsets = this.offsets;
        int startIndex = this.startIndex;
        int endIndex = this.endIndex;
        // The first argument must be a UiComposer, or this cast throws ClassCastException before
        // render is reached.
        UiComposer composer = (UiComposer) obj;
        Integer changed = (Integer) obj2;
        return ComposableCalls.render(tag, symbols, label, provider, size, offsets, startIndex, endIndex, composer);
    }
}
