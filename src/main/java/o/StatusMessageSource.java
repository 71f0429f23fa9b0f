/*
 * Single-method contract; SaveStatusMessageProvider's implementation may return null.
 */
package o;

public interface StatusMessageSource {
    StatusMessage getStatusMessage();
}
