/*
 * Declares two operations, each producing a ModifierChain from a given chain.
 */
package o;

public interface ViewAnimator {

    ModifierChain animate(ModifierChain viewHolder, float effect, boolean animate);

    ModifierChain animateWith(ModifierChain viewHolder, AlignmentRule.Horizontal touchEvent);

}
