/*
 * Builds a collapsing top bar from pieces supplied by the caller. ShowTopBar passes the actions
 * and navigation slots to CollapsingScaffold.show. In the scaffold's content it remembers one
 * TopBarMeasurements, LayoutMeasurer, ConstraintsScope and state value, then lays out
 * TopBarLayouts$ContentLambda with a constraint policy. That lambda calls ShowTitle, ShowActions
 * and ShowNavigationIcon. Each of the four methods opens a restart group, builds a dirty mask from
 * the changed and default masks, skips when every argument is unchanged, and registers a restart
 * object with the same arguments.
 */
package o;

public final class TopBarLayouts {
    /**
     * onVerticalDragStarted is the caller's composer; $changed carries the caller's per-argument
     * change bits, and i marks omitted arguments, of which only modifier (bit 64) is replaced by a
     * default.
     */
    public static final void ShowTopBar(final Callback3<? super RowContentScope, ? super UiComposer, ? super Integer, UnitValue> topBarBinder, final FillStyle metadata, final Callback2<? super UiComposer, ? super Integer, UnitValue> titleContent, final Callback0<UnitValue> onExpandCollapseIconClicked, final Callback2<? super UiComposer, ? super Integer, UnitValue> navigationIcon, final Callback2<? super UiComposer, ? super Integer, UnitValue> actionsContent, UiModifier modifier, final Callback3<? super ContentPadding, ? super UiComposer, ? super Integer, UnitValue> scrollableTabRow, UiComposer onVerticalDragStarted, final int $changed, final int i) {
        UiModifier modifier2;
        // Every callback argument and metadata go through Checks.requireParam before the restart
        // group opens; modifier does not.
        Checks.requireParam((Object) topBarBinder, "");
        Checks.requireParam((Object) metadata, "");
        Checks.requireParam((Object) titleContent, "");
        Checks.requireParam((Object) onExpandCollapseIconClicked, "");
        Checks.requireParam((Object) navigationIcon, "");
        Checks.requireParam((Object) actionsContent, "");
        Checks.requireParam((Object) scrollableTabRow, "");
        // This composer is used for the rest of the method and is closed by endRestartGroup on
        // both the skip path and the compose path.
        UiComposer composer = onVerticalDragStarted.beginRestartGroup(-1801947931);
        // Each parameter owns two bits of the changed mask; bits of the default mask mark omitted arguments.
        int $dirty2 = $changed;
        // For topBarBinder, an omission (i & 1) sets both bits, 6. Otherwise, if the caller left
        // bits 6 clear, the composer picks 4 (a different instance) or 2 (the same one); a
        // caller-supplied 2 is not rechecked.
        if ((i & 1) != 0) {
            $dirty2 |= 6;
        } else if (($changed & 6) == 0) {
            $dirty2 |= composer.instanceChanged(topBarBinder) ? 4 : 2;
        }
        if ((i & 2) != 0) {
            $dirty2 |= 48;
        } else if (($changed & 48) == 0) {
            // metadata is compared by value, while the callbacks are compared by instance.
            $dirty2 |= composer.valueChanged(metadata) ? 32 : 16;
        }
        if ((i & 4) != 0) {
            $dirty2 |= 384;
        } else if (($changed & 384) == 0) {
            $dirty2 |= composer.instanceChanged(titleContent) ? 256 : 128;
        }
        if ((i & 8) != 0) {
            $dirty2 |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty2 |= composer.instanceChanged(onExpandCollapseIconClicked) ? 2048 : 1024;
        }
        if ((i & 16) != 0) {
            $dirty2 |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty2 |= composer.instanceChanged(navigationIcon) ? 16384 : 8192;
        }
        if ((i & 32) != 0) {
            $dirty2 |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty2 |= composer.instanceChanged(actionsContent) ? 131072 : 65536;
        }
        // modifier2 keeps the passed value in all three branches; the default is substituted only
        // after the skip check.
        if ((i & 64) != 0) {
            $dirty2 |= 1572864;
            modifier2 = modifier;
        } else if (($changed & 1572864) == 0) {
            modifier2 = modifier;
            $dirty2 |= composer.valueChanged(modifier2) ? 1048576 : 524288;
        } else {
            modifier2 = modifier;
        }
        if ((i & 128) != 0) {
            $dirty2 |= 12582912;
        } else if (($changed & 12582912) == 0) {
            $dirty2 |= composer.instanceChanged(scrollableTabRow) ? 8388608 : 4194304;
        }
        // 0x492493 keeps bit 0 and the low bit (2, 16, 128 and so on) of each of the eight
        // argument groups. Equality with 0x492492 needs bit 0 clear and every low bit set. For
        // example, a changed metadata sets 32 without 16, so the body composes.
        if (($dirty2 & 0x492493) == 4793490 && composer.canSkip()) {
            composer.skipToEnd();
        } else {
            // Resolving the default here means a skipped call never touches it, and the restart
            // object below stores the resolved modifier2.
            if ((i & 64) != 0) {
                modifier2 = (UiModifier) UiModifier.DEFAULT;
            }
            final UiModifier boundModifier = modifier2;
            // The change mask moves actionsContent's bits from 16–18 of $dirty2 to 7–9, and
            // navigationIcon's bits from 13–15 to 10–12. These are the third and fourth argument
            // slots of show, where both callbacks sit. The rest of the bar is built in the content
            // lambda.
            CollapsingScaffold.show(null, null, actionsContent, navigationIcon, null, 0, 0L, 0L, null, (Callback3) ComposableLambdas.rememberLambda(355755318, new Callback3() {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    ContentPadding collapsingScaffoldScope = (ContentPadding) obj;
                    UiComposer $composer = (UiComposer) obj2;
                    int $changed = ((Number) obj3).intValue();
                    Checks.requireParam((Object) collapsingScaffoldScope, "");
                    int $dirty = $changed;
                    // Only the scaffold padding argument's bits are computed here; the other bits
                    // come from the $changed passed in.
                    if (($changed & 6) == 0) {
                        $dirty = $changed | ($composer.valueChanged(collapsingScaffoldScope) ? 4 : 2);
                    }
                    // Masking with 19 keeps the values 1, 2 and 16; the body is skipped only when
                    // the result is exactly 18 and the composer can skip.
                    if (($dirty & 19) != 18 || !$composer.canSkip()) {
                        $composer.beginGroup(1753422038);
                        // The scroll position is remembered in group 1753422038, and
                        // TopBarMeasurements is created from it only when its slot is empty.
                        ScrollPosition scrollPosition = Scrolling.rememberPosition($composer);
                        $composer.beginGroup(-1100603247);
                        Object it$iv = $composer.remembered();
                        if (it$iv == UiComposer.Slots.empty()) {
                            it$iv = new TopBarMeasurements(scrollPosition);
                            $composer.updateRemembered(it$iv);
                        }
                        TopBarMeasurements barMeasurements = (TopBarMeasurements) it$iv;
                        $composer.endGroup();
                        $composer.endGroup();
                        UiModifier decoratedModifier = ModifierDecorations.decorate(boundModifier);
                        FillStyle capturedMetadata = metadata;
                        // These unchecked casts only narrow the generic types for the
                        // TopBarLayouts$ContentLambda constructor.
                        Callback3<RowContentScope, UiComposer, Integer, UnitValue> binder = (Callback3<RowContentScope, UiComposer, Integer, UnitValue>) topBarBinder;
                        Callback2<UiComposer, Integer, UnitValue> title = (Callback2<UiComposer, Integer, UnitValue>) titleContent;
                        Callback0<UnitValue> onClick = onExpandCollapseIconClicked;
                        Callback3<ContentPadding, UiComposer, Integer, UnitValue> tabRow = (Callback3<ContentPadding, UiComposer, Integer, UnitValue>) scrollableTabRow;
                        // Three single-slot groups share key -3687241. Each keeps one object
                        // across passes: the measurer, the constraints scope and a Boolean state
                        // created with AlwaysDifferentPolicy.
                        $composer.beginReplaceableGroup(-270267587);
                        $composer.beginReplaceableGroup(-3687241);
                        Object measurerValue = $composer.remembered();
                        if (measurerValue == UiComposer.Slots.empty()) {
                            measurerValue = new LayoutMeasurer();
                            $composer.updateRemembered(measurerValue);
                        }
                        $composer.endReplaceableGroup();
                        LayoutMeasurer measurer = (LayoutMeasurer) measurerValue;
                        $composer.beginReplaceableGroup(-3687241);
                        Object scopeValue = $composer.remembered();
                        if (scopeValue == UiComposer.Slots.empty()) {
                            scopeValue = new ConstraintsScope();
                            $composer.updateRemembered(scopeValue);
                        }
                        $composer.endReplaceableGroup();
                        ConstraintsScope printer$iv = (ConstraintsScope) scopeValue;
                        $composer.beginReplaceableGroup(-3687241);
                        Object remeasureValue = $composer.remembered();
                        if (remeasureValue == UiComposer.Slots.empty()) {
                            Boolean initial = Boolean.FALSE;
                            AlwaysDifferentPolicy policy = AlwaysDifferentPolicy.INSTANCE;
                            Checks.requireValue(policy, "");
                            remeasureValue = (MutableValue) StateFactory.create(initial, (MutationPolicy) policy);
                            $composer.updateRemembered(remeasureValue);
                        }
                        $composer.endReplaceableGroup();
                        // The first value of the pair is the layout policy given to multiMeasure;
                        // the second is the callback that the content lambda invokes when the
                        // helpers hash changes.
                        ValuePair result = LayoutPolicies.rememberPolicy(printer$iv, (MutableValue) remeasureValue, measurer, $composer);
                        LayoutPolicy startListener = (LayoutPolicy) result.first;
                        Callback0 endListener = (Callback0) result.second;
                        // The semantics callback attaches the same measurer that the policy was
                        // built with, and the content lambda shares the remembered scope with that
                        // policy.
                        Layouts.multiMeasure(SemanticsModifiers.withSemantics(decoratedModifier, (Callback1) new TopBarLayouts$PrinterCallback(measurer)), (Callback2) ComposableLambdas.lambdaFor($composer, -819894182, new TopBarLayouts$ContentLambda(printer$iv, endListener, barMeasurements, collapsingScaffoldScope, capturedMetadata, binder, title, onClick, tabRow)), startListener, $composer, 48, 0);
                        $composer.endReplaceableGroup();
                        return UnitValue.INSTANCE;
                    }
                    $composer.skipToEnd();
                    return UnitValue.INSTANCE;
                }
            }, composer), composer, $dirty2 >> 9 & 0x380 | 0x30000000 | $dirty2 >> 3 & 0x1c00, 499);
        }
        // The restart object is registered only when endRestartGroup returns a scope; it replays
        // the original $changed and i with the resolved modifier2.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TopBarRestart(topBarBinder, metadata, titleContent, onExpandCollapseIconClicked, navigationIcon, actionsContent, modifier2, scrollableTabRow, $changed, i));
        }
    }

    /**
     * Draws the title area as a box with no content. The modifier is padded in its last padding
     * position by the px offset from cornerRadius, converted to dp, and metadata is applied as its
     * background. cornerRadius is invoked during composition, so the value used is the one at that
     * moment.
     */
    static final void ShowTitle(final FillStyle metadata, final Callback0<Integer> cornerRadius, UiModifier modifier, UiComposer onVerticalDragStarted, final int $changed, final int i) {
        UiModifier modifier2;
        UiComposer composer = onVerticalDragStarted.beginRestartGroup(325550038);
        int $dirty2 = $changed;
        if ((i & 1) != 0) {
            $dirty2 |= 6;
        } else if (($changed & 6) == 0) {
            $dirty2 |= composer.valueChanged(metadata) ? 4 : 2;
        }
        if ((i & 2) != 0) {
            $dirty2 |= 48;
        } else if (($changed & 48) == 0) {
            $dirty2 |= composer.instanceChanged(cornerRadius) ? 32 : 16;
        }
        if ((i & 4) != 0) {
            $dirty2 |= 384;
            modifier2 = modifier;
        } else if (($changed & 384) == 0) {
            modifier2 = modifier;
            $dirty2 |= composer.valueChanged(modifier2) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // 147 keeps bit 0 and the low bits 2, 16 and 128 of the three argument groups; 146 means
        // every argument is unchanged and bit 0 is clear.
        if (($dirty2 & 147) != 146 || !composer.canSkip()) {
            if ((i & 4) != 0) {
                modifier2 = (UiModifier) UiModifier.DEFAULT;
            }
            // For example, an offset of 24 px pads by pxToDp(24) before the background is applied.
            Boxes.box(Backgrounds.apply(Paddings.pad(modifier2, 0.0f, 0.0f, 0.0f, Dimensions.pxToDp(((Number) cornerRadius.invoke()).intValue(), composer), 7), metadata, null, 0.0f, 6), composer, 0);
        } else {
            composer.skipToEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores the resolved modifier2 together with the original masks so the call can be
            // replayed.
            endRestartGroup.updateScope(new TitleRestart(metadata, cornerRadius, modifier2, $changed, i));
        }
    }

    /**
     * Shows the supplied icon content inside an icon button, wrapped in a container with a 0 dp
     * rounded shape and colors from IconButtonStyles. onEnteredNavigationIcon is passed to
     * IconButtons.button, and the icon carries a test tag.
     */
    static final void ShowNavigationIcon(final Callback2<? super UiComposer, ? super Integer, UnitValue> navigationIcon, final Callback0<UnitValue> onEnteredNavigationIcon, UiModifier modifier, UiComposer onVerticalDragStarted, final int $changed, final int i) {
        UiModifier modifier2;
        UiComposer composer = onVerticalDragStarted.beginRestartGroup(-2046553990);
        int $dirty2 = $changed;
        if ((i & 1) != 0) {
            $dirty2 |= 6;
        } else if (($changed & 6) == 0) {
            $dirty2 |= composer.instanceChanged(navigationIcon) ? 4 : 2;
        }
        if ((i & 2) != 0) {
            $dirty2 |= 48;
        } else if (($changed & 48) == 0) {
            $dirty2 |= composer.instanceChanged(onEnteredNavigationIcon) ? 32 : 16;
        }
        if ((i & 4) != 0) {
            $dirty2 |= 384;
            modifier2 = modifier;
        } else if (($changed & 384) == 0) {
            modifier2 = modifier;
            $dirty2 |= composer.valueChanged(modifier2) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // This uses the same three-argument skip test as ShowTitle: 147 masked down to 146 means
        // nothing changed.
        if (($dirty2 & 147) != 146 || !composer.canSkip()) {
            if ((i & 4) != 0) {
                modifier2 = (UiModifier) UiModifier.DEFAULT;
            }
            CornerShape shape = Shapes.rounded(DpValues.of(0.0f));
            IconButtonStyles buttonStyles = IconButtonStyles.INSTANCE;
            ColorValues.Palette palette = ColorValues.palette;
            long containerColor = ((ColorValues.Palette) null).defaultColor();
            ColorValues.Palette palette2 = ColorValues.palette;
            long contentColor = ((ColorValues.Palette) null).defaultColor();
            int defaultFlags = IconButtonStyles.defaultFlags;
            IconColors colors = IconButtonStyles.colors(containerColor, contentColor, composer);
            ContainerDefaults containerDefaults = ContainerDefaults.INSTANCE;
            // The change mask moves the modifier's bits from 7–9 to 4–6, the second argument slot
            // of container, where modifier2 is passed.
            IconContainers.container(ContainerDefaults.defaults(), modifier2, (Callback2) ComposableLambdas.rememberLambda(886037748, new Callback2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    UiComposer $composer = (UiComposer) obj;
                    // Skips when the low two flag bits equal 2 and the composer allows it.
                    if ((((Number) obj2).intValue() & 3) == 2 && $composer.canSkip()) {
                        $composer.skipToEnd();
                    } else {
                        // Adds 4 dp of padding and the test tag, so tests can find the icon by
                        // that tag.
                        UiModifier iconModifier = Paddings.pad((UiModifier) UiModifier.DEFAULT, DpValues.of(4.0f), 0.0f, 0.0f, 0.0f, 14)
                                .chain((UiModifier) new androidx.compose.ui.platform.TestTagElement("collapsing_topbar_navigation_icon"));
                        // NestedContentWrapper adapts navigationIcon to the button's content slot
                        // and calls it with zero flags.
                        IconButtons.button(onEnteredNavigationIcon, iconModifier, false, null, null, (Callback2) ComposableLambdas.rememberLambda(238384311, new NestedContentWrapper(navigationIcon), $composer), $composer, 196656, 28);
                    }
                    return UnitValue.INSTANCE;
                }
            }, composer), null, 0.0f, shape, colors, null, composer, $dirty2 >> 3 & 0x70 | 0x186, 152);
        } else {
            composer.skipToEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Replays the call with the resolved modifier2 and the original masks.
            endRestartGroup.updateScope(new NavigationIconRestart(navigationIcon, onEnteredNavigationIcon, modifier2, $changed, i));
        }
    }

    /**
     * Shows the actions in a row node. The modifier is faded by 1 minus the fade fraction and
     * offset through an ActionsOffset built on onEnteredSortedTab. Both providers are invoked
     * during composition, and onEnteredActions composes inside the row.
     */
    static final void ShowActions(final Callback3<? super RowContentScope, ? super UiComposer, ? super Integer, UnitValue> onEnteredActions, Callback0<Integer> onEnteredSortedTab, Callback0<Float> onEnteredActionsAlpha, UiModifier modifier, UiComposer onVerticalDragStarted, int $changed, int $default) {
        UiModifier modifier2;
        UiComposer composer = onVerticalDragStarted.beginRestartGroup(557480150);
        int $dirty2 = $changed;
        if (($default & 1) != 0) {
            $dirty2 |= 6;
        } else if (($changed & 6) == 0) {
            $dirty2 |= composer.instanceChanged(onEnteredActions) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty2 |= 48;
        } else if (($changed & 48) == 0) {
            $dirty2 |= composer.instanceChanged(onEnteredSortedTab) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty2 |= 384;
        } else if (($changed & 384) == 0) {
            $dirty2 |= composer.instanceChanged(onEnteredActionsAlpha) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty2 |= 3072;
            modifier2 = modifier;
        } else if (($changed & 3072) == 0) {
            modifier2 = modifier;
            $dirty2 |= composer.valueChanged(modifier2) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        // 1171 keeps bit 0 and the low bits of the four argument groups; 1170 means nothing
        // changed and bit 0 is clear.
        if (($dirty2 & 1171) != 1170 || !composer.canSkip()) {
            if (($default & 8) != 0) {
                modifier2 = (UiModifier) UiModifier.DEFAULT;
            }
            // For example, a fade fraction of 0.25 gives alpha 0.75 and adds a layer, while a
            // fraction of 0 gives alpha 1 and leaves the modifier unchanged.
            float alpha = 1.0f - ((Number) onEnteredActionsAlpha.invoke()).floatValue();
            UiModifier it2 = alpha != 1.0f
                    ? LayerModifiers.layer(modifier2, 0.0f, 0.0f, alpha, 0.0f, 0.0f, 0.0f, 0L, null, true, 0L, 0L, 0, 126971)
                    : modifier2;
            composer.beginGroup(1343209772);
            // The offset callback is rebuilt when the sorted tab provider changed.
            boolean sortedTabChanged = ($dirty2 & 112) == 32;
            // Only 32 in the provider's bits 4–6 forces a rebuild; 16 (same instance) or 48
            // (omitted) keeps the stored ActionsOffset.
            Object offsetValue = composer.remembered();
            if (sortedTabChanged || offsetValue == UiComposer.Slots.empty()) {
                offsetValue = new ActionsOffset(onEnteredSortedTab);
                composer.updateRemembered(offsetValue);
            }
            Callback1 offset = (Callback1) offsetValue;
            composer.endGroup();
            // The offset is applied after the alpha layer, so it wraps the faded modifier.
            UiModifier offsetModifier = OffsetModifiers.offset(it2, offset);
            Arrangements arrangements = Arrangements.INSTANCE;
            Arrangements.RowArrangement arrangement = Arrangements.rowArrangement();
            Alignments.Presets presets = Alignments.PRESETS;
            LayoutPolicy rowPolicy = RowPolicies.rowPolicy(arrangement, Alignments.Presets.rowAlignment(), composer, 0);
            int compositeKeyHash = composer.compositeKeyHash();
            LocalValueMap localMap = composer.localMap();
            composer.beginGroup(439770924);
            UiModifier materialized = ModifierMaterializer.materialize(composer, offsetModifier);
            composer.endGroup();
            UiNode.Setters setters = UiNode.SETTERS;
            Callback0<UiNode> factory = UiNode.Setters.factory();
            // As in the content box, a non-NodeApplier applier fails with IllegalStateException
            // before any node is touched.
            if (!(composer.applier() instanceof NodeApplier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.beginReusableNode();
            // A new row node is created while inserting; otherwise the existing one is reused.
            if (composer.isInserting()) {
                composer.createNode(factory);
            } else {
                composer.reuseNode();
            }
            UiNode.Setters setters1 = UiNode.SETTERS;
            NodeUpdater.set(composer, rowPolicy, UiNode.Setters.setPolicy());
            UiNode.Setters setters2 = UiNode.SETTERS;
            NodeUpdater.set(composer, localMap, UiNode.Setters.setLocals());
            UiNode.Setters setters3 = UiNode.SETTERS;
            Callback2 setKeyHash = UiNode.Setters.setKeyHash();
            // The key hash is written only when inserting or when it differs from the stored
            // value.
            if (composer.isInserting() || !Checks.isEqual(composer.remembered(), Integer.valueOf(compositeKeyHash))) {
                composer.updateRemembered(Integer.valueOf(compositeKeyHash));
                composer.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            UiNode.Setters setters4 = UiNode.SETTERS;
            NodeUpdater.set(composer, materialized, UiNode.Setters.setModifier());
            // Bits 1–3 of $dirty2, onEnteredActions' own group, shift to 4–6 as its second slot,
            // and 6 fills the first slot for the row scope.
            onEnteredActions.invoke((RowContentScope) DefaultRowScope.INSTANCE, composer, $dirty2 << 3 & 0x70 | 6);
            composer.endNode();
        } else {
            composer.skipToEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Replays the call with the resolved modifier2 and the original $changed and $default.
            endRestartGroup.updateScope(new ActionsRestart(onEnteredActions, onEnteredSortedTab, onEnteredActionsAlpha, modifier2, $changed, $default));
        }
    }
}
