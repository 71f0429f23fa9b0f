/*
 * Holds a recover-password destination, three providers, a transform and a change mask, then
 * forwards them to RecoverPasswordContent.render when invoked. The first argument is cast to
 * restoreChildFragmentState, the second is ignored, and the call always returns
 * getGlEsVersion.INSTANCE.
 */
package o;

import it.prima.feature.login.recoverpassword.ViewState;

public final class ComposableLambda implements setOriginatingUid {

    private Provider first;
    private Provider second;

    private ViewState.Destination destination;

    private int changed;
    private Transform transform;


    private Provider third;

    public ComposableLambda(ViewState.Destination destination, Provider provider,
            Provider provider2, Transform function1,
            Provider provider3, int i) {
        this.destination = destination;
        this.first = provider;
        this.second = provider2;
        this.transform = function1;
        this.third = provider3;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Sets the force bit and remaps the packed per-argument change flags
        int flags = this.changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        RecoverPasswordContent.render(this.destination, this.first, this.second, this.transform,
                this.third, (restoreChildFragmentState) obj,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return getGlEsVersion.INSTANCE;
    }
}
