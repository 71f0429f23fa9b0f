/*
 * Drives one HTTP request/response exchange over a MessageCodec and reports each phase to
 * CallEvents. Every I/O failure goes through the same bookkeeping: mark the exchange failed,
 * record the failure with the ConnectionFinder, and track it on the codec's connection. Request
 * headers go through writeRequestHeaders, flushRequest and finishRequest. The response goes
 * through readResponseHeaders and openResponseBody, whose CountingSource enforces the declared
 * length, while CountingSink does the same for a request body. Both counting streams report their
 * end at most once to bodyComplete, which fires the body events and hands the outcome to
 * HttpCallImpl.exchangeMessageDone. Checked IOExceptions leave the public methods undeclared
 * through sneakyThrow.
 */
package app;

import java.io.IOException;
import java.net.ProtocolException;

public final class RequestExchange {
    // Response body source that counts the bytes read and reports completion to the exchange.
    public final class CountingSource extends DelegatingSource {
        /**
         * Set by the first complete call, so bodyComplete runs at most once for this body.
         */
        private boolean completed;
        private boolean closed;
        private long bytesReceived;
        private RequestExchange outer;
        /**
         * True until responseBodyStarted has fired, either on the first read or in complete.
         */
        private boolean invokeStartEvent;
        /**
         * Declared body length, or -1 when unknown, in which case no limit is enforced.
         */
        private final long contentLength;

        public CountingSource(ByteSource source, long contentLength) {
            super(source);
            Checks.checkParameterNotNull(source, "");
            RequestExchange exchange = RequestExchange.this;
            outer = exchange;
            this.contentLength = contentLength;
            invokeStartEvent = true;
            // An empty body is finished before any read, so bodyComplete is reported from the
            // constructor, preceded by the start event.
            if (contentLength == 0) {
                complete(null);
            }
        }

