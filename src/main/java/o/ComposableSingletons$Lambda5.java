/*
 * Composable body that builds a sample VehicleDetails with a fixed date at the epoch. It passes
 * that value, three cached no-op actions and three singleton lambdas from ComposableSingletons to
 * ComposableHelper.Content. Each action is read from the composer's stored slot and is only
 * created and written back when the slot holds the sentinel, so repeated invocations reuse the
 * first instances. Every such read sits between an ICustomTabsCallback call with its own key and
 * an onPostMessage call, and these pairs must stay balanced.
 */
package o;

import j$.time.Instant;

final class ComposableSingletons$Lambda5 implements setOriginatingUid {
    public static final ComposableSingletons$Lambda5 INSTANCE = new ComposableSingletons$Lambda5();

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        restoreChildFragmentState composer = (restoreChildFragmentState) composerObject;
        if ((((Number) changedObject).intValue() & 3) != 2 || !composer.ICustomTabsCallbackStubProxy()) {
            composer.ICustomTabsCallback(1276512913);
            // ZoneId.of("Z") is UTC, so the sample date does not depend on the device time zone.
            j$.time.ZonedDateTime atZone = Instant.EPOCH.atZone(j$.time.ZoneId.of("Z"));
            getGroupOfPlatformPermission.onActivityResized(atZone, "");
            DateValue date = new DateValue.Fixed(atZone);
            VehicleDetails vehicleDetails = new VehicleDetails("AA123BB", "Fiat Panda", null, date);
            composer.onPostMessage();
            composer.ICustomTabsCallback(-248619846);
            Object obj3 = composer.ICustomTabsService();
            // A slot equal to restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()
            // is treated as empty. Only then is a lambda built and stored with onActivityLayout;
            // otherwise the stored object is reused.
            if (obj3 == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                obj3 = (getCreatedMillis<getGlEsVersion>) () -> getGlEsVersion.INSTANCE;
                composer.onActivityLayout(obj3);
            }
            getCreatedMillis firstAction = (getCreatedMillis) obj3;
            composer.onPostMessage();
            composer.ICustomTabsCallback(-248618982);
            Object obj4 = composer.ICustomTabsService();
            if (obj4 == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                obj4 = (getCreatedMillis<getGlEsVersion>) () -> getGlEsVersion.INSTANCE;
                composer.onActivityLayout(obj4);
            }
            getCreatedMillis secondAction = (getCreatedMillis) obj4;
            composer.onPostMessage();
            composer.ICustomTabsCallback(-248617894);
            Object obj5 = composer.ICustomTabsService();
            if (obj5 == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                obj5 = (getCreatedMillis<getGlEsVersion>) () -> getGlEsVersion.INSTANCE;
                composer.onActivityLayout(obj5);
            }
            getCreatedMillis thirdAction = (getCreatedMillis) obj5;
            composer.onPostMessage();
            // The getLambda2, getLambda6 and getLambda7 getters read ComposableSingletons statics,
            // so that class is initialised on first use here.
            ComposableSingletons singletons = ComposableSingletons.INSTANCE;
            setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> lambda2 = ComposableSingletons.getLambda2$compose_release();
            ComposableSingletons singletons1 = ComposableSingletons.INSTANCE;
            setWhitelistedRestrictedPermissions<size, restoreChildFragmentState, Integer, getGlEsVersion> lambda6 = ComposableSingletons.getLambda6$compose_release();
            ComposableSingletons singletons2 = ComposableSingletons.INSTANCE;
            // The constants 1797552 and 128 are passed through as they are, after the seven
            // content arguments, the null and the composer.
            ComposableHelper.Content(vehicleDetails, firstAction, secondAction, thirdAction, lambda2, lambda6,
                    ComposableSingletons.getLambda7$compose_release(), null, composer, 1797552, 128);
        } else {
            composer.readTypedObject();
        }
        return getGlEsVersion.INSTANCE;
    }
}
