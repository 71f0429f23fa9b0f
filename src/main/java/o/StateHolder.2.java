/*
 * Stores, returns and clears one saved NTP time result.
 */
package o;

public interface StateHolder {
    NtpClient.Result snapshot();

    void restore(NtpClient.Result result);

    void reset();
}
