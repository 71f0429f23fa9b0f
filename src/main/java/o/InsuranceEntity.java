/*
 * Holds a record of an id, two SecretString values and a byte array, with value equality. The
 * constructor rejects null for every field. equals and hashCode agree because both use only the id
 * and the array contents, while toString prints all four fields.
 */
package o;

import it.prima.secret.SecretString;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class InsuranceEntity {

    final String id;
    final SecretString plateNumber;
    final SecretString code;
    final byte[] blob;

    public InsuranceEntity(String id, SecretString plateNumber, SecretString code, byte[] blob) {
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(plateNumber, "");
        Intrinsics.checkNotNullParameter(code, "");
        Intrinsics.checkNotNullParameter(blob, "");
        this.id = id;
        this.plateNumber = plateNumber;
        this.code = code;
        this.blob = blob;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An object of another class, or null, is unequal, so the checkNotNull that follows cannot
        // fail.
        if (!Intrinsics.areEqual(getClass(), (other == null) ? null : other.getClass())) {
            return false;
        }
        Intrinsics.checkNotNull(other, "");
        InsuranceEntity insuranceEntity = (InsuranceEntity) other;
        // plateNumber and code are left out, so two records that differ only there are equal.
        // Arrays.equals compares the bytes, not array identity.
        return Intrinsics.areEqual((Object) this.id, (Object) insuranceEntity.id)
                && Arrays.equals(this.blob, insuranceEntity.blob);
    }

    @Override
    public final int hashCode() {
        // Example: an id hash of 10 and an array hash of 3 give 10 * 31 + 3 = 313.
        return (this.id.hashCode() * 31) + Arrays.hashCode(this.blob);
    }

    @Override
    public final String toString() {
        String str = this.id;
        SecretString secretString = this.plateNumber;
        SecretString secretString2 = this.code;
        // Arrays.toString prints the bytes as a list such as [1, 2].
        String arrays = Arrays.toString(this.blob);
        StringBuilder sb = new StringBuilder();
        sb.append("InsuranceEntity(id=");
        sb.append(str);
        sb.append(", plateNumber=");
        sb.append(secretString);
        sb.append(", code=");
        sb.append(secretString2);
        sb.append(", blob=");
        sb.append(arrays);
        sb.append(")");
        return sb.toString();
    }
}
