/*
 * Prints each byte, short, int or long as unsigned decimal text by reinterpreting its bits as
 * unsigned. When the direct flag is set, each number goes through printQuoted instead of being
 * written straight to the sink.
 */
package app;

public final class UnsignedNumberComposer extends OutputComposer {
    private final boolean direct;

    public UnsignedNumberComposer(TextSink textSink, boolean direct) {
        super(textSink);
        NullChecks.checkNotNull(textSink, "");
        this.direct = direct;
    }

    @Override // app.OutputComposer
    public final void printInt(int number) {
        boolean quoted = this.direct;
        int bits = UnsignedInt.create(number);
        if (quoted) {
            // Masking with 0xFFFFFFFFL widens the int without sign extension, so a bits value of
            // -1 prints as 4294967295.
            printQuoted(Long.toString(0xFFFFFFFFL & bits, 10));
            return;
        }
        String text = Long.toString(0xFFFFFFFFL & bits, 10);
        NullChecks.checkNotNull(text, "");
        sink.write(text);
    }

    @Override // app.OutputComposer
    public final void printLong(long number) {
        boolean quoted = this.direct;
        long bits = UnsignedLong.create(number);
        if (quoted) {
            // Long values are converted by UnsignedLongText.format rather than by a mask, since no
            // wider primitive type exists to hold them.
            printQuoted(UnsignedLongText.format(bits));
            return;
        }
        String text = UnsignedLongText.format(bits);
        NullChecks.checkNotNull(text, "");
        sink.write(text);
    }

    @Override // app.OutputComposer
    public final void printByte(byte b) {
        boolean quoted = this.direct;
        // The byte is turned into its unsigned text before the quoting choice, so both branches
        // print the same digits.
        String text = UnsignedByte.format(UnsignedByte.create(b));
        if (quoted) {
            printQuoted(text);
            return;
        }
        NullChecks.checkNotNull(text, "");
        sink.write(text);
    }

    @Override // app.OutputComposer
    public final void printShort(short s) {
        boolean quoted = this.direct;
        // The same order holds for shorts: the text is formatted once and then either quoted or
        // written directly.
        String text = UnsignedShort.format(UnsignedShort.create(s));
        if (quoted) {
            printQuoted(text);
            return;
        }
        NullChecks.checkNotNull(text, "");
        sink.write(text);
    }
}
