/*
 * Implements Rdrawable around a CsLogPrinterPublicPrinter policy, the DeferredDispatcher cached by
 * ElementUtils.rememberState, a fixed flag value and a boolean state. The four int queries hand
 * this object to Rstring helpers. The layout call asks the policy for one packed long, then builds
 * its result through the lifecycle monitor. It attaches a PlacementBlock that later gives the same
 * policy its measurables.
 */
package o;

import java.util.List;
import java.util.Map;

final class MeasureBlockWrapper implements Rdrawable {
    final CsLogPrinterPublicPrinter measurePolicy;
    final DeferredDispatcher dispatcher;
    final int flags;
    final internalPathIteratorSize<Boolean> state;

    /**
     * Names do not line up: onActivityLayout goes to Rstring.ICustomTabsCallback, extraCallback to
     * onActivityResized, extraCallbackWithResult to onActivityLayout, and onActivityResized to
     * extraCallbackWithResult.
     */
    @Override
    public final int onActivityLayout(SolrarenExternalSyntheticLambda7 solrarenExternalSyntheticLambda7, List<? extends SolrarenExternalSyntheticLambda19> list, int i) {
        return Rstring.ICustomTabsCallback(this, solrarenExternalSyntheticLambda7, list, i);
    }

    @Override
    public final int extraCallback(SolrarenExternalSyntheticLambda7 solrarenExternalSyntheticLambda7, List<? extends SolrarenExternalSyntheticLambda19> list, int i) {
        return Rstring.onActivityResized(this, solrarenExternalSyntheticLambda7, list, i);
    }

    @Override
    public final int extraCallbackWithResult(SolrarenExternalSyntheticLambda7 solrarenExternalSyntheticLambda7, List<? extends SolrarenExternalSyntheticLambda19> list, int i) {
        return Rstring.onActivityLayout(this, solrarenExternalSyntheticLambda7, list, i);
    }

    @Override
    public final int onActivityResized(SolrarenExternalSyntheticLambda7 solrarenExternalSyntheticLambda7, List<? extends SolrarenExternalSyntheticLambda19> list, int i) {
        return Rstring.extraCallbackWithResult(this, solrarenExternalSyntheticLambda7, list, i);
    }

    @Override // o.Rdrawable
    public final Rstyle onActivityLayout(ClientModeManagerImplClientModeLifecycleMonitor clientModeManagerImplClientModeLifecycleMonitor, List<? extends AxisMeasurable> list, long j) {
        getGroupOfPlatformPermission.extraCallback(clientModeManagerImplClientModeLifecycleMonitor, "");
        getGroupOfPlatformPermission.extraCallback(list, "");
        // The policy receives j, the monitor's ICustomTabsCallback() value, the dispatcher as a
        // getAndroidLogannotations, the measurables, flags and the monitor itself, and returns one
        // long.
        long ICustomTabsCallback = this.measurePolicy.ICustomTabsCallback(j, clientModeManagerImplClientModeLifecycleMonitor.ICustomTabsCallback(), (getAndroidLogannotations) this.dispatcher, list, this.flags, clientModeManagerImplClientModeLifecycleMonitor);
        // The state's value is read after the policy call but is not used in the result.
        this.state.ICustomTabsCallback();
        unregisterPackageInstallerSessionCallback callback = unregisterPackageInstallerSessionCallback.ICustomTabsCallback;
        getGroupOfPlatformPermission.extraCallbackWithResult(callback, "");
        // Two ViewLightExternalSyntheticLambda0 helpers split the long into the first two
        // arguments. The shared callback object is passed as a Map, so a ClassCastException
        // results if it is not one.
        return clientModeManagerImplClientModeLifecycleMonitor.onActivityLayout(ViewLightExternalSyntheticLambda0.onActivityResized(ICustomTabsCallback), ViewLightExternalSyntheticLambda0.extraCallbackWithResult(ICustomTabsCallback), (Map) callback, new PlacementBlock(this.measurePolicy, list));
    }

    /**
     * Built once per layout call; when invoked with a scope, it hands that scope and the captured
     * measurables to the same policy's onActivityResized, so measuring and this step use one
     * policy and one list.
     */
    static final class PlacementBlock extends getPermissionGroupInfo implements getStagedSessionErrorCode<DeveloperActivationActivityExternalSyntheticLambda1.extraCallbackWithResult, getGlEsVersion> {
        private final CsLogPrinterPublicPrinter measurePolicy;
        private final List<AxisMeasurable> measurables;

        @Override // o.getStagedSessionErrorCode
        public final getGlEsVersion invoke(DeveloperActivationActivityExternalSyntheticLambda1.extraCallbackWithResult extracallbackwithresult) {
            DeveloperActivationActivityExternalSyntheticLambda1.extraCallbackWithResult extracallbackwithresult2 = extracallbackwithresult;
            getGroupOfPlatformPermission.extraCallback(extracallbackwithresult2, "");
            this.measurePolicy.onActivityResized(extracallbackwithresult2, this.measurables);
            return getGlEsVersion.INSTANCE;
        }

        /**
         * The list is stored by reference, so changes made to it before the block runs are seen
         * then.
         */
        PlacementBlock(CsLogPrinterPublicPrinter csLogPrinterPublicPrinter, List<? extends AxisMeasurable> list) {
            super(1);
            this.measurePolicy = csLogPrinterPublicPrinter;
            this.measurables = (List<AxisMeasurable>) list;
        }
    }

    /**
     * The int argument is not read: flags is always 257, the same value that rememberState passes.
     */
    MeasureBlockWrapper(CsLogPrinterPublicPrinter csLogPrinterPublicPrinter, DeferredDispatcher deferredDispatcher, int i, internalPathIteratorSize<Boolean> internalpathiteratorsize) {
        this.measurePolicy = csLogPrinterPublicPrinter;
        this.dispatcher = deferredDispatcher;
        this.flags = 257;
        this.state = internalpathiteratorsize;
    }
}
