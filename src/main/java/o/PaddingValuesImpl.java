/*
 * Adapts a Paddings object, whose sides are in dp, to pixel offsets by rounding each side through
 * the supplied ScreenDensity. Left and right depend on the layout direction, while top and bottom
 * do not. Equality and hashing delegate to the wrapped Paddings.
 */
package o;

final class PaddingValuesImpl implements AlignmentOffset {

    private final Paddings paddings;

    public PaddingValuesImpl(Paddings paddings) {
        this.paddings = paddings;
    }

    @Override
    public final int calculateLeft(ScreenDensity density, ContentDirection layoutDirection) {
        return density.roundToPx(this.paddings.calculateLeft(layoutDirection));
    }

    @Override
    public final int calculateTop(ScreenDensity density) {
        return density.roundToPx(this.paddings.calculateTop());
    }

    @Override
    public final int calculateRight(ScreenDensity density, ContentDirection layoutDirection) {
        return density.roundToPx(this.paddings.calculateRight(layoutDirection));
    }

    @Override
    public final int calculateBottom(ScreenDensity density) {
        return density.roundToPx(this.paddings.calculateBottom());
    }

    @Override
    public final String toString() {
        // Left and right are always formatted for left-to-right direction, so the text does not
        // reflect a right-to-left layout.
        return "PaddingValues(" + DpFormat.format(this.paddings.calculateLeft(ContentDirection.Ltr)) + ", " + DpFormat.format(this.paddings.calculateTop()) + ", " + DpFormat.format(this.paddings.calculateRight(ContentDirection.Ltr)) + ", " + DpFormat.format(this.paddings.calculateBottom()) + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaddingValuesImpl)) {
            return false;
        }
        // Two instances are equal exactly when their Paddings are, which keeps this consistent
        // with hashCode.
        return Equality.areEqual(((PaddingValuesImpl) obj).paddings, this.paddings);
    }

    @Override
    public final int hashCode() {
        return this.paddings.hashCode();
    }
}
