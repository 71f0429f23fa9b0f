/*
 * Abstract setColorEffect subtype whose three abstract methods each return a SealedEffect. Its
 * onNavigationEvent returns the object itself.
 */
package o;

public abstract class SealedEffect extends setColorEffect {
    public abstract SealedEffect extraCallback(boolean flag);

    public abstract SealedEffect onActivityLayout(getCarrierFrequencies value);

    public abstract SealedEffect onActivityResized(isAutoWhiteBalanceLockSupported value);

    private SealedEffect() {
        super((byte) 0);
    }

    public SealedEffect(byte b) {
        // The byte argument is ignored; the chained constructor always passes 0 to the superclass.
        this();
    }

    @Override
    public final SealedEffect onNavigationEvent() {
        return this;
    }
}
