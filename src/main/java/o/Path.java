/*
 * A Node that turns its parts into a Sequence: first, second and third when present, then always a
 * Flag.
 */
package o;

public class Path extends Node {

    @Override final Sequence buildSequence() {
        SequenceBuilder builder = new SequenceBuilder(4);

        // Null parts are skipped, so the builder ends up with one to four elements, and third is
        // added in its toElement form.
        if (this.first != null) {
            builder.add(this.first);
        }

        if (this.second != null) {
            builder.add(this.second);
        }

        if (this.third != null) {
            builder.add(this.third.toElement());
        }

        // The flag is true only when flags is zero: flags 0 gives Flag(true, 0, last) and flags 3
        // gives Flag(false, 3, last).
        boolean flag = this.flags == 0;
        builder.add(new Flag(flag, this.flags, this.last));
        return new Wrapper(builder);
    }

    public Path(Wrapper hierarchical) {
        super(hierarchical);
    }

    public Path(Codec first, IntValue second, Element third, int flags, Element last) {
        super(first, second, third, flags, last);
    }

    public Path(SequenceBuilder builder) {
        // Builds the value with SequenceFactory.create and hands it to the Wrapper constructor.
        this(SequenceFactory.create(builder));
    }

    @Override
    final Element toElement() {
        // A Path is itself an Element, so it returns itself.
        return this;
    }
}
