/*
 * Base for setZoom values that caches its hash code and decides equality from the subclass's
 * putDouble result. A result for which getAngleChange.onActivityLayout or
 * getNumberOfFrames.asBinder holds hashes by identity and only ever equals the same object. Any
 * other result hashes through getNumberOfFrames.ICustomTabsCallback and leaves the deep comparison
 * to the subclass.
 */
package o;

public abstract class getPreviewFrameRate implements setZoom {
    // 0 until the hash code has been computed once
    private int hashCodeCache;

    @Override
    public abstract putDouble extraCallbackWithResult();

    @Override
    public int hashCode() {
        // A computed hash of 0 cannot be told apart from one not yet computed, so it is recomputed
        // on every call.
        int i = this.hashCodeCache;
        if (i != 0) {
            return i;
        }
        putBlob putblob = (putBlob) extraCallbackWithResult();
        int hashCode;
        if (!getAngleChange.onActivityLayout(putblob) && !getNumberOfFrames.asBinder(putblob)) {
            hashCode = getNumberOfFrames.ICustomTabsCallback(putblob).hashCode();
        } else {
            hashCode = System.identityHashCode(this);
        }
        this.hashCodeCache = hashCode;
        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof setZoom)) {
            return false;
        }
        // Cheap rejections come first: differing hash codes, then differing extraCallback() sizes,
        // avoid the subclass comparison.
        if (obj.hashCode() != hashCode()) {
            return false;
        }
        setZoom setzoom = (setZoom) obj;
        if (setzoom.extraCallback().size() != extraCallback().size()) {
            return false;
        }
        putDouble extraCallbackWithResult = extraCallbackWithResult();
        putDouble extraCallbackWithResult2 = setzoom.extraCallbackWithResult();
        if (extraCallbackWithResult2 == null) {
            return false;
        }
        putBlob putblob = (putBlob) extraCallbackWithResult;
        if (!(getAngleChange.onActivityLayout(putblob) || getNumberOfFrames.asBinder(putblob))) {
            putblob = (putBlob) extraCallbackWithResult2;
            if (getAngleChange.onActivityLayout(putblob) || getNumberOfFrames.asBinder(putblob)) {
                return false;
            }
            // Reached only when neither result passes those checks; with hashes and sizes already
            // equal, the subclass makes the final decision.
            return extraCallback(extraCallbackWithResult2);
        }
        return false;
    }

    protected abstract boolean extraCallback(putDouble putdouble);
}
