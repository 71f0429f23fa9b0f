/*
 * Action that passes a getResourcesList to its superclass. When its ICustomTabsCallback runs, it
 * calls getClientVersion.access$600 on the stored clientVersion.
 */
package o;

final class ErrorNotificationAction extends hasText {
    private final getClientVersion clientVersion;

    ErrorNotificationAction(getClientVersion getclientversion, getResourcesList getresourceslist) {
        super(getresourceslist);
        this.clientVersion = getclientversion;
    }

    @Override // o.hasText
    public final void ICustomTabsCallback() {
        getClientVersion.access$600(this.clientVersion);
    }
}
