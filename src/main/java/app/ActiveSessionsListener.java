/*
 * Concrete subclass of ListenerBase that adds no members or behaviour.
 */
package app;

public class ActiveSessionsListener extends ListenerBase {
}
