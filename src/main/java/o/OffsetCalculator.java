/*
 * Computes an offset from a value and two bounds, paired with a float animation spec. Holder
 * supplies a shared default whose calculate delegates to clamp and whose spec is one FloatSpec
 * built once by SpecFactory.
 */
package o;

public interface OffsetCalculator {
    public static final Holder HOLDER = Holder.INSTANCE;

    float calculate(float velocity, float minBound, float maxBound);

    FloatSpec<Float> createSpec();

    final class Holder {
        static final Holder INSTANCE = new Holder();
        /**
         * Built once when the class loads and returned by every createSpec call of the default
         * calculator.
         */
        private static final FloatSpec<Float> SPEC = (FloatSpec) SpecFactory.create(0.0f, 0.0f, null, 7);
        private static final OffsetCalculator CALCULATOR = (OffsetCalculator) new OffsetCalculator() {
            @Override
            public final float calculate(float velocity, float minBound, float maxBound) {
                return OffsetCalculator.Holder.clamp(velocity, minBound, maxBound);
            }

            @Override
            public final FloatSpec createSpec() {
                return OffsetCalculator.Holder.getSpec();
            }
        };

        private Holder() {
        }

        public static FloatSpec<Float> getSpec() {
            return SPEC;
        }

        public static OffsetCalculator getCalculator() {
            return CALCULATOR;
        }

        // Zero when the span already fits, else the smaller of the leading offset and the trailing overflow.
        public static float clamp(float velocity, float minBound, float maxBound) {
            // minBound 10, velocity 50, maxBound 40: next is 60, so overflow is 20, and since 50
            // is not below 20 the result is 20; velocity 20 there gives next 30, which fits, so 0.
            float next = minBound + velocity;
            if (velocity >= 0.0f && next <= maxBound || velocity < 0.0f && next > maxBound) {
                velocity = 0.0f;
            } else {
                float abs = Math.abs(velocity);
                float overflow = next - maxBound;
                if (!(abs < Math.abs(overflow))) {
                    velocity = overflow;
                }
            }
            return velocity;
        }
    }
}
