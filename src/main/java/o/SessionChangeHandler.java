/*
 * Subscribes to session changes, gated by the data collection settings, and keeps two ids in a
 * SessionStore. onSessionChanged updates appQualitySessionId from the incoming SessionInfo, and
 * setSessionId updates the local session id. Each change persists both ids together to the file
 * store, under the store's lock, and only when the value actually differs.
 */
package o;

public class SessionChangeHandler implements SessionChangeSubscriber {
    private final DataCollectionSettings settings;
    public final SessionStore store;

    public SessionChangeHandler(DataCollectionSettings settings, SessionFileStore fileStore) {
        this.settings = settings;
        this.store = new SessionStore(fileStore);
    }

    @Override
    public final boolean isEnabled() {
        return this.settings.isEnabled();
    }

    @Override
    public final SubscriberName getSubscriberName() {
        return SubscriberName.CRASHLYTICS;
    }

    @Override
    public final void onSessionChanged(SessionInfo sessionInfo) {
        StringBuilder stringBuilder = new StringBuilder("App Quality Sessions session changed: ");
        stringBuilder.append(sessionInfo);
        CrashLogger.getInstance().debug(stringBuilder.toString());
        SessionStore sessionStore = this.store;
        String str = sessionInfo.sessionId;
        synchronized (sessionStore) {
            // Objects.equals treats two nulls as equal, so repeating the same id, including null,
            // writes nothing; persist receives the new id together with the unchanged local
            // session id.
            if (!j$.util.Objects.equals(sessionStore.appQualitySessionId, str)) {
                SessionStore.persist(sessionStore.fileStore, sessionStore.sessionId, str);
                sessionStore.appQualitySessionId = str;
            }
        }
    }

    public final void setSessionId(String str) {
        SessionStore sessionStore = this.store;
        synchronized (sessionStore) {
            // Mirrors the check above: the new session id is persisted together with the current
            // appQualitySessionId.
            if (!j$.util.Objects.equals(sessionStore.sessionId, str)) {
                SessionStore.persist(sessionStore.fileStore, str, sessionStore.appQualitySessionId);
                sessionStore.sessionId = str;
            }
        }
    }
}
