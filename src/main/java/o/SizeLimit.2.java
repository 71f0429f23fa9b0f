/*
 * Marker interface that adds nothing to Upgradeable.
 */
package o;

public interface SizeLimit extends Upgradeable{
}
