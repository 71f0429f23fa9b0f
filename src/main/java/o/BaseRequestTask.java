/*
 * Runnable base whose prepare, complete and failure hooks default to doing nothing.
 */
package o;

public abstract class BaseRequestTask implements Runnable {
    private String tag = "****MagnesRequest****";

    public void onPrepare() {
    }

    public void onComplete() {
    }

    public void onFailure() {
    }
}
