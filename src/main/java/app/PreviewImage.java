/*
 * Value pair of an image holder and the Rect bounding the preview image, both of which must be
 * non-null when constructed. equals and hashCode both use exactly these two fields, so equal
 * objects always have equal hashes.
 */
package app;

import android.graphics.Rect;

public final class PreviewImage<ImageBase> {
    public final ImageHolder<ImageBase> image;
    public final Rect previewImageBounds;

    public PreviewImage(ImageHolder<ImageBase> image, Rect previewImageBounds) {
        RuntimeChecks.checkParameterNotNull(image, "");
        RuntimeChecks.checkParameterNotNull(previewImageBounds, "");
        this.image = image;
        this.previewImageBounds = previewImageBounds;
    }

    @Override
    public final String toString() {
        return "CameraPreviewImage(image=" + this.image + ", previewImageBounds=" + this.previewImageBounds + ')';
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination; for example, hashes 2 and 3 give 2*31+3 = 65.
        return (this.image.hashCode() * 31) + this.previewImageBounds.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The raw instanceof ignores the type parameter, so images with different ImageBase types
        // are compared by their fields alone.
        if (!(other instanceof PreviewImage)) {
            return false;
        }
        PreviewImage previewImage = (PreviewImage) other;
        if (!RuntimeChecks.areEqual(this.image, previewImage.image)) {
            return false;
        }
        return RuntimeChecks.areEqual(this.previewImageBounds, previewImage.previewImageBounds);
    }
}
