/*
 * Callback pair for int values: a yes/no test and a value handler.
 */
package o;

public interface IntChecker {
    boolean isAccepted(int i);

    void onValue(int i);
}
