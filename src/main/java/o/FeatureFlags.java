/*
 * Four boolean flag queries, which FeatureFlagsValue answers through its shared instance.
 */
package o;

public interface FeatureFlags {
    boolean isEmpty();

    boolean isEnabled();

    boolean isValid();

    boolean isVisible();
}
