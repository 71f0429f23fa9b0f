/*
 * Returns the capitalised form of one character as a String, using locale-independent case
 * mapping.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class TextCapitalizer {
	public static final String capitalize(char ch) {
		String value = String.valueOf(ch);
		Intrinsics.checkNotNull(value, "");
		String upper = value.toUpperCase(Locale.ROOT);
		Intrinsics.checkNotNullExpressionValue(upper, "");
		String result;
		// Example: 'ß' upper-cases to "SS", so the result is "Ss". A character whose upper form is
		// a single character falls through to title case instead; for example 'a' gives "A".
		if (upper.length() > 1) {
			// multi-letter upper-case forms keep only their first letter upper-case; U+0149 stays as upper-cased
			if (ch != 329) {
				char first = upper.charAt(0);
				Intrinsics.checkNotNull(upper, "");
				String rest = upper.substring(1);
				Intrinsics.checkNotNullExpressionValue(rest, "");
				Intrinsics.checkNotNull(rest, "");
				rest = rest.toLowerCase(Locale.ROOT);
				Intrinsics.checkNotNullExpressionValue(rest, "");
				upper = first + rest;
			}

			result = upper;
		} else {
			result = String.valueOf(Character.toTitleCase(ch));
		}

		return result;
	}
}