        @Override
        public final long read(SegmentBuffer sink, long byteCount) {
            try {
                Checks.checkParameterNotNull(sink, "");
                if (closed) {
                    throw new IllegalStateException("closed".toString());
                }
                try {
                    long bytesRead = upstream().read(sink, byteCount);
                    // The start event fires on the first read call even when that read returns end
                    // of stream.
                    if (invokeStartEvent) {
                        invokeStartEvent = false;
                        RequestExchange exchange = outer;
                        CallEvents events = exchange.eventListener;
                        HttpCall httpCall = (HttpCall) exchange.call;
                        CallEvents.responseBodyStarted(httpCall);
                    }
                    // -1 from upstream means end of stream; completion is reported without
                    // comparing bytesReceived to contentLength.
                    if (bytesRead == -1) {
                        complete(null);
                        return -1;
                    }
                    long newBytesReceived = bytesReceived + bytesRead;
                    long limit = contentLength;
                    // With contentLength 100 and 90 bytes received, a 10-byte read reaches exactly
                    // 100 and completes the body. A 20-byte read gives 110 instead and throws
                    // "expected 100 bytes but received 110".
                    if (limit == -1 || newBytesReceived <= limit) {
                        bytesReceived = newBytesReceived;
                        if (newBytesReceived == limit) {
                            complete(null);
                        }
                        return bytesRead;
                    }
                    StringBuilder sb = new StringBuilder("expected ");
                    sb.append(limit);
                    sb.append(" bytes but received ");
                    sb.append(newBytesReceived);
                    throw new ProtocolException(sb.toString());
                } catch (IOException e) {
                    // ProtocolException is an IOException, so a length overrun also lands here and
                    // is reported as a response failure. What gets thrown is whatever exception
                    // complete returns.
                    throw complete(e);
                }
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        @Override
        public final void close() throws IOException {
            // Repeated close calls do nothing; the first one marks the source closed so later
            // reads throw IllegalStateException.
            if (!closed) {
                closed = true;
                try {
                    super.close();
                    // If a read already completed the body, this complete(null) returns at once
                    // without reporting again.
                    complete(null);
                } catch (IOException e) {
                    throw complete(e);
                }
            }
        }

        /**
         * Returns the exception to throw: the argument unchanged when already completed, otherwise
         * the result of bodyComplete with responseDone set.
         */
        private <E extends IOException> E complete(E e) {
            if (completed) {
                return e;
            }
            completed = true;
            // A body that ends without error before any read still gets responseBodyStarted first,
            // so listeners see start before end; a failure skips the start event.
            if (e == null && invokeStartEvent) {
                invokeStartEvent = false;
                RequestExchange exchange = outer;
                CallEvents events = exchange.eventListener;
                HttpCall httpCall = (HttpCall) exchange.call;
                CallEvents.responseBodyStarted(httpCall);
            }
            return outer.bodyComplete(true, false, e);
        }
    }

    // Request body sink that checks the written length and reports completion to the exchange.
    public final class CountingSink extends DelegatingSink {
        private RequestExchange outer;
        private boolean closed;
        /**
         * Bytes successfully written so far; it only advances after the delegate write returns.
         */
        private long bytesReceived;
        private final long contentLength;
        private boolean completed;

        public CountingSink(ByteSink sink, long contentLength) {
            super(sink);
            Checks.checkParameterNotNull(sink, "");
            outer = RequestExchange.this;
            this.contentLength = contentLength;
        }

        @Override
        public final void write(SegmentBuffer source, long byteCount) {
            try {
                Checks.checkParameterNotNull(source, "");
                if (closed) {
                    throw new IllegalStateException("closed".toString());
                }
                long limit = contentLength;
                // The check runs before writing. With contentLength 10, 8 bytes written and a
                // 3-byte write, 11 exceeds 10, so "expected 10 bytes but received 11" is thrown
                // and nothing is written.
                if (limit == -1 || bytesReceived + byteCount <= limit) {
                    try {
                        // lets the IOException be caught although the callee does not declare it
                        if (false) {
                            throw (IOException) null;
                        }
                        super.write(source, byteCount);
                        bytesReceived += byteCount;
                        return;
                    } catch (IOException e) {
                        // Only the first write, flush or close failure is passed to bodyComplete
                        // with requestDone set; later ones are rethrown as they are.
                        if (!completed) {
                            completed = true;
                            e = outer.bodyComplete(false, true, e);
                        }
                        throw e;
                    }
                }
                // This ProtocolException is thrown outside the inner try, so it reaches the caller
                // without going through bodyComplete.
                StringBuilder sb = new StringBuilder("expected ");
                sb.append(contentLength);
                sb.append(" bytes but received ");
                sb.append(bytesReceived + byteCount);
                throw new ProtocolException(sb.toString());
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        @Override
        public final void flush() {
            try {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    super.flush();
                    return;
                } catch (IOException e) {
                    if (!completed) {
                        completed = true;
                        e = outer.bodyComplete(false, true, e);
                    }
                    throw e;
                }
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        @Override
        public final void close() {
            try {
                if (!closed) {
                    // closed is set before the length check, so after a close that throws for a
                    // short body, a second close does nothing.
                    closed = true;
                    long limit = contentLength;
                    // A known length must have been written in full. With contentLength 10 and 7
                    // bytes written, close throws "unexpected end of stream" without closing the
                    // delegate.
                    if (limit == -1 || bytesReceived == limit) {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            super.close();
                            // A clean close reports request-body completion unless a failed write
                            // or flush already did.
                            if (!completed) {
                                completed = true;
                                outer.bodyComplete(false, true, null);
                                return;
                            }
                            return;
                        } catch (IOException e) {
                            if (!completed) {
                                completed = true;
                                e = outer.bodyComplete(false, true, e);
                            }
                            throw e;
                        }
                    }
                    throw new ProtocolException("unexpected end of stream");
                }
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }
    }

    /**
     * On error it marks the exchange failed and records the failure with both the finder and the
     * connection. It then fires request and/or response end or failure events according to the
     * flags, and lets the call decide which exception, possibly null, is returned.
     */
    public final <E extends IOException> E bodyComplete(boolean responseDone, boolean requestDone, E e) {
        if (e != null) {
            failed = true;
            listener.recordFailure(e);
            delegate.connection().trackFailure(call, e);
        }
        if (requestDone) {
            if (e != null) {
                CallEvents.requestFailed((HttpCall) call, e);
            } else {
                CallEvents.requestBodyEnded((HttpCall) call);
            }
        }
        if (responseDone) {
            if (e != null) {
                CallEvents.responseFailed((HttpCall) call, e);
            } else {
                CallEvents.responseBodyEnded((HttpCall) call);
            }
        }
        return call.exchangeMessageDone(this, requestDone, responseDone, e);
    }

    /**
     * The codec that every header, body, flush and finish operation of this exchange goes through.
     */
    public final MessageCodec delegate;
    public final CallEvents eventListener;
    /**
     * Set by any failure routed through this class; nothing here resets it.
     */
    public boolean failed;
    public final ConnectionFinder listener;
    /**
     * Captured from the codec at construction; the failure paths ask delegate.connection() again
     * instead of using it.
     */
    public final PooledConnection connection;
    public boolean closed;
    public final HttpCallImpl call;

    public RequestExchange(HttpCallImpl call, CallEvents eventListener, ConnectionFinder listener, MessageCodec delegate) {
        Checks.checkParameterNotNull(call, "");
        Checks.checkParameterNotNull(eventListener, "");
        Checks.checkParameterNotNull(listener, "");
        Checks.checkParameterNotNull(delegate, "");
        this.call = call;
        this.eventListener = eventListener;
        this.listener = listener;
        this.delegate = delegate;
        connection = delegate.connection();
    }

    /**
     * Brackets the codec's header write with start and end events; on failure the end event is
     * skipped and requestFailed is reported instead.
     */
    public final void writeRequestHeaders(HttpRequest request) {
        Checks.checkParameterNotNull(request, "");
        try {
            // lets the IOException be caught although the callees do not declare it
            if (false) {
                throw (IOException) null;
            }
            CallEvents.requestHeadersStarted((HttpCall) call);
            delegate.writeHeaders(request);
            CallEvents.requestHeadersEnded((HttpCall) call, request);
        } catch (IOException e) {
            // The same failure bookkeeping as bodyComplete with an error, but inline, so it does
            // not go through call.exchangeMessageDone.
            CallEvents.requestFailed((HttpCall) call, e);
            failed = true;
            listener.recordFailure(e);
            delegate.connection().trackFailure(call, e);
            throw sneakyThrow(e);
        }
    }

    public final void flushRequest() {
        try {
            if (false) {
                throw (IOException) null;
            }
            delegate.flushRequest();
        } catch (IOException e) {
            CallEvents.requestFailed((HttpCall) call, e);
            failed = true;
            listener.recordFailure(e);
            delegate.connection().trackFailure(call, e);
            throw sneakyThrow(e);
        }
    }

    public final void finishRequest() {
        try {
            if (false) {
                throw (IOException) null;
            }
            delegate.finishRequest();
        } catch (IOException e) {
            CallEvents.requestFailed((HttpCall) call, e);
            failed = true;
            listener.recordFailure(e);
            delegate.connection().trackFailure(call, e);
            throw sneakyThrow(e);
        }
    }

    /**
     * If the codec returns null, nothing is attached and null is passed back to the caller.
     */
    public final HttpResponse.Builder readResponseHeaders(boolean expectContinue) {
        try {
            if (false) {
                throw (IOException) null;
            }
            HttpResponse.Builder builder = delegate.readResponseHeaders(expectContinue);
            if (builder != null) {
                Checks.checkParameterNotNull(this, "");
                // Links the response being built back to this exchange.
                builder.exchange = this;
            }
            return builder;
        } catch (IOException e) {
            CallEvents.responseFailed((HttpCall) call, e);
            failed = true;
            listener.recordFailure(e);
            delegate.connection().trackFailure(call, e);
            throw sneakyThrow(e);
        }
    }

    public final ResponseContent openResponseBody(HttpResponse response) {
        Checks.checkParameterNotNull(response, "");
        try {
            if (false) {
                throw (IOException) null;
            }
            // The length comes from the codec, not from this header. The same value goes to the
            // counting source for enforcement and to the response content for callers.
            String contentType = HttpResponse.header(response, "Content-Type");
            long contentLength = delegate.contentLength(response);
            ByteSource rawSource = delegate.openResponseSource(response);
            ByteSource countingSource = new CountingSource(rawSource, contentLength);
            Checks.checkParameterNotNull(countingSource, "");
            BufferedByteSource bufferedSource = new BufferedByteSourceImpl(countingSource);
            return new StreamResponseContent(contentType, contentLength, bufferedSource);
        } catch (IOException e) {
            CallEvents.responseFailed((HttpCall) call, e);
            failed = true;
            listener.recordFailure(e);
            delegate.connection().trackFailure(call, e);
            throw sneakyThrow(e);
        }
    }

    public final void notifyConnection() {
        PooledConnection activeConnection = delegate.connection();
        // indirect call into the connection through its generated dispatcher
        PooledConnection.dispatch(new Object[]{activeConnection}, -912204921, 912204923, System.identityHashCode(activeConnection));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the unchecked type parameter lets Java accept the throw without a throws
        // clause. The RuntimeException return type only lets callers write throw sneakyThrow(e),
        // since this method never returns normally.
        throw (T) thrown;
    }
}
