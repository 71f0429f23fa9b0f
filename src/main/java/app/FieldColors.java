/*
 * Supplies each color a text field needs as composable state, so readers recompose when it
 * changes. Most lookups depend on the enabled flag, and some also on the error flag. Indicator and
 * label colors also take an interaction tracker.
 */
package app;

public interface FieldColors {

    ValueState<ColorValue> leadingIconColor(boolean enabled, boolean isError, UiComposer composer);

    ValueState<ColorValue> cursorColor(UiComposer composer);

    ValueState<ColorValue> indicatorColor(boolean enabled, boolean isError, InteractionTracker interaction, UiComposer composer);

    ValueState<ColorValue> labelColor(boolean enabled, boolean isError, InteractionTracker interaction, UiComposer composer, int changed);

    ValueState<ColorValue> textColor(boolean enabled, UiComposer composer);

    ValueState<ColorValue> backgroundColor(boolean enabled, UiComposer composer);

    ValueState<ColorValue> trailingIconColor(boolean enabled, boolean isError, UiComposer composer);

    ValueState<ColorValue> placeholderColor(boolean enabled, UiComposer composer);
}
