package o;

/**
 * Maps a HeaderEntry to its value; a null entry throws in checkNotNullParameter.
 */
public final class HeaderValueExtractor implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        HeaderEntry entry = (HeaderEntry) obj;
        Intrinsics.checkNotNullParameter(entry, "");
        return (CharSequence) entry.value;
    }
}
