package o;

public final class HeaderEntryTitleMapper implements getStagedSessionErrorCode {
    @Override
    public final Object invoke(Object obj) {
        HeaderEntry headerEntry = (HeaderEntry) obj;
        getGroupOfPlatformPermission.extraCallback(headerEntry, "");
        return (CharSequence) headerEntry.value;
    }
}
