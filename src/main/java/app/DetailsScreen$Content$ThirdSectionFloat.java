/*
 * Returns floatState as a float on every call, so the third section reads the current value rather
 * than one fixed at composition.
 */
package app;

final class DetailsScreen$Content$ThirdSectionFloat
        implements NoArgFunction {
    private ScreenState screenState;

    @Override
    public final Object invoke() {
        return ((Number) screenState.floatState.getValue()).floatValue();
    }

    DetailsScreen$Content$ThirdSectionFloat(ScreenState state) {
        screenState = state;
    }
}
