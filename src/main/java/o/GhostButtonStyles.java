/*
 * Holds one preview descriptor for the disabled ghost-on-light-background button, built once when
 * the class loads and returned by the getter. The static initializer takes the composable content
 * from ComposableLambdas and passes it, with fixed identifier and display strings, into the
 * PreviewComponent constructor.
 */
package o;

public final class GhostButtonStyles {
    private static final PreviewComponent ghostOnLightDisabled;

    static {
        ComposableLambdas currentDefault = ComposableLambdas.INSTANCE;
        BinaryFunction<UiComposer, Integer, UnitResult> content = ComposableLambdas.ghostOnLightDisabledContent();
        ghostOnLightDisabled = new PreviewComponent(
                "it.prima.ui.component_GhostOnLightBackgroundDisabled_null_PyxisButton_PyxisButtonGhostonLightbackgroundDisabled_0_null",
                "PyxisButton",
                "PyxisButton Ghost on Light background Disabled",
                "",
                content,
                null,
                false,
                null,
                null,
                null,
                null,
                1952,
                null
        );
    }

    public static final PreviewComponent getGhostOnLightDisabled() {
        return ghostOnLightDisabled;
    }
}
