/*
 * Bundles a fixed capacity of 1024 with a threshold listener, a drop listener and a mitigation
 * strategy into a value object with public final fields. The constructor checks all three
 * arguments before storing any of them. equals, hashCode and toString are all derived from the
 * same four fields.
 */
package o;

public final class BackpressureStrategy {
    public final int capacity;
    public final ThresholdListener<Item> onThresholdReached;
    public final DropListener<Object, Item> onItemDropped;
    public final MitigationStrategy backpressureMitigation;

    public BackpressureStrategy(ThresholdListener<Item> onThresholdReached, DropListener<Object, Item> onItemDropped, MitigationStrategy backpressureMitigation) {
        Checks.checkNotNull(onThresholdReached, "");
        Checks.checkNotNull(onItemDropped, "");
        Checks.checkNotNull(backpressureMitigation, "");
        // Capacity is not a constructor parameter: every instance gets 1024, so two strategies can
        // differ only in the other three fields.
        this.capacity = 1024;
        this.onThresholdReached = onThresholdReached;
        this.onItemDropped = onItemDropped;
        this.backpressureMitigation = backpressureMitigation;
    }

    @Override
    public final String toString() {
        int capacity = this.capacity;
        ThresholdListener<Item> onThresholdReached = this.onThresholdReached;
        DropListener<Object, Item> onItemDropped = this.onItemDropped;
        MitigationStrategy backpressureMitigation = this.backpressureMitigation;
        return "BackPressureStrategy(capacity=" + capacity + ", onThresholdReached=" + onThresholdReached + ", onItemDropped=" + onItemDropped + ", backpressureMitigation=" + backpressureMitigation + ")";
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination seeded with capacity: the result starts at 1024, then
        // becomes 1024*31 = 31744 plus the threshold listener's hash, and so on for the other two
        // fields.
        int result = this.capacity;
        result = result * 31 + this.onThresholdReached.hashCode();
        result = result * 31 + this.onItemDropped.hashCode();
        result = result * 31 + this.backpressureMitigation.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof BackpressureStrategy)) {
                return false;
            }

            BackpressureStrategy strategy = (BackpressureStrategy) other;
            if (this.capacity != strategy.capacity) {
                return false;
            }

            // The listeners are compared with Checks.areEqual, while the mitigation strategy below
            // is compared by reference with !=.
            if (!Checks.areEqual(this.onThresholdReached, strategy.onThresholdReached)) {
                return false;
            }

            if (!Checks.areEqual(this.onItemDropped, strategy.onItemDropped)) {
                return false;
            }

            if (this.backpressureMitigation != strategy.backpressureMitigation) {
                return false;
            }
        }

        return true;
    }
}
