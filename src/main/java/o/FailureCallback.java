package o;

/**
 * Callback that receives an Exception through onFailure.
 */
public interface FailureCallback {
    void onFailure(Exception exc);
}
