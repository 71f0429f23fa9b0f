package o;

import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * Logs the message followed by its formatted map entries. The levels differ only in where the text
 * and the throwable go. msg and map must be non-null; the throwable may be null.
 */
public final class LoggerImpl implements common.Logger {
    @Inject
    public LoggerImpl() {

    }

    /**
     * Info level. A non-null throwable goes to every planted Timber tree's i(Throwable) and is not
     * passed to Timber.i.
     */
    @Override
    public final void log(String msg, Throwable e, Map<String, ? extends Object> map) {
        Intrinsics.checkNotNullParameter(msg, "");
        Intrinsics.checkNotNullParameter(map, "");
        String info = formatEntries(map);
        StringBuilder sb = new StringBuilder();
        sb.append(msg);
        sb.append(info);
        Timber.i(sb.toString());
        if (e != null) {
            Intrinsics.checkNotNullParameter(e, "");
            Iterator<Timber.Tree> it = Timber.forest().iterator();
            while (it.hasNext()) {
                it.next().i(e);
            }
        }
    }

    /**
     * The text goes to Timber.d and a non-null throwable goes to Timber.e. Trees are never
     * notified here.
     */
    @Override
    public final void e(String msg, Throwable e, Map<String, ? extends Object> map) {
        Intrinsics.checkNotNullParameter(msg, "");
        Intrinsics.checkNotNullParameter(map, "");
        String info = formatEntries(map);
        StringBuilder sb = new StringBuilder();
        sb.append(msg);
        sb.append(info);
        Timber.d(sb.toString());
        if (e != null) {
            Timber.e(e);
        }
    }

    /**
     * Same flow as log, but the text is logged at debug and trees get d(Throwable).
     */
    @Override
    public final void d(String msg, Throwable e, Map<String, ? extends Object> map) {
        Intrinsics.checkNotNullParameter(msg, "");
        Intrinsics.checkNotNullParameter(map, "");
        String info = formatEntries(map);
        StringBuilder sb = new StringBuilder();
        sb.append(msg);
        sb.append(info);
        Timber.d(sb.toString());
        if (e != null) {
            Intrinsics.checkNotNullParameter(e, "");
            Iterator<Timber.Tree> it = Timber.forest().iterator();
            while (it.hasNext()) {
                it.next().d(e);
            }
        }
    }

    // Renders each entry as "key: value" on its own line.
    private static String formatEntries(Map<String, ? extends Object> map) {
        return CollectionsKt.joinToString((Iterable<Map.Entry>) (Iterable) map.entrySet(), "\n", "\n", "", -1, "...", (kotlin.jvm.functions.Function1<Map.Entry, CharSequence>) entry -> {
            Intrinsics.checkNotNullParameter(entry, "");
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // String concatenation prints a null value as "null".
            return key + ": " + value;
        });
    }
}
