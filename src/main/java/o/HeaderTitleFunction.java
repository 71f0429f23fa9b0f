package o;

public final class HeaderTitleFunction implements OneArgFunction {
    @Override
    public final Object invoke(Object obj) {
        // The input must be a HeaderEntry; another type fails the cast, and null fails the check
        // below.
        HeaderEntry entry = (HeaderEntry) obj;
        Checks.checkNotNull(entry, "");
        return (CharSequence) entry.title;
    }
}
