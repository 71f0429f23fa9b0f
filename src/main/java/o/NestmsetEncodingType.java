/*
 * Runnable that, when run, passes the stored enabled flag to the object that
 * NestmsetResource.ICustomTabsCallback returns for the stored resource.
 */
package o;

final class NestmsetEncodingType implements Runnable {
    private final boolean enabled;
    private final NestmsetResource resource;

    NestmsetEncodingType(NestmsetResource resource, boolean enabled) {
        this.enabled = enabled;
        this.resource = resource;
    }

    @Override
    public final void run() {
        NestmsetResource.ICustomTabsCallback(this.resource).extraCallbackWithResult(this.enabled);
    }
}
