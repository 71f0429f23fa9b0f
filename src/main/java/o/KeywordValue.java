package o;

public interface KeywordValue<T> extends ValueSource<T>
{

    ValueSource<T> resolve(final Progress enabled, final int refId, final Policy clEnabled);

    final class Defaults
    {
        /**
         * Calls {@link KeywordValue#resolve(Progress, int, Policy)}, replacing each argument whose bit is set in
         * {@code mask} with its default value.
         */
        public static <T> ValueSource<T> withDefaults(final KeywordValue<T> possibleReturnTypes,
                                              final Progress enabled, final int refId, final Policy numFragments, final int mask)
        {
            // Bit 1 uses DefaultHolder.DEFAULT, bit 2 uses -3 for refId, and bit 4 uses
            // Policy.SUSPEND. For example, mask 6 keeps enabled but replaces refId and the policy.
            return possibleReturnTypes.resolve((mask & 1) != 0 ? (Progress) DefaultHolder.DEFAULT : enabled, (mask & 2) != 0 ?
                    -3 : refId,
                    (mask & 4) != 0 ? Policy.SUSPEND : numFragments);
        }
    }
}
