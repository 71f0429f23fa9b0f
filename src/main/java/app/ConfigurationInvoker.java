/*
 * Binds a SourceModel and a mode to a two-argument callback; invoke casts the first argument to
 * UiComposer, ignores the second and returns SourceContent.render's result.
 */
package app;

public final class ConfigurationInvoker implements TwoArgFunction {
    private SourceModel source;
    private int mode;

    public ConfigurationInvoker(SourceModel source, int mode) {
        this.source = source;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = ((UiComposer) composerArg);
        return SourceContent.render(source, mode, composer);
    }
}
