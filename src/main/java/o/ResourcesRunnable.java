/*
 * When run, prepares the proxy of the stored SdkVersion and then passes the stored AppBarLayout to
 * attach, looking the proxy up again for that second call.
 */
package o;

final class ResourcesRunnable implements Runnable {
    private final AppBarLayout layout;
    private final SdkVersion version;

    ResourcesRunnable(SdkVersion sdkVersion, AppBarLayout appBarLayout) {
        this.layout = appBarLayout;
        this.version = sdkVersion;
    }

    @Override
    public final void run() {
        SdkVersion.proxy(this.version).prepare();
        SdkVersion.proxy(this.version).attach(this.layout);
    }
}
