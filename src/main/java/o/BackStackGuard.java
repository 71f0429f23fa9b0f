/*
 * Marker interface that adds nothing to MessageSerializer and only names a subtype.
 */
package o;

public interface BackStackGuard extends MessageSerializer {}
