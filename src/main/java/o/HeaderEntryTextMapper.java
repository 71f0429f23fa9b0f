package o;

public final class HeaderEntryTextMapper implements OneArgFunction {
    @Override
    public final Object invoke(Object item) {
        // A null or non-HeaderEntry item fails before its text is read.
        HeaderEntry entry = (HeaderEntry) item;
        RuntimeChecks.checkParameterNotNull(entry, "");
        return (CharSequence) entry.text;
    }
}
