/*
 * Adds a single no-argument dispatch method to the back-stack progress listener contract.
 */
package o;

public interface MessageDispatcher extends BackStackProgressListener
{
    void dispatch();
}
