/*
 * Extends EdgeEffectBase without adding any members of its own.
 */
package o;

public interface EdgeEffectSource extends EdgeEffectBase {
}
