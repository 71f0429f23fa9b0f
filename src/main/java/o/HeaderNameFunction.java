package o;

public final class HeaderNameFunction implements UnaryFunction {
    @Override // o.UnaryFunction
    public final Object invoke(Object obj) {
        // Throws ClassCastException unless the argument is a HeaderEntry.
        HeaderEntry headerEntry = (HeaderEntry) obj;
        NullChecks.checkNotNull(headerEntry, "");
        return (CharSequence) headerEntry.name;
    }
}
