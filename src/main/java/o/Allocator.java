/*
 * Allocation contract with a no-op singleton that checks its spec is non-null and then returns
 * null instead of an allocation.
 */
package o;

public interface Allocator {

    public static final class NoOpAllocator implements Allocator {
        public static final NoOpAllocator INSTANCE = new NoOpAllocator();

        private NoOpAllocator() {
        }

        @Override
        public final Allocation allocate(AllocationSpec spec) {
            Checks.checkNotNullParameter(spec, "");
            return null;
        }
    }

    Allocation allocate(AllocationSpec spec);
}
