package o;

public final class HeaderEntryValue implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // Returns the entry's second component; a value that is not a CharSequence fails the cast.
        HeaderEntry headerEntry = (HeaderEntry) obj;
        NullChecks.checkNotNullParameter(headerEntry, "");
        return (CharSequence) headerEntry.second;
    }
}
