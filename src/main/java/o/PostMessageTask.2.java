/*
 * Runnable that asks its MessageHost to build a message for the stored route and adds the result
 * to the host's pendingMessages only when it is not null.
 */
package o;

public final class PostMessageTask implements Runnable {
    private MessageHost city;
    private MessageRoute router;

    @Override // java.lang.Runnable
    public final void run() {
        MessageHost city = this.city;
        PostedMessage message = city.createMessage(this.router);
        if (message != null) {
            city.pendingMessages.add(message);
        }
    }

    public PostMessageTask(MessageHost city, MessageRoute router) {
        this.city = city;
        this.router = router;
    }
}
