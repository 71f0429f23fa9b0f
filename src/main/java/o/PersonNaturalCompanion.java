package o;

/**
 * Returns the HeaderEntry's onActivityResized field as a CharSequence; any other input type throws
 * ClassCastException.
 */
public final class PersonNaturalCompanion implements getStagedSessionErrorCode {
    @Override
    public final Object invoke(Object obj) {
        HeaderEntry headerEntry = (HeaderEntry) obj;
        getGroupOfPlatformPermission.extraCallback(headerEntry, "");
        return (CharSequence) headerEntry.onActivityResized;
    }
}
