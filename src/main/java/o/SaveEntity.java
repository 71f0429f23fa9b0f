/*
 * Immutable value holder for one saved record: a string id, a SecretString plate number and a raw
 * byte blob. Equality, hashing and the text form are all computed from these three fields, and
 * objects of this type are what SaveEntityDao reads and writes.
 */
package o;

import it.prima.secret.SecretString;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class SaveEntity {
    public final byte[] blob;
    public final String id;
    public final SecretString plateNumber;

    /**
     * Rejects a null for any of the three arguments before assigning them; the byte array is kept
     * as passed, not copied, so its current contents are what equals and hashCode see.
     */
    public SaveEntity(String str, SecretString secretString, byte[] bArr) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter((Object) secretString, "");
        Intrinsics.checkNotNullParameter(bArr, "");
        this.id = str;
        this.plateNumber = secretString;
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
        SaveEntity saveEntity = (SaveEntity) obj;
        if (!Intrinsics.areEqual((Object) this.id, (Object) saveEntity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plateNumber, saveEntity.plateNumber)) {
            return false;
        }
        // Arrays.equals compares blob contents, so two entities holding distinct arrays {1, 2} and
        // {1, 2} are still equal.
        return Arrays.equals(this.blob, saveEntity.blob);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.id.hashCode();
        return (((hashCode * 31) + this.plateNumber.hashCode()) * 31) + Arrays.hashCode(this.blob);
    }

    @Override
    public final String toString() {
        String str = this.id;
        SecretString secretString = this.plateNumber;
        String arrays = Arrays.toString(this.blob);
        return "SaveEntity(id=" + str + ", plateNumber=" + secretString + ", blob=" + arrays + ")";
    }
}
