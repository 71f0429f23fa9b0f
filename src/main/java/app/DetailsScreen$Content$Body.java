/*
 * Composes a details body inside a constraint layout scope: a scrolling box that hosts the overlay
 * content, then four sections placed by constraint references. Each pass resets the shared scope
 * and creates five refs. It then builds the box node and emits the sections with remembered
 * constraint lambdas and state readers. The second, third and fourth sections write their measured
 * heights into ScreenState, and the box reads the sum of those heights as its bottom padding.
 * After all sections are emitted, a change in the scope's helpersHash triggers onHelpersChanged.
 */
package app;

import androidx.compose.ui.layout.OnSizeChangedModifier;

public final class DetailsScreen$Content$Body
        extends LambdaBase implements BinaryFunction {
    /**
     * Constraint scope shared by every pass; the body resets it at the start of each pass and
     * compares its helpersHash before and after composing.
     */
    private ConstraintScope layoutScope;
    /**
     * Invoked only when the scope's helpersHash after composing differs from the value read before
     * reset.
     */
    private NoArgFunction onHelpersChanged;
    /**
     * Supplies the scroll state, the three stored section heights and the float and int values the
     * section readers return; it is also the key for most remembered lambdas below.
     */
    private ScreenState screenState;
    /**
     * Its top insets the scrolling box and the third section; its bottom, left and right are
     * forwarded to overlayContent.
     */
    private Insets contentPadding;
    private ScreenModel model;
    private NoArgFunction onSummaryAction;
    private NoArgFunction onPrimaryAction;
    private NoArgFunction onSecondaryAction;
    /**
     * Composed as the child of the scrolling box, with insets built from contentPadding.
     */
    private PaddedContent overlayContent;
    private int flags;

    public DetailsScreen$Content$Body(
        ConstraintScope scope,
        NoArgFunction helpersChanged,
        ScreenState state,
        Insets padding,
        ScreenModel screenModel,
        NoArgFunction summaryAction,
        NoArgFunction primaryAction,
        NoArgFunction secondaryAction,
        PaddedContent content) {
        super(2);
        layoutScope = scope;
        onHelpersChanged = helpersChanged;
        screenState = state;
        contentPadding = padding;
        model = screenModel;
        onSummaryAction = summaryAction;
        onPrimaryAction = primaryAction;
        onSecondaryAction = secondaryAction;
        overlayContent = content;
        flags = 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((((Number) obj2).intValue() & 0xB ^ 2) == 0 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Read before reset so the comparison at the end can tell whether this pass changed
            // the helpers.
            int previousHelpersHash = layoutScope.helpersHash;
            layoutScope.reset();
            ConstraintScope scope = layoutScope;
            composer.startGroup(729526293);
            ConstraintScope.References references = scope.references;
            // The References holder is created lazily and stored on the scope, so later passes
            // reuse it instead of allocating a new one.
            if (references == null) {
                references = scope.new References();
                scope.references = references;
            }
            // Five refs are created in a fixed order on every pass; the constraint lambdas capture
            // them so the first section follows the third and fourth, the second follows the
            // third, and the fourth follows the second.
            LayoutRef thirdSectionRef = references.this$0.createRef();
            LayoutRef secondSectionRef = references.this$0.createRef();
            LayoutRef fourthSectionRef = references.this$0.createRef();
            LayoutRef firstSectionRef = references.this$0.createRef();
            LayoutRef scrollRef = references.this$0.createRef();
            UiModifier scrollModifier = ScrollModifiers.scrollable((UiModifier) UiModifier.BASE,
                    screenState.scrollState, false, null, true, true);
            composer.startGroup(-115009600);
            // The scroll constraints capture nothing, so the shared instance is stored only when
            // the slot is empty and then reused on every later pass.
            Object scrollConstraintsValue = composer.rememberedValue();
            if (scrollConstraintsValue == UiComposer.Companion.empty()) {
                scrollConstraintsValue = (UnaryFunction) DetailsScreen$Content$ScrollContentConstraints.INSTANCE;
                composer.updateRememberedValue(scrollConstraintsValue);
            }
            UnaryFunction scrollConstraints = (UnaryFunction) scrollConstraintsValue;
            composer.endGroup();
            // The top inset is applied on top of the constrained scroll modifier, so the scrolling
            // area starts below contentPadding's top edge.
            UiModifier paddedScroll = Paddings.padding(ConstraintScope.constrain(scrollModifier,
                    scrollRef, scrollConstraints), 0.0F, contentPadding.getTop(), 0.0F, 0.0F, 13);
            // Example: stored heights of 120, 80 and 200 px sum to 400 px, which pxToDp converts
            // through the composer before it becomes the box's bottom padding; these heights are
            // written by the size callbacks of the three sections.
            ScreenState state = screenState;
            // The bottom padding leaves room for the measured sections drawn over the scrolling content.
            UiModifier boxModifier = Paddings.padding(paddedScroll, 0.0F, 0.0F, 0.0F,
                    DpConversion.pxToDp(((IntValueHolder) state.thirdSectionHeight).getIntValue()
                    + ((IntValueHolder) state.secondSectionHeight).getIntValue()
                    + ((IntValueHolder) state.fourthSectionHeight).getIntValue(), composer),
                    7);
            Alignments.Companion alignmentCompanion = Alignments.COMPANION;
            // Children of the box are aligned to the top-start corner.
            LayoutPolicy policy = BoxPolicies.policyFor(Alignments.Companion.topStart(),
                    false);
            // The compound key and current locals are captured before the node starts, so they can
            // be written onto it below.
            int compoundKey = composer.getCompoundKey();
            LocalValues locals = composer.currentLocals();
            composer.startGroup(439770924);
            UiModifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            composer.endGroup();
            UiNode.Companion nodeCompanion = UiNode.COMPANION;
            NoArgFunction<UiNode> factory = UiNode.Companion.factory();
            // The box node can only be emitted through a NodeApplier; any other applier throws
            // before the node is started.
            if (!(composer.getApplier() instanceof NodeApplier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            // On first composition the node is created from the factory; on later passes the
            // existing node is reused and only updated.
            if (composer.isInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UiNode.Companion nodeCompanion1 = UiNode.COMPANION;
            // The policy, the locals and then the materialized modifier are pushed onto the node;
            // these updates sit between startReusableNode and endNode so they target this box.
            NodeUpdater.update(composer, policy,
                    UiNode.Companion.setPolicy());
            UiNode.Companion nodeCompanion2 = UiNode.COMPANION;
            NodeUpdater.update(composer, locals,
                    UiNode.Companion.setLocals());
            UiNode.Companion nodeCompanion3 = UiNode.COMPANION;
            BinaryFunction setKeyHash = UiNode.Companion.setKeyHash();
            // The key hash is written only on insertion or when the remembered key differs, which
            // avoids an apply call on every unchanged pass.
            if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(),
                    Integer.valueOf(compoundKey))) {
                composer.updateRememberedValue(Integer.valueOf(compoundKey));
                composer.apply(Integer.valueOf(compoundKey), setKeyHash);
            }
            UiNode.Companion nodeCompanion4 = UiNode.COMPANION;
            NodeUpdater.update(composer, materialized,
                    UiNode.Companion.setModifier());
            ContainerScope boxScope = (ContainerScope) ContainerScopeImpl.INSTANCE;
            PaddedContent content = overlayContent;
            // The top inset is zero because the box modifier already pads by contentPadding's top;
            // the bottom inset passes through unchanged.
            float topPadding = Dimensions.dp(0.0F);
            float bottomPadding = contentPadding.getBottom();
            Insets padding = contentPadding;
            // Start and end are resolved from the layout direction: under Ltr, start takes the
            // left inset and end takes the right; otherwise start takes the right inset and end
            // takes the left.
            Direction direction = (Direction) composer.consume((LocalKey) Locals.layoutDirection());
            float startPadding = direction == Direction.Ltr ? padding.getLeft(direction)
                    : padding.getRight(direction);
            Insets padding1 = contentPadding;
            Direction direction1 = (Direction) composer.consume((LocalKey) Locals.layoutDirection());
            float endPadding = direction1 == Direction.Ltr ? padding1.getRight(direction1)
                    : padding1.getLeft(direction1);
            // Called between starting the node and endNode, so whatever the content emits becomes
            // children of the box.
            content.invoke((Insets) new FixedInsets(startPadding, topPadding, endPadding, bottomPadding, null),
                    composer, 0);
            composer.endNode();
            composer.startGroup(-114988279);
            // Pattern used for every section lambda below: it is rebuilt only when its key
            // (screenState or a ref) changed or the slot is empty; otherwise the remembered
            // instance is reused, so the sections get the same argument across passes. Remembered
            // values are read back in the order they were written, so these groups must keep their
            // order.
            boolean stateChanged = composer.changed(screenState);
            Object firstValueObj = composer.rememberedValue();
            if (stateChanged || firstValueObj == UiComposer.Companion.empty()) {
                firstValueObj = (NoArgFunction) new DetailsScreen$Content$FirstSectionValue(screenState);
                composer.updateRememberedValue(firstValueObj);
            }
            NoArgFunction firstValue = (NoArgFunction) firstValueObj;
            composer.endGroup();
            UiModifier base = (UiModifier) UiModifier.BASE;
            composer.startGroup(-114985280);
            boolean thirdRefChanged = composer.changed(thirdSectionRef);
            boolean fourthRefChanged = composer.changed(fourthSectionRef);
            Object firstConstraintsObj = composer.rememberedValue();
            // The non-short-circuit | makes both changed() calls run on every pass, even when the
            // first already reports a change.
            if (thirdRefChanged | fourthRefChanged
                    || firstConstraintsObj == UiComposer.Companion.empty()) {
                firstConstraintsObj = (UnaryFunction) new DetailsScreen$Content$FirstSectionConstraints(thirdSectionRef,
                        fourthSectionRef);
                composer.updateRememberedValue(firstConstraintsObj);
            }
            UnaryFunction firstConstraints = (UnaryFunction) firstConstraintsObj;
            composer.endGroup();
            // The first section gets only a value reader and its constrained modifier; unlike the
            // other three, it reports no size.
            DetailsScreen.firstSection(firstValue,
                    ConstraintScope.constrain(base, firstSectionRef, firstConstraints), composer, 0, 0);
            // Headline, title and subtitle are read from the model on each pass that is not
            // skipped, not remembered.
            HeadlineInfo headline = model.headline;
            String title = model.title;
            String subtitle = model.subtitle;
            composer.startGroup(-114975191);
            boolean stateChanged1 = composer.changed(screenState);
            Object secondValueObj = composer.rememberedValue();
            if (stateChanged1 || secondValueObj == UiComposer.Companion.empty()) {
                secondValueObj = (NoArgFunction) new DetailsScreen$Content$SecondSectionValue(screenState);
                composer.updateRememberedValue(secondValueObj);
            }
            NoArgFunction secondValue = (NoArgFunction) secondValueObj;
            composer.endGroup();
            composer.startGroup(-114973615);
            boolean stateChanged2 = composer.changed(screenState);
            Object secondFloatObj = composer.rememberedValue();
            if (stateChanged2 || secondFloatObj == UiComposer.Companion.empty()) {
                secondFloatObj = (NoArgFunction) new DetailsScreen$Content$SecondSectionFloat(screenState);
                composer.updateRememberedValue(secondFloatObj);
            }
            NoArgFunction secondFloat = (NoArgFunction) secondFloatObj;
            composer.endGroup();
            UiModifier base1 = (UiModifier) UiModifier.BASE;
            composer.startGroup(-114970214);
            boolean thirdRefChanged1 = composer.changed(thirdSectionRef);
            Object secondConstraintsObj = composer.rememberedValue();
            if (thirdRefChanged1 || secondConstraintsObj == UiComposer.Companion.empty()) {
                secondConstraintsObj = (UnaryFunction) new DetailsScreen$Content$SecondSectionConstraints(thirdSectionRef);
                composer.updateRememberedValue(secondConstraintsObj);
            }
            UnaryFunction secondConstraints = (UnaryFunction) secondConstraintsObj;
            composer.endGroup();
            // The second section is constrained against the third section's ref through
            // secondConstraints.
            UiModifier secondModifier = ConstraintScope.constrain(base1, secondSectionRef,
                    secondConstraints);
            composer.startGroup(-114966503);
            boolean stateChanged3 = composer.changed(screenState);
            Object secondSizeObj = composer.rememberedValue();
            if (stateChanged3 || secondSizeObj == UiComposer.Companion.empty()) {
                secondSizeObj = (UnaryFunction) new DetailsScreen$Content$SecondSectionSizeChanged(screenState);
                composer.updateRememberedValue(secondSizeObj);
            }
            UnaryFunction secondSizeChanged = (UnaryFunction) secondSizeObj;
            composer.endGroup();
            // The size callback stores this section's height, one of the three terms summed into
            // the box's bottom padding.
            DetailsScreen.secondSection(headline, title, subtitle,
                    secondValue, secondFloat,
                    secondModifier.then((UiModifier) new OnSizeChangedModifier(secondSizeChanged)),
                    composer, 0, 0);
            // The model title is passed again here as the third section's title.
            String summaryTitle = model.title;
            SummaryInfo summary = model.summary;
            composer.startGroup(-114961519);
            boolean stateChanged4 = composer.changed(screenState);
            Object thirdFloatObj = composer.rememberedValue();
            if (stateChanged4 || thirdFloatObj == UiComposer.Companion.empty()) {
                thirdFloatObj = (NoArgFunction) new DetailsScreen$Content$ThirdSectionFloat(screenState);
                composer.updateRememberedValue(thirdFloatObj);
            }
            NoArgFunction thirdFloat = (NoArgFunction) thirdFloatObj;
            composer.endGroup();
            NoArgFunction summaryAction = onSummaryAction;
            UiModifier base2 = (UiModifier) UiModifier.BASE;
            composer.startGroup(-114956269);
            Object thirdConstraintsObj = composer.rememberedValue();
            // The third constraints capture nothing, so, like the scroll constraints, they are
            // stored once and never keyed.
            if (thirdConstraintsObj == UiComposer.Companion.empty()) {
                thirdConstraintsObj = (UnaryFunction) DetailsScreen$Content$ThirdSectionConstraints.INSTANCE;
                composer.updateRememberedValue(thirdConstraintsObj);
            }
            UnaryFunction thirdConstraints = (UnaryFunction) thirdConstraintsObj;
            composer.endGroup();
            // The third section is also inset by contentPadding's top, the same offset the
            // scrolling box uses.
            UiModifier thirdModifier = Paddings.padding(ConstraintScope.constrain(base2,
                    thirdSectionRef, thirdConstraints), 0.0F, contentPadding.getTop(), 0.0F, 0.0F, 13);
            composer.startGroup(-114950724);
            boolean stateChanged5 = composer.changed(screenState);
            Object thirdSizeObj = composer.rememberedValue();
            if (stateChanged5 || thirdSizeObj == UiComposer.Companion.empty()) {
                thirdSizeObj = (UnaryFunction) new DetailsScreen$Content$ThirdSectionSizeChanged(screenState);
                composer.updateRememberedValue(thirdSizeObj);
            }
            UnaryFunction thirdSizeChanged = (UnaryFunction) thirdSizeObj;
            composer.endGroup();
            // The summary action is passed straight through; the size callback feeds
            // thirdSectionHeight.
            DetailsScreen.thirdSection(summaryTitle, summary,
                    thirdFloat, summaryAction,
                    thirdModifier.then((UiModifier) new OnSizeChangedModifier(thirdSizeChanged)),
                    composer, 0, 0);
            composer.startGroup(-114948087);
            boolean stateChanged6 = composer.changed(screenState);
            Object fourthIntObj = composer.rememberedValue();
            if (stateChanged6 || fourthIntObj == UiComposer.Companion.empty()) {
                fourthIntObj = (NoArgFunction) new DetailsScreen$Content$FourthSectionInt(screenState);
                composer.updateRememberedValue(fourthIntObj);
            }
            NoArgFunction fourthInt = (NoArgFunction) fourthIntObj;
            composer.endGroup();
            composer.startGroup(-114946511);
            boolean stateChanged7 = composer.changed(screenState);
            Object fourthFloatObj = composer.rememberedValue();
            if (stateChanged7 || fourthFloatObj == UiComposer.Companion.empty()) {
                fourthFloatObj = (NoArgFunction) new DetailsScreen$Content$FourthSectionFloat(screenState);
                composer.updateRememberedValue(fourthFloatObj);
            }
            NoArgFunction fourthFloat = (NoArgFunction) fourthFloatObj;
            composer.endGroup();
            // Both actions are read from fields on each pass, so a new body instance with other
            // callbacks passes them on without any remembering.
            NoArgFunction primaryAction = this.onPrimaryAction;
            NoArgFunction secondaryAction = this.onSecondaryAction;
            UiModifier base3 = (UiModifier) UiModifier.BASE;
            composer.startGroup(-114940201);
            boolean secondRefChanged = composer.changed(secondSectionRef);
            Object fourthConstraintsObj = composer.rememberedValue();
            // The fourth constraints are rebuilt only when the second section's ref changes,
            // because that is the only ref they capture.
            if (secondRefChanged || fourthConstraintsObj == UiComposer.Companion.empty()) {
                fourthConstraintsObj = (UnaryFunction) new DetailsScreen$Content$FourthSectionConstraints(secondSectionRef);
                composer.updateRememberedValue(fourthConstraintsObj);
            }
            UnaryFunction fourthConstraints = (UnaryFunction) fourthConstraintsObj;
            composer.endGroup();
            UiModifier fourthModifier = ConstraintScope.constrain(base3, fourthSectionRef,
                    fourthConstraints);
            composer.startGroup(-114936580);
            boolean stateChanged8 = composer.changed(screenState);
            Object fourthSizeObj = composer.rememberedValue();
            if (stateChanged8 || fourthSizeObj == UiComposer.Companion.empty()) {
                fourthSizeObj = (UnaryFunction) new DetailsScreen$Content$FourthSectionSizeChanged(screenState);
                composer.updateRememberedValue(fourthSizeObj);
            }
            UnaryFunction fourthSizeChanged = (UnaryFunction) fourthSizeObj;
            composer.endGroup();
            // The fourth section gets the int and float readers and both actions; its size
            // callback feeds fourthSectionHeight.
            DetailsScreen.fourthSection(fourthInt, fourthFloat, primaryAction,
                    secondaryAction,
                    fourthModifier.then((UiModifier) new OnSizeChangedModifier(fourthSizeChanged)),
                    composer, 0, 0);
            // Closes the group opened just after reset; it must stay paired with that startGroup,
            // or the groups that follow would be misaligned.
            composer.endGroup();
            // Example: a hash of 17 before reset and 23 now calls onHelpersChanged, while 17 and
            // 17 does nothing.
            if (layoutScope.helpersHash != previousHelpersHash) {
                onHelpersChanged.invoke();
            }
        }
        // Both the skipped and the composed branch return the same NoResult value.
        return NoResult.INSTANCE;
    }
}
