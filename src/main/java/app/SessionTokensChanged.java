/*
 * A concrete subclass of SessionTokensChangedBase with no members of its own.
 */
package app;

public class SessionTokensChanged extends SessionTokensChangedBase {
}
