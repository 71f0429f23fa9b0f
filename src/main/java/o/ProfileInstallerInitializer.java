/*
 * Wraps a Composer as a value: two wrappers are equal when their composers are equal, the hash is
 * the composer's, and toString prints SkippableUpdater(composer=...).
 */
package o;

import androidx.compose.runtime.Composer;
import kotlin.jvm.JvmInline;
import kotlin.jvm.internal.Intrinsics;

@JvmInline
public final class ProfileInstallerInitializer<T> {
    public final Composer composer;

    public ProfileInstallerInitializer(Composer compositionHandle) {
        this.composer = compositionHandle;
    }

    @Override
    public final boolean equals(Object obj) {
        Composer compositionHandle = this.composer;
        if (!(obj instanceof ProfileInstallerInitializer)) {
            return false;
        }
        if (!Intrinsics.areEqual(compositionHandle, ((ProfileInstallerInitializer) obj).composer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which compares with null-safe areEqual, this dereferences composer
        // directly, so a null composer throws NullPointerException.
        return this.composer.hashCode();
    }

    @Override
    public final String toString() {
        Composer compositionHandle = this.composer;
        StringBuilder sb = new StringBuilder("SkippableUpdater(composer=");
        sb.append(compositionHandle);
        sb.append(')');
        return sb.toString();
    }
}
