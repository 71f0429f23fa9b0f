/*
 * Declares one logging sink taking level, message, throwable, attributes, tags and a boxed
 * timestamp.
 */
package o;

import java.util.Map;
import java.util.Set;

public interface Logger
{
    void log(final int level, final String message, final Throwable throwable, final Map<String, ?> attributes, final Set<String> tags, final Long timestamp);
}
