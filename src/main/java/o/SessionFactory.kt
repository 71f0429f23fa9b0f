/*
 * Builds a client builder set to the given string, with adapters registered for the date,
 * date-time and id scalars. It also sets an executor-backed field and adds two request
 * interceptors. Its call hook gets the lazily provided client only when a request runs. Each call
 * returns a new builder.
 */
package o

object SessionFactory {
    fun createClientBuilder(lazy: dagger.Lazy<setPlaybackParams>, s: String): o4a.extraCallback {
        val executor = ExecutorProvider.getExecutor()
        val builder = o4a.extraCallback()
        builder.ICustomTabsCallbackDefault = s
        val configured = builder
            .extraCallbackWithResult(DateScalar.type, DateAdapter())
            .extraCallbackWithResult(DateTimeScalar.type, DateTimeAdapter())
            .extraCallbackWithResult(IdScalar.type, o4.onActivityLayout)
        configured.onNavigationEvent = getPercentInstance.extraCallbackWithResult(executor)
        configured.ICustomTabsCallback.add(RequestInterceptor(PrimaryRequestHandler))
        configured.ICustomTabsCallback.add(RequestInterceptor(SecondaryRequestHandler))
        // Every call goes through the lazily created client
        configured.onRelationshipValidationResult = s6 { request -> setDataSpace(lazy.get(), request, false) }
        return configured
    }
}
