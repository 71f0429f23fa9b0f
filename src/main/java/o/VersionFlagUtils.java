/*
 * Derives a two-bit version flag value.
 */
package o;

public final class VersionFlagUtils
{
    // Packs both flags into a two-bit value
    public static final int combine(final boolean b, final boolean b2) {
        // For example, (true, false) gives 1, (false, true) gives 2, both true give 3, and neither
        // gives 0.
        int n = 0;
        if (b2 && b) {
            n = 3;
        }
        else {
            if (b) {
                return 1;
            }
            if (b2) {
                return 2;
            }
        }
        return n;
    }
    
    /**
     * The first flag is whether the given version is at least the next step's version; the second
     * comes from testing n against Flags.BIT.
     */
    public static final int compare(final VersionData versionData, final int n) {
        final VersionData value = VersionData.STEP.getNext();
        final boolean b = VersionComparator.compare(versionData.version, value.version) >= 0;
        return combine(b, Flags.fromBits(n, Flags.BIT.getBit()));
    }
}
