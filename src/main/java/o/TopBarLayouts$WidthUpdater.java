/*
 * A size-change callback for the actions that stores the height, not the width, of the reported
 * size in actionsHeight for the content padding.
 */
package o;

final class TopBarLayouts$WidthUpdater implements Callback1 {
    private TopBarMeasurements measurements;

    @Override
    public final Object invoke(Object obj) {
        long it = ((PackedSize) obj).packed;
        this.measurements.actionsHeight.update(PackedSize.height(it));
        return UnitValue.INSTANCE;
    }

    TopBarLayouts$WidthUpdater(TopBarMeasurements $sortedTabs) {
        this.measurements = $sortedTabs;
    }
}
