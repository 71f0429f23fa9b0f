/*
 * Two UI-building functions driven by a composer. screen keeps one PasswordHolder in its group and
 * calls content with a fixed title, leaving modifier, icon and style to their defaults. content
 * records which arguments changed and skips its body when nothing did. Otherwise it fills in
 * defaults and emits a clickable row whose text and optional icon come from
 * PasswordRecoveryInnerContent. Both functions hand an update object to endRestartGroup so they
 * can be run again with the same arguments.
 */
package o;

public final class PasswordRecoveryContent {
    public static final void content(String title, getCreatedMillis<getGlEsVersion> onClick,
            offsetPositionRecordsForMove modifier, Integer icon, getComposeScroller style,
            restoreChildFragmentState composer, int changed, int defaults) {
        getGroupOfPlatformPermission.extraCallback(title, "");
        getGroupOfPlatformPermission.extraCallback(onClick, "");
        restoreChildFragmentState group = composer.onActivityLayout(452320276);
        // Collect the change flags of every argument the caller did not already report
        int dirty;
        // Each argument owns a bit pair: title 0x6, onClick 0x30, modifier 0x180, icon 0xc00,
        // style 0x6000. The higher bit means the value differs from the stored one and the lower
        // means it is equal. defaults bits 1, 2, 4, 8 and 0x10 mark the same arguments as omitted.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (group.extraCallback(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= group.extraCallbackWithResult(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        offsetPositionRecordsForMove modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifierValue = modifier;
        } else if ((changed & 0x180) == 0) {
            modifierValue = modifier;
            dirty |= group.extraCallback(modifier) ? 256 : 128;
        } else {
            modifierValue = modifier;
        }
        Integer iconValue;
        if ((changed & 0xc00) == 0) {
            int bits;
            if ((defaults & 8) == 0) {
                iconValue = icon;
                if (group.extraCallback(icon)) {
                    bits = 2048;
                } else {
                    bits = 1024;
                }
            } else {
                iconValue = icon;
                bits = 1024;
            }
            dirty |= bits;
        } else {
            iconValue = icon;
        }
        getComposeScroller styleValue;
        if ((changed & 0x6000) == 0) {
            int bits;
            if ((defaults & 0x10) == 0) {
                styleValue = style;
                if (group.extraCallback(style)) {
                    bits = 16384;
                } else {
                    bits = 8192;
                }
            } else {
                styleValue = style;
                bits = 8192;
            }
            dirty |= bits;
        } else {
            styleValue = style;
        }
        // The mask keeps bit 0 and each pair's lower bit, so 9362 = 2 + 16 + 128 + 1024 + 8192
        // needs bit 0 of changed clear and every argument equal or defaulted.
        if ((dirty & 0x2493) == 9362 && group.ICustomTabsCallbackStubProxy()) {
            group.readTypedObject();
        } else {
            group.access100();
            // With bit 0 of changed set and group.onTransact() false, defaults are not filled and
            // the values in hand are kept.
            if ((changed & 1) != 0 && !group.onTransact()) {
                group.readTypedObject();
            } else {
                // Fill in the defaults for omitted arguments
                if (modifierDefault != 0) {
                    modifierValue = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
                }
                if ((defaults & 8) != 0) {
                    iconValue = it.prima.R.drawable.arrow_right;
                }
                if ((defaults & 0x10) != 0) {
                    styleValue = isUiContext.extraCallbackWithResult(group).ICustomTabsCallbackStubProxy();
                }
            }
            group.extraCallbackWithResult();
            long color = isUiContext.extraCallback(group).onActivityResized();
            getReenterTransition tint = new getReenterTransition(color, null, 2, null);
            LifecycleState<setRecordingId> sizeLocal = getLoaderManager.extraCallbackWithResult();
            setRecordingId.ICustomTabsCallback dpCompanion = setRecordingId.ICustomTabsCallback;
            // The anonymous function can capture only variables that are never reassigned, so the
            // reassigned Value locals are copied first.
            final offsetPositionRecordsForMove modifierArg = modifierValue;
            final getComposeScroller styleArg = styleValue;
            final Integer iconArg = iconValue;
            // Provides sizeLocal with a value from dpCompanion and the tint built from the colour,
            // then runs the function keyed -2007318700 with them in place.
            setReenterTransition.extraCallback(new onActivityPreCreated[]{sizeLocal.onActivityResized(setRecordingId.onActivityResized(dpCompanion
                    .onActivityLayout())), getString.extraCallback().onActivityResized(tint)},
                    (setOriginatingUid) ensureLeftGlow.ICustomTabsCallback(-2007318700, new setOriginatingUid() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    restoreChildFragmentState inner = (restoreChildFragmentState) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && inner.ICustomTabsCallbackStubProxy()) {
                        inner.readTypedObject();
                    } else {
                        offsetPositionRecordsForMove sized = CombinedClickableElement.extraCallback(modifierArg,
                                setRecordingId.extraCallback(1.0F), setRecordingId.extraCallback(1.0F));
                        float vertical = setRecordingId.extraCallback(5.0F);
                        float horizontal = setRecordingId.extraCallback(0.0F);
                        // Padding takes horizontal 0 and vertical 5, alternating.
                        size padding = (size) new putCount(horizontal, vertical, horizontal, vertical, null);
                        restoreViewState.ICustomTabsCallback(onClick, sized, false, null, null, null,
                                null, padding, null,
                                (setWhitelistedRestrictedPermissions) ensureLeftGlow.ICustomTabsCallback(1417725303,
                                new PasswordRecoveryInnerContent(title, styleArg, iconArg), inner), inner, 817889280, 380);
                    }
                    return getGlEsVersion.INSTANCE;
                }
            }, group), group, 56);
        }
        getCloseable endRestartGroup = group.onMinimized();
        // ContentUpdate keeps the resolved values with the original changed and defaults, so a
        // rerun takes the same branches.
        if (endRestartGroup != null) {
            endRestartGroup.extraCallback(new ContentUpdate(title, onClick, modifierValue, iconValue, styleValue,
                    changed, defaults));
        }
    }

    public static final void screen(restoreChildFragmentState composer, int changed) {
        restoreChildFragmentState group = composer.onActivityLayout(-1065987731);
        if (changed != 0 || !group.ICustomTabsCallbackStubProxy()) {
            group.ICustomTabsCallback(-692443513);
            // When the stored slot holds the value from
            // restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback(), a new
            // PasswordHolder is created and stored; otherwise the stored one is reused.
            Object passwordHolder = group.ICustomTabsService();
            if (passwordHolder == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                passwordHolder = new PasswordHolder();
                group.onActivityLayout(passwordHolder);
            }
            getCreatedMillis passwordHolder2 = (getCreatedMillis) passwordHolder;
            group.onPostMessage();
            // changed 54 = 0x36 sets both bits of the title and onClick pairs, and defaults 28 = 4
            // + 8 + 16 makes content fill modifier, icon and style.
            content("Recupera password", passwordHolder2, null, null, null, group, 54, 28);
        } else {
            group.readTypedObject();
        }
        getCloseable endRestartGroup = group.onMinimized();
        if (endRestartGroup != null) {
            endRestartGroup.extraCallback(new ResultUpdate(changed));
        }
    }
}
