/*
 * Forwards a typeface to a TypefaceApplier unless the public cancelled flag is set. Both
 * overridden callbacks route through the applier: one passes the typeface given at construction,
 * the other passes the typeface it receives.
 */
package o;

import android.graphics.Typeface;

public final class CancellableTypefaceCallback extends setTextStartPaddingResource {
    /**
     * Outside code sets this to stop any later apply; each callback checks it before forwarding.
     */
    public boolean cancelled;
    private final Typeface typeface;
    private final TypefaceApplier applier;

    public interface TypefaceApplier {
        void apply(Typeface typeface);
    }

    public CancellableTypefaceCallback(TypefaceApplier typefaceApplier, Typeface typeface) {
        this.typeface = typeface;
        this.applier = typefaceApplier;
    }

    // Falls back to the typeface given at construction
    @Override
    public final void onActivityLayout(int reason) {
        Typeface typeface = this.typeface;
        if (!this.cancelled) {
            this.applier.apply(typeface);
        }
    }

    @Override
    public final void asR_(Typeface typeface, boolean synchronous) {
        if (!this.cancelled) {
            this.applier.apply(typeface);
        }
    }
}
