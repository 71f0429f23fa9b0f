/*
 * Concrete subclass of ActiveSessionsListenerBase that adds no members of its own.
 */
package o;

public class ActiveSessionsListener extends ActiveSessionsListenerBase {
}
