/*
 * Reads the shared fadeFraction as a Float on each call; ShowActions subtracts it from 1 to get
 * the alpha.
 */
package o;

final class TopBarLayouts$FloatProvider implements Callback0 {
    private TopBarMeasurements measurements;

    @Override
    public final Object invoke() {
        return Float.valueOf(((Number) this.measurements.fadeFraction.value()).floatValue());
    }

    TopBarLayouts$FloatProvider(TopBarMeasurements $sortedTabs) {
        this.measurements = $sortedTabs;
    }
}
