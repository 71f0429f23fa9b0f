/*
 * Declares no members and inherits everything from PassthroughInputBase.
 */
package o;

public class SessionActivityBase extends PassthroughInputBase {
}
