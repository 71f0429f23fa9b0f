/*
 * Marker interface adding no members to ClaimsRouterBase.
 */
package o;

public interface CymeLioRouter extends ClaimsRouterBase {
}
