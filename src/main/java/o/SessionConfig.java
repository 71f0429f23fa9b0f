package o;

public final class SessionConfig {
    /**
     * Both fields are final and package-visible, so classes in o read them directly.
     */
    final Session session;
    final SessionCallback callback;

    @InjectionPoint
    public SessionConfig(Session session, SessionCallback callback) {
        Utility.checkParameter(session, "");
        Utility.checkParameter(callback, "");
        this.session = session;
        this.callback = callback;
    }
}
