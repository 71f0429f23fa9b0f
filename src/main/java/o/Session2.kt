/*
 * Client session that owns two transports and a work scope bound to one dispatcher, and routes
 * requests between the transports through a RoutingInterceptor. The init block creates the
 * ContextElement first because the interceptor is handed its dispatcher. close cancels the scope,
 * then disposes both transports. The nested Builder collects addresses, toggles, connectors,
 * steps, hooks and adapters before a session is made.
 */
package o

import java.io.Closeable

class Session2 private constructor(
    private var primaryTransport: Transport,
    val adapterContext: AdapterContext,
    private var secondaryTransport: Transport,
    val steps: List<RequestStep>,
    val pipeline: Pipeline,
    private val customDispatcher: WorkDispatcher?,
    val requestMethod: RequestMethod,
    val namedValues: List<NamedValue>,
    val primaryOption: Boolean?,
    val secondaryOption: Boolean?,
    val tertiaryOption: Boolean?,
    private var quaternaryOption: Boolean?,
    private val builder: Builder,
) : Closeable {

    /**
     * Pairs the chosen dispatcher with the scope created on it; close cancels this scope.
     */
    val contextElement: ContextElement

    val routingInterceptor: RoutingInterceptor

    init {
        // Falls back to the platform default dispatcher when none was configured.
        val dispatcher = customDispatcher ?: PlatformDefaults.defaultDispatcher()
        contextElement = ContextElement(
            dispatcher,
            WorkScopes.create(dispatcher)
        )
        // Built after contextElement so that the interceptor runs on the same dispatcher as the
        // session's scope.
        routingInterceptor = RoutingInterceptor(
            primaryTransport,
            secondaryTransport,
            contextElement.dispatcher,
        )
    }

    override fun close() {
        // The scope is cancelled before the transports below are disposed, so scoped work is
        // stopped before its transports go away.
        WorkScopes.cancel(contextElement.scope, null)
        primaryTransport.dispose()
        secondaryTransport.dispose()
    }

    /**
     * Mutable configuration for a session; most fields start null, and the collections start
     * empty.
     */
    class Builder {
        var primaryAddress: String? = null
        var secondaryAddress: String? = null
        var firstToggle: Boolean? = null
        var secondToggle: Boolean? = null
        var thirdToggle: Boolean? = null
        var fourthToggle: Boolean? = null
        var fifthToggle: Boolean? = null
        var primaryConnector: PrimaryConnector? = null
        var secondaryConnector: SecondaryConnector? = null
        var sessionBridgeBuilder: SessionBridge.Builder? = null
        var requestMethod: RequestMethod? = null
        var numericSetting: Long? = null
        var extraStep: RequestStep? = null
        var secondaryTransport: Transport? = null
        var primaryTransport: Transport? = null
        var dispatcher: WorkDispatcher? = null
        var addressProvider: (suspend () -> String)? = null
        var namedValues: List<NamedValue>? = null
        var retryCondition: (suspend (Throwable, Long) -> Boolean)? = null

        val adapterContextBuilder: AdapterContext.Builder = AdapterContext.Builder()
        val steps: MutableList<RequestStep> = mutableListOf()
        /**
         * allSteps is the same list object as steps, not a copy, so anything added through either
         * name is seen through both.
         */
        private val allSteps: MutableList<RequestStep> = steps
        val hooks: MutableList<ProcessingHook> = mutableListOf()
        var pipeline: Pipeline = Pipeline.Empty

        fun <T> putPartial(type: PrefixedString, adapter: ValueAdapter<T>): Builder {
            // Registers the adapter under the key carried by type in the shared adapter context
            // builder; the method returns this so calls can be chained.
            adapterContextBuilder.adapters.put(type.key, adapter)
            return this
        }

        init {
            // Runs once per Builder, after the field initializers above and before the caller sets
            // anything.
            PlatformDefaults.prepare()
        }
    }

    companion object

}
