/*
 * Immutable value pairing a picked document with an optional compressed copy, with equality,
 * hashing and text all built from both fields.
 */
package o;

import it.prima.feature.documents.picker.PickedFile;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class PickResult {
    public final PickedFile pickedFile;
    public final File compressedFile;
    
    public PickResult(PickedFile pickedFile, File compressedFile) {
        super();
        // Kotlin's check throws when pickedFile is null; compressedFile is left unchecked, so it
        // may be null.
        Intrinsics.checkNotNullParameter((Object)pickedFile, "");
        this.pickedFile = pickedFile;
        this.compressedFile = compressedFile;
    }
    
    @Override
    public final String toString() {
        final PickedFile pickedFile = this.pickedFile;
        final File compressedFile = this.compressedFile;
        return new StringBuilder("Result(pickedFile=").append(pickedFile).append(", compressedFile=").append(compressedFile).append(")").toString();
    }
    
    @Override
    public final int hashCode() {
        int hashCode = this.pickedFile.hashCode();
        final File compressedFile = this.compressedFile;
        // Uses the usual 31-multiplier combine, and a null compressedFile adds 0: a picked hash of
        // 7 with no compressed file gives 217.
        return hashCode * 31 + ((compressedFile != null) ? compressedFile.hashCode() : 0);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PickResult)) {
            return false;
        }
        final PickResult pickResult = (PickResult)o;
        // areEqual treats two null compressed files as equal, which matches the hash treating null
        // as zero.
        return Intrinsics.areEqual((Object)this.pickedFile, (Object)pickResult.pickedFile) && Intrinsics.areEqual((Object)this.compressedFile, (Object)pickResult.compressedFile);
    }
}
