package o;

public final class HeaderTextTransform implements getStagedSessionErrorCode {
    @Override
    public final Object invoke(Object headerEntry) {
        // Any input other than a HeaderEntry fails here with a ClassCastException.
        HeaderEntry headerEntry2 = (HeaderEntry) headerEntry;
        getGroupOfPlatformPermission.extraCallback(headerEntry2, "");
        return (CharSequence) headerEntry2.text;
    }
}
