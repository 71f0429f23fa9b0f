/*
 * Implements Logger by discarding every entry; log only requires message, attributes and tags to
 * be non-null.
 */
package o;

import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpLogger implements Logger
{
    @Override
    public final void log(final int level, final String message, final Throwable throwable, final Map<String, ?> attributes, final Set<String> tags, final Long timestamp) {
        // These Kotlin checks throw on null, while throwable and timestamp may be null.
        Intrinsics.checkNotNullParameter(message, "");
        Intrinsics.checkNotNullParameter(attributes, "");
        Intrinsics.checkNotNullParameter(tags, "");
    }
}
