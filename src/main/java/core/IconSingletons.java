/*
 * Wraps the IconSingletons$ content singletons in composable lambdas through
 * ComposableLambdas.create, each under its own fixed key. All the wrapping happens once, while the
 * class initializes. getIconContent returns the same stored icon lambda on every call.
 */
package core;

public final class IconSingletons {
    public static final IconSingletons INSTANCE = new IconSingletons();
    /**
     * Created during class initialization, before any call to getIconContent can read it.
     */
    private static Invokable2<UiComposer, Integer, VoidResult> iconContent = (Invokable2) ComposableLambdas.create(1405663662,
            false, IconSingletons$IconContent.INSTANCE);

    static {
        Invokable2<UiComposer, Integer, Object> emptyContent = (Invokable2) ComposableLambdas.create(-2075137257,
                false, IconSingletons$EmptyContent.INSTANCE);
        Invokable3<Object, UiComposer, Integer, Object> firstPaddedContent = (Invokable3) ComposableLambdas.create(-345082479,
                false, IconSingletons$FirstPaddedContent.INSTANCE);
        Invokable3<Object, UiComposer, Integer, Object> secondPaddedContent = (Invokable3) ComposableLambdas.create(32228060,
                false, IconSingletons$SecondPaddedContent.INSTANCE);
    }

    public static Invokable2<UiComposer, Integer, VoidResult> getIconContent() {
        return iconContent;
    }
}
