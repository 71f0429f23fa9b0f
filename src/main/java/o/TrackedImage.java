/*
 * Immutable pair of an image of any type and its ImageTracker, with value semantics over both
 * fields. The image may be null. The tracker is passed to Checks.checkNotNull and is dereferenced
 * in hashCode, so a null tracker is not supported.
 */
package o;

public final class TrackedImage<ImageType>
{
    public final ImageType image;
    public final ImageTracker tracker;
    
    public TrackedImage(final ImageType image, final ImageTracker tracker) {
        Checks.checkNotNull(tracker, "");
        this.image = image;
        this.tracker = tracker;
    }
    
    @Override
    public final String toString() {
        final Object image = this.image;
        final ImageTracker tracker = this.tracker;
        final StringBuilder sb = new StringBuilder();
        sb.append("TrackedImage(image=");
        sb.append(image);
        sb.append(", tracker=");
        sb.append(tracker);
        sb.append(')');
        return sb.toString();
    }
    
    @Override
    public final int hashCode() {
        final ImageType image = this.image;
        int n = 0;
        // A null image contributes 0 to the hash instead of being dereferenced.
        if (image == null) {
            n = 0;
        }
        else {
            n = image.hashCode();
        }
        // Example: an image hash of 5 and a tracker hash of 7 give 5*31+7 = 162; a null image
        // gives just 7.
        return n * 31 + this.tracker.hashCode();
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof TrackedImage)) {
                return false;
            }
            final TrackedImage other = (TrackedImage)o;
            // Compares the image first and then the tracker through Checks.areEqual, and a
            // mismatch in either returns false.
            if (!Checks.areEqual(this.image, other.image)) {
                return false;
            }
            if (!Checks.areEqual(this.tracker, other.tracker)) {
                return false;
            }
        }
        return true;
    }
}
