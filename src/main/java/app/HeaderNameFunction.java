/*
 * Maps a non-null HeaderEntry to its name field, returned as a CharSequence.
 */
package app;

public final class HeaderNameFunction implements OneArgFunction {
	public final Object invoke(Object value) {
		HeaderEntry entry = (HeaderEntry)value;
		NullChecks.checkNotNull(entry, "");
		return (CharSequence)entry.name;
	}
}
