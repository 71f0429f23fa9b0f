/*
 * Two singleton variants supply a flag mask. Empty reports no flags, while Masked reports the full
 * kind mask minus both excluded groups, computed once when the class loads. toString prints only
 * the simple class name.
 */
package o;

public abstract class GradientRadius {
    public abstract int flags();

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    public static final class Empty extends GradientRadius {
        public static final Empty INSTANCE = new Empty();

        /**
         * Private, so INSTANCE is the only object.
         */
        private Empty() {
        }

        @Override
        public final int flags() {
            return 0;
        }
    }

    public static final class Masked extends GradientRadius {
        public static final Masked INSTANCE = new Masked();
        // Full mask with both excluded groups cleared
        private static final int MASK = KindMasks.fullMask() & (~(KindMasks.excludedMask() | KindMasks.extraExcludedMask()));

        private Masked() {
        }

        @Override
        public final int flags() {
            return MASK;
        }
    }
}
