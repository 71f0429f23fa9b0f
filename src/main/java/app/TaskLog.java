/*
 * Helpers for scheduler logging. formatNanos turns a signed nanosecond duration into a short
 * string in s, ms or µs. log writes one FINE line through the scheduler's logger, holding the
 * queue name, the message padded to 22 columns and the task name.
 */
package app;

import java.util.Arrays;
import java.util.logging.Logger;

public final class TaskLog {
    // Rounds nanoseconds to the nearest s, ms or µs and right-aligns the result in six columns.
    public static final String formatNanos(long nanos) {
        String formatted;
        // Negative values subtract half a unit before division truncates, so they round away from
        // zero: -1500000000 gives -2 s, and -999500 gives -1 ms.
        if (nanos <= -999500000) {
            StringBuilder builder = new StringBuilder();
            builder.append((nanos - 500000000) / 1000000000);
            // Seconds carry a trailing space so that every unit suffix is three characters.
            builder.append(" s ");
            formatted = builder.toString();
        } else if (nanos <= -999500) {
            StringBuilder builder = new StringBuilder();
            builder.append((nanos - 500000) / 1000000);
            builder.append(" ms");
            formatted = builder.toString();
        } else if (nanos <= 0) {
            StringBuilder builder = new StringBuilder();
            builder.append((nanos - 500) / 1000);
            builder.append(" \u00b5s");
            formatted = builder.toString();
        } else if (nanos < 999500) {
            StringBuilder builder = new StringBuilder();
            builder.append((nanos + 500) / 1000);
            builder.append(" \u00b5s");
            formatted = builder.toString();
        } else if (nanos < 999500000) {
            StringBuilder builder = new StringBuilder();
            builder.append((nanos + 500000) / 1000000);
            builder.append(" ms");
            formatted = builder.toString();
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append((nanos + 500000000) / 1000000000);
            builder.append(" s ");
            formatted = builder.toString();
        }
        StringCompanion stringCompanion = StringCompanion.INSTANCE;
        // %6s pads on the left without truncating: "1 ms" becomes "  1 ms", and "1234 ms" stays
        // seven characters.
        String format = String.format("%6s", Arrays.copyOf(new Object[]{formatted}, 1));
        return format;
    }

    public static final void log(LoggedTask task, TaskQueueInfo queue, String message) {
        TaskScheduler.Companion companion = TaskScheduler.companion;
        Logger logger = TaskScheduler.Companion.logger();
        StringBuilder builder = new StringBuilder().append(queue.name).append(' ');
        StringCompanion stringCompanion = StringCompanion.INSTANCE;
        // Pads the message on the right to 22 characters so the task names start in one column.
        String format = String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1));
        // The line is always built, but the logger emits it only when its level allows FINE.
        logger.fine(builder.append(format).append(": ").append(task.name).toString());
    }
}
