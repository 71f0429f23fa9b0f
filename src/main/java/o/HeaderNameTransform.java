package o;

/**
 * Maps a HeaderEntry to its name; other input types fail the cast.
 */
public final class HeaderNameTransform implements Transform {
    @Override
    public final Object invoke(Object obj) {
        HeaderEntry headerEntry = (HeaderEntry) obj;
        Checks.checkNotNull(headerEntry, "");
        return (CharSequence) headerEntry.name;
    }
}
