/*
 * Edit command that sets an EditingBuffer's composition range from two stored offsets, after
 * clamping them to the text and putting them in order.
 */
package o;

public final class SetComposingRegionCommand implements EditCommand {
    private final int start;
    private final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override // o.EditCommand
    public final void applyTo(EditingBuffer buffer) {
        // Any existing composition is cleared first, so if the two offsets clamp to the same value
        // the buffer ends with no composition.
        if (buffer.compositionStart != -1) {
            buffer.compositionStart = -1;
            buffer.compositionEnd = -1;
        }
        // Both ends are clamped to the range 0 to length. With text length 5, start 7 and end 2
        // become 5 and 2, so setComposition(2, 5) is called.
        int s = RangeUtils.coerceIn(this.start, 0, buffer.text.length());
        int e = RangeUtils.coerceIn(this.end, 0, buffer.text.length());
        if (s != e) {
            if (s < e) {
                buffer.setComposition(s, e);
            } else {
                buffer.setComposition(e, s);
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetComposingRegionCommand)) {
            return false;
        }
        SetComposingRegionCommand setComposingRegionCommand = (SetComposingRegionCommand) other;
        return this.start == setComposingRegionCommand.start && this.end == setComposingRegionCommand.end;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only start and end.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        return "SetComposingRegionCommand(start=" + this.start + ", end=" + this.end + ')';
    }
}
