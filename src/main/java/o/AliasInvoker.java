package o;

final class AliasInvoker implements TwoArgFunction {
    public static final AliasInvoker INSTANCE = new AliasInvoker();

    @Override
    public final Object invoke(Object scope, Object changed) {
        RenderScope state = (RenderScope) scope;
        // skip rendering when nothing changed and the scope allows it
        if (((((Number) changed).intValue() & 3) == 2) && state.canSkip()) {
            state.skipToEnd();
        } else {
            ContentRenderer.render(state, 0);
        }
        return NoValue.INSTANCE;
    }
}
