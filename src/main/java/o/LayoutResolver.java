/*
 * Resolves a measurement from a thickness and bounds; the Default singleton checks both arguments
 * and always returns null.
 */
package o;

public interface LayoutResolver {
    Measurement<?> resolve(Thickness thickness, Bounds bounds);

    final class Default implements LayoutResolver {
        public static final Default INSTANCE = new Default();

        private Default() {
        }

        @Override
        public final Measurement<?> resolve(Thickness thickness, Bounds bounds) {
            Intrinsics.checkParameterIsNotNull(thickness, "");
            Intrinsics.checkParameterIsNotNull(bounds, "");
            return null;
        }
    }
}
