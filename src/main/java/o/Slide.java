/*
 * Immutable value pairing a slide-offset transformer with an animation spec. Its toString, equals
 * and hashCode each cover both fields, always in the same order.
 */
package o;

public final class Slide {
    private final Transformer<SlideProgress, Amount> slideOffset;
    private final AnimationSpec<Amount> animationSpec;

    public Slide(Transformer<? super SlideProgress, Amount> slideOffset, AnimationSpec<Amount> animationSpec) {
        this.slideOffset = (Transformer<SlideProgress, Amount>) slideOffset;
        this.animationSpec = animationSpec;
    }

    public final Transformer<SlideProgress, Amount> getSlideOffset() {
        return slideOffset;
    }

    public final AnimationSpec<Amount> getAnimationSpec() {
        return animationSpec;
    }

    @Override
    public final String toString() {
        return "Slide(slideOffset=" + slideOffset + ", animationSpec=" + animationSpec + ')';
    }

    @Override
    public final int hashCode() {
        // Neither field may be null here; for example, field hashes 2 and 5 give 2 * 31 + 5 = 67.
        return slideOffset.hashCode() * 31 + animationSpec.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Slide)) {
            return false;
        }
        Slide slide = (Slide) obj;
        // Both fields go through the same helper, offset first, and the first mismatch returns
        // false.
        if (!getGroupOfPlatformPermission.onActivityResized(slideOffset, slide.slideOffset)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(animationSpec, slide.animationSpec)) {
            return false;
        }
        return true;
    }
}
