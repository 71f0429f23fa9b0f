/*
 * Lays out a screen. The public extraCallback builds a scaffold whose top bar shows the title and
 * the onBack action, whose content shows a host state, and whose body is a scrolling column
 * holding the description, one row per bindService item, a divider and a paragraph with a
 * clickable support address. Each drawing method folds per-argument change bits into a dirty mask.
 * When that mask shows nothing changed and ICustomTabsCallbackStubProxy() is true, it calls only
 * readTypedObject(); otherwise it emits its content. Afterwards each method hands its arguments to
 * the object returned by onMinimized(), if there is one, and the static methods at the end rebuild
 * the flags for those reruns.
 */
package o;

public final class stopService {
    static {
        // Builds a sample bindService entry when the class loads: an email icon, a title, a body
        // assembled in the builder, and an action with its own label whose click lambda only
        // returns getGlEsVersion.INSTANCE.
        DynamicVarLongValidatorCompanion.extraCallbackWithResult builder = new DynamicVarLongValidatorCompanion.extraCallbackWithResult(0, 1, null);
        builder.extraCallbackWithResult.append("Se hai con te i documenti...");
        getGlEsVersion unit = getGlEsVersion.INSTANCE;
        DynamicVarLongValidatorCompanion text = builder.onActivityResized();
        bindService.onActivityResized resized = new bindService.onActivityResized(android.R.drawable.ic_dialog_email, "Vedi Esempio", () -> getGlEsVersion.INSTANCE);
        new bindService(android.R.drawable.ic_dialog_email, "Documenti di polizza", text, resized);
    }

    /**
     * Forwards with defaults 0, so the callee treats all six arguments as supplied, modifier
     * included. stopService$onMinimized calls it after moving its padding bits into the padding
     * slot of changed.
     */
    public static final void onActivityLayout(String description, symbols list, String supportEmail, getCreatedMillis onSupportEmailClick, size padding, offsetPositionRecordsForMove modifier, restoreChildFragmentState composer, int changed) {
        extraCallback(description, list, supportEmail, onSupportEmailClick, padding, modifier, composer, changed, 0);
    }

    /**
     * Wrapper for the icon box that passes changed 0 and defaults 0, so the callee compares both
     * iconRes and modifier itself. ItemContent calls it for each row's icon.
     */
    public static final void onActivityResized(int iconRes, offsetPositionRecordsForMove modifier, restoreChildFragmentState composer) {
        extraCallback(iconRes, modifier, composer, 0, 0);
    }

