/*
 * Turns a callback-based context provider into a stream of results. The constructor subscribes
 * once to the provider and pushes each context or error into a channel as a Success or Failure.
 * request asks the provider for a context, and results exposes that channel as a flow.
 */
package o;

public final class ContextSourceImpl implements ContextSource
{
    private final ContextProvider provider;
    final ResultChannel<SuspendFun0<Exception, SecureContext>> channel;
    
    public ContextSourceImpl(final ContextProvider provider) {
        super();
        NullChecks.requireNonNull(provider, "");
        this.provider = provider;
        // Created and assigned before observe is called, so a callback fired during registration
        // already finds the channel.
        final ResultChannel<SuspendFun0<Exception, SecureContext>> channel = ChannelFactory.create(Integer.MAX_VALUE, OverflowPolicy.SUSPEND, null);
        this.channel = channel;
        provider.observe(new ContextCallback() {
            @Override
            public void onContext(final SecureContext secureContext) {
                NullChecks.requireNonNull(secureContext, "");
                ContextSourceImpl.this.channel.send(new SuspendFun0.Success<SecureContext>(secureContext));
            }
            
            @Override
            public void onError(final Exception ex) {
                NullChecks.requireNonNull(ex, "");
                ContextSourceImpl.this.channel.send(new SuspendFun0.Failure<Exception>(ex));
            }
        });
    }
    
    @Override
    public void request(final CustomHeaders customHeaders, final boolean b) {
        NullChecks.requireNonNull(customHeaders, "");
        // The flag reaches the provider only through ReportCallbackImpl, and nothing is returned
        // to the caller.
        this.provider.requestContext(customHeaders, new ReportCallbackImpl(b));
    }
    
    @Override
    public ResultFlow<SuspendFun0<Exception, SecureContext>> results() {
        final ReceivableChannel receiver = (ReceivableChannel) this.channel;
        // Each call wraps the same channel object.
        return (ResultFlow) new ChannelResultFlow<>(receiver, false);
    }
}
