/*
 * Pretty-printing composer. indent raises the nesting level and marks the next item as first.
 * nextItem starts a new line and repeats the configured indentText once per level.
 * nextItemIfNotFirst suppresses that break once after each indent.
 */
package app;

public final class IndentingWriter extends OutputComposer {
    private final JsonFormat delegate;
    private int indentCount;

    @Override
    public final void indent() {
        firstElement = true;
        indentCount++;
    }

    @Override
    public final void unindent() {
        indentCount--;
    }

    @Override
    public final void nextItem() {
        firstElement = false;
        NullChecks.checkNotNull("\n", "");
        writer.writeString("\n");
        int levels = indentCount;
        // At level 2 with an indentText of two spaces this writes a newline and then four spaces;
        // at level 0 only the newline is written.
        for (int i = 0; i < levels; i++) {
            String indentText = delegate.config.indentText;
            NullChecks.checkNotNull(indentText, "");
            writer.writeString(indentText);
        }
    }

    @Override
    public final void nextItemIfNotFirst() {
        if (firstElement) {
            firstElement = false;
        } else {
            nextItem();
        }
    }

    @Override
    public final void space() {
        writer.writeChar(' ');
    }

    public IndentingWriter(TextSink sink, JsonFormat format) {
        super(sink);
        NullChecks.checkNotNull(sink, "");
        NullChecks.checkNotNull(format, "");
        this.delegate = format;
    }
}
