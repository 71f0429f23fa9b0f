/*
 * Declares access to a value, a name, an enabled flag, a count and a locale per index.
 */
package app;

import java.util.Locale;

public interface LocaleProvider
{
    Object value();

    boolean isEnabled();

    int count();

    String name();

    Locale localeAt(final int index);
}
