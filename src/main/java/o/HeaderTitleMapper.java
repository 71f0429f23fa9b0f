package o;

public final class HeaderTitleMapper implements Function1 {
    @Override
    public final Object invoke(Object o1) {
        HeaderEntry entry = (HeaderEntry) o1;
        return (CharSequence) entry.title;
    }
}
