/*
 * Deprecated subclass of SessionsBase that declares no members itself.
 */
package o;

@Deprecated
public class ActiveSessions extends SessionsBase {}
