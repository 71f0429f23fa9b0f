/*
 * Receives a PaymentResponse together with an extra string.
 */
package o;

public interface ResponseCallback {

    public void onResponse(PaymentResponse response, String extraInformation);

}
