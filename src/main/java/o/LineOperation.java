/*
 * Defines an abstract Line, built with a null super argument, whose plus and shift return the
 * receiver itself whatever the argument.
 */
package o;

abstract class LineOperation extends Line
{
    public LineOperation() {
        super(null);
    }

    @Override
    public final Line plus(final Line line) {
        // plus rejects a null line but otherwise leaves the receiver as the result.
        Checks.requireNonNull(line, "");
        return (Line)this;
    }
    
    @Override
    public final Line shift(final long n) {
        return (Line)this;
    }
}
