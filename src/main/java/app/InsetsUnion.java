/*
 * Window insets that combine two others. Each edge reports the larger of the two values for the
 * same density and layout direction, so content clears both. Equality and hashing depend on
 * argument order.
 */
package app;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;

final class InsetsUnion implements WindowInsets {
    private final WindowInsets first;
    private final WindowInsets second;

    public InsetsUnion(WindowInsets windowInsets, WindowInsets windowInsets2) {
        this.first = windowInsets;
        this.second = windowInsets2;
    }

    @Override
    public final int getLeft(Density density, LayoutDirection layoutDirection) {
        // For example, left insets of 16 and 24 give 24. The layout direction is passed to both
        // operands, so each resolves its own sides.
        return Math.max(this.first.getLeft(density, layoutDirection), this.second.getLeft(density, layoutDirection));
    }

    @Override
    public final int getTop(Density density) {
        return Math.max(this.first.getTop(density), this.second.getTop(density));
    }

    @Override
    public final int getRight(Density density, LayoutDirection layoutDirection) {
        return Math.max(this.first.getRight(density, layoutDirection), this.second.getRight(density, layoutDirection));
    }

    @Override
    public final int getBottom(Density density) {
        return Math.max(this.first.getBottom(density), this.second.getBottom(density));
    }

    @Override
    public final int hashCode() {
        // Order matters here. With hashes first = 1 and second = 2 this gives 1 + 62 = 63, while
        // the swapped pair gives 2 + 31 = 33. This matches equals, which compares first with first
        // and second with second.
        return this.first.hashCode() + (this.second.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsUnion)) {
            return false;
        }
        InsetsUnion insetsUnion = (InsetsUnion) obj;
        return Intrinsics.areEqual((Object) insetsUnion.first, (Object) this.first) && Intrinsics.areEqual((Object) insetsUnion.second, (Object) this.second);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('(');
        sb.append(this.first);
        sb.append(" ∪ ");
        sb.append(this.second);
        sb.append(')');
        return sb.toString();
    }
}
