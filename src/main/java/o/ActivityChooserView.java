/*
 * ValueSource decorator pairing another source with a long size: map delegates to the inner source
 * and wraps its mapping in a MappedValue carrying that size. Two instances are equal when sizes
 * match and Checks.areEqual accepts their sources.
 */
package o;

final class ActivityChooserView<T> implements ValueSource<T> {
    private final ValueSource<T> source;
    private final long size;

    public ActivityChooserView(ValueSource<T> source, long size) {
        super();
        this.source = source;
        this.size = size;
    }

    @Override
    public <V extends ExpandedMenuView> ValueMapping<V> map(ValueProvider<T, V> provider) {
        ValueMapping mapping = this.source.map(provider);
        return new MappedValue(mapping, this.size);
    }

    @Override
    public int hashCode() {
        int result = source.hashCode() * 31;
        long size = this.size;
        // Folds the long into an int by XORing its high and low halves; for size 1L << 32 this
        // adds (int) 0x100000001, which is 1.
        return result + (int)(size ^ size >>> 32);
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = false;
        if (!(other instanceof ActivityChooserView)) {
            return false;
        } else {
            ActivityChooserView view = (ActivityChooserView)other;
            if (view.size == this.size && Checks.areEqual(view.source, this.source)) {
                equal = true;
            }

            return equal;
        }
    }
}
