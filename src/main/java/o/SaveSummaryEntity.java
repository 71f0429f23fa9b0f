/*
 * Immutable value holder for a saved record together with its creation time: id, SecretString
 * plate number, ZonedDateTime and byte blob. Equality, hashing and the text form are computed from
 * all four fields.
 */
package o;

import it.prima.secret.SecretString;
import java.time.ZonedDateTime;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class SaveSummaryEntity {
    public final byte[] blob;
    public final ZonedDateTime creationDate;
    public final String id;
    public final SecretString plateNumber;

    /**
     * Each argument must be non-null; the blob array is stored as passed, so its contents at
     * comparison time decide equality.
     */
    public SaveSummaryEntity(String str, SecretString secretString, ZonedDateTime zonedDateTime, byte[] bArr) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter((Object) secretString, "");
        Intrinsics.checkNotNullParameter(zonedDateTime, "");
        Intrinsics.checkNotNullParameter(bArr, "");
        this.id = str;
        this.plateNumber = secretString;
        this.creationDate = zonedDateTime;
        this.blob = bArr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!Intrinsics.areEqual(getClass(), obj != null ? obj.getClass() : null)) {
            return false;
        }
        Intrinsics.checkNotNullExpressionValue(obj, "");
        SaveSummaryEntity saveSummaryEntity = (SaveSummaryEntity) obj;
        if (!Intrinsics.areEqual((Object) this.id, (Object) saveSummaryEntity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plateNumber, saveSummaryEntity.plateNumber)) {
            return false;
        }
        // ZonedDateTime equality also compares offset and zone, so the same instant recorded in
        // two different zones makes two summaries unequal.
        if (!Intrinsics.areEqual(this.creationDate, saveSummaryEntity.creationDate)) {
            return false;
        }
        // Blob contents, not array identity, decide the last check.
        return Arrays.equals(this.blob, saveSummaryEntity.blob);
    }

    @Override
    public final int hashCode() {
        // Combines the four field hashes with the usual multiplier of 31 in the order equals
        // checks them; with field hashes 1, 2, 3 and 4 it gives ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.id.hashCode() * 31) + this.plateNumber.hashCode()) * 31) + this.creationDate.hashCode()) * 31) + Arrays.hashCode(this.blob);
    }

    @Override
    public final String toString() {
        String str = this.id;
        SecretString secretString = this.plateNumber;
        ZonedDateTime zonedDateTime = this.creationDate;
        String arrays = Arrays.toString(this.blob);
        return "SaveSummaryEntity(id=" + str + ", plateNumber=" + secretString + ", creationDate=" + zonedDateTime + ", blob=" + arrays + ")";
    }
}
