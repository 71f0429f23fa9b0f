package o;

public final class HeaderValueMapper
implements Mapper {
    /**
     * Returns the entry's value. The argument must be a HeaderEntry, or the cast fails.
     */
    @Override
    public final Object invoke(Object item) {
        HeaderEntry headerEntry = (HeaderEntry) item;
        Preconditions.check(headerEntry, "");
        return (CharSequence)headerEntry.value;
    }
}
