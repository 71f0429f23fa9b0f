/*
 * Returns the shared measurements' current titleOffset as an int, read fresh on each call rather
 * than cached.
 */
package o;

final class TopBarLayouts$CountProvider implements Callback0 {
    private TopBarMeasurements measurements;

    @Override
    public final Object invoke() {
        return ((Number) this.measurements.titleOffset.value()).intValue();
    }

    TopBarLayouts$CountProvider(TopBarMeasurements $sortedTabs) {
        this.measurements = $sortedTabs;
    }
}
