/*
 * Contract for applying and clearing date, format, locale and unit settings; there is no separate
 * clear method for format.
 */
package o;

public interface TemporalSettings {
    void applyDate(DateSpec dateSpec);

    void applyFormat(FormatRules.Rule rule);

    void applyLocale(LocaleSpec localeSpec);

    void applyUnit(ChronoUnit.Entry entry);

    void clearAll();

    void clearDate();

    void clearLocale();

    void clearOverrides();

    void clearUnit();

    void setLocale(LocaleSpec localeSpec);
}
