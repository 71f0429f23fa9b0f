/*
 * An immutable pair of an alpha level and a FiniteAnimationSpec<Float>, whose equality, hash and
 * readable form are all built from both fields.
 */
package o;

import androidx.compose.animation.core.FiniteAnimationSpec;

import kotlin.jvm.internal.Intrinsics;

public final class Fade {
    private final float alpha;
    private final FiniteAnimationSpec<Float> animationSpec;

    public Fade(float alpha, FiniteAnimationSpec<Float> animationSpec) {
        // the given alpha is stored as is
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }

    public final FiniteAnimationSpec<Float> getAnimationSpec() {
        return this.animationSpec;
    }

    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final String toString() {
        float f = this.alpha;
        FiniteAnimationSpec<Float> spec = this.animationSpec;
        StringBuilder sb = new StringBuilder();
        sb.append("Fade(alpha=");
        sb.append(f);
        sb.append(", animationSpec=");
        sb.append(spec);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        float f = this.alpha;
        FiniteAnimationSpec<Float> spec = this.animationSpec;
        // floatToIntBits maps every NaN to one pattern and keeps 0.0f apart from -0.0f. This
        // matches Float.compare in equals, so equal objects hash alike.
        return (Float.floatToIntBits(f) * 31) + spec.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Fade)) {
            return false;
        }
        Fade fade = (Fade) other;
        // Float.compare is used rather than ==, so two NaN alphas count as equal while 0.0f and
        // -0.0f differ.
        if (Float.compare(this.alpha, fade.alpha) != 0) {
            return false;
        }
        FiniteAnimationSpec<Float> spec = this.animationSpec;
        // Intrinsics.areEqual tolerates null on either side.
        return Intrinsics.areEqual(spec, fade.animationSpec);
    }
}
