/*
 * Runnable that gets a stub from the version's static accessor and calls asInterface on it. It
 * then runs two IObjectWrapperStub dispatches keyed by constant pairs and the stub's identity
 * hash, forwards the layout's ICustomTabsCallback field, and passes the layout to two stub
 * methods.
 */
package o;

final class setSdkVersion implements Runnable {
    private final AppBarLayout layout;
    private final NestmsetSdkVersion version;

    setSdkVersion(NestmsetSdkVersion version, AppBarLayout layout) {
        this.layout = layout;
        this.version = version;
    }

    @Override
    public final void run() {
        NestmsetSdkVersion.ICustomTabsCallback(this.version).asInterface();
        IObjectWrapperStub stub = NestmsetSdkVersion.ICustomTabsCallback(this.version);
        AppBarLayout layout = this.layout;
        ((NestmremoveResources) IObjectWrapperStub.extraCallbackWithResult(new Object[]{stub}, -519533278, 519533281, System.identityHashCode(stub))).ICustomTabsCallback_Parcel();
        IObjectWrapperStub.extraCallbackWithResult(new Object[]{stub}, 66269023, -66269007, System.identityHashCode(stub));
        MoveMutationKtDslCompanion.extraCallback(layout.ICustomTabsCallback);
        stub.onRelationshipValidationResult(layout);
        stub.onNavigationEvent(layout);
    }
}
