/*
 * Immutable pair of a result and a placeable with value-based equality, hashing and text. Its
 * postMessage answer is read from the placeable through onTransact().onPostMessage().
 */
package o;

final class PlaceableResult implements injectEventTrackingInterface {
    private final Rstyle result;
    private final evaluateMethod placeable;

    public PlaceableResult(Rstyle result, evaluateMethod placeable) {
        this.result = result;
        this.placeable = placeable;
    }

    public final Rstyle result() {
        return this.result;
    }

    public final evaluateMethod placeable() {
        return this.placeable;
    }

    @Override
    public final boolean postMessage() {
        return this.placeable.onTransact().onPostMessage();
    }

    public final String toString() {
        return "PlaceableResult(result=" + this.result + ", placeable=" + this.placeable + ')';
    }

    public final int hashCode() {
        // Both fields must be non-null because their hashCode is called directly; the result's
        // hash is weighted by 31 before the placeable's hash is added.
        return (this.result.hashCode() * 31) + this.placeable.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceableResult)) {
            return false;
        }
        PlaceableResult placeableResult = (PlaceableResult) obj;
        // Results are compared before placeables.
        if (!getGroupOfPlatformPermission.onActivityResized(this.result, placeableResult.result)) {
            return false;
        }
        return getGroupOfPlatformPermission.onActivityResized(this.placeable, placeableResult.placeable);
    }
}
