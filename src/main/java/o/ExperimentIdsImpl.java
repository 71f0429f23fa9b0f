/*
 * Holds two byte arrays, a clear blob and an encrypted blob, and gives them content-based
 * equality, hashing and a readable string form. BuilderImpl collects the two arrays and passes
 * them to the package-private constructor.
 */
package o;

import java.util.Arrays;

final class ExperimentIdsImpl extends ExperimentIds {
    private final byte[] clearBlob;
    private final byte[] encryptedBlob;

    /**
     * The byte argument is not used; this overload only delegates to the two-argument constructor.
     */
    ExperimentIdsImpl(byte[] clearBlob, byte[] encryptedBlob, byte marker) {
        this(clearBlob, encryptedBlob);
    }

    private ExperimentIdsImpl(byte[] clearBlob, byte[] encryptedBlob) {
        // The arrays are kept by reference, and the getters return those same references.
        this.clearBlob = clearBlob;
        this.encryptedBlob = encryptedBlob;
    }

    @Override
    public final byte[] clearBlob() {
        return this.clearBlob;
    }

    @Override
    public final byte[] encryptedBlob() {
        return this.encryptedBlob;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExperimentIds{clearBlob=");
        sb.append(Arrays.toString(this.clearBlob));
        sb.append(", encryptedBlob=");
        sb.append(Arrays.toString(this.encryptedBlob));
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares array contents with any ExperimentIds, reading the fields directly from another
        // ExperimentIdsImpl and going through the accessors otherwise.
        if (obj instanceof ExperimentIds) {
            ExperimentIds experimentIds = (ExperimentIds) obj;
            if (Arrays.equals(this.clearBlob, experimentIds instanceof ExperimentIdsImpl ? ((ExperimentIdsImpl) experimentIds).clearBlob : experimentIds.clearBlob())) {
                return Arrays.equals(this.encryptedBlob, experimentIds instanceof ExperimentIdsImpl ? ((ExperimentIdsImpl) experimentIds).encryptedBlob : experimentIds.encryptedBlob());
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines both content hashes with XOR and a multiplication, so objects that are equal by
        // content get equal hashes.
        return ((Arrays.hashCode(this.clearBlob) ^ 1000003) * 1000003) ^ Arrays.hashCode(this.encryptedBlob);
    }

    public static final class BuilderImpl extends ExperimentIds.Builder {
        private byte[] clearBlob;
        private byte[] encryptedBlob;

        @Override
        public final ExperimentIds.Builder setClearBlob(byte[] clearBlob) {
            this.clearBlob = clearBlob;
            return this;
        }

        @Override
        public final ExperimentIds.Builder setEncryptedBlob(byte[] encryptedBlob) {
            this.encryptedBlob = encryptedBlob;
            return this;
        }

        @Override
        public final ExperimentIds build() {
            // Fields that were never set stay null and are passed on unchecked; the trailing byte
            // is ignored by the constructor.
            return new ExperimentIdsImpl(this.clearBlob, this.encryptedBlob, (byte) 0);
        }
    }
}
