/*
 * Upper-cases a string by the given locale's rules, passing it to
 * getGroupOfPlatformPermission.onActivityResized before returning.
 */
package o;

import java.util.Locale;

public final class UpperCaser implements copydefault {
    @Override // o.copydefault
    public final String onActivityLayout(String str, Locale locale) {
        String upperCase = str.toUpperCase(locale);
        getGroupOfPlatformPermission.onActivityResized(upperCase, "");
        return upperCase;
    }
}
