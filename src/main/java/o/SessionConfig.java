/*
 * Injectable holder that pairs a Session with a SessionCallback. Both are checked with
 * checkNotNullParameter and kept in package-private final fields.
 */
package o;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class SessionConfig {
    final Session session;
    final SessionCallback callback;

    @Inject
    public SessionConfig(Session session, SessionCallback callback) {
        Intrinsics.checkNotNullParameter(session, "");
        Intrinsics.checkNotNullParameter(callback, "");
        this.session = session;
        this.callback = callback;
    }
}
