/*
 * Builds an onboarding header that places a skip button, a row of page-indicator dots and a close
 * button by constraints around a horizontal guideline 52dp below the top. buildContent remembers a
 * measurer, a constraint scope and a never-equal boolean state, turns them into a measure policy,
 * and hands ConstraintContent to the layout. That lambda registers the guideline, makes three
 * references and calls buildSkipBlock, buildItemsBlock and buildCloseBlock with constrained
 * modifiers. Both buttons go through buildText, which fades them in and out; skip shows only on
 * the first page and close only on the last. Each composable folds per-parameter change flags into
 * a dirty mask, skips when nothing changed, and registers a restart block carrying its original
 * arguments.
 */
package o;

import java.util.Locale;

public final class SlotBuilder {

    /**
     * changed holds the caller's change flags in three-bit slots, one per parameter in argument
     * order starting at bit 1 (pager 0x6, onSkip 0x30, onClose 0x180, modifier 0xc00); defaults
     * has one bit per parameter, and 8 means modifier was omitted.
     */
    public static final void buildContent(OnboardingPager pager,
                                          Function0<Unit> onSkip,
                                          Function0<Unit> onClose,
                                          Modifier modifier,
                                          Composer composer,
                                          int changed,
                                          int defaults) {

        Intrinsics.checkNotNullParameter(pager, "");
        Intrinsics.checkNotNullParameter(onSkip, "");
        Intrinsics.checkNotNullParameter(onClose, "");
        Composer startRestartGroup = composer.startRestartGroup(-1374716288);
        int dirty;
        // Each slot is settled the same way. A defaulted parameter gets both bits and counts as
        // unchanged. An empty caller slot is filled by comparing with the slot table, setting the
        // upper bit if different and the lower bit if same. A filled caller slot is kept as is.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(pager) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changedInstance(onSkip) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.changedInstance(onClose) ? 256 : 128;
        }
        // The bit is kept so the default is substituted only if the body runs; a skipped pass
        // never touches the modifier.
        int modifierDefault = defaults & 8;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            resolvedModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            resolvedModifier = modifier;
            dirty |= startRestartGroup.changed(modifier) ? 2048 : 1024;
        } else {
            resolvedModifier = modifier;
        }

        // Skips only if bit 0 is clear and every slot has its lower bit set. Unchanged pager 2,
        // onSkip 16, onClose 128 and modifier 1024 sum to 1170 and skip, while a new onClose
        // instance (256) leaves 0x412 and recomposes.
        if ((dirty & 0x493) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Substituted here rather than above, and the restart block gets the untouched
            // defaults, so each rerun substitutes Modifier.Companion again instead of treating it
            // as a caller value.
            if (modifierDefault != 0) {
                resolvedModifier = (Modifier) Modifier.Companion;
            }
            // The mask 13 (binary 1101) marks the first, third and fourth padding values as
            // defaulted, so only the second, 20dp, is supplied.
            Modifier paddedModifier = Paddings.paddingWithDefaults(CombinedClickableElement.ICustomTabsCallback(resolvedModifier),
                    0.0F, DpValue.of(20.0F), 0.0F, 0.0F, 13);
            startRestartGroup.startReplaceableGroup(-270267587);
            // Each remembered value is created only on the first composition at this position and
            // read back afterwards, so the measurer, scope and state keep their identity across
            // recompositions.
            startRestartGroup.startReplaceableGroup(-3687241);
            Object measurerValue = startRestartGroup.rememberedValue();
            if (measurerValue == Composer.Companion.getEmpty()) {
                measurerValue = new KeyTracker();
                startRestartGroup.updateRememberedValue(measurerValue);
            }
            startRestartGroup.endReplaceableGroup();
            KeyTracker measurer = (KeyTracker) measurerValue;
            startRestartGroup.startReplaceableGroup(-3687241);
            Object scopeValue = startRestartGroup.rememberedValue();
            if (scopeValue == Composer.Companion.getEmpty()) {
                scopeValue = new ConstraintBuilder();
                startRestartGroup.updateRememberedValue(scopeValue);
            }
            startRestartGroup.endReplaceableGroup();
            ConstraintBuilder constraintScope = (ConstraintBuilder) scopeValue;
            startRestartGroup.startReplaceableGroup(-3687241);
            Object stateValue = startRestartGroup.rememberedValue();
            // The never-equal policy makes every write count as a change, even a write of the same
            // value, so readers of this flag are invalidated each time it is set; it starts false.
            if (stateValue == Composer.Companion.getEmpty()) {
                Boolean initial = Boolean.FALSE;
                NeverEqualStatePolicy policy = NeverEqualStatePolicy.INSTANCE;
                Intrinsics.checkNotNull(policy, "");
                stateValue = (MutableValueState) MutableStates.mutableStateOf(initial, (StatePolicy) policy);
                startRestartGroup.updateRememberedValue(stateValue);
            }
            startRestartGroup.endReplaceableGroup();
            // Returns the measure policy and a callback; ConstraintContent invokes the callback
            // when the helper hash changes during content composition.
            Pair measureResult = ConstraintMeasurePolicies.rememberMeasurePolicy(constraintScope,
                    (MutableValueState) stateValue, measurer, startRestartGroup);
            MeasurePolicy measurePolicy = (MeasurePolicy) measureResult.first;
            Function0 onHelpersChanged = (Function0) measureResult.second;

            // Semantics block registering the remembered measurer as the design-info provider of
            // the layout's semantics receiver.
            final class DesignInfoSemantics extends Lambda implements Function1 {
                private KeyTracker measurer;

                @Override
                public final Object invoke(Object o1) {
                    SemanticsReceiver receiver = (SemanticsReceiver) o1;
                    Intrinsics.checkNotNullParameter(receiver, "");
                    DesignInfo.setProvider(receiver, (DesignInfoSource) measurer);
                    return Unit.INSTANCE;
                }

                public DesignInfoSemantics(KeyTracker measurer) {
                    super(1);
                    this.measurer = measurer;
                }
            }

            // Content lambda of the layout. Its fields shadow the enclosing method's locals, so
            // scope, onHelpersChanged, pager and both callbacks are the values passed at
            // construction.
            final class ConstraintContent extends Lambda implements Function2 {
                private ConstraintBuilder scope;
                private Function0 onHelpersChanged;
                private OnboardingPager pager;
                private Function0 onSkip;
                private Function0 onClose;
                private int changedFlags;

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer contentComposer = (Composer) o1;
                    // & binds before ^, so this skips when (flags & 0xb) == 2 and the composer is
                    // skipping. Flags 2 skips, while flags 3 runs because bit 0 forces it.
                    if ((((Number) o2).intValue() & 0xb ^ 2) == 0 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        // Read before reset so the helpers registered below can be compared with
                        // the previous pass.
                        int previousHelpersHashCode = this.scope.helpersHashCode;
                        this.scope.reset();
                        ConstraintBuilder scope = this.scope;
                        contentComposer.startReplaceGroup(-1100891499);
                        // Horizontal guideline 52dp below the top, shared by all three slots
                        float guidelineOffset = DpValue.of(52.0F);
                        // Post-increment: the guideline takes the current id and the next helper
                        // gets the following one.
                        int helperId = scope.helperId;
                        scope.helperId = helperId + 1;
                        scope.tasks.add(new TopGuidelineTask(helperId, guidelineOffset));
                        // Each helper is folded in as h = (h * 1009 + x) mod 1000000007, first
                        // with 9 and then with the offset's hash. From h = 0 the steps give 9 and
                        // then 9081 plus the offset hash, mod the prime.
                        scope.helpersHashCode = (scope.helpersHashCode * 1009 + 9) % 1000000007;
                        int offsetHash = DpValue.hash(guidelineOffset);
                        scope.helpersHashCode = (scope.helpersHashCode * 1009 + offsetHash) % 1000000007;
                        // Key naming the guideline by its helper id; all three constraint blocks
                        // attach to it.
                        BaselineConstraints.Key guideline = new BaselineConstraints.Key(helperId, 0);
                        ConstraintBuilder.References references = scope.references;
                        // Created lazily once and stored on the scope, so later passes reuse the
                        // same References object.
                        if (references == null) {
                            references = scope.new References();
                            scope.references = references;
                        }
                        // All three references exist before any block is emitted, because the skip
                        // and close constraints already point at indicatorsRef.
                        ConstraintRef skipRef = references.this$0.createRef();
                        ConstraintRef closeRef = references.this$0.createRef();
                        ConstraintRef indicatorsRef = references.this$0.createRef();
                        Modifier skipBase = (Modifier) Modifier.Companion;
                        // The constraint lambda is rebuilt only when the guideline or
                        // indicatorsRef compares as changed. The non-short-circuit | makes both
                        // changed() calls run every pass, so the slots they record stay in step.
                        contentComposer.startReplaceGroup(-1005338719);
                        boolean guidelineChanged = contentComposer.changed(guideline);
                        boolean indicatorsChanged = contentComposer.changed(indicatorsRef);
                        Object skipValue = contentComposer.rememberedValue();
                        if (guidelineChanged | indicatorsChanged
                                || skipValue == Composer.Companion.getEmpty()) {
                            skipValue = (Function1) new SlotBuilderAction(guideline, indicatorsRef);
                            contentComposer.updateRememberedValue(skipValue);
                        }
                        Function1 skipConstraints = (Function1) skipValue;
                        contentComposer.endReplaceGroup();
                        // constrainAs attaches the reference and its constraint lambda to a plain
                        // modifier. The child gets changed 0, so it compares every argument
                        // itself.
                        Modifier skipModifier = ConstraintBuilder.constrainAs(skipBase, skipRef, skipConstraints);
                        SlotBuilder.buildSkipBlock(pager, onSkip, skipModifier, contentComposer, 0, 0);
                        Modifier indicatorsBase = (Modifier) Modifier.Companion;
                        // Keyed on the guideline alone, since the indicator constraints refer to
                        // nothing else.
                        contentComposer.startReplaceGroup(-1005329113);
                        boolean guidelineChanged2 = contentComposer.changed(guideline);
                        Object indicatorsValue = contentComposer.rememberedValue();
                        if (guidelineChanged2 || indicatorsValue == Composer.Companion.getEmpty()) {
                            indicatorsValue = (Function1) new SlotBuilderDrawAction(guideline);
                            contentComposer.updateRememberedValue(indicatorsValue);
                        }
                        Function1 indicatorsConstraints = (Function1) indicatorsValue;
                        contentComposer.endReplaceGroup();
                        Modifier indicatorsModifier = ConstraintBuilder.constrainAs(indicatorsBase,
                                indicatorsRef, indicatorsConstraints);
                        SlotBuilder.buildItemsBlock(pager, indicatorsModifier, contentComposer, 0, 0);
                        Modifier closeBase = (Modifier) Modifier.Companion;
                        // Same keys as the skip block, since the close constraints also use the
                        // guideline and the indicator row.
                        contentComposer.startReplaceGroup(-1005320157);
                        boolean guidelineChanged3 = contentComposer.changed(guideline);
                        boolean indicatorsChanged2 = contentComposer.changed(indicatorsRef);
                        Object closeValue = contentComposer.rememberedValue();
                        if (guidelineChanged3 | indicatorsChanged2
                                || closeValue == Composer.Companion.getEmpty()) {
                            closeValue = (Function1) new SlotBuilderOffsetAction(guideline, indicatorsRef);
                            contentComposer.updateRememberedValue(closeValue);
                        }
                        Function1 closeConstraints = (Function1) closeValue;
                        contentComposer.endReplaceGroup();
                        Modifier closeModifier = ConstraintBuilder.constrainAs(closeBase, closeRef, closeConstraints);
                        SlotBuilder.buildCloseBlock(pager, onClose, closeModifier, contentComposer, 0, 0);
                        contentComposer.endReplaceGroup();
                        // Only a hash differing from the pre-reset value triggers the callback, so
                        // the measure policy learns of changed helpers and an unchanged set causes
                        // no call.
                        if (this.scope.helpersHashCode != previousHelpersHashCode) {
                            onHelpersChanged.invoke();
                        }
                    }
                    return Unit.INSTANCE;
                }

                public ConstraintContent(ConstraintBuilder scope, Function0 onHelpersChanged, OnboardingPager pager,
                        Function0 onSkip, Function0 onClose) {
                    super(2);
                    this.scope = scope;
                    this.onHelpersChanged = onHelpersChanged;
                    this.pager = pager;
                    this.onSkip = onSkip;
                    this.onClose = onClose;
                    this.changedFlags = 0;
                }
            }

            // The padded modifier carries the design-info semantics. The content runs inside a
            // composable lambda bound to this composer under a fixed key and is measured by the
            // remembered policy.
            Layouts.multiMeasureLayout(SemanticsModifiers.semantics(paddedModifier,
                    (Function1) new DesignInfoSemantics(measurer)),
                    (Function2) ComposableLambdas.composableLambda(startRestartGroup, -819894182,
                    new ConstraintContent(constraintScope, onHelpersChanged, pager, onSkip, onClose)), measurePolicy,
                    startRestartGroup, 48, 0);
            startRestartGroup.endReplaceableGroup();
        }
        // When the runtime returns a scope, the block replays this call with the original changed
        // and defaults, so a rerun resolves the parameters the same way.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentRecomposeBlock(pager, onSkip, onClose, resolvedModifier, changed, defaults));
        }
    }

    /**
     * Same slot scheme as buildContent with three parameters (pager 0x6, onSkip 0x30, modifier
     * 0x180), and defaults bit 4 marks the modifier as omitted.
     */
    static final void buildSkipBlock(OnboardingPager pager, Function0<Unit> onSkip, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer startRestartGroup = composer.startRestartGroup(-1771092926);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(pager) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changedInstance(onSkip) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= startRestartGroup.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        // Unchanged pager 2, onSkip 16 and modifier 128 give 146, the only value that may skip.
        if ((dirty & 0x93) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = (Modifier) Modifier.Companion;
            }
            // Mask 14 (binary 1110) leaves only the first padding value supplied, 18dp.
            Modifier paddedModifier = Paddings.paddingWithDefaults(resolvedModifier,
                    DpValue.of(18.0F), 0.0F, 0.0F, 0.0F, 14);
            // The button shows only while the current page is 0. Shifting dirty left by 3 and
            // masking 0x380 moves onSkip's slot into buildText's onClick slot, so unchanged 16
            // becomes 128 and buildText need not compare it again. The pager and modifier slots
            // fall outside the mask.
            buildText(it.prima.R.string.onboarding_skip_button, pager.pagerState.getCurrentPage() == 0, onSkip,
                    paddedModifier, startRestartGroup, dirty << 3 & 0x380, 0);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SkipButtonRecomposeBlock(pager, onSkip, resolvedModifier, changed, defaults));
        }
    }

    /**
     * Mirror of buildSkipBlock for the close button, with the same slot layout and the same skip
     * value, 146.
     */
    static final void buildCloseBlock(OnboardingPager pager, Function0<Unit> onClose, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer startRestartGroup = composer.startRestartGroup(-1896120993);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(pager) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changedInstance(onClose) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= startRestartGroup.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        if ((dirty & 0x93) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = (Modifier) Modifier.Companion;
            }
            // Mask 11 (binary 1011) leaves only the third padding value supplied, 18dp.
            Modifier paddedModifier = Paddings.paddingWithDefaults(resolvedModifier, 0.0F, 0.0F,
                    DpValue.of(18.0F), 0.0F, 11);
            // Visible only on the last page. With pageCount 4 that is page 3, and with pageCount 1
            // page 0 shows both this and the skip button.
            buildText(it.prima.R.string.onboarding_close_button,
                    pager.pagerState.getCurrentPage() == pager.getPageCount() - 1, onClose, paddedModifier,
                    startRestartGroup, dirty << 3 & 0x380, 0);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CloseButtonRecomposeBlock(pager, onClose, resolvedModifier, changed, defaults));
        }
    }

    /**
     * Two slots, pager 0x6 and modifier 0x30, with defaults bit 2 for the modifier. Unchanged
     * pager 2 plus modifier 16 give 18, the only value that may skip.
     */
    static final void buildItemsBlock(OnboardingPager pager, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer startRestartGroup = composer.startRestartGroup(-1311846175);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(pager) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = (Modifier) Modifier.Companion;
            }
            // Row node holding one indicator dot per page
            Arrangements arrangements = Arrangements.INSTANCE;
            Arrangements.HorizontalArrangement center = Arrangements.center();
            Alignments.Companion alignmentsCompanion = Alignments.Companion;
            // Row measure policy with centred horizontal arrangement and vertically centred
            // children.
            MeasurePolicy rowPolicy = ClickableElement.extraCallback(center,
                    Alignments.Companion.centerVertically(), startRestartGroup, 0);
            // Compound key hash and composition locals are read before the node starts, so they
            // describe this call site.
            int keyHash = startRestartGroup.getCompoundKeyHash();
            LocalValueMap locals = startRestartGroup.getCurrentCompositionLocalMap();
            startRestartGroup.startReplaceGroup(439770924);
            Modifier materialized = ModifierMaterializer.materialize(startRestartGroup, modifier);
            startRestartGroup.endReplaceGroup();
            UiNode.Companion nodeCompanion = UiNode.Companion;
            Function0<UiNode> factory = UiNode.Companion.nodeFactory();
            // Node emission works only with a NodeApplier; any other applier makes this throw
            // IllegalStateException.
            if (!(startRestartGroup.getApplier() instanceof NodeApplier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            startRestartGroup.startNode();
            // A new node is made only while inserting; on recomposition the existing node at this
            // position is reused.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(factory);
            } else {
                startRestartGroup.useNode();
            }
            UiNode.Companion nodeCompanion2 = UiNode.Companion;
            // Measure policy, locals and materialized modifier reach the node through their
            // setters via NodeUpdater.set.
            NodeUpdater.set(startRestartGroup, rowPolicy, UiNode.Companion.measurePolicySetter());
            UiNode.Companion nodeCompanion3 = UiNode.Companion;
            NodeUpdater.set(startRestartGroup, locals, UiNode.Companion.localsSetter());
            UiNode.Companion nodeCompanion4 = UiNode.Companion;
            Function2 keyHashSetter = UiNode.Companion.keyHashSetter();
            // The key hash is stored and applied only on insertion or when it differs from the
            // remembered one, so an unchanged hash skips the setter.
            if (startRestartGroup.getInserting() || !Intrinsics.areEqual(startRestartGroup.rememberedValue(),
                    Integer.valueOf(keyHash))) {
                startRestartGroup.updateRememberedValue(Integer.valueOf(keyHash));
                startRestartGroup.apply(Integer.valueOf(keyHash), keyHashSetter);
            }
            UiNode.Companion nodeCompanion5 = UiNode.Companion;
            NodeUpdater.set(startRestartGroup, materialized, UiNode.Companion.modifierSetter());
            BackgroundElement element = (BackgroundElement) BorderModifierNodeElement.INSTANCE;
            startRestartGroup.startReplaceGroup(682057894);
            // One dot per page, each in its own replace groups; pageCount 0 leaves the row empty.
            int pageCount = pager.getPageCount();
            for (int page = 0; page < pageCount; page++) {
                AppTheme theme = AppTheme.INSTANCE;
                int themeStable = AppTheme.stable;
                // Both colors are read from the theme on every pass, but only the first pass's
                // values reach the derived state below.
                long inactiveColor = AppTheme.colors(startRestartGroup).getInactiveColor();
                AppTheme theme2 = AppTheme.INSTANCE;
                int themeStable2 = AppTheme.stable;
                long activeColor = AppTheme.colors(startRestartGroup)
                        .getActiveColor();
                // The derived color state is created once per dot position and keeps the pager,
                // index and colors captured then.
                startRestartGroup.startReplaceGroup(880337969);
                Object colorValue = startRestartGroup.rememberedValue();
                if (colorValue == Composer.Companion.getEmpty()) {
                    final int index = page;
                    // Blends from the active to the inactive color by the distance from the current page
                    colorValue = DerivedStates.derivedStateOf((Function0) new Function0() {
                        private OnboardingPager indicatorPager;
                        private int pageIndex;
                        private long selectedColor;
                        private long unselectedColor;

                        {
                            indicatorPager = pager;
                            pageIndex = index;
                            selectedColor = activeColor;
                            unselectedColor = inactiveColor;
                        }

                        @Override
                        public final Object invoke() {
                            OnboardingPager currentPager = indicatorPager;
                            int currentIndex = pageIndex;
                            Intrinsics.checkNotNullParameter(currentPager, "");
                            // Distance of this dot from the scroll position, clamped to 0..1. At
                            // page 1 with offset 0.25, dot 2 gets |1 − 2 + 0.25| = 0.75 and dot 1
                            // gets 0.25, while dot 0 gets 1.25, clamped to 1, so fully the
                            // inactive color.
                            float fraction = FloatRanges.coerceIn(Math.abs(currentPager.pagerState.getCurrentPage()
                                    - currentIndex + currentPager.pagerState.getCurrentPageOffsetFraction()), 0.0F, 1.0F);
                            return ColorBox.box(ColorBlend.lerp(selectedColor,
                                    unselectedColor, fraction));
                        }
                    });
                    startRestartGroup.updateRememberedValue(colorValue);
                }
                ValueState colorState = (ValueState) colorValue;
                startRestartGroup.endReplaceGroup();
                // Symmetric padding of 5dp and 8dp around each dot.
                Modifier dotPadding = Paddings.paddingSymmetric((Modifier) Modifier.Companion,
                        DpValue.of(5.0F), DpValue.of(8.0F));
                startRestartGroup.startReplaceGroup(880348346);
                Object drawValue = startRestartGroup.rememberedValue();
                // The draw block is created once per dot around that dot's color state.
                if (drawValue == Composer.Companion.getEmpty()) {
                    drawValue = new IndicatorDraw(colorState);
                    startRestartGroup.updateRememberedValue(drawValue);
                }
                Function1 drawBlock = (Function1) drawValue;
                startRestartGroup.endReplaceGroup();
                // Each dot is a Box whose modifier paints behind with the draw block and is passed
                // 8dp through CombinedClickableElement.onActivityLayout.
                Boxes.box(CombinedClickableElement.onActivityLayout(dotPadding.then((Modifier) new androidx.compose.ui.draw.DrawBehindElement(drawBlock)),
                        DpValue.of(8.0F)), startRestartGroup, 0);
            }
            startRestartGroup.endReplaceGroup();
            // Closes the row node after every dot has been emitted into it.
            startRestartGroup.endNode();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block gets the possibly substituted modifier but the original defaults,
            // so a rerun replaces it with Modifier.Companion again.
            endRestartGroup.updateScope(new ItemsRecomposeBlock(pager, modifier, changed, defaults));
        }
    }

    /**
     * Four slots: textRes 0x6, visible 0x30, onClick 0x180, modifier 0xc00. textRes and visible
     * are compared as primitives and onClick by instance.
     */
    static final void buildText(int textRes, boolean visible, Function0<Unit> onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer startRestartGroup = composer.startRestartGroup(254968598);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(textRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changed(visible) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            resolvedModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            resolvedModifier = modifier;
            dirty |= startRestartGroup.changed(modifier) ? 2048 : 1024;
        } else {
            resolvedModifier = modifier;
        }
        // Unchanged flags 2 + 16 + 128 + 1024 = 1170 are the only combination allowed to skip.
        if ((dirty & 0x493) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = (Modifier) Modifier.Companion;
            }
            // Fades the button in and out as visible changes. dirty >> 3 & 0xe moves visible's
            // slot to the first slot, so unchanged 16 becomes 2. dirty >> 6 & 0x70 moves the
            // modifier's slot to the second, so unchanged 1024 becomes 16. 0x30d80 supplies fixed
            // flags for the remaining arguments.
            VisibilityAnimations.animatedVisibility(visible, resolvedModifier, Fades.fadeIn(null, 3),
                    Fades.fadeOut(), null,
                    (Function3) ComposableLambdas.rememberComposableLambda(-430253586,
                    new Function3() {
                @Override
                public final Object invoke(Object o1, Object o2, Object o3) {
                    VisibilityScope scope = (VisibilityScope) o1;
                    Composer contentComposer = (Composer) o2;
                    Number flags = (Number) o3;
                    Intrinsics.checkNotNullParameter(scope, "");
                    int stringRes = textRes;
                    // Upper-cased with Locale.ROOT so the label does not vary with the device
                    // locale, as it would for the Turkish dotted i.
                    String upperCase = ResourceAccess.resources(contentComposer).getString(stringRes).toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "");
                    // Ghost-style small text button whose click runs onClick.
                    TextButtons.textButton(upperCase, null, ButtonStyle.Ghost, null, ButtonSize.S, false, null,
                            null, false, onClick, contentComposer, 24960, 490);
                    return Unit.INSTANCE;
                }
            }, startRestartGroup), startRestartGroup, dirty >> 3 & 0xe | 0x30d80 | dirty >> 6 & 0x70, 16);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Replays with the original changed and defaults, so the modifier is re-resolved on
            // each rerun.
            endRestartGroup.updateScope(new TextRecomposeBlock(textRes, visible, onClick, resolvedModifier, changed, defaults));
        }
    }
}
