/*
 * Defines a pairwise equivalence test on BlobValue instances. The nested singleton treats any two
 * non-null values as equivalent.
 */
package o;

public interface BlobEquivalence {
    boolean equivalent(BlobValue first, BlobValue second);

    final class AlwaysEqual implements BlobEquivalence {
        public static final AlwaysEqual INSTANCE = new AlwaysEqual();

        private AlwaysEqual() {
        }

        @Override
        public final boolean equivalent(BlobValue key, BlobValue other) {
            // Null arguments are rejected before the constant result is returned.
            NullChecks.checkParameterNotNull(key, "");
            NullChecks.checkParameterNotNull(other, "");
            return true;
        }
    }
}
