package o;

import java.util.List;

/**
 * LoggingWriter that discards every batch of entries; closing it does nothing.
 */
public class NoopLoggingWriter implements LoggingWriter {
    @Override
    public final void write(List<LogEntry> list) {
    }

    @Override
    public void close() {
    }

    @Override
    public String toString() {
        return "LoggingWriter { }";
    }
}
