/*
 * Reads the shared measurements' titleOffset as an int on each call; ShowTitle uses it as the
 * title's padding.
 */
package o;

final class TopBarLayouts$IndexProvider implements Callback0 {
    private TopBarMeasurements measurements;

    @Override
    public final Object invoke() {
        return ((Number) this.measurements.titleOffset.value()).intValue();
    }

    TopBarLayouts$IndexProvider(TopBarMeasurements $sortedTabs) {
        this.measurements = $sortedTabs;
    }
}
