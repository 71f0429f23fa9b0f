/*
 * Renders the empty-dashboard troubleshooting content from a label and two callbacks. render opens
 * a keyed group on the state and records in flags whether each argument is reported as different.
 * It then either skips the body or builds three list items and passes them, with the title,
 * subtitle, label and callbacks, to stopService.extraCallback inside a lambda. Each item helper
 * opens its own keyed group, reads string resources, and builds a subtitle with bold parts for the
 * first and third items. It calls onPostMessage before returning. When group.onMinimized() gives a
 * non-null value, it receives a RoadAssistanceGeoTrackingStatusErroredCompanion holding the same
 * four arguments.
 */
package o;

import android.content.Context;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class TroubleshootingContent {
    public static final void render(final String text, final getCreatedMillis<getGlEsVersion> firstCallback, final getCreatedMillis<getGlEsVersion> secondCallback, restoreChildFragmentState state, final int i) {
        getGroupOfPlatformPermission.extraCallback(text, "");
        getGroupOfPlatformPermission.extraCallback(firstCallback, "");
        getGroupOfPlatformPermission.extraCallback(secondCallback, "");
        // All later checks and item helpers use the group opened here with this fixed key.
        restoreChildFragmentState group = state.onActivityLayout(-203127185);
        // Each argument owns two bits of i: text uses mask 6, firstCallback 48 and secondCallback
        // 384. Only when both bits are 0 is the group asked: true sets 4, 32 or 256, and false
        // sets 2, 16 or 128.
        int flags = (i & 6) == 0 ? i | (group.extraCallback(text) ? 4 : 2) : i;
        if ((i & 48) == 0) {
            flags |= group.extraCallbackWithResult(firstCallback) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            flags |= group.extraCallbackWithResult(secondCallback) ? 256 : 128;
        }
        // The body is skipped only when no argument changed and the group allows skipping
        if ((flags & 147) != 146 || !group.ICustomTabsCallbackStubProxy()) {
            // The items are built in this fixed order, each inside its own keyed group, and the
            // list keeps that order.
            bindService[] items = {firstItem(group), secondItem(group), thirdItem(group)};
            getGroupOfPlatformPermission.extraCallback(items, "");
            increment.ICustomTabsCallback factory = increment.ICustomTabsCallback;
            usage emptyList = (usage) factory.onActivityLayout();
            getGroupOfPlatformPermission.extraCallback(items, "");
            List list = Arrays.asList(items);
            getGroupOfPlatformPermission.onActivityResized(list, "");
            // itemList is the empty list from the factory plus the three items, and it is captured
            // by the lambda below.
            final usage itemList = emptyList.onActivityResized((Collection) list);
            makeRestartActivityTask.extraCallback(false, (setOriginatingUid) ensureLeftGlow.ICustomTabsCallback(-1347811631, new setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion>() {
                @Override // o.setOriginatingUid
                public final getGlEsVersion invoke(restoreChildFragmentState innerState, Integer num) {
                    // The boxed overload unwraps the Integer, runs the real body and returns the
                    // shared getGlEsVersion.INSTANCE.
                    invoke(innerState, num.intValue());
                    return getGlEsVersion.INSTANCE;
                }

                public final void invoke(restoreChildFragmentState innerState, int changed) {
                    // If changed & 3 equals 2 and the inner state allows skipping, the lambda does
                    // no work beyond readTypedObject.
                    if ((changed & 3) == 2 && innerState.ICustomTabsCallbackStubProxy()) {
                        innerState.readTypedObject();
                        return;
                    }
                    // The title and subtitle are looked up through the inner state each time the
                    // lambda body runs.
                    String string = unregisterExternalBridgelambda1.ss_(innerState).getString(it.prima.R.string.empty_dashboard_troubleshooting_title);
                    String string2 = unregisterExternalBridgelambda1.ss_(innerState).getString(it.prima.R.string.empty_dashboard_troubleshooting_subtitle);
                    symbols entries = (symbols) itemList;
                    String label = text;
                    getCreatedMillis<getGlEsVersion> second = secondCallback;
                    getCreatedMillis<getGlEsVersion> first = firstCallback;
                    int ignored = bindService.ICustomTabsCallback;
                    // The call gets the two strings, the item list, the label and both captured
                    // callbacks, plus two nulls and the trailing values 0 and 192.
                    stopService.extraCallback(string, string2, entries, label, second, first, null, null, innerState, 0, 192);
                }
            }, group), group, 48, 1);
        } else {
            // On the skip path, the group gets readTypedObject instead of any item building or
            // lambda call.
            group.readTypedObject();
        }
        // The companion captures the original i, not the computed flags, so a repeat of the call
        // starts from the same arguments.
        getCloseable onMinimized = group.onMinimized();
        if (onMinimized != null) {
            onMinimized.extraCallback(new RoadAssistanceGeoTrackingStatusErroredCompanion(text, firstCallback, secondCallback, i));
        }
    }

    private static final bindService firstItem(restoreChildFragmentState state) {
        // Each item helper calls ICustomTabsCallback with its own key first and onPostMessage just
        // before returning, so keep any new steps between that pair.
        state.ICustomTabsCallback(1051827730);
        // The Context taken from the state is used to resolve the bold substrings through
        // context.getString.
        Context context = (Context) state.onActivityLayout((setExitSharedElementCallback) androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.extraCallbackWithResult());
        isUiContext uiContext = isUiContext.INSTANCE;
        int themeFlags = isUiContext.onActivityResized;
        onKey theme = isUiContext.extraCallbackWithResult(state);
        String string = unregisterExternalBridgelambda1.ss_(state).getString(it.prima.R.string.empty_dashboard_troubleshooting_first_item_title);
        DynamicVarLongValidatorCompanion.extraCallbackWithResult builder = new DynamicVarLongValidatorCompanion.extraCallbackWithResult(0, 1, null);
        // The full subtitle is appended first. Each bold substring is then passed with the builder
        // and the theme style to InsuranceActionReactivate.ICustomTabsCallback.
        builder.extraCallbackWithResult.append(unregisterExternalBridgelambda1.ss_(state).getString(it.prima.R.string.empty_dashboard_troubleshooting_first_item_subtitle));
        HeapInterfaceCompanion boldStyle = theme.onMessageChannelReady().onActivityLayout_3;
        String string2 = context.getString(it.prima.R.string.empty_dashboard_troubleshooting_first_item_subtitle_bold_0);
        getGroupOfPlatformPermission.onActivityResized(string2, "");
        InsuranceActionReactivate.ICustomTabsCallback(builder, boldStyle, string2);
        HeapInterfaceCompanion secondBoldStyle = theme.onMessageChannelReady().onActivityLayout_3;
        String string3 = context.getString(it.prima.R.string.empty_dashboard_troubleshooting_first_item_subtitle_bold_1);
        getGroupOfPlatformPermission.onActivityResized(string3, "");
        InsuranceActionReactivate.ICustomTabsCallback(builder, secondBoldStyle, string3);
        getGlEsVersion instance = getGlEsVersion.INSTANCE;
        DynamicVarLongValidatorCompanion subtitle = builder.onActivityResized();
        // The item combines an icon, the title and the styled subtitle, with null and 8 as its
        // last arguments.
        bindService item = new bindService(it.prima.R.drawable.ic_email_15dp, string, subtitle, null, 8, null);
        state.onPostMessage();
        return item;
    }

    /**
     * Unlike the other two helpers, this one adds no bold parts, so it needs no Context or theme
     * lookup.
     */
    private static final bindService secondItem(restoreChildFragmentState state) {
        state.ICustomTabsCallback(1718346584);
        String string = unregisterExternalBridgelambda1.ss_(state).getString(it.prima.R.string.empty_dashboard_troubleshooting_second_item_title);
        DynamicVarLongValidatorCompanion.extraCallbackWithResult builder = new DynamicVarLongValidatorCompanion.extraCallbackWithResult(0, 1, null);
        builder.extraCallbackWithResult.append(unregisterExternalBridgelambda1.ss_(state).getString(it.prima.R.string.empty_dashboard_troubleshooting_second_item_subtitle));
        getGlEsVersion instance = getGlEsVersion.INSTANCE;
        DynamicVarLongValidatorCompanion subtitle = builder.onActivityResized();
        bindService item = new bindService(it.prima.R.drawable.ic_document_signed_form_15dp, string, subtitle, null, 8, null);
        state.onPostMessage();
        return item;
    }

    /**
     * This helper follows the same steps as firstItem but with one bold substring instead of two.
     */
    private static final bindService thirdItem(restoreChildFragmentState state) {
        state.ICustomTabsCallback(1221309455);
        Context context = (Context) state.onActivityLayout((setExitSharedElementCallback) androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.extraCallbackWithResult());
        isUiContext uiContext = isUiContext.INSTANCE;
        int themeFlags = isUiContext.onActivityResized;
        onKey theme = isUiContext.extraCallbackWithResult(state);
        String string = unregisterExternalBridgelambda1.ss_(state).getString(it.prima.R.string.empty_dashboard_troubleshooting_third_item_title);
        DynamicVarLongValidatorCompanion.extraCallbackWithResult builder = new DynamicVarLongValidatorCompanion.extraCallbackWithResult(0, 1, null);
        builder.extraCallbackWithResult.append(unregisterExternalBridgelambda1.ss_(state).getString(it.prima.R.string.empty_dashboard_troubleshooting_third_item_subtitle));
        HeapInterfaceCompanion boldStyle = theme.onMessageChannelReady().onActivityLayout_3;
        String string2 = context.getString(it.prima.R.string.empty_dashboard_troubleshooting_third_item_subtitle_bold_0);
        getGroupOfPlatformPermission.onActivityResized(string2, "");
        InsuranceActionReactivate.ICustomTabsCallback(builder, boldStyle, string2);
        getGlEsVersion instance = getGlEsVersion.INSTANCE;
        DynamicVarLongValidatorCompanion subtitle = builder.onActivityResized();
        bindService item = new bindService(it.prima.R.drawable.ic_expired_policies_15dp, string, subtitle, null, 8, null);
        state.onPostMessage();
        return item;
    }
}