    /**
     * changed holds a two-bit field for each argument, in order, every three bits starting at bit
     * 1 (masks 6, 48, 384, up to 12582912). defaults holds one bit per argument, from 1 for title
     * to 128 for hostState. A default bit sets both bits of its field, and a field the caller
     * filled in is kept. Otherwise the composer is asked, giving the 4-type bit for true and the
     * 2-type bit for false. Example: title compared true with only hostState defaulted gives 4 in
     * slot 0 and 12582912 in slot 7.
     */
    public static final void extraCallback(String title, String description, symbols<bindService> list, String supportEmail, getCreatedMillis<getGlEsVersion> onSupportEmailClick, getCreatedMillis<getGlEsVersion> onBack, offsetPositionRecordsForMove modifier, isInBackStack hostState, restoreChildFragmentState composer, int changed, int defaults) {
        getGroupOfPlatformPermission.extraCallback(title, "");
        getGroupOfPlatformPermission.extraCallback(description, "");
        getGroupOfPlatformPermission.extraCallback(list, "");
        getGroupOfPlatformPermission.extraCallback(supportEmail, "");
        getGroupOfPlatformPermission.extraCallback(onSupportEmailClick, "");
        getGroupOfPlatformPermission.extraCallback(onBack, "");
        restoreChildFragmentState restarted = composer.onActivityLayout(-1906106785);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restarted.extraCallback(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restarted.extraCallback(description) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restarted.extraCallback(list) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restarted.extraCallback(supportEmail) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            // Both function arguments, onSupportEmailClick and onBack, are compared with
            // extraCallbackWithResult; every other argument is compared with extraCallback.
            dirty |= restarted.extraCallbackWithResult(onSupportEmailClick) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= restarted.extraCallbackWithResult(onBack) ? 131072 : 65536;
        }
        // modifierDefault and hostStateDefault are kept in variables because further down they
        // decide whether a default replaces the value that was passed.
        int modifierDefault = defaults & 64;
        if (modifierDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= restarted.extraCallback(modifier) ? 1048576 : 524288;
        }
        int hostStateDefault = defaults & 128;
        isInBackStack usedHostState = hostState;
        if (hostStateDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= restarted.extraCallback(hostState) ? 8388608 : 4194304;
        }
        offsetPositionRecordsForMove usedModifier;
        // 4793491 selects bit 0 plus the low bit of each of the eight slots (2, 16, 128, up to
        // 4194304). Equality with 4793490 needs bit 0 clear and every low bit set, which means
        // each argument was compared unchanged or was defaulted. Example: if title compares true,
        // slot 0 holds 4, bit 1 is clear, and the content is emitted again.
        if ((dirty & 4793491) == 4793490 && restarted.ICustomTabsCallbackStubProxy()) {
            restarted.readTypedObject();
            // On the short path no default is applied, so the registration below receives modifier
            // and hostState exactly as they were passed, even when their default bits are set.
            usedModifier = modifier;
        } else {
            // A defaulted modifier is replaced by offsetPositionRecordsForMove.Companion. That
            // value reaches the body callback and the registration below, not the scaffold.
            usedModifier = modifierDefault != 0 ? (offsetPositionRecordsForMove) offsetPositionRecordsForMove.Companion : modifier;
            if (hostStateDefault != 0) {
                // A defaulted hostState becomes an isInBackStack remembered in the group keyed
                // -564586403. ICustomTabsService() reads the stored value, and a new instance is
                // created and stored only when that value equals the marker from
                // restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback(), so later
                // runs reuse the same instance. onPostMessage() closes the group.
                restarted.ICustomTabsCallback(-564586403);
                Object remembered = restarted.ICustomTabsService();
                if (remembered == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                    remembered = new isInBackStack();
                    restarted.onActivityLayout(remembered);
                }
                usedHostState = (isInBackStack) remembered;
                restarted.onPostMessage();
            }
            // scaffoldModifier is built from Companion rather than from the caller's modifier; the
            // caller's modifier goes into the body callback instead.
            offsetPositionRecordsForMove scaffoldModifier = BoxChildDataElement.onActivityResized((offsetPositionRecordsForMove) offsetPositionRecordsForMove.Companion);
            // The top bar lambda, keyed 146914587, passes title and onBack to
            // addItem.extraCallbackWithResult. It takes its own short path when the low two bits
            // of its flags equal 2, meaning bit 1 is set and bit 0 is clear.
            setOriginatingUid topBar = (setOriginatingUid) ensureLeftGlow.ICustomTabsCallback(146914587, new setOriginatingUid() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    restoreChildFragmentState innerComposer = (restoreChildFragmentState) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && innerComposer.ICustomTabsCallbackStubProxy()) {
                        innerComposer.readTypedObject();
                    } else {
                        getInsets.ICustomTabsCallback.onActivityResized insets = getInsets.ICustomTabsCallback.onActivityResized.INSTANCE;
                        addItem.extraCallbackWithResult(getDisplayCutout.onActivityResized(), null, null, 0L, title, onBack, innerComposer, 48, 12);
                    }
                    return getGlEsVersion.INSTANCE;
                }
            }, restarted);
            // Copy for capture by the content callback below
            isInBackStack contentHostState = usedHostState;
            // The scaffold receives scaffoldModifier, the top bar, a content lambda keyed
            // 360531673 that shows contentHostState, and the body lambda keyed 1122555376. That
            // body lambda is a stopService$onMinimized holding description, list, supportEmail,
            // onSupportEmailClick and usedModifier, and it draws the column with whatever padding
            // the scaffold gives it.
            getSharedElementSourceNames.extraCallbackWithResult(scaffoldModifier, topBar, null, (setOriginatingUid) ensureLeftGlow.ICustomTabsCallback(360531673, new setOriginatingUid() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    restoreChildFragmentState innerComposer = (restoreChildFragmentState) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && innerComposer.ICustomTabsCallbackStubProxy()) {
                        innerComposer.readTypedObject();
                    } else {
                        createConfigurationContext.extraCallbackWithResult(contentHostState, null, innerComposer, 0, 2);
                    }
                    return getGlEsVersion.INSTANCE;
                }
            }, restarted), null, 0, 0L, 0L, null, (setWhitelistedRestrictedPermissions) ensureLeftGlow.ICustomTabsCallback(1122555376, new stopService$onMinimized(description, list, supportEmail, onSupportEmailClick, usedModifier), restarted), restarted, 805309488, 500);
        }
        // After either path, a non-null result from onMinimized() receives an unbindService. It
        // carries the used modifier and host state plus the original changed and defaults, in the
        // same order as the parameters of the ICustomTabsCallback(String, String, ...) entry point
        // further down.
        getCloseable closeable = restarted.onMinimized();
        if (closeable != null) {
            closeable.extraCallback(new unbindService(title, description, list, supportEmail, onSupportEmailClick, onBack, usedModifier, usedHostState, changed, defaults));
        }
    }

    /**
     * Slots in order: description 0, list 1, supportEmail 2, onSupportEmailClick 3, padding 4,
     * modifier 5; the defaults bits run from 1 to 32 in the same order. Only the lambda is
     * compared with extraCallbackWithResult.
     */
    private static final void extraCallback(String description, symbols<bindService> list, String supportEmail, getCreatedMillis<getGlEsVersion> onSupportEmailClick, size padding, offsetPositionRecordsForMove modifier, restoreChildFragmentState composer, int changed, int defaults) {
        restoreChildFragmentState restarted = composer.onActivityLayout(729568512);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restarted.extraCallback(description) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restarted.extraCallback(list) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restarted.extraCallback(supportEmail) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restarted.extraCallbackWithResult(onSupportEmailClick) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restarted.extraCallback(padding) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 32;
        offsetPositionRecordsForMove usedModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= restarted.extraCallback(modifier) ? 131072 : 65536;
        }
        // 74899 is bit 0 plus the low bits of the six slots, so the short path needs bit 0 clear
        // and all six low bits set. Example: if padding compares true, its slot holds 16384, bit
        // 13 is clear, and the column is emitted again.
        if ((74899 & dirty) == 74898 && restarted.ICustomTabsCallbackStubProxy()) {
            restarted.readTypedObject();
        } else {
            if (modifierDefault != 0) {
                usedModifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.Companion;
            }
            offsetPositionRecordsForMove filled = CombinedClickableElement.onActivityResized(usedModifier);
            // Top comes from padding.ICustomTabsCallback() and the bottom value is zero here. The
            // padding's bottom value is added later as a spacer inside the scrolled content.
            float topPadding = padding.ICustomTabsCallback();
            float bottomPadding = setRecordingId.extraCallback(0.0f);
            setWidth direction = (setWidth) restarted.onActivityLayout((setExitSharedElementCallback) process.onRelationshipValidationResult());
            // Start and end depend on layout direction. With Ltr, start uses
            // padding.onActivityResized(direction) and end uses
            // padding.ICustomTabsCallback(direction); with any other direction the two calls trade
            // places. The direction is read separately for each side.
            float startPadding = direction == setWidth.Ltr ? padding.onActivityResized(direction) : padding.ICustomTabsCallback(direction);
            setWidth endDirection = (setWidth) restarted.onActivityLayout((setExitSharedElementCallback) process.onRelationshipValidationResult());
            // The padded modifier gets a further 18 and 0 through sizeOf.extraCallback, and is
            // then wrapped by setSelector.onActivityResized with the state obtained from
            // setSelector.ICustomTabsCallback(restarted).
            offsetPositionRecordsForMove scrollModifier = setSelector.onActivityResized(sizeOf.extraCallback(sizeOf.extraCallbackWithResult(filled, startPadding, topPadding, endDirection == setWidth.Ltr ? padding.ICustomTabsCallback(endDirection) : padding.onActivityResized(endDirection), bottomPadding), setRecordingId.extraCallback(18.0f), setRecordingId.extraCallback(0.0f)), setSelector.ICustomTabsCallback(restarted), false, null, true, true);
            setNavigationContentDescription arrangements = setNavigationContentDescription.INSTANCE;
            setNavigationContentDescription.ICustomTabsCallbackStub arrangement = setNavigationContentDescription.onNavigationEvent();
            isAnimating.onActivityResized alignmentCompanion = isAnimating.Companion;
            // The column's measure policy combines the arrangement from
            // setNavigationContentDescription.onNavigationEvent() with the alignment from
            // isAnimating.onActivityResized.ICustomTabsCallbackDefault().
            Rdrawable measurePolicy = setInflatedId.extraCallbackWithResult(arrangement, isAnimating.onActivityResized.ICustomTabsCallbackDefault(), restarted, 0);
            int compositeKey = restarted.onUnminimized();
            setNextTransition localMap = restarted.ICustomTabsCallback_Parcel();
            restarted.ICustomTabsCallback(439770924);
            offsetPositionRecordsForMove materialized = markKnownViewsInvalid.extraCallbackWithResult(restarted, scrollModifier);
            restarted.onPostMessage();
            onBackStackChangeCommitted.onActivityResized nodeCompanion = onBackStackChangeCommitted.Companion;
            getCreatedMillis<onBackStackChangeCommitted> factory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            // The node is emitted only through a requireContext applier. Any other applier
            // returned by onWarmupCompleted() raises IllegalStateException before any node work
            // starts.
            if (!(restarted.onWarmupCompleted() instanceof requireContext)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            restarted.access000();
            // When asInterface() is true the node is created with factory; otherwise
            // newSessionWithExtras() is called. In both cases the Updater.set calls below write
            // the measure policy, the local map and the modifier.
            if (restarted.asInterface()) {
                restarted.onActivityResized(factory);
            } else {
                restarted.newSessionWithExtras();
            }
            Updater.set(restarted, measurePolicy, onBackStackChangeCommitted.onActivityResized.onActivityLayout());
            Updater.set(restarted, localMap, onBackStackChangeCommitted.onActivityResized.onActivityResized());
            setOriginatingUid setCompositeKey = onBackStackChangeCommitted.onActivityResized.extraCallback();
            // The composite key is written, and setCompositeKey is run, when asInterface() is true
            // or the stored value differs from compositeKey; if the stored key is equal, both are
            // skipped.
            if (restarted.asInterface() || !getGroupOfPlatformPermission.onActivityResized(restarted.ICustomTabsService(), Integer.valueOf(compositeKey))) {
                restarted.onActivityLayout(Integer.valueOf(compositeKey));
                restarted.ICustomTabsCallback(Integer.valueOf(compositeKey), setCompositeKey);
            }
            Updater.set(restarted, materialized, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
            setLayoutInflater columnScope = (setLayoutInflater) setLayoutResource.INSTANCE;
            MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.Companion, setRecordingId.extraCallback(35.0f)), restarted);
            // dirty & 14 passes bits 1-3, which hold description's slot in both methods, so no
            // shift is needed. An unchanged description arrives as 2, and the callee does not ask
            // its composer again.
            extraCallbackWithResult(description, restarted, dirty & 14);
            MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.Companion, setRecordingId.extraCallback(30.0f)), restarted);
            // The item loop runs inside the group keyed 1083329778, which the onPostMessage()
            // after the loop closes. With an empty list only that group is opened and closed.
            restarted.ICustomTabsCallback(1083329778);
            int index = 0;
            for (Object fileName : list) {
                // index can only become negative after index++ overflows past Integer.MAX_VALUE;
                // at that point the loop stops with ArithmeticException.
                if (index < 0) {
                    throw new ArithmeticException("Index overflow has happened.");
                }
                // defaults 2 marks the modifier as defaulted, so the row method replaces the null
                // passed here with Companion.
                onActivityResized((bindService) fileName, null, restarted, 0, 2);
                restarted.ICustomTabsCallback(1083331477);
                // A 30 spacer follows every item except the last. With three items, indices 0 and
                // 1 pass index < 2, so two spacers are drawn. The group keyed 1083331477 is opened
                // and closed on every pass, whether or not a spacer is drawn.
                if (index < list.size() - 1) {
                    MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.Companion, setRecordingId.extraCallback(30.0f)), restarted);
                }
                restarted.onPostMessage();
                index++;
            }
            restarted.onPostMessage();
            // After the items come a 35 spacer, a divider of thickness 1 whose color is read from
            // isUiContext.extraCallback(restarted).asInterface(), and a 16 spacer.
            MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.Companion, setRecordingId.extraCallback(35.0f)), restarted);
            offsetPositionRecordsForMove dividerModifier = CombinedClickableElement.ICustomTabsCallback((offsetPositionRecordsForMove) offsetPositionRecordsForMove.Companion);
            float dividerThickness = setRecordingId.extraCallback(1.0f);
            isUiContext context = isUiContext.INSTANCE;
            int contextKey = isUiContext.onActivityResized;
            getEnterAnim.extraCallback(dividerModifier, dividerThickness, isUiContext.extraCallback(restarted).asInterface(), restarted, 54, 0);
            MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.Companion, setRecordingId.extraCallback(16.0f)), restarted);
            // (dirty >> 6) & 126 moves supportEmail's slot (bits 7-8) to bits 1-2 and
            // onSupportEmailClick's slot (bits 10-11) to bits 4-5, which are the callee's slots 0
            // and 1. Example: both unchanged gives 128 | 1024 = 1152; shifted that is 18, which
            // passes the callee's short-path test.
            ICustomTabsCallback(supportEmail, onSupportEmailClick, restarted, (dirty >> 6) & 126);
            // The last spacer is 16 plus padding.extraCallbackWithResult(), passed in the fourth
            // position of sizeOf, the same position where the earlier call placed bottomPadding.
            MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult(sizeOf.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.Companion, 0.0f, 0.0f, 0.0f, padding.extraCallbackWithResult(), 7), setRecordingId.extraCallback(16.0f)), restarted);
            // Pairs with restarted.access000() above; every call made between the two belongs to
            // the column node.
            restarted.ICustomTabsCallback();
        }
        getCloseable closeable = restarted.onMinimized();
        if (closeable != null) {
            // The registration gets usedModifier, which is Companion when the modifier was
            // defaulted and the content was drawn, and the original changed and defaults.
            closeable.extraCallback(new bindIsolatedService(description, list, supportEmail, onSupportEmailClick, padding, usedModifier, changed, defaults));
        }
    }

    /**
     * Single-argument text method: slot 0 holds text, and the short path needs (dirty & 3) == 2.
     * Bit 0 is forced on calls coming through the entry points, so those calls always draw.
     */
    private static final void extraCallbackWithResult(String text, restoreChildFragmentState composer, int changed) {
        restoreChildFragmentState restarted = composer.onActivityLayout(-508332529);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restarted.extraCallback(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && restarted.ICustomTabsCallbackStubProxy()) {
            restarted.readTypedObject();
        } else {
            isUiContext context = isUiContext.INSTANCE;
            int contextKey = isUiContext.onActivityResized;
            // dirty & 14 passes the text slot on unchanged, and the style comes from
            // isUiContext.extraCallbackWithResult(restarted).onMessageChannelReady().
            noteStateNotSaved.extraCallback(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, isUiContext.extraCallbackWithResult(restarted).onMessageChannelReady(), restarted, dirty & 14, 0, 65534);
        }
        getCloseable closeable = restarted.onMinimized();
        if (closeable != null) {
            closeable.extraCallback(new bindServiceAsUser(text, changed));
        }
    }

    /**
     * Draws one bindService row. It keeps three values across runs, derives a measure policy from
     * them, and lays out the icon, title, body and optional action inside ItemContent using
     * constraint blocks. Slots: fileName 0, modifier 1.
     */
    private static final void onActivityResized(bindService fileName, offsetPositionRecordsForMove modifier, restoreChildFragmentState composer, int changed, int defaults) {
        restoreChildFragmentState restarted = composer.onActivityLayout(1689315576);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restarted.extraCallback(fileName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restarted.extraCallback(modifier) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && restarted.ICustomTabsCallbackStubProxy()) {
            restarted.readTypedObject();
        } else {
            if (modifierDefault != 0) {
                // The parameter itself is overwritten, so when the modifier was defaulted and the
                // row was drawn, the registration below receives Companion rather than null.
                modifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.Companion;
            }
            offsetPositionRecordsForMove rowModifier = CombinedClickableElement.ICustomTabsCallback(modifier);
            // Group -270267587, closed by the onRelationshipValidationResult() after the Rbool
            // call, wraps the whole row. Each of the three remembered values below sits in its own
            // -3687241 group, is read in the same order on every run, and is created only when the
            // stored value equals the marker.
            restarted.onActivityResized(-270267587);
            restarted.onActivityResized(-3687241);
            Object rememberedPrinter = restarted.ICustomTabsService();
            if (rememberedPrinter == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                rememberedPrinter = new CsLogPrinterPublicPrinter();
                restarted.onActivityLayout(rememberedPrinter);
            }
            restarted.onRelationshipValidationResult();
            CsLogPrinterPublicPrinter printer = (CsLogPrinterPublicPrinter) rememberedPrinter;
            restarted.onActivityResized(-3687241);
            Object rememberedScope = restarted.ICustomTabsService();
            if (rememberedScope == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                rememberedScope = new createPrinter();
                restarted.onActivityLayout(rememberedScope);
            }
            restarted.onRelationshipValidationResult();
            createPrinter publicPrinter = (createPrinter) rememberedScope;
            restarted.onActivityResized(-3687241);
            Object rememberedState = restarted.ICustomTabsService();
            if (rememberedState == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                // The third remembered value starts as Boolean.FALSE with policy
                // findInterceptingOnItemTouchListener.INSTANCE and is created through
                // registerForContextMenu.onActivityLayout.
                Boolean initial = Boolean.FALSE;
                findInterceptingOnItemTouchListener policy = findInterceptingOnItemTouchListener.INSTANCE;
                getGroupOfPlatformPermission.extraCallbackWithResult(policy, "");
                rememberedState = (internalPathIteratorSize) registerForContextMenu.onActivityLayout(initial, (consumeFlingInStretch) policy);
                restarted.onActivityLayout(rememberedState);
            }
            restarted.onRelationshipValidationResult();
            // accesssetAndroidLogcp.extraCallback combines the layout scope, the remembered flag
            // state and the printer. Its result's extraCallback field is the measure policy el,
            // and its onActivityLayout field is the callback that ItemContent runs when the
            // scope's onActivityResized value changes.
            isResourceOverlay measureResult = accesssetAndroidLogcp.extraCallback(publicPrinter, (internalPathIteratorSize) rememberedState, printer, restarted);
            Rdrawable el = (Rdrawable) measureResult.extraCallback;
            getCreatedMillis onHelpersChanged = (getCreatedMillis) measureResult.onActivityLayout;
            // PrinterSemantics has arity 1. It passes each DynamicVarValidator receiver, together
            // with the remembered printer, to CsLogPrinterPrinterDefaultImpls.ICustomTabsCallback,
            // and it is attached to rowModifier through setLogger.extraCallback.
            final class PrinterSemantics extends getPermissionGroupInfo implements getStagedSessionErrorCode {
                private CsLogPrinterPublicPrinter target;

                @Override
                public final Object invoke(Object receiver) {
                    DynamicVarValidator validator = (DynamicVarValidator) receiver;
                    getGroupOfPlatformPermission.extraCallback(validator, "");
                    CsLogPrinterPrinterDefaultImpls.ICustomTabsCallback(validator, (PrinterInfoSource) target);
                    return getGlEsVersion.INSTANCE;
                }

                public PrinterSemantics(CsLogPrinterPublicPrinter target) {
                    super(1);
                    this.target = target;
                }
            }
            // ItemContent has arity 2 and draws the row content. It reads
            // layoutScope.onActivityResized before drawing and compares it afterwards, calling
            // onHelpersChanged if the value moved.
            final class ItemContent extends getPermissionGroupInfo implements setOriginatingUid {
                private createPrinter layoutScope;
                private getCreatedMillis onHelpersChanged;
                private bindService item;
                private int flags;

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    restoreChildFragmentState innerComposer = (restoreChildFragmentState) composerArg;
                    // & binds tighter than ^, so the test means (flags & 11) == 2: bit 1 set, with
                    // bits 0 and 3 clear.
                    if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && innerComposer.ICustomTabsCallbackStubProxy()) {
                        innerComposer.readTypedObject();
                    } else {
                        int helpersHash = this.layoutScope.onActivityResized;
                        // helpersHash is read before this call, so the final comparison sees any
                        // change made by this call as well as any made while drawing.
                        this.layoutScope.onActivityLayout();
                        createPrinter scope = this.layoutScope;
                        innerComposer.ICustomTabsCallback(-12269680);
                        // The references object is created once per scope and cached in
                        // scope.extraCallbackWithResult, so later runs find it there.
                        createPrinter.extraCallbackWithResult references = scope.extraCallbackWithResult;
                        if (references == null) {
                            references = scope.new extraCallbackWithResult();
                            scope.extraCallbackWithResult = references;
                        }
                        // The references object belongs to this scope, so its references come from the scope
                        HttpStatusCodeCategory iconRef = scope.extraCallback();
                        // The three scope.extraCallback() calls are made in the same order on
                        // every run: icon, then title, then body.
                        HttpStatusCodeCategory titleRef = scope.extraCallback();
                        HttpStatusCodeCategory bodyRef = scope.extraCallback();
                        offsetPositionRecordsForMove iconBase = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.Companion;
                        innerComposer.ICustomTabsCallback(-831677012);
                        // The icon block takes no inputs, so the shared stopService$extraCallback
                        // instance is stored once and reused on later runs.
                        Object iconConstraints = innerComposer.ICustomTabsService();
                        if (iconConstraints == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                            iconConstraints = (getStagedSessionErrorCode) stopService$extraCallback.onActivityResized;
                            innerComposer.onActivityLayout(iconConstraints);
                        }
                        getStagedSessionErrorCode iconBlock = (getStagedSessionErrorCode) iconConstraints;
                        innerComposer.onPostMessage();
                        offsetPositionRecordsForMove iconModifier = createPrinter.extraCallbackWithResult(iconBase, iconRef, iconBlock);
                        stopService.onActivityResized(item.extraCallback, iconModifier, innerComposer);
                        offsetPositionRecordsForMove titleBase = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.Companion;
                        innerComposer.ICustomTabsCallback(-831670963);
                        // The title block captures iconRef, so it is rebuilt when
                        // extraCallback(iconRef) reports a change, as well as when nothing is
                        // stored yet. The body block below does the same with titleRef.
                        boolean iconRefChanged = innerComposer.extraCallback(iconRef);
                        Object titleConstraints = innerComposer.ICustomTabsService();
                        if (iconRefChanged || titleConstraints == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                            titleConstraints = (getStagedSessionErrorCode) new stopService$extraCallbackWithResult(iconRef);
                            innerComposer.onActivityLayout(titleConstraints);
                        }
                        getStagedSessionErrorCode titleBlock = (getStagedSessionErrorCode) titleConstraints;
                        innerComposer.onPostMessage();
                        offsetPositionRecordsForMove titleModifier = createPrinter.extraCallbackWithResult(titleBase, titleRef, titleBlock);
                        String title = item.onActivityResized;
                        NetworkEventBuilderCompanion.onActivityLayout textCompanion = NetworkEventBuilderCompanion.extraCallback;
                        // The title string passes through getAppId.ICustomTabsCallback with the
                        // value of
                        // NetworkEventBuilderCompanion.onActivityLayout.ICustomTabsCallback(),
                        // then is drawn with the style from asBinder().
                        String titleText = getAppId.ICustomTabsCallback(title, NetworkEventBuilderCompanion.onActivityLayout.ICustomTabsCallback());
                        isUiContext context = isUiContext.INSTANCE;
                        int contextKey = isUiContext.onActivityResized;
                        noteStateNotSaved.extraCallback(titleText, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, isUiContext.extraCallbackWithResult(innerComposer).asBinder(), innerComposer, 0, 0, 65532);
                        offsetPositionRecordsForMove bodyBase = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.Companion;
                        innerComposer.ICustomTabsCallback(-831659436);
                        boolean titleRefChanged = innerComposer.extraCallback(titleRef);
                        Object bodyConstraints = innerComposer.ICustomTabsService();
                        if (titleRefChanged || bodyConstraints == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                            bodyConstraints = (getStagedSessionErrorCode) new stopService$onMessageChannelReady(titleRef);
                            innerComposer.onActivityLayout(bodyConstraints);
                        }
                        getStagedSessionErrorCode bodyBlock = (getStagedSessionErrorCode) bodyConstraints;
                        innerComposer.onPostMessage();
                        offsetPositionRecordsForMove bodyModifier = createPrinter.extraCallbackWithResult(bodyBase, bodyRef, bodyBlock);
                        setNavigationContentDescription arrangements = setNavigationContentDescription.INSTANCE;
                        setNavigationContentDescription.ICustomTabsCallbackStub arrangement = setNavigationContentDescription.onNavigationEvent();
                        isAnimating.onActivityResized alignmentCompanion = isAnimating.Companion;
                        // The body column repeats the node steps of the outer column: applier
                        // check, create or reuse, then measure policy, local map, composite key
                        // and bodyModifier.
                        Rdrawable measurePolicy = setInflatedId.extraCallbackWithResult(arrangement, isAnimating.onActivityResized.ICustomTabsCallbackDefault(), innerComposer, 0);
                        int compositeKey = innerComposer.onUnminimized();
                        setNextTransition localMap = innerComposer.ICustomTabsCallback_Parcel();
                        innerComposer.ICustomTabsCallback(439770924);
                        offsetPositionRecordsForMove materialized = markKnownViewsInvalid.extraCallbackWithResult(innerComposer, bodyModifier);
                        innerComposer.onPostMessage();
                        onBackStackChangeCommitted.onActivityResized nodeCompanion = onBackStackChangeCommitted.Companion;
                        getCreatedMillis<onBackStackChangeCommitted> factory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
                        if (!(innerComposer.onWarmupCompleted() instanceof requireContext)) {
                            throw new IllegalStateException("Invalid applier".toString());
                        }
                        innerComposer.access000();
                        if (innerComposer.asInterface()) {
                            innerComposer.onActivityResized(factory);
                        } else {
                            innerComposer.newSessionWithExtras();
                        }
                        Updater.set(innerComposer, measurePolicy, onBackStackChangeCommitted.onActivityResized.onActivityLayout());
                        Updater.set(innerComposer, localMap, onBackStackChangeCommitted.onActivityResized.onActivityResized());
                        setOriginatingUid setCompositeKey = onBackStackChangeCommitted.onActivityResized.extraCallback();
                        if (innerComposer.asInterface() || !getGroupOfPlatformPermission.onActivityResized(innerComposer.ICustomTabsService(), Integer.valueOf(compositeKey))) {
                            innerComposer.onActivityLayout(Integer.valueOf(compositeKey));
                            innerComposer.ICustomTabsCallback(Integer.valueOf(compositeKey), setCompositeKey);
                        }
                        Updater.set(innerComposer, materialized, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
                        setLayoutInflater columnScope = (setLayoutInflater) setLayoutResource.INSTANCE;
                        DynamicVarLongValidatorCompanion body = item.onActivityLayout;
                        getComposeScroller bodyStyle = isUiContext.extraCallbackWithResult(innerComposer).onMinimized();
                        noteStateNotSaved.extraCallbackWithResult(body, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, bodyStyle, innerComposer, 0, 0, 131070);
                        // The action part sits in group -654603528, which is opened and closed
                        // whether or not item.extraCallbackWithResult is set. When it is set, a 10
                        // spacer comes before newIntent.extraCallback, which receives three of the
                        // action's fields.
                        innerComposer.ICustomTabsCallback(-654603528);
                        if (item.extraCallbackWithResult != null) {
                            MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.Companion, setRecordingId.extraCallback(10.0f)), innerComposer);
                            newIntent.extraCallback(item.extraCallbackWithResult.onActivityLayout, item.extraCallbackWithResult.extraCallback, null, item.extraCallbackWithResult.ICustomTabsCallback, null, innerComposer, 0, 20);
                        }
                        innerComposer.onPostMessage();
                        // Ends the body column node; the onPostMessage() that follows closes the
                        // -12269680 group.
                        innerComposer.ICustomTabsCallback();
                        innerComposer.onPostMessage();
                        // If drawing changed layoutScope.onActivityResized, the onHelpersChanged
                        // callback from the measure result is invoked.
                        if (this.layoutScope.onActivityResized != helpersHash) {
                            this.onHelpersChanged.invoke();
                        }
                    }
                    return getGlEsVersion.INSTANCE;
                }

                public ItemContent(createPrinter layoutScope, getCreatedMillis onHelpersChanged, bindService item) {
                    super(2);
                    this.layoutScope = layoutScope;
                    this.onHelpersChanged = onHelpersChanged;
                    this.item = item;
                    this.flags = 0;
                }
            }
            // Rbool receives rowModifier with the semantics lambda, ItemContent keyed -819894182,
            // and the measure policy el.
            Rbool.extraCallbackWithResult(setLogger.extraCallback(rowModifier, (getStagedSessionErrorCode) new PrinterSemantics(printer)), (setOriginatingUid) ensureLeftGlow.extraCallback(restarted, -819894182, new ItemContent(publicPrinter, onHelpersChanged, fileName)), el, restarted, 48, 0);
            restarted.onRelationshipValidationResult();
        }
        getCloseable closeable = restarted.onMinimized();
        if (closeable != null) {
            // The registration receives modifier, which is already replaced by Companion when it
            // was defaulted and the row was drawn.
            closeable.extraCallback(new updateServiceGroup(fileName, modifier, changed, defaults));
        }
    }

    /**
     * Slots: iconRes 0, compared with the int overload extraCallbackWithResult, and modifier 1.
     * The box gets 35 from each of two CombinedClickableElement calls. Its color is the theme
     * value from isUiContext.extraCallback(restarted).onPostMessage(), passed through
     * setTrimPathEnd.onActivityResized with 0.1f.
     */
    private static final void extraCallback(int iconRes, offsetPositionRecordsForMove modifier, restoreChildFragmentState composer, int changed, int defaults) {
        restoreChildFragmentState restarted = composer.onActivityLayout(-1888348263);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restarted.extraCallbackWithResult(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        offsetPositionRecordsForMove usedModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restarted.extraCallback(modifier) ? 32 : 16;
        }
        // The test needs bit 0 clear and the low bits of both slots set, so iconRes compared true
        // (4) makes the box draw again.
        if ((dirty & 19) == 18 && restarted.ICustomTabsCallbackStubProxy()) {
            restarted.readTypedObject();
        } else {
            if (modifierDefault != 0) {
                usedModifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.Companion;
            }
            offsetPositionRecordsForMove boxModifier = CombinedClickableElement.extraCallbackWithResult(CombinedClickableElement.onActivityResized(usedModifier, setRecordingId.extraCallback(35.0f)), setRecordingId.extraCallback(35.0f));
            setOnPageChangeListener setonpagechangelistener = (setOnPageChangeListener) getParentLayoutDirection.onActivityResized();
            isUiContext context = isUiContext.INSTANCE;
            int contextKey = isUiContext.onActivityResized;
            long tint = setTrimPathEnd.onActivityResized(isUiContext.extraCallback(restarted).onPostMessage(), 0.1f);
            setTrimPathEnd.onActivityLayout colorCompanion = setTrimPathEnd.onActivityLayout;
            lambdaperformCreateView0androidxfragmentappFragment.extraCallbackWithResult(boxModifier, setonpagechangelistener, getPivotY.extraCallback(tint, colorCompanion.onRelationshipValidationResult()), 0L, 0.0f, 0.0f, null, (setOriginatingUid) ensureLeftGlow.ICustomTabsCallback(499272372, new setOriginatingUid() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    restoreChildFragmentState innerComposer = (restoreChildFragmentState) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && innerComposer.ICustomTabsCallbackStubProxy()) {
                        innerComposer.readTypedObject();
                    } else {
                        // Inside the box, the icon loaded from iconRes gets 10 through
                        // sizeOf.onActivityResized and is tinted with
                        // onRelationshipValidationResult() from the same theme object.
                        offsetPositionRecordsForMove iconModifier = sizeOf.onActivityResized((offsetPositionRecordsForMove) offsetPositionRecordsForMove.Companion, setRecordingId.extraCallback(10.0f));
                        setCvvError icon = XpfInterfaceExternalSyntheticLambda0.onActivityResized(iconRes, innerComposer, 0);
                        isUiContext innerContext = isUiContext.INSTANCE;
                        int innerContextKey = isUiContext.onActivityResized;
                        getLayoutInflater.onActivityLayout(icon, null, iconModifier, isUiContext.extraCallback(innerComposer).onRelationshipValidationResult(), innerComposer, 432, 0);
                    }
                    return getGlEsVersion.INSTANCE;
                }
            }, restarted), restarted, 12582912, 120);
        }
        getCloseable closeable = restarted.onMinimized();
        if (closeable != null) {
            // The registration gets usedModifier together with the original changed and defaults.
            closeable.extraCallback(new startService(iconRes, usedModifier, changed, defaults));
        }
    }

    /**
     * Slots: supportEmail 0 and onSupportEmailClick 1; there is no defaults parameter. The
     * paragraph is built in three pieces: the first resource string, the address as a link, then
     * the second resource string.
     */
    private static final void ICustomTabsCallback(String supportEmail, getCreatedMillis<getGlEsVersion> onSupportEmailClick, restoreChildFragmentState composer, int changed) {
        restoreChildFragmentState restarted = composer.onActivityLayout(-222452424);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restarted.extraCallback(supportEmail) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restarted.extraCallbackWithResult(onSupportEmailClick) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && restarted.ICustomTabsCallbackStubProxy()) {
            restarted.readTypedObject();
        } else {
            // Group -1674748172 wraps the whole text building and is closed by the onPostMessage()
            // after result.onActivityResized().
            restarted.ICustomTabsCallback(-1674748172);
            DynamicVarLongValidatorCompanion.extraCallbackWithResult result = new DynamicVarLongValidatorCompanion.extraCallbackWithResult(0, 1, null);
            String string = unregisterExternalBridgelambda1.resolveResources(restarted).getString(it.prima.R.string.troubleshooting_email_support_needed_1);
            result.extraCallbackWithResult.append(string);
            isUiContext context = isUiContext.INSTANCE;
            int contextKey = isUiContext.onActivityResized;
            long linkColor = isUiContext.extraCallback(restarted).onActivityResized();
            // The link style sets only linkColor, read from
            // isUiContext.extraCallback(restarted).onActivityResized().
            HeapInterfaceCompanion linkStyle = new HeapInterfaceCompanion(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null);
            getSessionId linkStyles = new getSessionId(linkStyle, null, null, null, 14, null);
            restarted.ICustomTabsCallback(-670240037);
            // clickChanged is 1 only when slot 1 is exactly 32, the compared-true value. In that
            // case, or when nothing is stored yet, a new listener wrapping onSupportEmailClick is
            // stored. Example: 16 (unchanged) keeps the stored listener.
            int clickChanged = (dirty & 112) == 32 ? 1 : 0;
            Object rememberedListener = restarted.ICustomTabsService();
            if (clickChanged != 0 || rememberedListener == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                rememberedListener = (DynamicVarValidatorCompanion) link -> {
                    getGroupOfPlatformPermission.extraCallback(link, "");
                    onSupportEmailClick.invoke();
                };
                restarted.onActivityLayout(rememberedListener);
            }
            DynamicVarValidatorCompanion listener = (DynamicVarValidatorCompanion) rememberedListener;
            restarted.onPostMessage();
            // The e-mail address is appended as a clickable link
            int linkIndex = result.onActivityLayout((getLoggerlibrary_release) new getLoggerlibrary_release.extraCallback("", linkStyles, listener));
            // The finally calls result.onActivityResized(linkIndex) even if the append throws, so
            // supportEmail is the only text appended between opening and closing the link segment.
            try {
                result.extraCallbackWithResult.append(supportEmail);
                getGlEsVersion getglesversion = getGlEsVersion.INSTANCE;
            } finally {
                result.onActivityResized(linkIndex);
            }
            String string2 = unregisterExternalBridgelambda1.resolveResources(restarted).getString(it.prima.R.string.troubleshooting_email_support_needed_2);
            result.extraCallbackWithResult.append(string2);
            DynamicVarLongValidatorCompanion text = result.onActivityResized();
            restarted.onPostMessage();
            isUiContext textContext = isUiContext.INSTANCE;
            int textContextKey = isUiContext.onActivityResized;
            // The finished text is drawn with the style from
            // isUiContext.extraCallbackWithResult(restarted).postMessage().
            noteStateNotSaved.extraCallbackWithResult(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, isUiContext.extraCallbackWithResult(restarted).postMessage(), restarted, 0, 0, 131070);
        }
        getCloseable closeable = restarted.onMinimized();
        if (closeable != null) {
            // The registration gets supportEmail, onSupportEmailClick and the original changed.
            closeable.extraCallback(new startForegroundService(supportEmail, onSupportEmailClick, changed));
        }
    }

    // Restart entry points: rebuild the changed flags before calling the composable again
    public static getGlEsVersion onActivityLayout(int iconRes, offsetPositionRecordsForMove modifier, int changed, int defaults, restoreChildFragmentState composer) {
        // changed | 1 forces bit 0. Every callee's short-path test needs bit 0 clear, so calls
        // coming through these entry points always draw their content.
        int flags = changed | 1;
        // lowBits picks the 2-type bit of every slot (bits 3i+1) and highBits the 4-type bit (bits
        // 3i+2).
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // For each slot, highBits >> 1 sets the 2-type bit, lowBits keeps it, and the 4-type bit
        // survives only when both bits were set; flags & 0xc9249249 keeps bit 0, every bit 3i and
        // bit 31. So 4 becomes 2, 2 stays 2 and 6 stays 6. Example: changed 4 gives flags 5,
        // lowBits 0, highBits 4, and a result of 1 | 2 = 3.
        extraCallback(iconRes, modifier, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return getGlEsVersion.INSTANCE;
    }

    public static getGlEsVersion ICustomTabsCallback(String title, String description, symbols list, String supportEmail, getCreatedMillis onSupportEmailClick, getCreatedMillis onBack, offsetPositionRecordsForMove modifier, isInBackStack hostState, int changed, int defaults, restoreChildFragmentState composer) {
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // Same normalization for the eight-slot screen method. defaults is passed through
        // unchanged, so defaulted arguments are resolved again on the rerun.
        extraCallback(title, description, list, supportEmail, onSupportEmailClick, onBack, modifier, hostState, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return getGlEsVersion.INSTANCE;
    }

    public static getGlEsVersion onActivityLayout(bindService fileName, offsetPositionRecordsForMove modifier, int changed, int defaults, restoreChildFragmentState composer) {
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // Same normalization for a row: a modifier slot of 32 becomes 16, so the row does not
        // compare the modifier again, while bit 0 still forces it to draw.
        onActivityResized(fileName, modifier, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return getGlEsVersion.INSTANCE;
    }

    public static getGlEsVersion extraCallback(String description, symbols list, String supportEmail, getCreatedMillis onSupportEmailClick, size padding, offsetPositionRecordsForMove modifier, int changed, int defaults, restoreChildFragmentState composer) {
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // Same normalization for the scrolling column. Its padding slot keeps the value
        // stopService$onMinimized placed there, with 4 reduced to 2.
        extraCallback(description, list, supportEmail, onSupportEmailClick, padding, modifier, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return getGlEsVersion.INSTANCE;
    }

    public static getGlEsVersion onActivityResized(String supportEmail, getCreatedMillis onSupportEmailClick, int changed, restoreChildFragmentState composer) {
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // Same normalization for the support paragraph. A click slot of 32 becomes 16, so
        // clickChanged is 0 and the stored listener is kept.
        ICustomTabsCallback(supportEmail, onSupportEmailClick, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return getGlEsVersion.INSTANCE;
    }

    public static getGlEsVersion extraCallbackWithResult(String text, int changed, restoreChildFragmentState composer) {
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // Same normalization for the single text slot; bit 0 makes (dirty & 3) == 2 fail, so the
        // text is drawn again.
        extraCallbackWithResult(text, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return getGlEsVersion.INSTANCE;
    }
}
