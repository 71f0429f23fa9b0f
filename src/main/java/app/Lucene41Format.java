/*
 * Named format whose description is the name given to its superclass followed by a fixed
 * "(blocksize=128)" suffix. The public constructor delegates to a private one.
 */
package app;

public final class Lucene41Format extends NamedFormat {
    private final int lowerBound;
    private final int upperBound;

    public Lucene41Format() {
        this((byte) 0);
    }

    private Lucene41Format(byte b) {
        super("Lucene41");
        lowerBound = 25;
        upperBound = 48;
    }

    @Override
    public final String toString() {
        return getName() + "(blocksize=128)";
    }
}
