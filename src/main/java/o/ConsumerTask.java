/*
 * Defers one callback: when run, it hands the stored owner and getGlEsVersion.INSTANCE to the
 * consumer's extraCallback, so it can be passed anywhere a Runnable is accepted.
 */
package o;

final class ConsumerTask implements Runnable {
    private final getPlusSign owner;
    private final setSignificantDigit<getGlEsVersion> consumer;

    public ConsumerTask(getPlusSign owner, setSignificantDigit<? super getGlEsVersion> consumer) {
        this.owner = owner;
        this.consumer = (setSignificantDigit<getGlEsVersion>) consumer;
    }

    @Override
    public final void run() {
        this.consumer.extraCallback(this.owner, getGlEsVersion.INSTANCE);
    }
}
