/*
 * Draws a themed text button and a set of preview layouts that show it in each variant, theme and
 * enabled state. AppButton fills in defaulted parameters and provides a ripple style and a minimum
 * interactive size to its content. It then works out colors, minimum size, padding, shape, an
 * optional outline and flat elevation, and hands them to ButtonDefaults.button together with a row
 * content block. The private helpers map a variant and theme pair, plus the enabled flag, to
 * MaterialTheme color slots, and map ButtonSize to a text style, padding, width and icon gap. The
 * previews place one configuration in a scrolling, centered, padded column built by ButtonContent,
 * or in three layout functions that build the same column around shared content blocks. Each
 * composable entry point opens a restart group, skips its body when its change flags report
 * nothing new, and re-registers itself for recomposition on exit.
 */
package ui;

import o.AppCompatCheckBox;
import o.CombinedClickableElement;
import o.CustomVersionedParcelable;
import o.DialogLayout;

/**
 * The class has no fields and only static members, so every result comes from the arguments and
 * from what the current composer provides.
 */
public final class ButtonContent {
    // Text button whose colors, border, ripple and size follow the variant, theme and size.
    public static final void AppButton(String text, Modifier modifier, ButtonVariant variant, ThemeMode theme,
            ButtonSize size, boolean enabled, IconPainter leadingIcon, IconPainter trailingIcon,
            boolean showIcons, Producer<UnitResult> onClick, Composer composer, int changed, int defaults) {
        // Everything from here to endRestartGroup runs inside this restart group, so the call can
        // later be re-run by itself through the scope registered at the end.
        Composer restarted = composer.startRestartGroup(-874888617);
        // dirty gives each parameter a three-bit slot: text at bits 1-3, modifier at 4-6, variant
        // at 7-9, theme at 10-12, size at 13-15, enabled at 16-18, leadingIcon at 19-21,
        // trailingIcon at 22-24, showIcons at 25-27 and onClick at 28-30. Bit 0 is copied from the
        // caller's changed word.
        int dirty;
        // A defaulted text writes 6 into its slot. That value includes bit 1, the bit the skip
        // test below looks for, so a defaulted parameter counts as unchanged. When the caller's
        // slot is zero, the composer compares text with its stored value and writes 4 if it
        // differs or 2 if it matches.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restarted.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each defaulted flag is kept in a local because the same bit is tested again further
        // down, when the default value is filled in.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restarted.changed(modifier) ? 32 : 16;
        }
        int variantDefault = defaults & 4;
        // variantValue, themeValue and sizeValue start as the passed arguments in every branch.
        // The default step can then overwrite them, and the restart at the end can capture
        // whichever value won.
        ButtonVariant variantValue;
        if (variantDefault != 0) {
            dirty |= 0x180;
            variantValue = variant;
        } else if ((changed & 0x180) == 0) {
            variantValue = variant;
            dirty |= restarted.changed(variant) ? 256 : 128;
        } else {
            variantValue = variant;
        }
        int themeDefault = defaults & 8;
        ThemeMode themeValue;
        if (themeDefault != 0) {
            dirty |= 0xc00;
            themeValue = theme;
        } else if ((changed & 0xc00) == 0) {
            themeValue = theme;
            dirty |= restarted.changed(theme) ? 2048 : 1024;
        } else {
            themeValue = theme;
        }
        int sizeDefault = defaults & 0x10;
        ButtonSize sizeValue;
        if (sizeDefault != 0) {
            dirty |= 0x6000;
            sizeValue = size;
        } else if ((changed & 0x6000) == 0) {
            sizeValue = size;
            dirty |= restarted.changed(size) ? 16384 : 8192;
        } else {
            sizeValue = size;
        }
        // For example, an explicit enabled whose slot the caller left at zero and which matches
        // the stored value adds 65536 (0x10000), the "same" bit of its slot. If it differs, 131072
        // is added instead, which fails the skip test.
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restarted.changed(enabled) ? 131072 : 65536;
        }
        int leadingDefault = defaults & 0x40;
        // The two icon painters and the click producer are compared with changedInstance, while
        // the value-like parameters above use changed.
        if (leadingDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restarted.changedInstance(leadingIcon) ? 1048576 : 524288;
        }
        int trailingDefault = defaults & 0x80;
        if (trailingDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restarted.changedInstance(trailingIcon) ? 8388608 : 4194304;
        }
        // showIcons works differently from the others. When its defaults bit (0x100) is set, the
        // comparison is skipped and only the "same" value 33554432 (0x2000000) is written, without
        // forcing 6. Its real value is only worked out later, from the resolved size.
        if ((changed & 0x6000000) == 0) {
            dirty |= (defaults & 0x100) == 0 && restarted.changed(showIcons) ? 67108864 : 33554432;
        }
        if ((defaults & 0x200) != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= restarted.changedInstance(onClick) ? 536870912 : 268435456;
        }
        // These are declared outside both branches because the restart scope at the end needs them
        // whether the body ran or was skipped.
        Modifier modifierValue;
        IconPainter trailingValue;
        IconPainter leadingValue;
        // 306783378 is 0x12492492, which is the mask 0x12492493 with bit 0 cleared. The body is
        // skipped only when bit 0 is clear, every slot has its lowest bit set, and the composer
        // also allows skipping. For example, a changed text writes 4, which leaves bit 1 clear, so
        // the equality fails and the whole body runs.
        if ((dirty & 0x12492493) == 306783378 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
            modifierValue = modifier;
            trailingValue = trailingIcon;
            leadingValue = leadingIcon;
        } else {
            // Defaults are resolved between startDefaults and endDefaults, so the composer can
            // tell when a previous resolution may be reused.
            restarted.startDefaults();
            // When bit 0 of changed is set and the composer reports that its defaults are still
            // valid, the defaults group is skipped and the arguments are used exactly as passed.
            if ((changed & 1) != 0 && !restarted.getDefaultsInvalid()) {
                restarted.skipToGroupEnd();
                modifierValue = modifier;
                leadingValue = leadingIcon;
                trailingValue = trailingIcon;
            } else {
                // Each default applies only when its defaults bit is set. The defaults are
                // Modifier.Companion, Primary, Light, size M, enabled true, and no leading or
                // trailing icon.
                modifierValue = modifierDefault != 0 ? (Modifier) Modifier.Companion : modifier;
                if (variantDefault != 0) {
                    variantValue = ButtonVariant.Primary;
                }
                if (themeDefault != 0) {
                    themeValue = ThemeMode.Light;
                }
                if (sizeDefault != 0) {
                    sizeValue = ButtonSize.M;
                }
                enabled = enabledDefault != 0 ? true : enabled;
                leadingValue = leadingDefault != 0 ? null : leadingIcon;
                trailingValue = trailingDefault == 0 ? trailingIcon : null;
                // This must come after the size default because it reads sizeValue. A defaulted
                // size becomes M, which turns icons on. An explicit XS or S with a defaulted
                // showIcons turns them off.
                showIcons = (defaults & 0x100) != 0 ? defaultShowIcons(sizeValue) : showIcons;
            }
            restarted.endDefaults();
            // Variant and theme travel as one pair, so the ripple, container, disabled, border and
            // row-content choices below all read the same combination.
            ValuePair<ButtonVariant, ThemeMode> variantAndThemePair = new ValuePair<>(variantValue, themeValue);
            // The ripple style chosen for this pair is bound to RippleLocals.localRippleStyle()
            // for everything composed inside the provide call below.
            ProvidedLocal<RippleStyle> rippleValue = RippleLocals.localRippleStyle()
                    .provides(rippleStyle(variantAndThemePair, restarted));
            // In the same provide call, the minimum interactive size local is set to
            // ButtonSpacing.box of an unspecified value.
            ProvidableLocal<ButtonSpacing> minimumSizeLocal = InteractiveSizeLocals.minimumInteractiveSize();
            ButtonSpacing.Companion spacingCompanion = ButtonSpacing.Companion;
            // These final copies are needed because sizeValue, enabled, showIcons and the icon and
            // modifier values may be reassigned above. Java only lets the anonymous block capture
            // locals that are effectively final.
            final ButtonSize finalSize = sizeValue;
            final boolean finalEnabled = enabled;
            final boolean finalShowIcons = showIcons;
            final Modifier finalModifier = modifierValue;
            final IconPainter finalLeading = leadingValue;
            final IconPainter finalTrailing = trailingValue;
            // The array holds two provided values, and the block is wrapped by
            // ButtonLambdas.rememberLambda under its own key before it is passed to
            // LocalProviders.provide.
            LocalProviders.provide(new ProvidedLocal[]{rippleValue,
                    minimumSizeLocal.provides(ButtonSpacing.box(ButtonSpacing.Companion.unspecified()))},
                    (ComposableBlock) ButtonLambdas.rememberLambda(1790666519,
                    new ComposableBlock() {
                // The block keeps its own copy of every input in these fields, filled by the
                // initializer, so invoke reads only this state and never the enclosing locals.
                private ValuePair<ButtonVariant, ThemeMode> variantAndTheme;
                private ButtonSize buttonSize;
                private Modifier buttonModifier;
                private boolean isEnabled;
                private Producer<UnitResult> clickAction;
                private IconPainter leading;
                private boolean iconsShown;
                private String label;
                private IconPainter trailing;

                {
                    variantAndTheme = variantAndThemePair;
                    buttonSize = finalSize;
                    buttonModifier = finalModifier;
                    isEnabled = finalEnabled;
                    clickAction = onClick;
                    leading = finalLeading;
                    iconsShown = finalShowIcons;
                    label = text;
                    trailing = finalTrailing;
                }

                // invoke receives the composer and a boxed change word. A low pair equal to 2 (bit
                // 0 clear, bit 1 set) together with a composer that allows skipping means the
                // whole button body is skipped.
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer scopeComposer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && scopeComposer.getSkipping()) {
                        scopeComposer.skipToGroupEnd();
                    } else {
                        // The container color depends on the pair. Primary uses accent on Light
                        // and onAccent on Dark. Secondary and Ghost both use outlinedContainer,
                        // whatever the theme.
                        ButtonStyle buttonStyle = ButtonStyle.INSTANCE;
                        ValuePair<ButtonVariant, ThemeMode> containerPair = this.variantAndTheme;
                        // Group nesting must stay balanced here. The Primary branch closes only
                        // its inner theme group, and the Secondary and Ghost branches close
                        // nothing. The two endReplaceGroup calls after the switch therefore close
                        // the branch group and then this one.
                        scopeComposer.startReplaceGroup(1141319032);
                        ButtonVariant containerVariant = containerPair.first;
                        ThemeMode containerTheme = containerPair.second;
                        long containerColor;
                        switch (containerVariant) {
                            case Primary:
                                scopeComposer.startReplaceGroup(-93480842);
                                switch (containerTheme) {
                                    case Light:
                                        {
                                            scopeComposer.startReplaceGroup(-972845066);
                                            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                                            containerColor = MaterialTheme.colors(scopeComposer).accent();
                                            scopeComposer.endReplaceGroup();
                                            break;
                                        }
                                    case Dark:
                                        {
                                            scopeComposer.startReplaceGroup(-972843560);
                                            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                                            containerColor = MaterialTheme.colors(scopeComposer).onAccent();
                                            scopeComposer.endReplaceGroup();
                                            break;
                                        }
                                    // A theme other than Light or Dark throws
                                    // NoMatchingBranchException after opening and closing a group.
                                    // Every enum switch in this file ends the same way for an
                                    // unmatched value.
                                    default:
                                        scopeComposer.startReplaceGroup(-972846836);
                                        scopeComposer.endReplaceGroup();
                                        throw new NoMatchingBranchException();
                                }
                                break;
                            case Secondary:
                                {
                                    scopeComposer.startReplaceGroup(-972841609);
                                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                                    containerColor = MaterialTheme.colors(scopeComposer).outlinedContainer();
                                    break;
                                }
                            case Ghost:
                                {
                                    scopeComposer.startReplaceGroup(-972840137);
                                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                                    containerColor = MaterialTheme.colors(scopeComposer).outlinedContainer();
                                    break;
                                }
                            default:
                                scopeComposer.startReplaceGroup(-972848036);
                                scopeComposer.endReplaceGroup();
                                throw new NoMatchingBranchException();
                        }
                        scopeComposer.endReplaceGroup();
                        scopeComposer.endReplaceGroup();
                        // The disabled container color depends on the pair. Primary uses
                        // disabledContainer on Light or disabledDark on Dark. Secondary uses
                        // disabledSecondary or disabledDark. Ghost uses disabledGhost or
                        // disabledGhostDark.
                        ValuePair<ButtonVariant, ThemeMode> disabledPair = this.variantAndTheme;
                        // Unlike the container switch, each variant branch here closes its own
                        // group, so only one endReplaceGroup follows this switch.
                        scopeComposer.startReplaceGroup(796777726);
                        ButtonVariant disabledVariant = disabledPair.first;
                        ThemeMode disabledTheme = disabledPair.second;
                        long disabledContainerColor;
                        switch (disabledVariant) {
                            case Primary:
                                scopeComposer.startReplaceGroup(1286688802);
                                switch (disabledTheme) {
                                    case Light:
                                        {
                                            scopeComposer.startReplaceGroup(1842623183);
                                            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                                            disabledContainerColor = MaterialTheme.colors(scopeComposer)
                                                    .disabledContainer();
                                            scopeComposer.endReplaceGroup();
                                            break;
                                        }
                                    case Dark:
                                        {
                                            scopeComposer.startReplaceGroup(1842624746);
                                            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                                            disabledContainerColor = MaterialTheme.colors(scopeComposer).disabledDark();
                                            scopeComposer.endReplaceGroup();
                                            break;
                                        }
                                    default:
                                        scopeComposer.startReplaceGroup(1842621408);
                                        scopeComposer.endReplaceGroup();
                                        throw new NoMatchingBranchException();
                                }
                                scopeComposer.endReplaceGroup();
                                break;
                            case Secondary:
                                scopeComposer.startReplaceGroup(1286841477);
                                switch (disabledTheme) {
                                    case Light:
                                        {
                                            scopeComposer.startReplaceGroup(1842628108);
                                            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                                            disabledContainerColor = MaterialTheme.colors(scopeComposer)
                                                    .disabledSecondary();
                                            scopeComposer.endReplaceGroup();
                                            break;
                                        }
                                    case Dark:
                                        {
                                            scopeComposer.startReplaceGroup(1842629578);
                                            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                                            disabledContainerColor = MaterialTheme.colors(scopeComposer).disabledDark();
                                            scopeComposer.endReplaceGroup();
                                            break;
                                        }
                                    default:
                                        scopeComposer.startReplaceGroup(1842626333);
                                        scopeComposer.endReplaceGroup();
                                        throw new NoMatchingBranchException();
                                }
                                scopeComposer.endReplaceGroup();
                                break;
                            case Ghost:
                                scopeComposer.startReplaceGroup(1286987301);
                                switch (disabledTheme) {
                                    case Light:
                                        {
                                            scopeComposer.startReplaceGroup(1842632812);
                                            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                                            disabledContainerColor = MaterialTheme.colors(scopeComposer)
                                                    .disabledGhost();
                                            scopeComposer.endReplaceGroup();
                                            break;
                                        }
                                    case Dark:
                                        {
                                            scopeComposer.startReplaceGroup(1842634282);
                                            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                                            disabledContainerColor = MaterialTheme.colors(scopeComposer)
                                                    .disabledGhostDark();
                                            scopeComposer.endReplaceGroup();
                                            break;
                                        }
                                    default:
                                        scopeComposer.startReplaceGroup(1842631037);
                                        scopeComposer.endReplaceGroup();
                                        throw new NoMatchingBranchException();
                                }
                                scopeComposer.endReplaceGroup();
                                break;
                            default:
                                scopeComposer.startReplaceGroup(1842620410);
                                scopeComposer.endReplaceGroup();
                                throw new NoMatchingBranchException();
                        }
                        scopeComposer.endReplaceGroup();
                        int styleStable = ButtonStyle.stable;
                        ButtonShape.Companion colorCompanion = ButtonShape.Companion;
                        // Both content colors passed to copy are
                        // ButtonShape.Companion.unspecified(). Only the enabled and disabled
                        // container colors replace the values in the scheme's button colors.
                        long unspecifiedContent = ButtonShape.Companion.unspecified();
                        ButtonShape.Companion colorCompanion2 = ButtonShape.Companion;
                        long unspecifiedDisabledContent = ButtonShape.Companion.unspecified();
                        ColorSchemes schemes = ColorSchemes.INSTANCE;
                        // The base color set comes from ButtonStyle.colorsFor on the current
                        // ColorSchemes scheme. The copy replaces its four arguments, in order:
                        // container, content, disabled container and disabled content.
                        ButtonColorSet colors = ButtonStyle.colorsFor(ColorSchemes.current(scopeComposer))
                                .copy(containerColor, unspecifiedContent, disabledContainerColor,
                                unspecifiedDisabledContent);
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // The height calculation sits in its own replace group because
                        // textStyleFor reads typography from the composer.
                        ButtonSize sizeForHeight = this.buttonSize;
                        scopeComposer.startReplaceGroup(-607900737);
                        // Minimum height: text size plus vertical padding on both sides.
                        float minHeight = ButtonSpacing.dp(ButtonSpacing.dp(TextUnits.value(ButtonContent.textStyleFor(sizeForHeight,
                                scopeComposer).spanStyle.fontSize()))
                                + ButtonSpacing.dp(ButtonContent.verticalPadding(sizeForHeight) * 2.0F));
                        scopeComposer.endReplaceGroup();
                        ButtonSize sizeForWidth = this.buttonSize;
                        float minWidth;
                        // The minimum width grows with size: 90 for XS, 120 for S, 150 for M and
                        // 170 for L.
                        switch (sizeForWidth) {
                            case XS:
                                minWidth = ButtonSpacing.dp(90.0F);
                                break;
                            case S:
                                minWidth = ButtonSpacing.dp(120.0F);
                                break;
                            case M:
                                minWidth = ButtonSpacing.dp(150.0F);
                                break;
                            case L:
                                minWidth = ButtonSpacing.dp(170.0F);
                                break;
                            default:
                                throw new NoMatchingBranchException();
                        }
                        // The chain starts with the minimum width and height from
                        // CombinedClickableElement.defaultMinSize. IntrinsicWidthElement with
                        // ContentCount.Max is added next, and the caller's modifier is appended
                        // last, after both.
                        Modifier sizedModifier = CombinedClickableElement.defaultMinSize((Modifier) modifierCompanion,
                                minWidth, minHeight);
                        ContentCount intrinsicSize = ContentCount.Max;
                        InspectorInfos.isDebugEnabled();
                        InspectorInfo inspectorInfo = InspectorInfos.none();
                        Modifier buttonModifierChain = sizedModifier.then((Modifier) new androidx.compose.foundation.layout.IntrinsicWidthElement(intrinsicSize,
                                inspectorInfo)).then(buttonModifier);
                        // Horizontal padding is 20 for XS and 25 for S, M and L. The vertical
                        // padding reuses verticalPadding, so the content padding and the minimum
                        // height always use the same value for a given size.
                        ButtonSize sizeForPadding = this.buttonSize;
                        float horizontalPadding;
                        switch (sizeForPadding) {
                            case XS:
                                horizontalPadding = ButtonSpacing.dp(20.0F);
                                break;
                            case S:
                            case M:
                            case L:
                                horizontalPadding = ButtonSpacing.dp(25.0F);
                                break;
                            default:
                                throw new NoMatchingBranchException();
                        }
                        float verticalPaddingValue = ButtonContent.verticalPadding(this.buttonSize);
                        // The four padding values are passed in the order horizontal, vertical,
                        // horizontal, vertical, followed by null.
                        ContentPadding contentPadding = (ContentPadding) new PaddingValues(horizontalPadding,
                                verticalPaddingValue, horizontalPadding, verticalPaddingValue, null);
                        // The shape is RoundedShapes.rounded with 25. It is built on every run and
                        // passed to ButtonDefaults.button as a CornerShape.
                        DialogLayout shape = RoundedShapes.rounded(ButtonSpacing.dp(25.0F));
                        ValuePair<ButtonVariant, ThemeMode> borderPair = this.variantAndTheme;
                        // The outline reads the block's enabled field, so it can change with the
                        // enabled state while the variant and theme stay fixed.
                        boolean borderEnabled = isEnabled;
                        scopeComposer.startReplaceGroup(1055980944);
                        ButtonVariant borderVariant = borderPair.first;
                        ThemeMode borderTheme = borderPair.second;
                        ButtonVariant primaryVariant = ButtonVariant.Primary;
                        // border stays null unless the Secondary branch below builds one. A null
                        // border is passed straight to ButtonDefaults.button.
                        AppCompatCheckBox border = null;
                        // Only the secondary variant draws an outline.
                        if (borderVariant != primaryVariant) {
                            if (borderVariant == ButtonVariant.Secondary) {
                                scopeComposer.startReplaceGroup(-337268930);
                                float borderWidth = ButtonSpacing.dp(1.5F);
                                // The outline is 1.5 wide. On Light it exists only while enabled,
                                // in accent, so a disabled Light secondary button has no outline.
                                // On Dark it uses onAccent when enabled and disabledContentDark
                                // when disabled.
                                switch (borderTheme) {
                                    case Light:
                                        // The Light branch reads a color only on the enabled path,
                                        // so it has no nested group for enabled and disabled. The
                                        // Dark branch opens one for each path.
                                        scopeComposer.startReplaceGroup(-82469761);
                                        if (borderEnabled) {
                                            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                                            long borderColor = MaterialTheme.colors(scopeComposer).accent();
                                            border = new AppCompatCheckBox(borderWidth,
                                                    (BrushBase) new Brush(borderColor, null), null);
                                        }
                                        scopeComposer.endReplaceGroup();
                                        break;
                                    case Dark:
                                        scopeComposer.startReplaceGroup(2075553807);
                                        if (borderEnabled) {
                                            scopeComposer.startReplaceGroup(-82331098);
                                            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                                            long borderColor = MaterialTheme.colors(scopeComposer).onAccent();
                                            border = new AppCompatCheckBox(borderWidth,
                                                    (BrushBase) new Brush(borderColor, null), null);
                                            scopeComposer.endReplaceGroup();
                                        } else {
                                            scopeComposer.startReplaceGroup(-82256853);
                                            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                                            long borderColor = MaterialTheme.colors(scopeComposer).disabledContentDark();
                                            border = new AppCompatCheckBox(borderWidth,
                                                    (BrushBase) new Brush(borderColor, null), null);
                                            scopeComposer.endReplaceGroup();
                                        }
                                        scopeComposer.endReplaceGroup();
                                        break;
                                    default:
                                        scopeComposer.startReplaceGroup(2075548820);
                                        scopeComposer.endReplaceGroup();
                                        throw new NoMatchingBranchException();
                                }
                                scopeComposer.endReplaceGroup();
                            } else {
                                // Ghost gets no outline. A variant other than Primary, Secondary
                                // or Ghost throws NoMatchingBranchException here.
                                if (borderVariant != ButtonVariant.Ghost) {
                                    throw new NoMatchingBranchException();
                                }
                                border = null;
                            }
                        } else {
                            border = null;
                        }
                        scopeComposer.endReplaceGroup();
                        // All five elevations are 0, so default, pressed, focused, hovered and
                        // disabled states are equally flat. The final 0 is passed to
                        // ButtonStyle.elevation as its change word.
                        ButtonStyle elevationStyle = ButtonStyle.INSTANCE;
                        float defaultElevation = ButtonSpacing.dp(0.0F);
                        float pressedElevation = ButtonSpacing.dp(0.0F);
                        float disabledElevation = ButtonSpacing.dp(0.0F);
                        float hoveredElevation = ButtonSpacing.dp(0.0F);
                        float focusedElevation = ButtonSpacing.dp(0.0F);
                        int styleStable2 = ButtonStyle.stable;
                        ButtonElevation elevation = ButtonStyle.elevation(defaultElevation,
                                pressedElevation, focusedElevation, hoveredElevation, disabledElevation, 0);
                        // The click producer and the enabled flag are read from the block's
                        // fields, which hold the values AppButton resolved.
                        Producer<UnitResult> onClickAction = this.clickAction;
                        boolean enabledNow = isEnabled;
                        // The row content is a CallbackResultHandler built from the leading and
                        // trailing icons, the pair, the enabled flag, the size, the icon
                        // visibility and the label. It is remembered under its own key before
                        // being passed to ButtonDefaults.button together with the colors,
                        // elevation, border and padding.
                        ButtonDefaults.button(onClickAction, buttonModifierChain, enabledNow,
                                (CornerShape) shape, colors, elevation, border, contentPadding, null,
                                (RowContent) ButtonLambdas.rememberLambda(-830726393,
                                new CallbackResultHandler(leading, this.variantAndTheme,
                                enabledNow, this.buttonSize, this.iconsShown, label,
                                trailing), scopeComposer), scopeComposer, 805306368, 256);
                    }
                    // The block always returns UnitResult.INSTANCE. It has no result of its own
                    // and acts only through the composer.
                    return UnitResult.INSTANCE;
                }
            }, restarted), restarted, 56);
        }
        // endRestartGroup may return null, in which case no re-run is registered.
        Closeable scope = restarted.endRestartGroup();
        if (scope != null) {
            // The restart receives the resolved modifier, variant, theme, size, enabled, icons and
            // showIcons, but the original changed and defaults words. On a re-run the defaults
            // bits are therefore read again, and the default step runs again for those parameters.
            scope.updateScope(new AppButtonRestart(text, modifierValue, variantValue, themeValue, sizeValue, enabled,
                    leadingValue, trailingValue, showIcons, onClick, changed, defaults));
        }
    }

    /**
     * Draws a painter with ButtonBackground.image, tinted by a ColorFilters tint of the color
     * contentColor returns for the same pair and enabled flag. The painter, pair and enabled flag
     * occupy dirty slots at bits 1-3, 4-6 and 7-9.
     */
    static final void ButtonSurface(IconPainter painter,
            ValuePair<? extends ButtonVariant, ? extends ThemeMode> variantAndTheme, boolean enabled,
            Composer composer, int changed) {
        Composer restarted = composer.startRestartGroup(559080236);
        int dirty;
        // When the caller's painter slot is zero, changedInstance decides between 4 (changed) and
        // 2 (same). Otherwise the caller's word is taken as it is.
        if ((changed & 6) == 0) {
            dirty = (restarted.changedInstance(painter) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restarted.changed(variantAndTheme) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restarted.changed(enabled) ? 256 : 128;
        }
        // 146 is 0x92, the mask 0x93 without bit 0. The image is skipped only when all three slots
        // report "same" and bit 0 is clear.
        if ((dirty & 0x93) == 146 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            ColorFilters.Companion filterCompanion = ColorFilters.Companion;
            // Shifting dirty right by 3 and masking with 0x7e moves the pair's slot from bits 4-6
            // to bits 1-3, and the enabled slot from bits 7-9 to bits 4-6. This matches
            // contentColor's parameter order. dirty & 0xe keeps the painter's slot for the image
            // call.
            ButtonBackground.image(painter, null, null, null, null, 0.0F,
                    ColorFilters.Companion.tint(contentColor(variantAndTheme, enabled,
                    restarted, dirty >> 3 & 0x7e)), restarted, dirty & 0xe | 0x30, 60);
        }
        Closeable scope = restarted.endRestartGroup();
        if (scope != null) {
            // The restart passes the original changed word, so the comparisons run again on the
            // next pass.
            scope.updateScope(new ButtonSurfaceRestart(painter, variantAndTheme, enabled, changed));
        }
    }

    /**
     * Maps a size to a typography entry read from MaterialTheme: XS gets buttonSmall, and S, M and
     * L all get buttonRegular. Each case opens and closes its own group inside the outer one, and
     * the outer group is closed before returning.
     */
    static final TextStyleSpec textStyleFor(ButtonSize size, Composer composer) {
        composer.startReplaceGroup(1288793689);
        TextStyleSpec style;
        switch (size) {
            case XS:
                {
                    composer.startReplaceGroup(-2075465859);
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    style = MaterialTheme.typography(composer).buttonSmall();
                    composer.endReplaceGroup();
                    break;
                }
            case S:
                {
                    composer.startReplaceGroup(-2075464196);
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    style = MaterialTheme.typography(composer).buttonRegular();
                    composer.endReplaceGroup();
                    break;
                }
            case M:
                {
                    composer.startReplaceGroup(-2075462564);
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    style = MaterialTheme.typography(composer).buttonRegular();
                    composer.endReplaceGroup();
                    break;
                }
            case L:
                {
                    composer.startReplaceGroup(-2075460932);
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    style = MaterialTheme.typography(composer).buttonRegular();
                    composer.endReplaceGroup();
                    break;
                }
            default:
                composer.startReplaceGroup(-2075467188);
                composer.endReplaceGroup();
                throw new NoMatchingBranchException();
        }
        composer.endReplaceGroup();
        return style;
    }

    /**
     * Returns the vertical padding for a size: 3 for XS, 5 for S, 8 for M and 10 for L. It needs
     * no composer. AppButton uses it both for the minimum height and for the content padding, so
     * changing a value here changes both.
     */
    static final float verticalPadding(ButtonSize size) {
        float padding;
        switch (size) {
            case XS:
                padding = ButtonSpacing.dp(3.0F);
                break;
            case S:
                padding = ButtonSpacing.dp(5.0F);
                break;
            case M:
                padding = ButtonSpacing.dp(8.0F);
                break;
            case L:
                padding = ButtonSpacing.dp(10.0F);
                break;
            default:
                throw new NoMatchingBranchException();
        }
        return padding;
    }

    /**
     * Decides whether icons show when showIcons is defaulted. show starts true, so M and L just
     * break out with true, while XS and S set it to false.
     */
    private static final boolean defaultShowIcons(ButtonSize size) {
        boolean show = true;
        switch (size) {
            case XS:
            case S:
                show = false;
                break;
            case M:
            case L:
                break;
            default:
                throw new NoMatchingBranchException();
        }
        return show;
    }

    /**
     * Dispatches on the variant to one of three helpers, each wrapped in its own group, and closes
     * the outer group before returning. For example, (Secondary, Dark) with enabled false goes to
     * secondaryContentColor and yields disabledContentDark.
     */
    static final long contentColor(ValuePair<? extends ButtonVariant, ? extends ThemeMode> variantAndTheme,
            boolean enabled, Composer composer, int changed) {
        composer.startReplaceGroup(237893175);
        ButtonVariant variant = variantAndTheme.first;
        ThemeMode theme = variantAndTheme.second;
        long color;
        switch (variant) {
            case Primary:
                composer.startReplaceGroup(557331793);
                color = primaryContentColor(theme, enabled, composer);
                composer.endReplaceGroup();
                break;
            case Secondary:
                composer.startReplaceGroup(557333683);
                color = secondaryContentColor(theme, enabled, composer);
                composer.endReplaceGroup();
                break;
            case Ghost:
                composer.startReplaceGroup(557335503);
                color = ghostContentColor(theme, enabled, composer);
                composer.endReplaceGroup();
                break;
            default:
                composer.startReplaceGroup(557330516);
                composer.endReplaceGroup();
                throw new NoMatchingBranchException();
        }
        composer.endReplaceGroup();
        return color;
    }

    /**
     * Ghost content color: on Light, accent when enabled and disabledContent when disabled. On
     * Dark, onAccent when enabled and disabledDark when disabled.
     */
    private static final long ghostContentColor(ThemeMode theme, boolean enabled, Composer composer) {
        composer.startReplaceGroup(158698026);
        long color;
        switch (theme) {
            case Light:
                composer.startReplaceGroup(1244832430);
                if (enabled) {
                    composer.startReplaceGroup(-64889296);
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    color = MaterialTheme.colors(composer).accent();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-64841711);
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    color = MaterialTheme.colors(composer).disabledContent();
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                break;
            case Dark:
                composer.startReplaceGroup(1244836206);
                if (enabled) {
                    composer.startReplaceGroup(-64772178);
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    color = MaterialTheme.colors(composer).onAccent();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-64722733);
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    color = MaterialTheme.colors(composer).disabledDark();
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                break;
            default:
                composer.startReplaceGroup(1244831651);
                composer.endReplaceGroup();
                throw new NoMatchingBranchException();
        }
        composer.endReplaceGroup();
        return color;
    }

    /**
     * Secondary content color: on Light, accent or disabledContent. On Dark, onAccent or
     * disabledContentDark. It matches the Ghost helper in every case except disabled on Dark.
     */
    private static final long secondaryContentColor(ThemeMode theme, boolean enabled, Composer composer) {
        composer.startReplaceGroup(-1776924315);
        long color;
        switch (theme) {
            case Light:
                composer.startReplaceGroup(1905122729);
                if (enabled) {
                    composer.startReplaceGroup(-1070726507);
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    color = MaterialTheme.colors(composer).accent();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1070678922);
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    color = MaterialTheme.colors(composer).disabledContent();
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                break;
            case Dark:
                composer.startReplaceGroup(1905126505);
                if (enabled) {
                    composer.startReplaceGroup(-1070609389);
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    color = MaterialTheme.colors(composer).onAccent();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1070559944);
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    color = MaterialTheme.colors(composer).disabledContentDark();
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                break;
            default:
                composer.startReplaceGroup(1905121950);
                composer.endReplaceGroup();
                throw new NoMatchingBranchException();
        }
        composer.endReplaceGroup();
        return color;
    }

    /**
     * Primary content color: on Light, onAccent when enabled and disabledOnAccent when disabled.
     * On Dark, onAccentDark or disabledContentDark. The enabled Light case pairs with the accent
     * container that AppButton picks for Primary on Light.
     */
    private static final long primaryContentColor(ThemeMode theme, boolean enabled, Composer composer) {
        composer.startReplaceGroup(317581847);
        long color;
        switch (theme) {
            case Light:
                composer.startReplaceGroup(-311514102);
                if (enabled) {
                    composer.startReplaceGroup(-1066991811);
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    color = MaterialTheme.colors(composer).onAccent();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1066938181);
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    color = MaterialTheme.colors(composer).disabledOnAccent();
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                break;
            case Dark:
                composer.startReplaceGroup(-311509728);
                if (enabled) {
                    composer.startReplaceGroup(-1066856000);
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    color = MaterialTheme.colors(composer).onAccentDark();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1066805470);
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    color = MaterialTheme.colors(composer).disabledContentDark();
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                break;
            default:
                composer.startReplaceGroup(-311514994);
                composer.endReplaceGroup();
                throw new NoMatchingBranchException();
        }
        composer.endReplaceGroup();
        return color;
    }

    /**
     * Picks a ripple color per pair. Primary gives ripplePrimary on Light and disabledSecondary on
     * Dark. Secondary gives disabledGhost on Light and rippleSecondaryDark on Dark. Ghost gives
     * rippleGhost on Light and disabledDark on Dark.
     */
    private static final RippleStyle rippleStyle(ValuePair<? extends ButtonVariant, ? extends ThemeMode> variantAndTheme,
            Composer composer) {
        composer.startReplaceGroup(-1689802277);
        ButtonVariant variant = variantAndTheme.first;
        ThemeMode theme = variantAndTheme.second;
        long rippleColor;
        switch (variant) {
            case Primary:
                composer.startReplaceGroup(2077672399);
                switch (theme) {
                    case Light:
                        {
                            composer.startReplaceGroup(898307456);
                            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                            rippleColor = MaterialTheme.colors(composer).ripplePrimary();
                            composer.endReplaceGroup();
                            break;
                        }
                    case Dark:
                        {
                            composer.startReplaceGroup(898308959);
                            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                            rippleColor = MaterialTheme.colors(composer).disabledSecondary();
                            composer.endReplaceGroup();
                            break;
                        }
                    default:
                        composer.startReplaceGroup(898305683);
                        composer.endReplaceGroup();
                        throw new NoMatchingBranchException();
                }
                composer.endReplaceGroup();
                break;
            case Secondary:
                composer.startReplaceGroup(2077825074);
                switch (theme) {
                    case Light:
                        {
                            composer.startReplaceGroup(898312383);
                            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                            rippleColor = MaterialTheme.colors(composer).disabledGhost();
                            composer.endReplaceGroup();
                            break;
                        }
                    case Dark:
                        {
                            composer.startReplaceGroup(898313853);
                            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                            rippleColor = MaterialTheme.colors(composer).rippleSecondaryDark();
                            composer.endReplaceGroup();
                            break;
                        }
                    default:
                        composer.startReplaceGroup(898310608);
                        composer.endReplaceGroup();
                        throw new NoMatchingBranchException();
                }
                composer.endReplaceGroup();
                break;
            case Ghost:
                composer.startReplaceGroup(2077970960);
                switch (theme) {
                    case Light:
                        {
                            composer.startReplaceGroup(898317089);
                            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                            rippleColor = MaterialTheme.colors(composer).rippleGhost();
                            composer.endReplaceGroup();
                            break;
                        }
                    case Dark:
                        {
                            composer.startReplaceGroup(898318621);
                            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                            rippleColor = MaterialTheme.colors(composer).disabledDark();
                            composer.endReplaceGroup();
                            break;
                        }
                    default:
                        composer.startReplaceGroup(898315314);
                        composer.endReplaceGroup();
                        throw new NoMatchingBranchException();
                }
                composer.endReplaceGroup();
                break;
            default:
                composer.startReplaceGroup(898304687);
                composer.endReplaceGroup();
                throw new NoMatchingBranchException();
        }
        // All four RippleAlphaSet values are 0.5. The style is built from the chosen color, these
        // alphas and null, and the outer group is closed only after that.
        RippleAlphaSet alphas = new RippleAlphaSet(0.5F, 0.5F, 0.5F, 0.5F);
        RippleStyle style = new RippleStyle(rippleColor, alphas, null);
        composer.endReplaceGroup();
        return style;
    }

    /**
     * Like every preview below, this skips its body when changed is 0 and the composer allows
     * skipping. Its defaults word 56 is 8+16+32, so background, leading icon and trailing icon are
     * all defaulted. The 0L and nulls passed are replaced by a transparent background and no
     * icons.
     */
    public static final void PrimaryLightPreview(Composer composer, int changed) {
        Composer restarted = composer.startRestartGroup(-2079111796);
        if (changed == 0 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            ButtonContent(ButtonVariant.Primary, true, ThemeMode.Light, 0L, null, null, restarted, 438, 56);
        }
        Closeable scope = restarted.endRestartGroup();
        if (scope != null) {
            // The restart carries only the changed word, as the preview has no other input.
            scope.updateScope(new PrimaryLightPreviewRestart(changed));
        }
    }

    /**
     * Defaults 40 is 8+32, so background and trailing icon are defaulted. The leading icon is the
     * drawable resource passed here, on a transparent background.
     */
    public static final void PrimaryLightLeadingIconPreview(Composer composer, int changed) {
        Composer restarted = composer.startRestartGroup(363922866);
        if (changed == 0 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            ButtonContent(ButtonVariant.Primary, true, ThemeMode.Light, 0L,
                    Integer.valueOf(it.prima.R.drawable.ic_car_20dp), null, restarted, 438, 40);
        }
        Closeable scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PrimaryLightLeadingIconPreviewRestart(changed));
        }
    }

    /**
     * Defaults 16 defaults only the leading icon. The background is the theme's onAccent color,
     * and the trailing icon is the drawable resource.
     */
    public static final void PrimaryLightTrailingIconPreview(Composer composer, int changed) {
        Composer restarted = composer.startRestartGroup(-1217194615);
        if (changed == 0 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            ButtonVariant variant = ButtonVariant.Primary;
            ThemeMode theme = ThemeMode.Light;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            ButtonContent(variant, true, theme, MaterialTheme.colors(restarted).onAccent(), null,
                    Integer.valueOf(it.prima.R.drawable.ic_car_20dp), restarted, 438, 16);
        }
        Closeable scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PrimaryLightTrailingIconPreviewRestart(changed));
        }
    }

    /**
     * Same configuration as the enabled Primary Light preview (defaults 56: transparent
     * background, no icons), with enabled set to false.
     */
    public static final void PrimaryLightDisabledPreview(Composer composer, int changed) {
        Composer restarted = composer.startRestartGroup(69416009);
        if (changed == 0 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            ButtonContent(ButtonVariant.Primary, false, ThemeMode.Light, 0L, null, null, restarted, 438, 56);
        }
        Closeable scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PrimaryLightDisabledPreviewRestart(changed));
        }
    }

    /**
     * Defaults 40 again: a disabled Primary Light button with the leading drawable, on a
     * transparent background.
     */
    public static final void PrimaryLightDisabledLeadingIconPreview(Composer composer, int changed) {
        Composer restarted = composer.startRestartGroup(-569917201);
        if (changed == 0 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            ButtonContent(ButtonVariant.Primary, false, ThemeMode.Light, 0L,
                    Integer.valueOf(it.prima.R.drawable.ic_car_20dp), null, restarted, 438, 40);
        }
        Closeable scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PrimaryLightDisabledLeadingIconPreviewRestart(changed));
        }
    }

    /**
     * Defaults 48 is 16+32, so both icons are defaulted. The background is read from the theme's
     * background color, which is why MaterialTheme is consulted first.
     */
    public static final void PrimaryDarkPreview(Composer composer, int changed) {
        Composer restarted = composer.startRestartGroup(-715910426);
        if (changed == 0 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            ButtonVariant variant = ButtonVariant.Primary;
            ThemeMode theme = ThemeMode.Dark;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            ButtonContent(variant, true, theme, MaterialTheme.colors(restarted).background(),
                    null, null, restarted, 438, 48);
        }
        Closeable scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PrimaryDarkPreviewRestart(changed));
        }
    }

    /**
     * Defaults 32 defaults only the trailing icon. It shows the leading drawable on the theme
     * background.
     */
    public static final void PrimaryDarkLeadingIconPreview(Composer composer, int changed) {
        Composer restarted = composer.startRestartGroup(1295424524);
        if (changed == 0 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            ButtonVariant variant = ButtonVariant.Primary;
            ThemeMode theme = ThemeMode.Dark;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            ButtonContent(variant, true, theme, MaterialTheme.colors(restarted).background(),
                    Integer.valueOf(it.prima.R.drawable.ic_car_20dp), null, restarted, 438, 32);
        }
        Closeable scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PrimaryDarkLeadingIconPreviewRestart(changed));
        }
    }

    /**
     * Disabled Primary Dark on the theme background with no icons (defaults 48).
     */
    public static final void PrimaryDarkDisabledPreview(Composer composer, int changed) {
        Composer restarted = composer.startRestartGroup(-621014481);
        if (changed == 0 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            ButtonVariant variant = ButtonVariant.Primary;
            ThemeMode theme = ThemeMode.Dark;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            ButtonContent(variant, false, theme, MaterialTheme.colors(restarted).background(),
                    null, null, restarted, 438, 48);
        }
        Closeable scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PrimaryDarkDisabledPreviewRestart(changed));
        }
    }

    /**
     * Disabled Primary Dark with the leading drawable on the theme background (defaults 32).
     */
    public static final void PrimaryDarkDisabledLeadingIconPreview(Composer composer, int changed) {
        Composer restarted = composer.startRestartGroup(-1758136875);
        if (changed == 0 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            ButtonVariant variant = ButtonVariant.Primary;
            ThemeMode theme = ThemeMode.Dark;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            ButtonContent(variant, false, theme, MaterialTheme.colors(restarted).background(),
                    Integer.valueOf(it.prima.R.drawable.ic_car_20dp), null, restarted, 438, 32);
        }
        Closeable scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PrimaryDarkDisabledLeadingIconPreviewRestart(changed));
        }
    }

    /**
     * Secondary Light counterpart of the first preview: defaults 56, so transparent background and
     * no icons.
     */
    public static final void SecondaryLightPreview(Composer composer, int changed) {
        Composer restarted = composer.startRestartGroup(8724862);
        if (changed == 0 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            ButtonContent(ButtonVariant.Secondary, true, ThemeMode.Light, 0L, null, null, restarted, 438, 56);
        }
        Closeable scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SecondaryLightPreviewRestart(changed));
        }
    }

    /**
     * Secondary Light with the leading drawable and a defaulted trailing icon and background
     * (defaults 40).
     */
    public static final void SecondaryLightLeadingIconPreview(Composer composer, int changed) {
        Composer restarted = composer.startRestartGroup(-15825244);
        if (changed == 0 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            ButtonContent(ButtonVariant.Secondary, true, ThemeMode.Light, 0L,
                    Integer.valueOf(it.prima.R.drawable.ic_car_20dp), null, restarted, 438, 40);
        }
        Closeable scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SecondaryLightLeadingIconPreviewRestart(changed));
        }
    }

    /**
     * Disabled Secondary Light with no icons. AppButton's border switch gives this case no
     * outline.
     */
    public static final void SecondaryLightDisabledPreview(Composer composer, int changed) {
        Composer restarted = composer.startRestartGroup(367842967);
        if (changed == 0 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            ButtonContent(ButtonVariant.Secondary, false, ThemeMode.Light, 0L, null, null, restarted, 438, 56);
        }
        Closeable scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SecondaryLightDisabledPreviewRestart(changed));
        }
    }

    /**
     * Disabled Secondary Light with the leading drawable (defaults 40).
     */
    public static final void SecondaryLightDisabledLeadingIconPreview(Composer composer, int changed) {
        Composer restarted = composer.startRestartGroup(542793277);
        if (changed == 0 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            ButtonContent(ButtonVariant.Secondary, false, ThemeMode.Light, 0L,
                    Integer.valueOf(it.prima.R.drawable.ic_car_20dp), null, restarted, 438, 40);
        }
        Closeable scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SecondaryLightDisabledLeadingIconPreviewRestart(changed));
        }
    }

    /**
     * Secondary Dark on the theme background, no icons (defaults 48).
     */
    public static final void SecondaryDarkPreview(Composer composer, int changed) {
        Composer restarted = composer.startRestartGroup(-232918860);
        if (changed == 0 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            ButtonVariant variant = ButtonVariant.Secondary;
            ThemeMode theme = ThemeMode.Dark;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            ButtonContent(variant, true, theme, MaterialTheme.colors(restarted).background(),
                    null, null, restarted, 438, 48);
        }
        Closeable scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SecondaryDarkPreviewRestart(changed));
        }
    }

    /**
     * Secondary Dark with the leading drawable on the theme background (defaults 32).
     */
    public static final void SecondaryDarkLeadingIconPreview(Composer composer, int changed) {
        Composer restarted = composer.startRestartGroup(-1903414054);
        if (changed == 0 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            ButtonVariant variant = ButtonVariant.Secondary;
            ThemeMode theme = ThemeMode.Dark;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            ButtonContent(variant, true, theme, MaterialTheme.colors(restarted).background(),
                    Integer.valueOf(it.prima.R.drawable.ic_car_20dp), null, restarted, 438, 32);
        }
        Closeable scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SecondaryDarkLeadingIconPreviewRestart(changed));
        }
    }

    /**
     * Disabled Secondary Dark on the theme background. This is the case where the outline switches
     * to disabledContentDark.
     */
    public static final void SecondaryDarkDisabledPreview(Composer composer, int changed) {
        Composer restarted = composer.startRestartGroup(1466822177);
        if (changed == 0 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            ButtonVariant variant = ButtonVariant.Secondary;
            ThemeMode theme = ThemeMode.Dark;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            ButtonContent(variant, false, theme, MaterialTheme.colors(restarted).background(),
                    null, null, restarted, 438, 48);
        }
        Closeable scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SecondaryDarkDisabledPreviewRestart(changed));
        }
    }

    /**
     * Disabled Secondary Dark with the leading drawable on the theme background (defaults 32).
     */
    public static final void SecondaryDarkDisabledLeadingIconPreview(Composer composer, int changed) {
        Composer restarted = composer.startRestartGroup(-2137884985);
        if (changed == 0 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            ButtonVariant variant = ButtonVariant.Secondary;
            ThemeMode theme = ThemeMode.Dark;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            ButtonContent(variant, false, theme, MaterialTheme.colors(restarted).background(),
                    Integer.valueOf(it.prima.R.drawable.ic_car_20dp), null, restarted, 438, 32);
        }
        Closeable scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SecondaryDarkDisabledLeadingIconPreviewRestart(changed));
        }
    }

    /**
     * Ghost Light with no icons on a transparent background (defaults 56).
     */
    public static final void GhostLightPreview(Composer composer, int changed) {
        Composer restarted = composer.startRestartGroup(-2046375143);
        if (changed == 0 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            ButtonContent(ButtonVariant.Ghost, true, ThemeMode.Light, 0L, null, null, restarted, 438, 56);
        }
        Closeable scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GhostLightPreviewRestart(changed));
        }
    }

    /**
     * Ghost Light with the leading drawable (defaults 40).
     */
    public static final void GhostLightLeadingIconPreview(Composer composer, int changed) {
        Composer restarted = composer.startRestartGroup(867147711);
        if (changed == 0 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            ButtonContent(ButtonVariant.Ghost, true, ThemeMode.Light, 0L,
                    Integer.valueOf(it.prima.R.drawable.ic_car_20dp), null, restarted, 438, 40);
        }
        Closeable scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GhostLightLeadingIconPreviewRestart(changed));
        }
    }

    /**
     * Disabled Ghost Light, transparent background, no icons.
     */
    public static final void GhostLightDisabledPreview(Composer composer, int changed) {
        Composer restarted = composer.startRestartGroup(1084252252);
        if (changed == 0 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            ButtonContent(ButtonVariant.Ghost, false, ThemeMode.Light, 0L, null, null, restarted, 438, 56);
        }
        Closeable scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GhostLightDisabledPreviewRestart(changed));
        }
    }

    /**
     * Disabled Ghost Light with the leading drawable.
     */
    public static final void GhostLightDisabledLeadingIconPreview(Composer composer, int changed) {
        Composer restarted = composer.startRestartGroup(2145151106);
        if (changed == 0 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            ButtonContent(ButtonVariant.Ghost, false, ThemeMode.Light, 0L,
                    Integer.valueOf(it.prima.R.drawable.ic_car_20dp), null, restarted, 438, 40);
        }
        Closeable scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GhostLightDisabledLeadingIconPreviewRestart(changed));
        }
    }

    /**
     * Ghost Dark on the theme background, no icons (defaults 48).
     */
    public static final void GhostDarkPreview(Composer composer, int changed) {
        Composer restarted = composer.startRestartGroup(1363355577);
        if (changed == 0 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            ButtonVariant variant = ButtonVariant.Ghost;
            ThemeMode theme = ThemeMode.Dark;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            ButtonContent(variant, true, theme, MaterialTheme.colors(restarted).background(),
                    null, null, restarted, 438, 48);
        }
        Closeable scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GhostDarkPreviewRestart(changed));
        }
    }

    /**
     * Ghost Dark with the leading drawable on the theme background (defaults 32).
     */
    public static final void GhostDarkLeadingIconPreview(Composer composer, int changed) {
        Composer restarted = composer.startRestartGroup(757468255);
        if (changed == 0 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            ButtonVariant variant = ButtonVariant.Ghost;
            ThemeMode theme = ThemeMode.Dark;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            ButtonContent(variant, true, theme, MaterialTheme.colors(restarted).background(),
                    Integer.valueOf(it.prima.R.drawable.ic_car_20dp), null, restarted, 438, 32);
        }
        Closeable scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GhostDarkLeadingIconPreviewRestart(changed));
        }
    }

    /**
     * Disabled Ghost Dark on the theme background, no icons.
     */
    public static final void GhostDarkDisabledPreview(Composer composer, int changed) {
        Composer restarted = composer.startRestartGroup(-588277828);
        if (changed == 0 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            ButtonVariant variant = ButtonVariant.Ghost;
            ThemeMode theme = ThemeMode.Dark;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            ButtonContent(variant, false, theme, MaterialTheme.colors(restarted).background(),
                    null, null, restarted, 438, 48);
        }
        Closeable scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GhostDarkDisabledPreviewRestart(changed));
        }
    }

    /**
     * Disabled Ghost Dark with the leading drawable on the theme background.
     */
    public static final void GhostDarkDisabledLeadingIconPreview(Composer composer, int changed) {
        Composer restarted = composer.startRestartGroup(-1254912030);
        if (changed == 0 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            ButtonVariant variant = ButtonVariant.Ghost;
            ThemeMode theme = ThemeMode.Dark;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            ButtonContent(variant, false, theme, MaterialTheme.colors(restarted).background(),
                    Integer.valueOf(it.prima.R.drawable.ic_car_20dp), null, restarted, 438, 32);
        }
        Closeable scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GhostDarkDisabledLeadingIconPreviewRestart(changed));
        }
    }

    // Scrollable padded column on the given background that shows the button for one variant and theme.
    static final void ButtonContent(ButtonVariant variant, boolean enabled, ThemeMode theme, long background,
            Integer leadingIconRes, Integer trailingIconRes, Composer composer, int changed, int defaults) {
        // Slots in dirty: variant at bits 1-3, enabled at 4-6, theme at 7-9, background at 10-12,
        // leading icon at 13-15 and trailing icon at 16-18. The defaults bits are 1, 2, 4, 8, 0x10
        // and 0x20 in that same order.
        Composer restarted = composer.startRestartGroup(1828123848);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restarted.changed(variant) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restarted.changed(enabled) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restarted.changed(theme) ? 256 : 128;
        }
        int backgroundDefault = defaults & 8;
        if (backgroundDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restarted.changed(background) ? 2048 : 1024;
        }
        int leadingDefault = defaults & 0x10;
        Integer leadingValue;
        if (leadingDefault != 0) {
            dirty |= 0x6000;
            leadingValue = leadingIconRes;
        } else if ((changed & 0x6000) == 0) {
            leadingValue = leadingIconRes;
            dirty |= restarted.changed(leadingIconRes) ? 16384 : 8192;
        } else {
            leadingValue = leadingIconRes;
        }
        int trailingDefault = defaults & 0x20;
        Integer trailingValue;
        if (trailingDefault != 0) {
            dirty |= 0x30000;
            trailingValue = trailingIconRes;
        } else if ((0x30000 & changed) == 0) {
            trailingValue = trailingIconRes;
            dirty |= restarted.changed(trailingIconRes) ? 131072 : 65536;
        } else {
            trailingValue = trailingIconRes;
        }
        Integer leadingResult;
        Integer trailingResult;
        // 74898 is 0x12492, the mask 0x12493 without bit 0. The column is skipped only when all
        // six slots report "same" and bit 0 is clear.
        if ((dirty & 0x12493) == 74898 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
            leadingResult = leadingValue;
            trailingResult = trailingValue;
        } else {
            // Of the defaulted parameters, only background and the two icons are replaced here.
            // The background becomes ButtonShape.Companion.transparent(), and each defaulted icon
            // becomes null.
            if (backgroundDefault != 0) {
                ButtonShape.Companion colorCompanion = ButtonShape.Companion;
                background = ButtonShape.Companion.transparent();
            }
            Integer leadingChosen = leadingDefault != 0 ? null : leadingValue;
            if (trailingDefault != 0) {
                trailingValue = null;
            }
            // Modifiers apply in this order: vertical scroll with a remembered scroll state, the
            // background color on a rectangle shape, then padding of 8. Because padding comes
            // last, the background fills the padded area too.
            Modifier columnModifier = Sizing.padding(PaddingModifiers.background(SizeSelector.verticalScroll((Modifier) Modifier.Companion,
                    SizeSelector.rememberScrollState(restarted), false, null, true, true), background,
                    CustomVersionedParcelable.rectangle()), ButtonSpacing.dp(8.0F));
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment.Horizontal horizontal = Alignment.Companion.centerHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children are spaced 8 apart and centered horizontally.
            LayoutPolicy policy = ColumnPolicies.measurePolicy((Arrangement.Vertical) Arrangement.spacedBy(ButtonSpacing.dp(8.0F)),
                    horizontal, restarted, 54);
            // The compound key hash and the current local map are read before the node starts, so
            // both can be written onto it below.
            int keyHash = restarted.getCompoundKeyHash();
            Pipeline localMap = restarted.currentLocalMap();
            restarted.startReplaceGroup(439770924);
            // The modifier is materialized against the current composer inside its own replace
            // group.
            Modifier materialized = Measure.materializeModifier(restarted, columnModifier);
            restarted.endReplaceGroup();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Producer<ComposeUiNode> factory = ComposeUiNode.Companion.factory();
            // The node can only be emitted when the composer's applier is a Context. Any other
            // applier throws IllegalStateException before a node is started.
            if (!(restarted.getApplier() instanceof Context)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            // startReusableNode pairs with endNode. While inserting, a new node is made from the
            // factory; otherwise the existing node is reused.
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(factory);
            } else {
                restarted.useNode();
            }
            ComposeUiNode.Companion policyCompanion = ComposeUiNode.Companion;
            // The measure policy and then the local map are written to the node through
            // NodeUpdater.set.
            NodeUpdater.set(restarted, policy, ComposeUiNode.Companion.setMeasurePolicy());
            ComposeUiNode.Companion localsCompanion = ComposeUiNode.Companion;
            NodeUpdater.set(restarted, localMap, ComposeUiNode.Companion.setLocalMap());
            ComposeUiNode.Companion keyCompanion = ComposeUiNode.Companion;
            ComposableBlock keySetter = ComposeUiNode.Companion.setCompositeKeyHash();
            // The key hash is remembered and applied only on insertion or when it differs from the
            // remembered value, so an unchanged recomposition does not call the setter.
            if (restarted.getInserting() || !Utility.areEqual(restarted.rememberedValue(),
                    Integer.valueOf(keyHash))) {
                restarted.updateRememberedValue(Integer.valueOf(keyHash));
                restarted.apply(Integer.valueOf(keyHash), keySetter);
            }
            ComposeUiNode.Companion modifierCompanion = ComposeUiNode.Companion;
            // The materialized modifier is set last, after the policy, locals and key.
            NodeUpdater.set(restarted, materialized, ComposeUiNode.Companion.setModifier());
            ColumnScopeMarker columnScope = (ColumnScopeMarker) ColumnScopeImpl.INSTANCE;
            // The content is a ButtonPreviewContent holding variant, enabled, theme and the
            // resolved icon resources. The assignments inside the call also fill leadingResult and
            // trailingResult for the restart.
            LazyGridItemSpanScope.section(false,
                    (ComposableBlock) ButtonLambdas.rememberLambda(-1260513420,
                    new ButtonPreviewContent(variant, enabled, theme, leadingResult = leadingChosen,
                    trailingResult = trailingValue), restarted),
                    restarted, 48, 1);
            // Closes the node opened by startReusableNode. Every branch that starts a node must
            // reach this call before endRestartGroup.
            restarted.endNode();
        }
        Closeable scope = restarted.endRestartGroup();
        if (scope != null) {
            // The restart receives the resolved background and icons together with the original
            // changed and defaults words.
            scope.updateScope(new ButtonContentRestart(variant, enabled, theme, background, leadingResult,
                    trailingResult, changed, defaults));
        }
    }

    /**
     * Builds the same column as ButtonContent, but on the theme's background color, and fills it
     * with the block from ComposableSingletons themedSizes().
     */
    public static final void ThemedBackgroundPreview(Composer composer, int changed) {
        Composer restarted = composer.startRestartGroup(-339166625);
        if (changed == 0 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            // The scroll modifier comes first, with a remembered scroll state, so the column keeps
            // its scroll position across recompositions.
            Modifier scrolled = SizeSelector.verticalScroll((Modifier) Modifier.Companion,
                    SizeSelector.rememberScrollState(restarted), false, null, true, true);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            // The background is read from MaterialTheme colors before the padding of 8 is added.
            Modifier columnModifier = Sizing.padding(PaddingModifiers.background(scrolled,
                    MaterialTheme.colors(restarted).background(),
                    CustomVersionedParcelable.rectangle()), ButtonSpacing.dp(8.0F));
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment.Horizontal horizontal = Alignment.Companion.centerHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            // Same policy as the other columns: spacing 8 and horizontal centering.
            LayoutPolicy policy = ColumnPolicies.measurePolicy((Arrangement.Vertical) Arrangement.spacedBy(ButtonSpacing.dp(8.0F)),
                    horizontal, restarted, 54);
            int keyHash = restarted.getCompoundKeyHash();
            Pipeline localMap = restarted.currentLocalMap();
            restarted.startReplaceGroup(439770924);
            Modifier materialized = Measure.materializeModifier(restarted, columnModifier);
            restarted.endReplaceGroup();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Producer<ComposeUiNode> factory = ComposeUiNode.Companion.factory();
            // Same applier rule as in ButtonContent: anything that is not a Context throws.
            if (!(restarted.getApplier() instanceof Context)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(factory);
            } else {
                restarted.useNode();
            }
            ComposeUiNode.Companion policyCompanion = ComposeUiNode.Companion;
            NodeUpdater.set(restarted, policy, ComposeUiNode.Companion.setMeasurePolicy());
            ComposeUiNode.Companion localsCompanion = ComposeUiNode.Companion;
            NodeUpdater.set(restarted, localMap, ComposeUiNode.Companion.setLocalMap());
            ComposeUiNode.Companion keyCompanion = ComposeUiNode.Companion;
            ComposableBlock keySetter = ComposeUiNode.Companion.setCompositeKeyHash();
            // The key hash is applied only when inserting or when it changed.
            if (restarted.getInserting() || !Utility.areEqual(restarted.rememberedValue(),
                    Integer.valueOf(keyHash))) {
                restarted.updateRememberedValue(Integer.valueOf(keyHash));
                restarted.apply(Integer.valueOf(keyHash), keySetter);
            }
            ComposeUiNode.Companion modifierCompanion = ComposeUiNode.Companion;
            NodeUpdater.set(restarted, materialized, ComposeUiNode.Companion.setModifier());
            ColumnScopeMarker columnScope = (ColumnScopeMarker) ColumnScopeImpl.INSTANCE;
            ComposableSingletons$ButtonContentKt singletons = ComposableSingletons$ButtonContentKt.INSTANCE;
            // The content comes from the shared themedSizes() block rather than a new lambda, so
            // nothing here has to be remembered.
            LazyGridItemSpanScope.section(false, ComposableSingletons$ButtonContentKt.themedSizes(), restarted, 48, 1);
            restarted.endNode();
        }
        Closeable scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThemedBackgroundPreviewRestart(changed));
        }
    }

    /**
     * Same column as ThemedBackgroundPreview, but on a transparent background and filled with the
     * defaultSizes() block.
     */
    public static final void TransparentBackgroundPreview(Composer composer, int changed) {
        Composer restarted = composer.startRestartGroup(1097833992);
        if (changed == 0 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            Modifier scrolled = SizeSelector.verticalScroll((Modifier) Modifier.Companion,
                    SizeSelector.rememberScrollState(restarted), false, null, true, true);
            ButtonShape.Companion colorCompanion = ButtonShape.Companion;
            // The background uses ButtonShape.Companion.transparent() instead of a theme color, so
            // this column reads nothing from MaterialTheme.
            Modifier columnModifier = Sizing.padding(PaddingModifiers.background(scrolled,
                    ButtonShape.Companion.transparent(),
                    CustomVersionedParcelable.rectangle()), ButtonSpacing.dp(8.0F));
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment.Horizontal horizontal = Alignment.Companion.centerHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            LayoutPolicy policy = ColumnPolicies.measurePolicy((Arrangement.Vertical) Arrangement.spacedBy(ButtonSpacing.dp(8.0F)),
                    horizontal, restarted, 54);
            int keyHash = restarted.getCompoundKeyHash();
            Pipeline localMap = restarted.currentLocalMap();
            restarted.startReplaceGroup(439770924);
            Modifier materialized = Measure.materializeModifier(restarted, columnModifier);
            restarted.endReplaceGroup();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Producer<ComposeUiNode> factory = ComposeUiNode.Companion.factory();
            // Throws if the applier is not a Context, before any node work starts.
            if (!(restarted.getApplier() instanceof Context)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(factory);
            } else {
                restarted.useNode();
            }
            ComposeUiNode.Companion policyCompanion = ComposeUiNode.Companion;
            NodeUpdater.set(restarted, policy, ComposeUiNode.Companion.setMeasurePolicy());
            ComposeUiNode.Companion localsCompanion = ComposeUiNode.Companion;
            NodeUpdater.set(restarted, localMap, ComposeUiNode.Companion.setLocalMap());
            ComposeUiNode.Companion keyCompanion = ComposeUiNode.Companion;
            ComposableBlock keySetter = ComposeUiNode.Companion.setCompositeKeyHash();
            // The key hash is re-applied only when it differs from the remembered value, or on
            // insertion.
            if (restarted.getInserting() || !Utility.areEqual(restarted.rememberedValue(),
                    Integer.valueOf(keyHash))) {
                restarted.updateRememberedValue(Integer.valueOf(keyHash));
                restarted.apply(Integer.valueOf(keyHash), keySetter);
            }
            ComposeUiNode.Companion modifierCompanion = ComposeUiNode.Companion;
            NodeUpdater.set(restarted, materialized, ComposeUiNode.Companion.setModifier());
            ColumnScopeMarker columnScope = (ColumnScopeMarker) ColumnScopeImpl.INSTANCE;
            ComposableSingletons$ButtonContentKt singletons = ComposableSingletons$ButtonContentKt.INSTANCE;
            // Fills the column with the shared defaultSizes() block.
            LazyGridItemSpanScope.section(false, ComposableSingletons$ButtonContentKt.defaultSizes(), restarted, 48, 1);
            restarted.endNode();
        }
        Closeable scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TransparentBackgroundPreviewRestart(changed));
        }
    }

    /**
     * Same transparent column as TransparentBackgroundPreview, filled with the alternateSizes()
     * block instead.
     */
    public static final void TransparentBackgroundAlternatePreview(Composer composer, int changed) {
        Composer restarted = composer.startRestartGroup(-497104911);
        if (changed == 0 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            Modifier scrolled = SizeSelector.verticalScroll((Modifier) Modifier.Companion,
                    SizeSelector.rememberScrollState(restarted), false, null, true, true);
            ButtonShape.Companion colorCompanion = ButtonShape.Companion;
            // Transparent background, the same as the other transparent layout. Only the content
            // block differs.
            Modifier columnModifier = Sizing.padding(PaddingModifiers.background(scrolled,
                    ButtonShape.Companion.transparent(),
                    CustomVersionedParcelable.rectangle()), ButtonSpacing.dp(8.0F));
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment.Horizontal horizontal = Alignment.Companion.centerHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            LayoutPolicy policy = ColumnPolicies.measurePolicy((Arrangement.Vertical) Arrangement.spacedBy(ButtonSpacing.dp(8.0F)),
                    horizontal, restarted, 54);
            int keyHash = restarted.getCompoundKeyHash();
            Pipeline localMap = restarted.currentLocalMap();
            restarted.startReplaceGroup(439770924);
            Modifier materialized = Measure.materializeModifier(restarted, columnModifier);
            restarted.endReplaceGroup();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Producer<ComposeUiNode> factory = ComposeUiNode.Companion.factory();
            // Throws if the applier is not a Context, before any node work starts.
            if (!(restarted.getApplier() instanceof Context)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(factory);
            } else {
                restarted.useNode();
            }
            ComposeUiNode.Companion policyCompanion = ComposeUiNode.Companion;
            NodeUpdater.set(restarted, policy, ComposeUiNode.Companion.setMeasurePolicy());
            ComposeUiNode.Companion localsCompanion = ComposeUiNode.Companion;
            NodeUpdater.set(restarted, localMap, ComposeUiNode.Companion.setLocalMap());
            ComposeUiNode.Companion keyCompanion = ComposeUiNode.Companion;
            ComposableBlock keySetter = ComposeUiNode.Companion.setCompositeKeyHash();
            // The key hash is re-applied only when it differs from the remembered value, or on
            // insertion.
            if (restarted.getInserting() || !Utility.areEqual(restarted.rememberedValue(),
                    Integer.valueOf(keyHash))) {
                restarted.updateRememberedValue(Integer.valueOf(keyHash));
                restarted.apply(Integer.valueOf(keyHash), keySetter);
            }
            ComposeUiNode.Companion modifierCompanion = ComposeUiNode.Companion;
            NodeUpdater.set(restarted, materialized, ComposeUiNode.Companion.setModifier());
            ColumnScopeMarker columnScope = (ColumnScopeMarker) ColumnScopeImpl.INSTANCE;
            ComposableSingletons$ButtonContentKt singletons = ComposableSingletons$ButtonContentKt.INSTANCE;
            // Fills the column with the shared alternateSizes() block.
            LazyGridItemSpanScope.section(false, ComposableSingletons$ButtonContentKt.alternateSizes(), restarted, 48, 1);
            restarted.endNode();
        }
        Closeable scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TransparentBackgroundAlternatePreviewRestart(changed));
        }
    }

    /**
     * Returns the gap for a size: 5 for XS and S, and 8 for M and L. It needs no composer, and
     * every size has its own case.
     */
    public static final float iconGap(ButtonSize size) {
        float gap;
        switch (size) {
            case XS:
                gap = ButtonSpacing.dp(5.0F);
                break;
            case S:
                gap = ButtonSpacing.dp(5.0F);
                break;
            case M:
                gap = ButtonSpacing.dp(8.0F);
                break;
            case L:
                gap = ButtonSpacing.dp(8.0F);
                break;
            default:
                throw new NoMatchingBranchException();
        }
        return gap;
    }
}
