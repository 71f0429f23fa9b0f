/*
 * Pairs a key with a transition function that takes a two-argument content function, a
 * ComposeContext and an Integer. Equality and hash code use both fields, so two items match only
 * when key and transition both match.
 */
package o;

final class AnimationItem<T> {
    final T key;
    final TernaryFunction<BinaryFunction<? super ComposeContext, ? super Integer, NoResult>, ComposeContext, Integer, NoResult> transition;

    public AnimationItem(T key, TernaryFunction<? super BinaryFunction<? super ComposeContext, ? super Integer, NoResult>, ? super ComposeContext, ? super Integer, NoResult> transition) {
        this.key = key;
        // The double cast through the raw type narrows the wildcard-typed argument to the exact
        // field type; it is unchecked and converts nothing at runtime.
        this.transition = (TernaryFunction<BinaryFunction<? super ComposeContext, ? super Integer, NoResult>, ComposeContext, Integer, NoResult>) (TernaryFunction) transition;
    }

    public final String toString() {
        T key = this.key;
        return "FadeInFadeOutAnimationItem(key=" + key + ", transition=" + this.transition + ')';
    }

    public final int hashCode() {
        T key = this.key;
        // A null key counts as 0, e.g. key hash 2 and transition hash 5 give 2 * 31 + 5 = 67.
        return ((key == null ? 0 : key.hashCode()) * 31) + this.transition.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimationItem)) {
            return false;
        }
        AnimationItem animationItem = (AnimationItem) obj;
        return EqualityChecks.areEqual(this.key, animationItem.key) && EqualityChecks.areEqual(this.transition, animationItem.transition);
    }
}
