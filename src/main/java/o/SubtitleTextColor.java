/*
 * Observable window-insets source for one inset type mask. The current insets and a visibility
 * flag live in state objects: applyInsets refreshes both from a WindowInsetsCompat, and the four
 * edge getters read the stored insets and ignore density and layout direction. Equality and
 * hashing use the mask alone.
 */
package o;

import androidx.core.view.WindowInsetsCompat;

public final class SubtitleTextColor implements InsetsSource {
    private final int mask;
    private final String name;
    /**
     * Holds EdgeInsets.NONE until applyInsets stores a value.
     */
    private final MutableValue insetsState = (MutableValue) ObservableStates.create(EdgeInsets.NONE, (MutationPolicy) StructuralPolicy.INSTANCE);
    private final MutableValue visibleState = (MutableValue) ObservableStates.create(Boolean.TRUE, (MutationPolicy) StructuralPolicy.INSTANCE);

    public SubtitleTextColor(int mask2, String name2) {
        this.mask = mask2;
        this.name = name2;
    }

    public final EdgeInsets getValue() {
        return (EdgeInsets) ((SnapshotValue) this.insetsState).getValue();
    }

    public final void setValue(EdgeInsets edgeInsets) {
        this.insetsState.setValue(edgeInsets);
    }

    private final void setFlag(boolean z) {
        this.visibleState.setValue(z);
    }

    @Override
    public final int getLeft(ScreenDensity density, Direction direction) {
        return getValue().left;
    }

    @Override
    public final int getTop(ScreenDensity density) {
        return getValue().top;
    }

    @Override
    public final int getRight(ScreenDensity density, Direction direction) {
        return getValue().right;
    }

    @Override
    public final int getBottom(ScreenDensity density) {
        return getValue().bottom;
    }

    public final void applyInsets(WindowInsetsCompat windowInsetsCompat, int i) {
        // Updates only when i is 0 or shares a bit with mask: with mask 2, i = 6 updates and i = 4
        // does not.
        if (i == 0 || (this.mask & i) != 0) {
            setFlag(windowInsetsCompat.onActivityResized(this.mask));
            setValue(windowInsetsCompat.extraCallback(this.mask));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubtitleTextColor)) {
            return false;
        }
        // Two sources with the same mask but different names compare equal, which matches hashCode
        // returning the mask.
        return this.mask == ((SubtitleTextColor) obj).mask;
    }

    @Override
    public final int hashCode() {
        return this.mask;
    }

    @Override
    public final String toString() {
        // Formats as name(left, top, right, bottom).
        return this.name + '(' + getValue().left + ", " + getValue().top + ", " + getValue().right + ", " + getValue().bottom + ')';
    }
}
