/*
 * Wraps each request sent through the chain in a trace, when a trace can be created.
 * onActivityLayout(request) builds the trace and tags it with request attributes. The chain's flow
 * is then wrapped in three layers: the start action, per-response handling that adds response
 * attributes and stops the trace, and error handling that adds error attributes, stops the trace
 * and rethrows. When no trace can be made, the request goes to the chain unchanged. All strings
 * and maps come from the InsuranceActionMgmCompanion held in extraCallbackWithResult.
 */
package o;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public final class InsuranceActionPurchaseRenewal implements r6 {
    public InsuranceActionPurchaseRenewal(InsuranceActionMgmCompanion requestaugmenter) {
        getGroupOfPlatformPermission.extraCallback(requestaugmenter, "");
        extraCallbackWithResult = requestaugmenter;
    }

    /**
     * Returns the chain's flow for the request, wrapped for tracing only when a trace exists. Each
     * wrapper takes the previous flow, so error handling ends up outermost and the start action
     * innermost.
     */
    @Override
    public final <D extends p7d.onActivityResized> floorDivide<p0<D>> onActivityLayout(o4c<D> request, r4 chain) {
        getGroupOfPlatformPermission.extraCallback(request, "");
        getGroupOfPlatformPermission.extraCallback(chain, "");
        BodyShopsActivity apollooperationoptions = onActivityLayout(request);
        // A null trace means creation failed or produced nothing, so the request proceeds without
        // tracing.
        if (apollooperationoptions == null) {
            return chain.extraCallback(request);
        } else {
            // The chain is called exactly once on either path; only the flow that is returned
            // differs.
            floorDivide<p0<D>> flow = chain.extraCallback(request);
            // This instance serves as a template. invoke copies it through create with the
            // caller's continuation before running, which is why null is passed here.
            setOriginatingUid onStart = (setOriginatingUid) new InsuranceActionPurchaseRenewal$onActivityResized(apollooperationoptions, null);
            // getRoundingIncrement$onActivityLayout joins the start action to the chain's flow.
            floorDivide flow1 = (floorDivide) new getRoundingIncrement$onActivityLayout(onStart, flow);

            // Adds the response attributes and stops the trace once the last response arrives
            final class ResponseAttributesLambda extends addChildSessionId implements setOriginatingUid {
                /**
                 * The response for this run; create stores it before invokeSuspend reads it.
                 */
                private Object response;
                private int label;
                private InsuranceActionPurchaseRenewal renewal;
                private BodyShopsActivity trace;

                ResponseAttributesLambda(InsuranceActionPurchaseRenewal renewal, BodyShopsActivity trace,
                        registerSessionCallback<? super ResponseAttributesLambda> continuation) {
                    super(2, (registerSessionCallback) continuation);
                    this.renewal = renewal;
                    this.trace = trace;
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    try {
                        isNotInCallRequired suspended = isNotInCallRequired.COROUTINE_SUSPENDED;
                        if (result instanceof isProfileable.onActivityResized) {
                            throw ((isProfileable.onActivityResized) result).ICustomTabsCallback;
                        }
                        // The cast assumes create stored a p0, which is how invoke supplies it.
                        p0 response = (p0) this.response;
                        InsuranceActionPurchaseRenewal renewal = this.renewal;
                        BodyShopsActivity trace = this.trace;
                        // Only a response with its onActivityResized flag set touches the trace.
                        // For three responses where only the third is flagged, attributes are
                        // added and the trace stopped once, on the third.
                        if (response.onActivityResized) {
                            // Attributes must be added before the stop call on the next line,
                            // since the trace is finished there.
                            InsuranceActionPurchaseRenewal.onActivityLayout(trace,
                                    renewal.extraCallbackWithResult.onActivityResized(response));
                            trace.onRelationshipValidationResult();
                        }
                        return getGlEsVersion.INSTANCE;
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @Override
                public final Object invoke(Object response, Object continuation) {
                    // Each response gets a new lambda through create, so a stored response never
                    // carries over to the next emission.
                    return ((ResponseAttributesLambda) (Object) create((p0) response, (registerSessionCallback) continuation))
                            .invokeSuspend(getGlEsVersion.INSTANCE);
                }

                @Override
                public final registerSessionCallback<getGlEsVersion> create(Object value,
                        registerSessionCallback<?> continuation) {
                    ResponseAttributesLambda lambda = new ResponseAttributesLambda(renewal,
                            trace, (registerSessionCallback) continuation);
                    lambda.response = value;
                    return (registerSessionCallback) lambda;
                }

                // Rethrows any throwable without declaring it
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }
            setOriginatingUid onEach = (setOriginatingUid) new ResponseAttributesLambda(this, apollooperationoptions, null);
            // getUnit$onActivityLayout layers the per-response handling over the flow that already
            // has the start action.
            floorDivide flow2 = (floorDivide) new getUnit$onActivityLayout(flow1, onEach);

            // Adds the error attributes, stops the trace and rethrows the error
            final class ErrorAttributesLambda extends addChildSessionId implements setWhitelistedRestrictedPermissions {
                private int label;
                private Object error;
                private InsuranceActionPurchaseRenewal renewal;
                private BodyShopsActivity trace;

                ErrorAttributesLambda(InsuranceActionPurchaseRenewal renewal, BodyShopsActivity trace,
                        registerSessionCallback<? super ErrorAttributesLambda> continuation) {
                    // The arity 3 matches invoke's collector, error and continuation arguments.
                    super(3, (registerSessionCallback) continuation);
                    this.renewal = renewal;
                    this.trace = trace;
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    try {
                        isNotInCallRequired suspended = isNotInCallRequired.COROUTINE_SUSPENDED;
                        if (result instanceof isProfileable.onActivityResized) {
                            throw ((isProfileable.onActivityResized) result).ICustomTabsCallback;
                        }
                        Throwable error = (Throwable) this.error;
                        InsuranceActionPurchaseRenewal renewal = this.renewal;
                        BodyShopsActivity trace = this.trace;
                        // Error attributes are taken from the augmenter before the trace is
                        // stopped.
                        InsuranceActionPurchaseRenewal.onActivityLayout(trace,
                                renewal.extraCallbackWithResult.extraCallbackWithResult(error));
                        trace.onRelationshipValidationResult();
                        // Throwing the same error again means the collector still receives the
                        // failure after the trace has been closed.
                        throw error;
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @Override
                public final Object invoke(Object collector, Object error, Object continuation) {
                    internalGetTimeInMillis flowCollector = (internalGetTimeInMillis) collector;
                    Throwable throwable = (Throwable) error;
                    registerSessionCallback callback = (registerSessionCallback) continuation;
                    // Unlike the response lambda, invoke sets the error directly on a new instance
                    // instead of going through create.
                    ErrorAttributesLambda lambda = new ErrorAttributesLambda(renewal, trace, callback);
                    lambda.error = throwable;
                    return lambda.invokeSuspend(getGlEsVersion.INSTANCE);
                }

                // Rethrows any throwable without declaring it
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }
            setWhitelistedRestrictedPermissions onError = (setWhitelistedRestrictedPermissions) new ErrorAttributesLambda(this,
                    apollooperationoptions, null);
            // isAvailable$onActivityLayout adds error handling over the other two layers, and that
            // result is what the caller collects.
            return (floorDivide) new isAvailable$onActivityLayout(flow2, onError);
        }
    }

    /**
     * Source of every string and attribute map used here; the inner lambdas reach it through their
     * renewal field.
     */
    final InsuranceActionMgmCompanion extraCallbackWithResult;

    // Creates the trace for the request with its attributes, or returns null if that fails
    private BodyShopsActivity onActivityLayout(o4c<?> request) {
        Object traceOrNull;
        Object result;
        BodyShopsActivity apollooperationoptions;
        isProfileable.extraCallbackWithResult extracallbackwithresult;
        Map<String, String> map;
        Iterator<Entry<String, String>> iterator;
        // Any throwable raised while building the string or creating the trace is caught and
        // turned into a failure result instead of propagating.
        try {
            extracallbackwithresult = isProfileable.ICustomTabsCallback;
            PaymentMethodConfigurationCreditCardCompanion.ICustomTabsCallback();
            result = isProfileable.extraCallback(PaymentMethodConfigurationCreditCardCompanion.extraCallbackWithResult(extraCallbackWithResult.onActivityResized(request)));
        } catch (Throwable throwable) {
            extracallbackwithresult = isProfileable.ICustomTabsCallback;
            getGroupOfPlatformPermission.extraCallback(throwable, "");
            result = isProfileable.extraCallback(new isProfileable.onActivityResized(throwable));
        }
        // The failure result becomes null here, which tells the caller to skip tracing.
        if (isProfileable.onActivityLayout(result)) {
            traceOrNull = null;
        } else {
            traceOrNull = result;
        }
        apollooperationoptions = (BodyShopsActivity) traceOrNull;
        // Request attributes are fetched only when a trace exists. Errors thrown from this loop
        // are not caught, unlike errors during creation.
        if (apollooperationoptions != null) {
            map = extraCallbackWithResult.extraCallbackWithResult(request);
            iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Entry<String, String> entry = iterator.next();
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                apollooperationoptions.ICustomTabsCallback(key, value);
            }
        }
        return apollooperationoptions;
    }


    /**
     * Copies every entry of map onto the trace through ICustomTabsCallback(key, value); an empty
     * map leaves the trace unchanged. Both inner lambdas use it for response and error attributes.
     */
    static void onActivityLayout(BodyShopsActivity apollooperationoptions, Map<String, String> map) {
        Iterator<Entry<String, String>> iterator;
        Entry<String, String> entry;
        String key;
        String value;
        iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            entry = iterator.next();
            key = (String) entry.getKey();
            value = (String) entry.getValue();
            apollooperationoptions.ICustomTabsCallback(key, value);
        }
    }

}
