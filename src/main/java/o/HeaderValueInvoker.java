package o;

public final class HeaderValueInvoker implements OneArgFunction {

    @Override
    public final Object invoke(Object obj) {
        HeaderEntry headerEntry = (HeaderEntry) obj;
        Checks.checkNotNullParam(headerEntry, "");
        // A value that is not a CharSequence fails the cast here.
        return (CharSequence) headerEntry.value;
    }
}
