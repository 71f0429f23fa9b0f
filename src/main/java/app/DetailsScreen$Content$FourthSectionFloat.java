/*
 * Reads floatState and unboxes it as a float each time it is called, so the fourth section sees
 * the current value.
 */
package app;

final class DetailsScreen$Content$FourthSectionFloat
        implements NoArgFunction {
    private ScreenState screenState;

    @Override
    public final Object invoke() {
        return ((Number) screenState.floatState.getValue()).floatValue();
    }

    DetailsScreen$Content$FourthSectionFloat(
            ScreenState state) {
        screenState = state;
    }
}
