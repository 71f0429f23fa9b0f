package o;

public final class HeaderLabelFunction implements Transform {

    @Override // o.Transform
    public final Object invoke(Object obj) {
        HeaderEntry headerEntry = (HeaderEntry) obj;
        Utility.checkNotNull(headerEntry, "");
        // The entry's value must be a CharSequence, or the cast throws.
        CharSequence charSequence = (CharSequence) headerEntry.value;
        return charSequence;
    }
}
