/*
 * Declares no members and inherits everything from TvInputListBase.
 */
package o;

public class SessionTokensExtension extends TvInputListBase {
}
