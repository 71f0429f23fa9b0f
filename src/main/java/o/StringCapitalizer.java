/*
 * Upper-cases the first character of a string using Italian title-case rules and leaves the rest
 * unchanged.
 */
package o;

import kotlin.text.CharsKt;

import java.util.Locale;

public final class StringCapitalizer {
    public static final String capitalize(String $this$capitalize) {
        if ($this$capitalize.length() > 0) {
            StringBuilder sb = new StringBuilder();
            char firstChar = $this$capitalize.charAt(0);
            // Only a lowercase first character is converted, so "ciao" becomes "Ciao" while "1abc"
            // and "Abc" are kept; an empty string is returned as is.
            String head = Character.isLowerCase(firstChar) ? CharsKt.titlecase(firstChar, Locale.ITALY) : String.valueOf(firstChar);
            StringBuilder withHead = sb.append(head);
            String rest = $this$capitalize.substring(1);
            $this$capitalize = withHead.append(rest).toString();
        }
        return $this$capitalize;
    }
}
