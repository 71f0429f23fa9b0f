/*
 * Returns floatState as a float on every call; the third and fourth sections use readers that
 * return the same value.
 */
package app;

final class DetailsScreen$Content$SecondSectionFloat
        implements NoArgFunction {
    private ScreenState screenState;

    @Override
    public final Object invoke() {
        return ((Number) screenState.floatState.getValue()).floatValue();
    }

    DetailsScreen$Content$SecondSectionFloat(ScreenState state) {
        screenState = state;
    }
}
