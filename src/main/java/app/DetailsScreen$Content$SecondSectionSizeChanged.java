/*
 * Size callback for the second section: it unpacks the height from the reported PackedSize and
 * stores it in secondSectionHeight, which the body adds into the scrolling box's bottom padding.
 */
package app;

final class DetailsScreen$Content$SecondSectionSizeChanged
        implements UnaryFunction {
    private ScreenState screenState;

    @Override
    public final Object invoke(Object obj) {
        long packed = ((PackedSize) obj).packed;
        ScreenState state = screenState;
        int height = PackedSize.height(packed);
        state.secondSectionHeight.setIntValue(height);
        return NoResult.INSTANCE;
    }

    DetailsScreen$Content$SecondSectionSizeChanged(ScreenState state) {
        screenState = state;
    }
}
