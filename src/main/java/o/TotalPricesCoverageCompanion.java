/*
 * Renders an empty-state screen by making calls on the passed restoreChildFragmentState. Each
 * function opens a keyed group and works out change bits. It then either emits its content or
 * calls readTypedObject to skip. On both paths it ends by handing a companion object, built from
 * its own arguments, to the scope returned by onMinimized(). The public extraCallback builds one
 * container node holding an illustration, an upper-cased title, a description, and two rows. Each
 * row shows a string resource and an arrow drawable and receives one of the two callbacks.
 * Separators from onActivityLayout(state, int) sit between the rows.
 */
package o;

import it.prima.R;

import java.util.Locale;

public final class TotalPricesCoverageCompanion {
    /**
     * title and description are the two row callbacks, modifier is the outer element and i carries
     * the caller's change bits. Bits 1, 2 and 4 of i2 skip the change check for title, description
     * and modifier. Bit 4 also replaces modifier with
     * offsetPositionRecordsForMove.extraCallback_4.
     */
    public static final void extraCallback(final getCreatedMillis<getGlEsVersion> title, final getCreatedMillis<getGlEsVersion> description, offsetPositionRecordsForMove modifier, restoreChildFragmentState restoreChildFragmentState, final int i, final int i2) {
        int i3;
        getGroupOfPlatformPermission.extraCallback(title, "");
        getGroupOfPlatformPermission.extraCallback(description, "");
        // Every later call goes through the object returned here, not the parameter. Each function
        // in this class opens the same way with its own fixed key.
        restoreChildFragmentState restoreChildFragmentState2 = restoreChildFragmentState.onActivityLayout(-2055792301);
        // Each parameter gets two bits. For title, 4 means extraCallbackWithResult reported true
        // and 2 means false. When the caller already set either bit in i, that value is kept and
        // no check is made.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else {
            i3 = (i & 6) == 0 ? (restoreChildFragmentState2.extraCallbackWithResult(title) ? 4 : 2) | i : i;
        }
        // description uses bits 16/32 and modifier 128/256 in the same way, each pair three places
        // left of the previous one.
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= restoreChildFragmentState2.extraCallbackWithResult(description) ? 32 : 16;
        }
        int i5 = i2 & 4;
        if (i5 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= restoreChildFragmentState2.extraCallback(modifier) ? 256 : 128;
        }
        // Masking with 147 keeps bit 1 plus the low bit of each pair. Only 146 (2 + 16 + 128, with
        // bit 1 clear), together with a true ICustomTabsCallbackStubProxy(), reaches the skip
        // branch. Example: i = 0, i2 = 0 and three false checks give i3 = 2 | 16 | 128 = 146.
        if ((i3 & 147) != 146 || !restoreChildFragmentState2.ICustomTabsCallbackStubProxy()) {
            if (i5 != 0) {
                // The default is applied only inside the render branch, so on the skip path
                // modifier stays as passed. The companion registered at the end captures whichever
                // value modifier holds by then.
                modifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
            }
            isAnimating.onActivityResized onActivityResized_42 = isAnimating.onActivityResized_4;
            isAnimating.extraCallback callback = isAnimating.onActivityResized.onRelationshipValidationResult();
            setNavigationContentDescription description3 = setNavigationContentDescription.INSTANCE;
            // Built before the node opens and stored into it by the first Updater.set below.
            Rdrawable rdrawable = setInflatedId.extraCallbackWithResult(setNavigationContentDescription.onNavigationEvent(), callback, restoreChildFragmentState2, 48);
            // Read before the node is opened, then compared further down against
            // ICustomTabsService() to decide whether the setter block runs.
            int ICustomTabsCallback = restoreChildFragmentState2.onUnminimized();
            setNextTransition ICustomTabsCallback_Parcel = restoreChildFragmentState2.ICustomTabsCallback_Parcel();
            // markKnownViewsInvalid runs inside this short keyed group, which onPostMessage()
            // closes before the node itself starts. The row function uses the same key and
            // bracket.
            restoreChildFragmentState2.ICustomTabsCallback(439770924);
            offsetPositionRecordsForMove modifier3 = markKnownViewsInvalid.extraCallbackWithResult(restoreChildFragmentState2, modifier);
            restoreChildFragmentState2.onPostMessage();
            onBackStackChangeCommitted.onActivityResized onActivityResized_43 = onBackStackChangeCommitted.onActivityLayout_3;
            getCreatedMillis<onBackStackChangeCommitted> extraCallbackWithResult = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            // The check comes before access000(), so an unexpected onWarmupCompleted() result
            // throws before any node is started.
            if (!(restoreChildFragmentState2.onWarmupCompleted() instanceof requireContext)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            restoreChildFragmentState2.access000();
            // When asInterface() is true, onActivityResized receives the getCreatedMillis from
            // extraCallbackWithResult(); otherwise newSessionWithExtras() is called. The same flag
            // later forces the setter block to run.
            if (restoreChildFragmentState2.asInterface()) {
                restoreChildFragmentState2.onActivityResized(extraCallbackWithResult);
            } else {
                restoreChildFragmentState2.newSessionWithExtras();
            }
            onBackStackChangeCommitted.onActivityResized onActivityResized_44 = onBackStackChangeCommitted.onActivityLayout_3;
            // The three Updater.set calls store the Rdrawable value, the setNextTransition value
            // and the built modifier, each under its own setter. The modifier set follows the
            // conditional block.
            Updater.set(restoreChildFragmentState2, rdrawable, onBackStackChangeCommitted.onActivityResized.onActivityLayout());
            onBackStackChangeCommitted.onActivityResized onActivityResized_45 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(restoreChildFragmentState2, ICustomTabsCallback_Parcel, onBackStackChangeCommitted.onActivityResized.onActivityResized());
            onBackStackChangeCommitted.onActivityResized onActivityResized_46 = onBackStackChangeCommitted.onActivityLayout_3;
            setOriginatingUid uid = onBackStackChangeCommitted.onActivityResized.extraCallback();
            // The block runs when asInterface() is true or when
            // getGroupOfPlatformPermission.onActivityResized returns false for the stored
            // ICustomTabsService() and the int read above. It then records that int and passes it
            // with uid.
            if (restoreChildFragmentState2.asInterface() || !getGroupOfPlatformPermission.onActivityResized(restoreChildFragmentState2.ICustomTabsService(), Integer.valueOf(ICustomTabsCallback))) {
                restoreChildFragmentState2.onActivityLayout(Integer.valueOf(ICustomTabsCallback));
                restoreChildFragmentState2.ICustomTabsCallback(Integer.valueOf(ICustomTabsCallback), uid);
            }
            onBackStackChangeCommitted.onActivityResized onActivityResized_47 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(restoreChildFragmentState2, modifier3, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
            setLayoutInflater inflater = (setLayoutInflater) setLayoutResource.INSTANCE;
            // The children are emitted in this order: a 0.5f element, the illustration with a
            // sizeOf element built from 18, 18, 18 and 0, a 60 spacer, the title, a 20 spacer, the
            // description, another 0.5f element and an 18 spacer. After those come separators and
            // rows alternating, then a final 40 spacer.
            MagnifierElement.onActivityResized(inflater.extraCallback((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, 0.5f, true), restoreChildFragmentState2);
            offsetPositionRecordsForMove onActivityLayout = sizeOf.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(18.0f), setRecordingId.extraCallback(18.0f), setRecordingId.extraCallback(18.0f), 0.0f, 8);
            setDropDownWidth.ICustomTabsCallback(DrawableResources.onActivityResized(R.drawable.illustration_bg_no_polizze_preventivi, restoreChildFragmentState2, 0), null, onActivityLayout, null, null, 0.0f, null, restoreChildFragmentState2, 432, 120);
            MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(60.0f)), restoreChildFragmentState2);
            // The argument-free child functions get 0 as change bits, so each one can skip on its
            // own whenever its ICustomTabsCallbackStubProxy() check allows.
            extraCallbackWithResult(restoreChildFragmentState2, 0);
            MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(20.0f)), restoreChildFragmentState2);
            onActivityResized(restoreChildFragmentState2, 0);
            MagnifierElement.onActivityResized(inflater.extraCallback((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, 0.5f, true), restoreChildFragmentState2);
            MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(18.0f)), restoreChildFragmentState2);
            onActivityLayout(restoreChildFragmentState2, 0);
            // Shifting left by 3 and masking with 112 moves title's bits 2/4 into the row's
            // onClick slot 16/32. A title marked 2 therefore arrives as 16 and lets the row skip.
            onActivityLayout(R.string.dashboard_empty_make_quotation, title, restoreChildFragmentState2, (i3 << 3) & 112);
            onActivityLayout(restoreChildFragmentState2, 0);
            // description's bits already sit at 16/32, so masking with 112 passes them on without
            // a shift.
            onActivityLayout(R.string.dashboard_empty_how_to_display_policies_and_saves, description, restoreChildFragmentState2, i3 & 112);
            onActivityLayout(restoreChildFragmentState2, 0);
            MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(40.0f)), restoreChildFragmentState2);
            // Called only in the render branch, pairing with the access000() call above.
            restoreChildFragmentState2.ICustomTabsCallback();
        } else {
            // Skip path: none of the content calls above run.
            restoreChildFragmentState2.readTypedObject();
        }
        // This runs on both paths. When onMinimized() returns null nothing is registered.
        // Otherwise the new companion captures title, description, modifier and the original i and
        // i2.
        getCloseable options = restoreChildFragmentState2.onMinimized();
        if (options != null) {
            options.extraCallback(new TotalPricesCoverageAndAdjustmentCompanion(title, description, modifier, i, i2));
        }
    }

    /**
     * Takes only change bits, and any nonzero i forces the render branch.
     */
    static final void extraCallbackWithResult(restoreChildFragmentState restoreChildFragmentState, final int i) {
        restoreChildFragmentState restoreChildFragmentState2 = restoreChildFragmentState.onActivityLayout(-191480569);
        if (i != 0 || !restoreChildFragmentState2.ICustomTabsCallbackStubProxy()) {
            // The resource is read through ComposeResources and upper-cased with Locale.ROOT, so
            // the case mapping does not follow the device locale; for example, a Turkish locale
            // gets no dotted capital I.
            String string = ComposeResources.resolveResources(restoreChildFragmentState2).getString(R.string.dashboard_empty_title);
            offsetPositionRecordsForMove m = CombinedClickableElement.ICustomTabsCallback(sizeOf.extraCallback((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(18.0f), setRecordingId.extraCallback(0.0f)));
            isClickable.ICustomTabsCallback callback = isClickable.ICustomTabsCallback;
            int onActivityResized = isClickable.ICustomTabsCallback.onActivityResized();
            String upperCase = string.toUpperCase(Locale.ROOT);
            getGroupOfPlatformPermission.onActivityResized(upperCase, "");
            isUiContext context = isUiContext.INSTANCE;
            int i2 = isUiContext.onActivityResized;
            // Same call as the description function, but the style comes from
            // extraCallbackWithResult() instead of onMinimized().
            noteStateNotSaved.extraCallback(upperCase, m, 0L, 0L, null, null, null, 0L, null, isClickable.extraCallbackWithResult(onActivityResized), 0L, 0, false, 0, 0, null, isUiContext.extraCallbackWithResult(restoreChildFragmentState2).extraCallbackWithResult(), restoreChildFragmentState2, 48, 0, 65020);
        } else {
            restoreChildFragmentState2.readTypedObject();
        }
        getCloseable options = restoreChildFragmentState2.onMinimized();
        if (options != null) {
            // SaveGuaranteeCompanion keeps only i, which is the only input this function has.
            options.extraCallback(new SaveGuaranteeCompanion(i));
        }
    }

    static final void onActivityResized(restoreChildFragmentState restoreChildFragmentState, final int i) {
        restoreChildFragmentState restoreChildFragmentState2 = restoreChildFragmentState.onActivityLayout(778033963);
        if (i != 0 || !restoreChildFragmentState2.ICustomTabsCallbackStubProxy()) {
            offsetPositionRecordsForMove m = CombinedClickableElement.ICustomTabsCallback(sizeOf.extraCallback((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(18.0f), setRecordingId.extraCallback(0.0f)));
            isClickable.ICustomTabsCallback callback = isClickable.ICustomTabsCallback;
            int onActivityResized = isClickable.ICustomTabsCallback.onActivityResized();
            // Unlike the title, this string is drawn exactly as read, with no case change.
            String string = ComposeResources.resolveResources(restoreChildFragmentState2).getString(R.string.dashboard_empty_description);
            isUiContext context = isUiContext.INSTANCE;
            int i2 = isUiContext.onActivityResized;
            noteStateNotSaved.extraCallback(string, m, 0L, 0L, null, null, null, 0L, null, isClickable.extraCallbackWithResult(onActivityResized), 0L, 0, false, 0, 0, null, isUiContext.extraCallbackWithResult(restoreChildFragmentState2).onMinimized(), restoreChildFragmentState2, 48, 0, 65020);
        } else {
            restoreChildFragmentState2.readTypedObject();
        }
        getCloseable options = restoreChildFragmentState2.onMinimized();
        if (options != null) {
            options.extraCallback(new SaveGuaranteeSelectedOptionserializer(i));
        }
    }

    /**
     * Here i is a string resource id, not change bits. The bits arrive in i2, with i in slot 2/4
     * and onClick in slot 16/32.
     */
    static final void onActivityLayout(final int i, getCreatedMillis<getGlEsVersion> onClick, restoreChildFragmentState restoreChildFragmentState, final int i2) {
        int i3;
        restoreChildFragmentState restoreChildFragmentState2 = restoreChildFragmentState.onActivityLayout(72977707);
        if ((i2 & 6) == 0) {
            // Sets 4 when the state's extraCallbackWithResult(i) returns true and 2 otherwise,
            // unless the caller already filled slot 6.
            i3 = (restoreChildFragmentState2.extraCallbackWithResult(i) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= restoreChildFragmentState2.extraCallbackWithResult(onClick) ? 32 : 16;
        }
        // 19 = 1 + 2 + 16, so the row skips only when bit 1 is clear, both inputs carry their low
        // bit (value 18) and ICustomTabsCallbackStubProxy() is true.
        if ((i3 & 19) != 18 || !restoreChildFragmentState2.ICustomTabsCallbackStubProxy()) {
            // onClick goes into the row's outer element through
            // setButtonDrawable.onActivityLayout, with false, null and 7, before sizeOf adds the
            // 18 value.
            offsetPositionRecordsForMove modifier = CombinedClickableElement.ICustomTabsCallback(sizeOf.onActivityResized(setButtonDrawable.onActivityLayout((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, false, null, onClick, 7), setRecordingId.extraCallback(18.0f)));
            isAnimating.onActivityResized onActivityResized_4 = isAnimating.onActivityResized_4;
            isAnimating.ICustomTabsCallback callback = isAnimating.onActivityResized.onNavigationEvent();
            setNavigationContentDescription description = setNavigationContentDescription.INSTANCE;
            Rdrawable rdrawable = ClickableElement.extraCallback(setNavigationContentDescription.extraCallbackWithResult(), callback, restoreChildFragmentState2, 48);
            int i4 = restoreChildFragmentState2.onUnminimized();
            setNextTransition ICustomTabsCallback_Parcel = restoreChildFragmentState2.ICustomTabsCallback_Parcel();
            restoreChildFragmentState2.ICustomTabsCallback(439770924);
            offsetPositionRecordsForMove modifier2 = markKnownViewsInvalid.extraCallbackWithResult(restoreChildFragmentState2, modifier);
            restoreChildFragmentState2.onPostMessage();
            onBackStackChangeCommitted.onActivityResized onActivityResized_42 = onBackStackChangeCommitted.onActivityLayout_3;
            getCreatedMillis<onBackStackChangeCommitted> extraCallbackWithResult = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            if (!(restoreChildFragmentState2.onWarmupCompleted() instanceof requireContext)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            restoreChildFragmentState2.access000();
            if (restoreChildFragmentState2.asInterface()) {
                restoreChildFragmentState2.onActivityResized(extraCallbackWithResult);
            } else {
                restoreChildFragmentState2.newSessionWithExtras();
            }
            onBackStackChangeCommitted.onActivityResized onActivityResized_43 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(restoreChildFragmentState2, rdrawable, onBackStackChangeCommitted.onActivityResized.onActivityLayout());
            onBackStackChangeCommitted.onActivityResized onActivityResized_44 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(restoreChildFragmentState2, ICustomTabsCallback_Parcel, onBackStackChangeCommitted.onActivityResized.onActivityResized());
            onBackStackChangeCommitted.onActivityResized onActivityResized_45 = onBackStackChangeCommitted.onActivityLayout_3;
            setOriginatingUid uid = onBackStackChangeCommitted.onActivityResized.extraCallback();
            if (restoreChildFragmentState2.asInterface() || !getGroupOfPlatformPermission.onActivityResized(restoreChildFragmentState2.ICustomTabsService(), Integer.valueOf(i4))) {
                restoreChildFragmentState2.onActivityLayout(Integer.valueOf(i4));
                restoreChildFragmentState2.ICustomTabsCallback(Integer.valueOf(i4), uid);
            }
            onBackStackChangeCommitted.onActivityResized onActivityResized_46 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(restoreChildFragmentState2, modifier2, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
            BackgroundElement DefaultBorderThickness = (BackgroundElement) BorderModifierNodeElement.INSTANCE;
            offsetPositionRecordsForMove modifier3 = DefaultBorderThickness.extraCallback((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, 1.0f, true);
            // Resolves the id passed as i. The outer function passes
            // dashboard_empty_make_quotation or dashboard_empty_how_to_display_policies_and_saves.
            String string = ComposeResources.resolveResources(restoreChildFragmentState2).getString(i);
            isUiContext context = isUiContext.INSTANCE;
            int i5 = isUiContext.onActivityResized;
            noteStateNotSaved.extraCallback(string, modifier3, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, isUiContext.extraCallbackWithResult(restoreChildFragmentState2).onMinimized(), restoreChildFragmentState2, 0, 0, 65532);
            // A 7 spacer separates the text from the arrow_right drawable that follows.
            MagnifierElement.onActivityResized(CombinedClickableElement.onActivityResized((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(7.0f)), restoreChildFragmentState2);
            setDropDownWidth.ICustomTabsCallback(DrawableResources.onActivityResized(R.drawable.arrow_right, restoreChildFragmentState2, 0), null, null, null, null, 0.0f, null, restoreChildFragmentState2, 48, 124);
            restoreChildFragmentState2.ICustomTabsCallback();
        } else {
            restoreChildFragmentState2.readTypedObject();
        }
        getCloseable options = restoreChildFragmentState2.onMinimized();
        if (options != null) {
            // Captures i, onClick and the original i2, not the computed i3.
            options.extraCallback(new SaveGuaranteeSelectedOption(i, onClick, i2));
        }
    }

    static final void onActivityLayout(restoreChildFragmentState restoreChildFragmentState, final int i) {
        restoreChildFragmentState restoreChildFragmentState2 = restoreChildFragmentState.onActivityLayout(576454837);
        // Renders the separator placed between the rows of the outer function. Its style value
        // comes from isUiContext.extraCallback(state).asInterface() each time it renders.
        if (i != 0 || !restoreChildFragmentState2.ICustomTabsCallbackStubProxy()) {
            offsetPositionRecordsForMove ICustomTabsCallback = CombinedClickableElement.ICustomTabsCallback((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4);
            float extraCallback = setRecordingId.extraCallback(1.0f);
            isUiContext context = isUiContext.INSTANCE;
            int i3 = isUiContext.onActivityResized;
            getEnterAnim.extraCallback(ICustomTabsCallback, extraCallback, isUiContext.extraCallback(restoreChildFragmentState2).asInterface(), restoreChildFragmentState2, 54, 0);
        } else {
            restoreChildFragmentState2.readTypedObject();
        }
        getCloseable options = restoreChildFragmentState2.onMinimized();
        if (options != null) {
            options.extraCallback(new TotalPricesCoverageAndAdjustment(i));
        }
    }
}
