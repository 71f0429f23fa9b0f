package o;

public final class HeaderEntryValueFunction implements getStagedSessionErrorCode {
    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a HeaderEntry throws ClassCastException.
        HeaderEntry headerEntry = (HeaderEntry) obj;
        getGroupOfPlatformPermission.extraCallback(headerEntry, "");
        return (CharSequence) headerEntry.onActivityResized;
    }
}
