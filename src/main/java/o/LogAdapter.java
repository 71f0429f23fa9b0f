/*
 * Forwards a log call to one target, chosen from the provider's Targets by level and flags, then
 * writes the message with its arguments. For ERROR and WARN, z selects the cause variant, and
 * otherwise z2 selects the stack variant. DEBUG and VERBOSE map to their own targets, and every
 * other level goes to info. The provider is asked for its targets again on each call.
 */
package o;

import java.util.List;

final class LogAdapter implements Logger {
    private final LoggerProvider loggerProvider;

    LogAdapter(LoggerProvider loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final void log(LogLevel logLevel, String str, List<String> list, boolean z, boolean z2) {
        LogTarget logTarget;
        // A null logLevel throws NullPointerException at this switch, before any target is
        // fetched.
        switch (logLevel) {
            case ERROR:
                Targets targets = this.loggerProvider.targets();
                // z is checked before z2, so a call with both true writes to errorWithCause, never
                // errorWithStack.
                if (z) {
                    logTarget = targets.errorWithCause();
                } else if (z2) {
                    logTarget = targets.errorWithStack();
                } else {
                    logTarget = targets.error();
                }
                break;
            case DEBUG:
                logTarget = this.loggerProvider.targets().debug();
                break;
            case VERBOSE:
                logTarget = this.loggerProvider.targets().verbose();
                break;
            case WARN:
                Targets targets2 = this.loggerProvider.targets();
                if (z) {
                    logTarget = targets2.warnWithCause();
                } else if (z2) {
                    logTarget = targets2.warnWithStack();
                } else {
                    logTarget = targets2.warn();
                }
                break;
            default:
                logTarget = this.loggerProvider.targets().info();
                break;
        }
        // Up to three arguments are passed on; any other count logs the message alone.
        switch (list.size()) {
            case 1:
                logTarget.write(str, list.get(0));
                return;
            case 2:
                logTarget.write(str, list.get(0), list.get(1));
                return;
            case 3:
                logTarget.write(str, list.get(0), list.get(1), list.get(2));
                return;
            default:
                logTarget.write(str);
                return;
        }
    }
}
