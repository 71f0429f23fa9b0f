/*
 * Callback that receives a Fingerprint together with the Exception raised for it.
 */
package o;

interface ExceptionListener {
    void onException(Fingerprint fingerprint, Exception exception);
}
