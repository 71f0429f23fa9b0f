/*
 * Bridges a Dispatcher to a stream. The constructor subscribes a listener that wraps each success
 * value in Result.Success and each exception in Result.Failure and sends it to the mailbox;
 * state() exposes that same mailbox as an EventStream. observe and intercept never touch the
 * mailbox: after null checks they pass their arguments straight to the dispatcher. The dispatcher
 * and the mailbox are fixed at construction and shared by all calls.
 */
package o;

import android.content.Context;

/**
 * Forwards the results reported by a {@link Dispatcher} into an unbounded mailbox
 * that can be read as a stream.
 */
public final class Emitter implements Observer {
    /** Buffered results received from the dispatcher. */
    final Mailbox<Result<Exception, Value>> mailbox;
    private final Dispatcher dispatcher;

    public Emitter(Dispatcher dispatcher) {
        Checks.checkParameter(dispatcher, "");
        this.dispatcher = dispatcher;
        this.mailbox = MailboxFactory.create(Integer.MAX_VALUE, OverflowStrategy.SUSPEND, null);
        final Emitter emitter = this;
        // Subscribing here, before any caller can reach state(), means results reported early stay
        // in the mailbox instead of being missed.
        dispatcher.subscribe(new ResultListener() {
            @Override
            public final void onSuccess(Value value) {
                Checks.checkParameter(value, "");
                emitter.mailbox.send(new Result.Success(value));
            }

            @Override
            public final void onFailure(Exception e) {
                Checks.checkParameter(e, "");
                emitter.mailbox.send(new Result.Failure(e));
            }
        });
    }

    @Override
    public final void observe(final Context context, final Callback<? super Boolean, ? super Exception, Empty> callback) {
        Checks.checkParameter(context, "");
        Checks.checkParameter(callback, "");
        dispatcher.dispatch(context, null, new CallbackAdapter(callback));
    }

    @Override
    public final void intercept(final Headers headers, final HeaderListener callback) {
        Checks.checkParameter(headers, "");
        Checks.checkParameter(callback, "");
        dispatcher.intercept(headers, callback);
    }

    /**
     * Returns the buffered results as a stream.
     */
    @Override
    public final EventStream<Result<Exception, Value>> state() {
        ReceiveMailbox<Result<Exception, Value>> receive = mailbox;
        return (EventStream)(new MailboxFlow<>(receive, false));
    }
}
