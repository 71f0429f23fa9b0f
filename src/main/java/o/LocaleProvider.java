/*
 * Declares one accessor that returns the implementer's getLocale value.
 */
package o;

public interface LocaleProvider {
    getLocale locale();
}
