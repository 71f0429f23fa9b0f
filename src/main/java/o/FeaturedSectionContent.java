/*
 * Draws a section header: an upper-cased title laid out in a box whose modifier is clipped to a
 * given shape and filled with either a gradient or a solid colour. The two public entry points
 * resolve defaults and fold each argument's change state into a dirty bitmask. They then either
 * skip, when nothing changed, or pass the built modifier to featuredSectionBody, which emits the
 * layout node and the text. Every function opens a restart group and, on closing it, gives the
 * scope an object holding its arguments and flags. The two preview functions call featuredSection
 * with a fixed title and fixed flags.
 */
package o;

import java.util.Arrays;
import java.util.Locale;

public final class FeaturedSectionContent {
    public static final void featuredSection(String title, SectionShape shape, UiModifier modifier, Gradient gradient, UiComposer composer, int changed, int defaults) {
        RuntimeChecks.checkParameter(title, "");
        RuntimeChecks.checkParameter(shape, "");
        UiComposer group = composer.startRestartGroup(-2012488620);
        // Each parameter owns a slot of bits in dirty, where the low bit means unchanged and the
        // next bit means changed. Title uses 2/4 (mask 6), shape 16/32 (mask 48), modifier 128/256
        // (mask 384) and gradient 1024/2048 (mask 3072).
        int dirty;
        if ((defaults & 1) != 0) {
            // When the title's default bit is set, both of its bits are set, so it counts as
            // settled without asking the composer.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // The composer is asked only when the caller left the title bits empty; changed
            // compares the title with the value stored from the last composition.
            dirty = (group.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= group.changed(shape) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        UiModifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 384;
            currentModifier = modifier;
        } else if ((changed & 384) == 0) {
            currentModifier = modifier;
            dirty |= group.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        Gradient currentGradient;
        int gradientBits;
        // The gradient slot is filled even when the gradient is defaulted, but a defaulted
        // gradient is marked unchanged (1024) without consulting the composer.
        if ((changed & 3072) == 0) {
            if ((defaults & 8) == 0) {
                currentGradient = gradient;
                gradientBits = group.changed(currentGradient) ? 2048 : 1024;
            } else {
                currentGradient = gradient;
                gradientBits = 1024;
            }
            dirty |= gradientBits;
        } else {
            currentGradient = gradient;
        }
        // Skip when none of the inputs changed since the last composition.
        if ((dirty & 1171) == 1170 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            group.startDefaults();
            // A set bit 0 in changed, with defaults still valid, skips the defaults group and
            // keeps the earlier defaults; the gradient bits are then cleared if the gradient is
            // defaulted.
            if ((changed & 1) != 0 && !group.getDefaultsInvalid()) {
                group.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
            } else {
                if (modifierDefault != 0) {
                    // A defaulted modifier becomes the empty modifier only on this path, where
                    // defaults are recomputed.
                    currentModifier = (UiModifier) UiModifier.EMPTY;
                }
                if ((defaults & 8) != 0) {
                    Gradient.Factory factory = Gradient.FACTORY;
                    AppTheme theme = AppTheme.INSTANCE;
                    // The default gradient runs from the theme's gradientStart colour to its
                    // gradientEnd colour, read through the composer.
                    ColorValue startColor = ColorValue.box(AppTheme.colors(group).gradientStart());
                    AppTheme sameTheme = AppTheme.INSTANCE;
                    ColorValue[] colors = {startColor, ColorValue.box(AppTheme.colors(group).gradientEnd())};
                    RuntimeChecks.checkParameter(colors, "");
                    RuntimeChecks.checkParameter(colors, "");
                    java.util.List colorList = Arrays.asList(colors);
                    RuntimeChecks.checkValue(colorList, "");
                    currentGradient = Gradient.Factory.ofColors(factory, colorList);
                    // -7169 is the complement of 7168, so this clears bits 10 to 12, the whole
                    // gradient slot, once the default gradient exists.
                    dirty &= -7169;
                }
            }
            group.endDefaults();
            // The shape becomes the clip shape of a graphics layer (clip flag true), and the
            // gradient background is chained after it. dirty & 14 forwards only the title bits,
            // which sit at the same position in featuredSectionBody's flags.
            featuredSectionBody(title, Backgrounds.gradientBackground(LayerModifiers.graphicsLayer(currentModifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, (ClipShape) shape, true, 0L, 0L, 0, 124927), currentGradient, null, 0.0f, 6), group, dirty & 14, 0);
        }
        RecomposeScope scope = group.endRestartGroup();
        if (scope != null) {
            // The resolved modifier and gradient are stored, paired with the caller's original
            // changed and defaults values.
            scope.updateScope(new FeaturedSectionRecompose(title, shape, currentModifier, currentGradient, changed, defaults));
        }
    }

    /**
     * Follows the same flow as featuredSection, but the third slot is a raw long colour compared
     * with changedLong, and the modifier moves to the fourth slot (1024/2048). The skip mask 1171
     * still tests the four unchanged bits plus bit 0.
     */
    public static final void featuredSectionWithKey(String title, SectionShape shape, long color, UiModifier modifier, UiComposer composer, int changed, int defaults) {
        RuntimeChecks.checkParameter(title, "");
        RuntimeChecks.checkParameter(shape, "");
        UiComposer group = composer.startRestartGroup(1755536687);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (group.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= group.changed(shape) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= group.changedLong(color) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        UiModifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 3072;
            currentModifier = modifier;
        } else if ((changed & 3072) == 0) {
            currentModifier = modifier;
            dirty |= group.changed(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        if ((dirty & 1171) == 1170 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = (UiModifier) UiModifier.EMPTY;
            }
            // A solid colour is drawn with a rectangle shape, chained after the layer that clips
            // to the section shape.
            featuredSectionBody(title, Backgrounds.colorBackground(LayerModifiers.graphicsLayer(currentModifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, (ClipShape) shape, true, 0L, 0L, 0, 124927), color, Shapes.rectangle()), group, dirty & 14, 0);
        }
        RecomposeScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FeaturedSectionWithKeyRecompose(title, shape, color, currentModifier, changed, defaults));
        }
    }

    /**
     * Flags cover only the title (mask 6) and the modifier (mask 48). The test (dirty & 19) == 18
     * passes only when both are unchanged and bit 0 is clear.
     */
    static final void featuredSectionBody(String title, UiModifier modifier, UiComposer composer, int changed, int defaults) {
        UiComposer group = composer.startRestartGroup(-1954632489);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (group.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        UiModifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 48;
            currentModifier = modifier;
        } else if ((changed & 48) == 0) {
            currentModifier = modifier;
            dirty |= group.changed(currentModifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        if ((dirty & 19) == 18 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = (UiModifier) UiModifier.EMPTY;
            }
            group.startReplaceableGroup(-300857574);
            // The measured height lives in an int state created once with value 0. The empty-slot
            // check makes it survive later compositions instead of being reset.
            Object rememberedHeight = group.rememberedValue();
            if (rememberedHeight == UiComposer.Slots.empty()) {
                rememberedHeight = StateFactory.intState(0);
                group.updateRememberedValue(rememberedHeight);
            }
            MutableIntValue heightState = (MutableIntValue) rememberedHeight;
            group.endReplaceableGroup();
            Align.Presets presets = Align.PRESETS;
            Align alignment = Align.Presets.defaultAlignment();
            group.startReplaceableGroup(-300853265);
            Object rememberedCallback = group.rememberedValue();
            if (rememberedCallback == UiComposer.Slots.empty()) {
                // The callback is also remembered, so the same instance keeps writing into the
                // same heightState.
                rememberedCallback = new HeightRecorder(heightState);
                group.updateRememberedValue(rememberedCallback);
            }
            SizeCallback sizeCallback = (SizeCallback) rememberedCallback;
            group.endReplaceableGroup();
            // Size changes of the box are reported through the callback into heightState, which
            // the padding calculation below reads.
            UiModifier measuredModifier = currentModifier.then((UiModifier) new androidx.compose.ui.layout.OnSizeChangedModifier(sizeCallback));
            LayoutPolicy layoutPolicy = BoxLayouts.measurePolicy(alignment, false);
            int keyHash = group.compoundKeyHash();
            LocalValues localValues = group.currentLocals();
            group.startReplaceableGroup(439770924);
            UiModifier materializedModifier = ModifierMaterializer.materialize(group, measuredModifier);
            group.endReplaceableGroup();
            LayoutNodeHandle.Setters setters = LayoutNodeHandle.SETTERS;
            NodeFactory<LayoutNodeHandle> nodeFactory = LayoutNodeHandle.Setters.factory();
            // Only a composer whose applier is a NodeApplier may emit this node; any other applier
            // causes an IllegalStateException.
            if (!(group.getApplier() instanceof NodeApplier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            group.startReusableNode();
            // A new layout node is created while inserting; otherwise the node already at this
            // position is reused and only its properties are updated.
            if (group.getInserting()) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            LayoutNodeHandle.Setters policySetters = LayoutNodeHandle.SETTERS;
            NodeUpdater.set(group, layoutPolicy, LayoutNodeHandle.Setters.setLayoutPolicy());
            LayoutNodeHandle.Setters localSetters = LayoutNodeHandle.SETTERS;
            NodeUpdater.set(group, localValues, LayoutNodeHandle.Setters.setLocals());
            LayoutNodeHandle.Setters keySetters = LayoutNodeHandle.SETTERS;
            NodeSetter keyHashSetter = LayoutNodeHandle.Setters.setKeyHash();
            // The key hash is written to the node only when inserting or when it differs from the
            // remembered value, which avoids a redundant set.
            if (group.getInserting() || !RuntimeChecks.areEqual(group.rememberedValue(), Integer.valueOf(keyHash))) {
                group.updateRememberedValue(Integer.valueOf(keyHash));
                group.apply(Integer.valueOf(keyHash), keyHashSetter);
            }
            LayoutNodeHandle.Setters modifierSetters = LayoutNodeHandle.SETTERS;
            NodeUpdater.set(group, materializedModifier, LayoutNodeHandle.Setters.setModifier());
            ContainerScope containerScope = (ContainerScope) ContainerScopeImpl.INSTANCE;
            // Locale.ROOT keeps the upper-casing independent of the device language.
            String upperTitle = title.toUpperCase(Locale.ROOT);
            RuntimeChecks.checkValue(upperTitle, "");
            AppTheme theme = AppTheme.INSTANCE;
            TextAppearance labelStyle = AppTheme.typography(group).labelStyle();
            TextAlignment.Values alignmentValues = TextAlignment.VALUES;
            int alignCode = ((TextAlignment.Values) null).alignmentCode();
            UiModifier.EmptyModifier emptyModifier = UiModifier.EMPTY;
            float basePadding = Dimensions.dp(4.0f);
            // The first padding is the remembered height converted by PixelConversions.toDp plus 4
            // dp; if the conversion gives 20, the padding is 24 dp. Before the first size report
            // the height is 0, so this padding starts from the conversion of 0, and the second
            // padding stays a fixed 4 dp.
            float heightPadding = Dimensions.dp(PixelConversions.toDp(((IntValue) heightState).intValue(), group) + Dimensions.dp(4.0f));
            TextComponents.text(upperTitle, Paddings.pad((UiModifier) emptyModifier, heightPadding, basePadding), 0L, 0L, null, null, null, 0L, null, TextAlignment.of(alignCode), 0L, 0, false, 0, 0, null, labelStyle, group, 0, 0, 65020);
            // Closes the node opened by startReusableNode, with the text emitted as its child.
            group.endNode();
        }
        RecomposeScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FeaturedSectionBodyRecompose(title, currentModifier, changed, defaults));
        }
    }

    public static final void featuredSectionPreview(UiComposer composer, int changed) {
        UiComposer group = composer.startRestartGroup(-1180069464);
        // The body runs when the caller passes any change flag or when the composer cannot skip.
        if (changed != 0 || !group.getSkipping()) {
            SectionShape.Companion companion = SectionShape.Companion;
            // changed 54 marks the title and shape slots as settled (6 and 48). defaults 12, which
            // is bits 4 and 8, requests the default modifier and gradient in place of the null
            // arguments.
            featuredSection("In evidenza", ((SectionShape.Companion) null).primaryShape(), (UiModifier) null, (Gradient) null, group, 54, 12);
        } else {
            group.skipToGroupEnd();
        }
        RecomposeScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FeaturedSectionPreviewRecompose(changed));
        }
    }

    public static final void featuredSectionDefault(UiComposer composer, int changed) {
        UiComposer group = composer.startRestartGroup(-1577969349);
        if (changed != 0 || !group.getSkipping()) {
            SectionShape.Companion companion = SectionShape.Companion;
            // Uses the same fixed title and flags as the preview above, but with the secondary
            // shape.
            featuredSection("In evidenza", ((SectionShape.Companion) null).secondaryShape(), (UiModifier) null, (Gradient) null, group, 54, 12);
        } else {
            group.skipToGroupEnd();
        }
        RecomposeScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FeaturedSectionDefaultRecompose(changed));
        }
    }
}
