/*
 * Reads intState and unboxes it as an int on every call, giving the fourth section the current
 * value.
 */
package app;

final class DetailsScreen$Content$FourthSectionInt
        implements NoArgFunction {
    private ScreenState screenState;

    @Override
    public final Object invoke() {
        return ((Number) screenState.intState.getValue()).intValue();
    }

    DetailsScreen$Content$FourthSectionInt(ScreenState state) {
        screenState = state;
    }
}
