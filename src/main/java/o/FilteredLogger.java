/*
 * Sends log lines either to the base logger's handling or straight to the output writer, chosen
 * once by the constructor flag.
 */
package o;

public final class FilteredLogger extends ForwardingLogger {
    private final boolean useBaseLogging;

    public FilteredLogger(LogTarget target, boolean useBaseLogging) {
        super(target);
        NullChecks.checkParameter((Object) target, "");
        this.useBaseLogging = useBaseLogging;
    }

    @Override
    public final void log(String str) {
        NullChecks.checkParameter((Object) str, "");
        if (this.useBaseLogging) {
            super.log(str);
            return;
        }
        NullChecks.checkParameter((Object) str, "");
        output.write(str);
    }
}
