/*
 * Creates session handles: the session comes from SessionSource for each request, and a
 * SessionExtra is fetched from a dagger Lazy only when the request reports one.
 */
package app;

public final class NightModeEndHandler implements SessionHandlerFactory {
	private final SessionSource intents;
	private final dagger.Lazy<SessionExtra> initiatedLazy;

	@InjectConstructor
	public NightModeEndHandler(SessionSource intents, dagger.Lazy<SessionExtra> initiatedLazy) {
		NullChecks.checkNotNull(intents, "");
		NullChecks.checkNotNull(initiatedLazy, "");
		this.intents = intents;
		this.initiatedLazy = initiatedLazy;
	}

	public final SessionHandle create(SessionRequest request) {
		NullChecks.checkNotNull(request, "");
		Session2 session = intents.extraCallbackWithResult(request);
		// Requests without an extra get a handle with a null extra, and the Lazy is not resolved
		// for them.
		SessionExtra extra = null;
		if(request.hasExtra()) {
			extra = initiatedLazy.get();
		}
		return (SessionHandle)new DefaultSessionHandle(session, extra);
	}
}
