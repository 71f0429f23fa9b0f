/*
 * Contract mapping a string and a Locale to another string.
 */
package o;

import java.util.Locale;

public interface Localizer {
    String localize(String str, Locale locale);
}
