/*
 * Value key pairing a ServiceKey with a FeatureInfo. Equality, hashing and the debug string all
 * use exactly these two fields, so the key can be used in hash-based collections.
 */
package o;

final class FeatureKey {
    private final ServiceKey key;
    private final FeatureInfo feature;

    FeatureKey(ServiceKey key, FeatureInfo feature, FeatureKeyMarker marker) {
        this.key = key;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == null || !(object instanceof FeatureKey)) {
            return false;
        }
        FeatureKey featureKey = (FeatureKey) object;
        return EqualityHelper.isEqual(this.key, featureKey.key) && EqualityHelper.isEqual(this.feature, featureKey.feature);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal keys always hash alike.
        return EqualityHelper.hashOf(new Object[]{this.key, this.feature});
    }

    @Override
    public final String toString() {
        return EqualityHelper.describe(this).add("key", this.key).add("feature", this.feature).toString();
    }

    /**
     * Static accessors let other classes in the package read the private fields.
     */
    static ServiceKey keyOf(FeatureKey featureKey) {
        return featureKey.key;
    }

    static FeatureInfo featureOf(FeatureKey featureKey) {
        return featureKey.feature;
    }
}
