/*
 * Caches ImageVector entries keyed by theme and resource id, holding each through a WeakReference
 * so the cache alone does not keep it alive. The public map is the only state, and nothing here
 * reads or writes it, so callers do the lookups and insertions. Callers must handle a reference
 * whose get returns null after collection.
 */
package common;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class VectorImageCache {
    /**
     * A plain HashMap, so concurrent use needs outside synchronization.
     */
    public final HashMap<Key, WeakReference<ImageVectorEntry>> map = new HashMap<>();

    public static final class ImageVectorEntry {
        private final ImageVector imageVector;
        /**
         * Takes part in equality and hashing together with the vector.
         */
        private final int configFlags;

        public ImageVectorEntry(ImageVector imageVector, int configFlags) {
            this.imageVector = imageVector;
            this.configFlags = configFlags;
        }

        public final ImageVector getImageVector() {
            return this.imageVector;
        }

        public final int getConfigFlags() {
            return this.configFlags;
        }

        public final String toString() {
            return "ImageVectorEntry(imageVector=" + this.imageVector + ", configFlags=" + this.configFlags + ')';
        }

        public final int hashCode() {
            // imageVector must be non-null because hashCode dereferences it, while equals compares
            // through Intrinsics.areEqual.
            return (this.imageVector.hashCode() * 31) + this.configFlags;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ImageVectorEntry)) {
                return false;
            }
            ImageVectorEntry other = (ImageVectorEntry) obj;
            if (!Intrinsics.areEqual(this.imageVector, other.imageVector)) {
                return false;
            }
            return this.configFlags == other.configFlags;
        }
    }

    public static final class Key {
        private final Resources.Theme theme;
        private final int id;

        public Key(Resources.Theme theme, int id) {
            this.theme = theme;
            this.id = id;
        }

        public final String toString() {
            return "Key(theme=" + this.theme + ", id=" + this.id + ')';
        }

        public final int hashCode() {
            // theme must be non-null because hashCode dereferences it. Keys match only when both
            // theme and id are equal, so the same id under another theme is a separate entry.
            return (this.theme.hashCode() * 31) + this.id;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Key)) {
                return false;
            }
            Key other = (Key) obj;
            if (!Intrinsics.areEqual(this.theme, other.theme)) {
                return false;
            }
            return this.id == other.id;
        }
    }
}
