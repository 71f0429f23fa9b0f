package o;

import java.util.Iterator;
import java.util.Map;

/**
 * Logs the message followed by its formatted map entries. The levels differ only in where the text
 * and the throwable go. msg and map must be non-null; the throwable may be null.
 */
public final class LoggerImpl implements Logger {
    @Keep
    public LoggerImpl() {

    }

    /**
     * Info level. A non-null throwable goes to every registered handler's onInfo and is not passed
     * to Log.
     */
    @Override
    public final void i(String msg, Throwable e, Map<String, ? extends Object> map) {
        Preconditions.checkNotNull(msg, "");
        Preconditions.checkNotNull(map, "");
        String info = formatEntries(map);
        StringBuilder sb = new StringBuilder();
        sb.append(msg);
        sb.append(info);
        Log.info(sb.toString());
        if (e != null) {
            Preconditions.checkNotNull(e, "");
            LogHandlers handlers = LogHandlers.INSTANCE;
            Iterator<LogHandler> it = LogHandlers.getHandlers().iterator();
            while (it.hasNext()) {
                it.next().onInfo(e);
            }
        }
    }

    /**
     * The text goes to Log.debug and a non-null throwable goes to Log.error. Handlers are never
     * notified here.
     */
    @Override
    public final void e(String msg, Throwable e, Map<String, ? extends Object> map) {
        Preconditions.checkNotNull(msg, "");
        Preconditions.checkNotNull(map, "");
        String info = formatEntries(map);
        StringBuilder sb = new StringBuilder();
        sb.append(msg);
        sb.append(info);
        Log.debug(sb.toString());
        if (e != null) {
            Log.error(e);
        }
    }

    /**
     * Same flow as i, but the text is logged at debug and handlers get onDebug.
     */
    @Override
    public final void d(String msg, Throwable e, Map<String, ? extends Object> map) {
        Preconditions.checkNotNull(msg, "");
        Preconditions.checkNotNull(map, "");
        String info = formatEntries(map);
        StringBuilder sb = new StringBuilder();
        sb.append(msg);
        sb.append(info);
        Log.debug(sb.toString());
        if (e != null) {
            Preconditions.checkNotNull(e, "");
            LogHandlers handlers = LogHandlers.INSTANCE;
            Iterator<LogHandler> it = LogHandlers.getHandlers().iterator();
            while (it.hasNext()) {
                it.next().onDebug(e);
            }
        }
    }

    // Renders each entry as "key: value" on its own line.
    private static String formatEntries(Map<String, ? extends Object> map) {
        return CollectionUtils.joinToString((Iterable) map.entrySet(), "\n", "\n", (CharSequence) null, 0, (CharSequence) null, (Transform<Map.Entry, CharSequence>) entry -> {
            Preconditions.checkNotNull(entry, "");
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // String concatenation prints a null value as "null".
            return key + ": " + value;
        }, 28);
    }
}
