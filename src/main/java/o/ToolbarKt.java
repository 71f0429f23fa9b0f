/*
 * Composable toolbar built from restart groups: ToolbarWithNavigation lays out an optional title,
 * a navigation icon wrapped by slot, and an optional single action, which ToolbarActions draws
 * inside a ToolbarHost. Each function turns the caller flags i and the default mask i2 into change
 * flags i3, skips its body when no argument reports a change, and fills defaulted arguments. On
 * leaving its group it registers an update block holding the resolved arguments and the original i
 * and i2.
 */
package o;

import androidx.compose.ui.platform.TestTagElement;

public final class ToolbarKt {
    public static final void ToolbarWithNavigation(ToolbarNavigationIcon navigationIcon, ToolbarAction toolbarAction,
            UiModifier modifier, long j, String str, Slot<UnitValue> slot, ComposerState composer, int i, int i2) {
        NullChecks.checkParameter(navigationIcon, "");
        NullChecks.checkParameter(slot, "");
        ComposerState startRestartGroup = composer.startRestartGroup(1054474135);
        // Change flags: each argument takes its own bits in i3, default-argument bits come from i2.
        int i3;
        // A defaulted navigationIcon is marked 6; otherwise, unless the caller already set these
        // bits, the composer's comparison gives 4 for changed or 2 for unchanged.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (startRestartGroup.changed(navigationIcon) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= startRestartGroup.changed(toolbarAction) ? 32 : 16;
        }
        int defaultModifier = i2 & 4;
        UiModifier modifier2;
        if (defaultModifier != 0) {
            i3 |= 384;
            modifier2 = modifier;
        } else if ((i & 384) == 0) {
            modifier2 = modifier;
            i3 |= startRestartGroup.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // The color has no separate default branch: when bit 8 of i2 marks it defaulted, the
        // result is 1024 (unchanged) without calling changedLong.
        if ((i & 3072) == 0) {
            i3 |= (i2 & 8) == 0 && startRestartGroup.changedLong(j) ? 2048 : 1024;
        }
        int defaultTitle = i2 & 16;
        String str2;
        if (defaultTitle != 0) {
            i3 |= 24576;
            str2 = str;
        } else if ((i & 24576) == 0) {
            str2 = str;
            i3 |= startRestartGroup.changed(str) ? 16384 : 8192;
        } else {
            str2 = str;
        }
        if ((i2 & 32) != 0) {
            i3 |= 196608;
        } else if ((i & 196608) == 0) {
            i3 |= startRestartGroup.changedInstance(slot) ? 131072 : 65536;
        }
        // 74899 keeps bit 0 and the low bit of each argument's pair (2, 16, 128, 1024, 8192,
        // 65536), and 74898 is that mask minus bit 0. Results 2 and 6 both set the low bit, so any
        // argument reporting 4 (changed), or bit 0 set in i, makes the body run.
        if ((74899 & i3) == 74898 && startRestartGroup.isSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            // When bit 0 of i is set and the stored defaults are still valid, the defaults group
            // is skipped and the arguments keep their passed values.
            if ((i & 1) != 0 && !startRestartGroup.isDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((i2 & 8) != 0) {
                    // -7169 clears bits 1024, 2048 and 4096, the three-bit slot of the color j,
                    // once it has been defaulted.
                    i3 &= -7169;
                }
            } else {
                if (defaultModifier != 0) {
                    modifier2 = (UiModifier) UiModifier.EMPTY;
                }
                if ((i2 & 8) != 0) {
                    AppTheme theme = AppTheme.INSTANCE;
                    // A defaulted color becomes the theme's primary color, which is then passed as
                    // both color arguments of ToolbarDefaults.colors.
                    j = AppTheme.colors(startRestartGroup).getPrimary();
                    i3 &= -7169;
                }
                if (defaultTitle != 0) {
                    // A defaulted title becomes null, and the title lambda then draws nothing.
                    str2 = null;
                }
            }
            startRestartGroup.endDefaults();
            ToolbarDefaults toolbarDefaults = ToolbarDefaults.INSTANCE;
            int defaultElevation = ToolbarDefaults.DefaultElevation;
            ToolbarColors toolbarColors = ToolbarDefaults.colors(j, j, startRestartGroup);
            // Copied into a final local because str2 is reassigned above and the lambda can only
            // capture an effectively final variable.
            final String title = str2;
            // The last flags argument shifts the modifier's slot (bits 128 to 512 of i3) down by
            // three to 16 to 64, the slot of ToolbarContent's second parameter: a changed
            // modifier, 256, becomes 32.
            ToolbarContentKt.ToolbarContent((Lambda2) ComposableLambdas.composableLambda(1221378139, new Lambda2() {
                @Override
                public final Object invoke(Object o1, Object o2) {
                    ComposerState composer2 = (ComposerState) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && composer2.isSkipping()) {
                        composer2.skipToGroupEnd();
                    } else if (title != null) {
                        TextOverflowMode.Companion companion = TextOverflowMode.Companion;
                        int overflow = ((TextOverflowMode.Companion) null).getOverflow();
                        AppTheme theme = AppTheme.INSTANCE;
                        TextStyleSpec titleStyle = AppTheme.typography(composer2).getTitleStyle();
                        TextLabelKt.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, overflow, false,
                                1, 0, null, titleStyle, composer2, 0, 3120, 55294);
                    }
                    return UnitValue.INSTANCE;
                }
            }, startRestartGroup), modifier2,
                    (Lambda2) ComposableLambdas.composableLambda(1647932637, new Lambda2() {
                @Override
                public final Object invoke(Object o1, Object o2) {
                    ComposerState composer2 = (ComposerState) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && composer2.isSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // The icon gets 4 dp as the first padding value and the
                        // TAG_TOOLBAR_NAVIGATION_ICON test tag; slot is handed to NavigationIcon,
                        // and the icon itself comes from ToolbarKt$ToolbarWithNavigation$1.
                        UiModifier iconModifier = Paddings.padding((UiModifier) UiModifier.EMPTY,
                                Dimens.dp(4.0F), 0.0F, 0.0F, 0.0F, 14)
                                .then((UiModifier) new TestTagElement("TAG_TOOLBAR_NAVIGATION_ICON"));
                        NavigationIconKt.NavigationIcon(slot, iconModifier, false, null, null,
                                (Lambda2) ComposableLambdas.composableLambda(-2065073094,
                                new ToolbarKt$ToolbarWithNavigation$1(navigationIcon), composer2), composer2, 196656, 28);
                    }
                    return UnitValue.INSTANCE;
                }
            }, startRestartGroup),
                    (Lambda3) ComposableLambdas.composableLambda(562562246, new Lambda3() {
                @Override
                public final Object invoke(Object o1, Object o2, Object o3) {
                    ActionsScope scope = (ActionsScope) o1;
                    ComposerState composer2 = (ComposerState) o2;
                    int intValue = ((Number) o3).intValue();
                    NullChecks.checkParameter(scope, "");
                    if ((intValue & 17) == 16 && composer2.isSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        ToolbarAction action = toolbarAction;
                        // With no action given, the actions area stays empty.
                        if (action != null) {
                            ToolbarKt.ToolbarActions(action, null, composer2, 0, 2);
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            }, startRestartGroup), 0.0F, null, toolbarColors, null, startRestartGroup, (i3 >> 3) & 112 | 3462, 176);
        }
        // Reached on both the skip and draw paths; the update block gets the resolved modifier2, j
        // and str2 with the caller's original i and i2, not i3.
        RestartScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ToolbarUpdateBlock(navigationIcon, toolbarAction, modifier2, j, str2,
                    slot, i, i2));
        }
    }

    /**
     * Called from ToolbarWithNavigation with flags 0 and default mask 2, so modifier there
     * defaults to UiModifier.EMPTY; the host gets the provider's value for a ToolbarTransition
     * built from the theme's surface color.
     */
    static final void ToolbarActions(ToolbarAction toolbarAction, UiModifier modifier, ComposerState composer,
            int i, int i2) {
        ComposerState startRestartGroup = composer.startRestartGroup(-156083903);
        int i3;
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (startRestartGroup.changed(toolbarAction) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        int defaultModifier = i2 & 2;
        if (defaultModifier != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= startRestartGroup.changed(modifier) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 and the low bits 2 and 16; with i = 0 and i2 = 2, an unchanged
        // action gives 2|48 = 50 and 50 & 19 = 18, so it skips, while a changed one gives 52 and
        // 52 & 19 = 16, so it redraws.
        if ((i3 & 19) == 18 && startRestartGroup.isSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (defaultModifier != 0) {
                modifier = (UiModifier) UiModifier.EMPTY;
            }
            AppTheme theme = AppTheme.INSTANCE;
            long surface = AppTheme.colors(startRestartGroup).getSurface();
            ToolbarTransition toolbarTransition = new ToolbarTransition(surface, null, 2, null);
            // Final copy for the lambda, since modifier may be reassigned just above.
            final UiModifier modifier3 = modifier;
            ToolbarHost.ToolbarHost(ToolbarHostProvider.get().provide(toolbarTransition),
                    (Lambda2) ComposableLambdas.composableLambda(1639718401, new Lambda2() {
                @Override
                public final Object invoke(Object o1, Object o2) {
                    ComposerState composer2 = (ComposerState) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && composer2.isSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // The caller's modifier gets 12 dp as the third padding value and the
                        // TAG_TOOLBAR_ACTION test tag; clicks go to the action's onClick, and the
                        // label comes from ToolbarKt$ToolbarActions$5.
                        UiModifier actionModifier = Paddings.padding(modifier3, 0.0F, 0.0F, Dimens.dp(12.0F),
                                0.0F, 11).then((UiModifier) new TestTagElement("TAG_TOOLBAR_ACTION"));
                        ToolbarActionKt.ToolbarAction(toolbarAction.onClick, actionModifier, false, null, null,
                                null, null, null, null,
                                (Lambda3) ComposableLambdas.composableLambda(-2123136194,
                                new ToolbarKt$ToolbarActions$5(toolbarAction), composer2), composer2, 805306368, 508);
                    }
                    return UnitValue.INSTANCE;
                }
            }, startRestartGroup), startRestartGroup, 56);
        }
        RestartScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The update block gets modifier after defaulting, with the caller's original i and
            // i2.
            endRestartGroup.updateScope(new ToolbarActionsUpdateBlock(toolbarAction, modifier, i, i2));
        }
    }
}
