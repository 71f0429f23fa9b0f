/*
 * Pairs the final animation state with the reason the animation ended, keeping both in final
 * fields; its only behaviour is a readable toString.
 */
package o;

import androidx.compose.animation.core.AnimationEndReason;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationVector;

public final class AnimationResult<T, V extends AnimationVector> {
    private final AnimationState<T, V> endState;
    private final AnimationEndReason endReason;

    public AnimationResult(AnimationState<T, V> animationState, AnimationEndReason endReason) {
        this.endState = animationState;
        this.endReason = endReason;
    }

    @Override
    public final String toString() {
        // Prints the end reason before the end state, relying on each object's own toString for
        // the values inside the parentheses.
        StringBuilder sb = new StringBuilder();
        sb.append("AnimationResult(");
        sb.append("endReason=");
        sb.append(this.endReason);
        sb.append(", ");
        sb.append("endState=");
        sb.append(this.endState);
        sb.append(')');
        return sb.toString();
    }
}
