/*
 * Performs the last step of an HTTP exchange. It takes the exchange and request from the chain,
 * sends the request and possibly its body, then reads the response headers and attaches a body. A
 * request whose Expect header matches 100-continue gets an early response read, and the body is
 * streamed only when that read yields nothing. A send failure can be parked in
 * sendRequestException so that a response read is still tried; if that read also fails, the send
 * error is the one thrown. One extra read skips an interim 1xx code, and 204 or 205 with a
 * positive body length raises ProtocolException.
 */
package o;

import java.io.IOException;
import java.net.ProtocolException;

public final class getPlanes implements getMinBufferSize {
    /**
     * Set from the forWebSocket constructor argument. Only consulted at the 101 check, where it
     * picks a fixed body instead of one from the exchange.
     */
    private final boolean ICustomTabsCallback;

    public getPlanes(boolean forWebSocket) {
        this.ICustomTabsCallback = forWebSocket;
    }

    @Override // o.getMinBufferSize
    public final setNotificationMarkerPosition intercept(getMinBufferSize.onActivityLayout chain) {
        try {
            getGroupOfPlatformPermission.extraCallback(chain, "");
            acquireLatestImage realChain = (acquireLatestImage) chain;
            setCropRect exchange = realChain.onActivityLayout;
            getGroupOfPlatformPermission.onActivityLayout(exchange);
            setPlaybackRate request = realChain.extraCallbackWithResult;
            setVolume requestBody = request.onActivityLayout_3;
            // Captured before anything is sent and stamped on every response builder as the send
            // time.
            long sentRequestMillis = System.currentTimeMillis();
            // Stays 1 while the onMinimized listener hook is still owed for this exchange. Each
            // site that fires the hook sets it to 0, so the later guarded sites skip it.
            int invokeStartEvent = 1;
            // Used in the 204/205 error message when the final response has no body.
            Long noLength = null;
            setNotificationMarkerPosition.extraCallbackWithResult responseBuilder = null;
            IOException sendRequestException;
            try {
                // lets the IOException handler below compile
                if (false) {
                    throw (IOException) null;
                }
                exchange.ICustomTabsCallback(request);
                // Only a request that passes this check on request.extraCallback and actually
                // carries a body can take the Expect or body-writing path.
                if (getMaxImages.onActivityResized(request.extraCallback) && requestBody != null) {
                    getGroupOfPlatformPermission.extraCallback("Expect", "");
                    getNativeOutputSampleRate headers = request.extraCallbackWithResult;
                    getGroupOfPlatformPermission.extraCallback("Expect", "");
                    getNativeOutputSampleRate.extraCallback headersCompanion = getNativeOutputSampleRate.extraCallback_4;
                    // An Expect of 100-continue makes the code read a response before sending the
                    // body. With the flag true that read may return null, which sends control into
                    // the body-writing branch below.
                    if (getInterfaceCount.ICustomTabsCallback("100-continue",
                            getNativeOutputSampleRate.extraCallback.onActivityResized(headers.ICustomTabsCallback, "Expect"))) {
                        exchange.onActivityResized();
                        responseBuilder = exchange.ICustomTabsCallback(true);
                        getNotificationMarkerPosition eventListener = exchange.onActivityResized;
                        getNotificationMarkerPosition.onMinimized((getChannelConfiguration) exchange.extraCallbackWithResult);
                        invokeStartEvent = 0;
                    } else {
                        responseBuilder = null;
                        invokeStartEvent = 1;
                    }
                    // No early response, so the body is written. The raw sink is sized by
                    // bodyLength, wrapped by the exchange's inner class, then buffered.
                    if (responseBuilder == null) {
                        getGroupOfPlatformPermission.extraCallback(request, "");
                        exchange.onMinimized = false;
                        setVolume body = request.onActivityLayout_3;
                        getGroupOfPlatformPermission.onActivityLayout(body);
                        long bodyLength = body.extraCallbackWithResult();
                        getNotificationMarkerPosition eventListener = exchange.onActivityResized;
                        getNotificationMarkerPosition.onRelationshipValidationResult((getChannelConfiguration) exchange.extraCallbackWithResult);
                        onRoutePresentationDisplayChanged sink = exchange.onActivityLayout.ICustomTabsCallback(request, bodyLength);
                        onRoutePresentationDisplayChanged countingSink = (onRoutePresentationDisplayChanged) exchange.new onActivityResized(sink, bodyLength);
                        getGroupOfPlatformPermission.extraCallback(countingSink, "");
                        addCallback bufferedSink = (addCallback) new onRouteRemoved(countingSink);
                        requestBody.extraCallback(bufferedSink);
                        // Closing here finishes the body before the response is read. Without it,
                        // buffered bytes could stay unsent.
                        bufferedSink.close();
                    } else {
                        // A response arrived before the body was sent, so the body is never
                        // written. exchange.onActivityLayout() runs only when the connection check
                        // at the next condition fails.
                        invokeStartEvent = 0;
                        exchange.extraCallbackWithResult.ICustomTabsCallback(exchange, true, false, null);
                        if (!exchange.ICustomTabsCallback.onMessageChannelReady()) {
                            exchange.onActivityLayout();
                        }
                        invokeStartEvent = 0;
                    }
                } else {
                    // No body is sent on this path, so the response must be read in the second
                    // try.
                    exchange.extraCallbackWithResult.ICustomTabsCallback(exchange, true, false, null);
                    responseBuilder = null;
                }
                exchange.ICustomTabsCallback();
                sendRequestException = null;
            } catch (IOException e) {
                if (e instanceof processEmm) {
                    throw e;
                }
                if (!exchange.onRelationshipValidationResult) {
                    throw e;
                }
                sendRequestException = e;
            }
            try {
                // Null when no early read happened or it yielded nothing. The read is done now
                // with false, and the start hook fires first if it hasn't fired yet.
                if (responseBuilder == null) {
                    responseBuilder = exchange.ICustomTabsCallback(false);
                    getGroupOfPlatformPermission.onActivityLayout(responseBuilder);
                    if (invokeStartEvent != 0) {
                        getNotificationMarkerPosition eventListener = exchange.onActivityResized;
                        getNotificationMarkerPosition.onMinimized((getChannelConfiguration) exchange.extraCallbackWithResult);
                        invokeStartEvent = 0;
                    }
                }
                // Stamps the request, the handshake from the connection, and the send and receive
                // times onto the builder before building.
                getGroupOfPlatformPermission.extraCallback(request, "");
                responseBuilder.ICustomTabsCallbackStub = request;
                getUnderrunCount handshake = exchange.ICustomTabsCallback.onMinimized();
                responseBuilder.ICustomTabsCallback = handshake;
                responseBuilder.ICustomTabsCallbackDefault = sentRequestMillis;
                long receivedResponseMillis = System.currentTimeMillis();
                responseBuilder.onUnminimized = receivedResponseMillis;
                setNotificationMarkerPosition response = responseBuilder.ICustomTabsCallback();
                int code = response.ICustomTabsCallback;
                // For example, 100 or 103 leads to exactly one more header read, stamped the same
                // way. 101 is excluded so the later check can see it. A second interim code from
                // that read is kept as is.
                if (code == 100 || 102 <= code && code < 200) {
                    setNotificationMarkerPosition.extraCallbackWithResult interimBuilder = exchange.ICustomTabsCallback(false);
                    getGroupOfPlatformPermission.onActivityLayout(interimBuilder);
                    if (invokeStartEvent != 0) {
                        getNotificationMarkerPosition eventListener = exchange.onActivityResized;
                        getNotificationMarkerPosition.onMinimized((getChannelConfiguration) exchange.extraCallbackWithResult);
                    }
                    getGroupOfPlatformPermission.extraCallback(request, "");
                    interimBuilder.ICustomTabsCallbackStub = request;
                    getUnderrunCount interimHandshake = exchange.ICustomTabsCallback.onMinimized();
                    interimBuilder.ICustomTabsCallback = interimHandshake;
                    interimBuilder.ICustomTabsCallbackDefault = sentRequestMillis;
                    long interimReceivedMillis = System.currentTimeMillis();
                    interimBuilder.onUnminimized = interimReceivedMillis;
                    response = interimBuilder.ICustomTabsCallback();
                    code = response.ICustomTabsCallback;
                }
                getGroupOfPlatformPermission.extraCallback(response, "");
                getNotificationMarkerPosition eventListener = exchange.onActivityResized;
                // Reports the final headers to the listener before any body is attached.
                getNotificationMarkerPosition.extraCallbackWithResult((getChannelConfiguration) exchange.extraCallbackWithResult, response);
                setNotificationMarkerPosition finalResponse;
                // A 101 with the forWebSocket flag set gets the fixed
                // addOnCodecFormatChangedListener.ICustomTabsCallback_5 body. Every other response
                // gets its body from exchange.extraCallbackWithResult(response).
                if (ICustomTabsCallback && code == 101) {
                    setNotificationMarkerPosition.extraCallbackWithResult builder = new setNotificationMarkerPosition.extraCallbackWithResult(response);
                    setPositionNotificationPeriod body = addOnCodecFormatChangedListener.ICustomTabsCallback_5;
                    builder.onActivityResized = body;
                    finalResponse = builder.ICustomTabsCallback();
                } else {
                    setNotificationMarkerPosition.extraCallbackWithResult builder = new setNotificationMarkerPosition.extraCallbackWithResult(response);
                    setPositionNotificationPeriod body = exchange.extraCallbackWithResult(response);
                    builder.onActivityResized = body;
                    finalResponse = builder.ICustomTabsCallback();
                }
                setPlaybackRate finalRequest = finalResponse.ICustomTabsCallbackDefault;
                getGroupOfPlatformPermission.extraCallback("Connection", "");
                getNativeOutputSampleRate requestHeaders = finalRequest.extraCallbackWithResult;
                getGroupOfPlatformPermission.extraCallback("Connection", "");
                getNativeOutputSampleRate.extraCallback headersCompanion = getNativeOutputSampleRate.extraCallback_4;
                // A Connection value matching close on either the request or the response makes
                // the code call exchange.onActivityLayout().
                if (getInterfaceCount.ICustomTabsCallback("close",
                        getNativeOutputSampleRate.extraCallback.onActivityResized(requestHeaders.ICustomTabsCallback, "Connection"))
                        || getInterfaceCount.ICustomTabsCallback("close", setNotificationMarkerPosition.ICustomTabsCallback(finalResponse, "Connection"))) {
                    exchange.onActivityLayout();
                }
                // A missing body counts as length -1 and passes. For example, a 204 whose body
                // reports 12 throws "HTTP 204 had non-zero Content-Length: 12".
                if (code == 204 || code == 205) {
                    setPositionNotificationPeriod responseBody = finalResponse.extraCallback_4;
                    if ((responseBody != null ? responseBody.extraCallback() : -1L) > 0L) {
                        setPositionNotificationPeriod bodyForMessage;
                        throw new ProtocolException(new StringBuilder("HTTP ").append(code)
                                .append(" had non-zero Content-Length: ")
                                .append((bodyForMessage = finalResponse.extraCallback_4) != null
                                        ? Long.valueOf(bodyForMessage.extraCallback()) : noLength).toString());
                    }
                }
                return finalResponse;
            } catch (IOException e) {
                // Without a parked send error, the read error goes out unchanged. Otherwise both
                // errors go to the helper when they differ, and the send error is the one
                // rethrown.
                if (sendRequestException == null) {
                    throw e;
                }
                getGroupOfPlatformPermission.extraCallback(sendRequestException, "");
                getGroupOfPlatformPermission.extraCallback(e, "");
                if (sendRequestException != e) {
                    onCreated.onActivityLayout.onActivityResized(sendRequestException, e);
                }
                throw sendRequestException;
            }
        } catch (Throwable thrown) {
            // Every throwable leaves through sneakyThrow, which never returns. The throw keyword
            // only ends the method without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
