/*
 * A size-change callback for the navigation icon that unpacks the reported size and stores its
 * height in navigationHeight, which pads the content.
 */
package o;

final class TopBarLayouts$SizeUpdater implements Callback1 {
    private TopBarMeasurements measurements;

    @Override
    public final Object invoke(Object obj) {
        long it = ((PackedSize) obj).packed;
        this.measurements.navigationHeight.update(PackedSize.height(it));
        return UnitValue.INSTANCE;
    }

    TopBarLayouts$SizeUpdater(TopBarMeasurements $sortedTabs) {
        this.measurements = $sortedTabs;
    }
}
