/*
 * Runnable that initialises the holder's Sdk and then hands a payload on. It picks between two
 * routes by whether the payload's handler already has a result.
 */
package o;

final class SdkUpdateRunnable implements Runnable {
    private final Payload payload;
    private final SdkHolder holder;
    SdkUpdateRunnable(SdkHolder holder, Payload payload) {
        this.payload = payload;
        this.holder = holder;
    }
    @Override
    public final void run() {
        SdkHolder.getSdk(this.holder).init();
        // With no result yet, the payload goes through Sdk.dispatch along with the Sdk and its
        // identity hash; otherwise it is submitted.
        if (payload.handler.getResult() == null) {
            Sdk sdk = SdkHolder.getSdk(this.holder);
            Sdk.dispatch(new Object[]{sdk, this.payload}, 1368045207, -1368045200,
                    System.identityHashCode(sdk));
            return;
        }
        SdkHolder.getSdk(this.holder).submit(this.payload);
    }

}
