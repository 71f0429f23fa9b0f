/*
 * Supplies a MaxLength for injection by asking FeedbackFeatureModule to build one from a
 * MinLength.
 */
package o;

public final class MaxLengthProvider implements DependencyFactory<MaxLength> {
    private Holder<MinLength> provider;

    public static MaxLength provide(MinLength minLength) {
        MaxLength maxLength = it.prima.feature.feedback.FeedbackFeatureModule.INSTANCE.get(minLength);
        if (maxLength != null) {
            return maxLength;
        }
        // A null result from the module is turned into this exception, so provide never returns
        // null.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        throw null;
    }
}
