/*
 * A function that sends one request through the executor's dispatcher, using settings built from
 * the client settings, the current targeting result and the creative's enabled state.
 */
package o;

class DispatchRequestFunction implements getCreatedMillis {
    private final ClientSettings client;
    private final Creative creative;
    private final RequestExecutor executor;
    private final RequestInvoker invoker;
    private final TargetingEngine targetingEngine;

    public DispatchRequestFunction(RequestExecutor executor, RequestInvoker invoker, ClientSettings client, TargetingEngine targetingEngine, Creative creative) {
        this.executor = executor;
        this.invoker = invoker;
        this.client = client;
        this.targetingEngine = targetingEngine;
        this.creative = creative;
    }

    @Override // o.getCreatedMillis
    public Object invoke() {
        RequestExecutor executor = this.executor;
        RequestInvoker invoker = this.invoker;
        TargetingResult targetingResult = this.targetingEngine.getResult();
        // Settings are built in two copy steps. The first copy gets the targeting value, or null
        // when the engine has no result, with flag 31. The second copy is made from that result
        // and gets creative.isEnabled() with flag 59. The result is cast to RequestSettings and
        // dispatched together with invoker.
        return executor.dispatcher.dispatch(invoker, (RequestSettings) ClientSettings.copyWithDefaults(ClientSettings.copyWithDefaults(this.client, null, null, false, false, null, targetingResult != null ? targetingResult.getValue() : null, 31), null, null, this.creative.isEnabled(), false, null, null, 59));
    }
}
