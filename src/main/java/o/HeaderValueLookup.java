package o;

/**
 * Same mapping as HeaderValueExtractor: entry to its value, null entries rejected.
 */
public final class HeaderValueLookup implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        HeaderEntry entry = (HeaderEntry) obj;
        Intrinsics.checkNotNullParameter(entry, "");
        return (CharSequence) entry.value;
    }
}
