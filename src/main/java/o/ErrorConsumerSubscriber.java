/*
 * Adapts an ErrorConsumer to the subscriber contract through the inherited subscription field.
 * Cancellation goes to the subscription. An error passes the subscription, cast to Disposable, to
 * the consumer instead of the cause.
 */
package o;

final class ErrorConsumerSubscriber extends AbstractSubscriber implements Subscriber {
    public final ErrorConsumer consumer;

    public ErrorConsumerSubscriber(ErrorConsumer consumer) {
        super();
        this.consumer = consumer;
    }

    @Override
    public final Consumer consumer() {
        // The subscription should be set before this call; when it is null,
        // Checks.throwUninitialized is called first.
        Subscription subscription = this.subscription;
        if (subscription == null) {
            Checks.throwUninitialized("");
            subscription = null;
        }
        return ((Consumer) subscription);
    }

    @Override
    public final boolean isCancelable() {
        return true;
    }

    @Override
    public final boolean onCancel(Throwable cause) {
        Subscription subscription = this.subscription;
        if (subscription == null) {
            Checks.throwUninitialized("");
            subscription = null;
        }
        return subscription.cancel(cause);
    }

    @Override
    public final void onError(Throwable cause) {
        ErrorConsumer consumer = this.consumer;
        Subscription subscription = this.subscription;
        if (subscription == null) {
            Checks.throwUninitialized("");
            subscription = null;
        }
        // The cause is not passed on, so the consumer sees only the subscription.
        consumer.accept(((Disposable) subscription));
    }
}
