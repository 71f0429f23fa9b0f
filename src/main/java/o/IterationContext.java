/*
 * Builds a byDoubleAndPowerOfTen from a source that is passed through a check first. The source is
 * paired with eight new setNumberFormat instances.
 */
package o;

public final class IterationContext<K, V> extends byDoubleAndPowerOfTen<K, V, V> {
    public IterationContext(byDouble<K, V> bydouble) {
        super(requireSource(bydouble), newInstances());
    }

    private static <K, V> byDouble<K, V> requireSource(byDouble<K, V> bydouble) {
        getGroupOfPlatformPermission.extraCallback(bydouble, "");
        return bydouble;
    }

    /**
     * A new array is made on each call, so no two instances share these eight objects.
     */
    private static getDateInstance[] newInstances() {
        getDateInstance[] array = new getDateInstance[8];
        for (int j = 0; j < 8; j++) {
            array[j] = new setNumberFormat<>();
        }
        return array;
    }
}
