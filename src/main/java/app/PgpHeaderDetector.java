/*
 * Inspects an algorithm's name when built and records whether it names a PGP or OpenPGP variant
 * after its slash. The same algorithm object is kept twice, once as named and once as sized, and
 * its size fixes the length of a byte buffer whose write position starts at zero.
 */
package app;

public class PgpHeaderDetector {
    private boolean openPgp;
    private boolean pgp;
    private byte[] buffer;
    private SizedAlgorithm messageSource;
    private NamedAlgorithm source;
    private int position;

    // Checks whether the algorithm name carries a "/PGP" or "/OpenPGP" suffix.
    public PgpHeaderDetector(NamedAlgorithm algorithm) {
        this.source = algorithm;
        // The argument must also be a SizedAlgorithm, otherwise this cast throws
        // ClassCastException.
        this.messageSource = (SizedAlgorithm) algorithm;
        this.buffer = new byte[((SizedAlgorithm) algorithm).getSize()];
        this.position = 0;
        String name = algorithm.getAlgorithmName();
        // With no slash indexOf yields -1, so this becomes 0 and both suffix checks below are
        // skipped; for "RSA/PGP" it becomes 4 and "PGP" matches there.
        int indexOf = name.indexOf(0x2f) + 1;
        boolean isOpenPgp = false;
        this.pgp = indexOf > 0 && name.startsWith("PGP", indexOf);
        // A PGP suffix or an OpenPgpAlgorithm instance also counts as OpenPGP, so openPgp is set
        // true without checking the name again.
        if (this.pgp || (algorithm instanceof OpenPgpAlgorithm)) {
            this.openPgp = true;
            return;
        }
        if (indexOf > 0 && name.startsWith("OpenPGP", indexOf)) {
            isOpenPgp = true;
        }
        this.openPgp = isOpenPgp;
    }

    protected PgpHeaderDetector() {
    }

}
