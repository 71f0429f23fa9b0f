/*
 * Declares clearing, either with no argument or for one transaction id.
 */
package o;

public interface SessionContext {

    void clear();
    void clear(String transactionId);

}
