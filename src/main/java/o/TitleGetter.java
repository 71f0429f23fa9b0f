package o;

public final class TitleGetter implements Getter {
    @Override
    public final Object invoke(Object obj) {
        HeaderEntry headerEntry = (HeaderEntry) obj;
        Checks.checkNotNull(headerEntry, "");
        return (CharSequence) headerEntry.value;
    }
}
