/*
 * Callback contract with one method for each progress step event and one for completion.
 */
package o;

public interface ProgressListener extends ProgressObserver {
    void onStep(ProgressEvent value);

    void onFinished();
}
