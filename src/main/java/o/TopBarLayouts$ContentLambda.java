/*
 * Composes the body of the collapsing top bar inside a constraint layout: a scrolling content box,
 * the title, the actions row and the navigation icon, each tied to one of four layout refs. The
 * actions and the navigation icon write their measured heights into the shared TopBarMeasurements
 * through size-change callbacks. The content box is padded by the sum of those heights, so a
 * change in either size changes the content padding on a later pass. Remembered callbacks are
 * rebuilt only when the measurements object or the refs they capture change. After composing, a
 * changed helpers hash triggers the supplied callback.
 */
package o;

public final class TopBarLayouts$ContentLambda extends ArityLambda implements Callback2 {
    /**
     * Shared with the providers and size updaters created below, which read and write its heights,
     * title offset and fade fraction.
     */
    private TopBarMeasurements measurements;
    private FillStyle metadata;
    /**
     * Receives padding built from contentPadding and the layout direction, and is composed inside
     * the content box node.
     */
    private Callback3 scrollableTabRow;
    private int flags;
    /**
     * Supplies the refs and the helpers hash; it is reset at the start of every composing pass.
     */
    private ConstraintsScope scope;
    /**
     * Despite its name, this is composed by ShowNavigationIcon as the icon button's content.
     */
    private Callback2 titleContent;
    /**
     * Invoked only when the scope's helpers hash differs after composing; TopBarLayouts passes the
     * second value returned by LayoutPolicies.rememberPolicy.
     */
    private Callback0 onRequestHideCollapsedTopBar;
    /**
     * Its top pads both the content box and the navigation icon; its bottom and direction-resolved
     * sides go to scrollableTabRow.
     */
    private ContentPadding contentPadding;
    /**
     * Composed by ShowActions inside a row node.
     */
    private Callback3 topBarBinder;
    private Callback0 onExpandCollapseIconClicked;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer $composer = (UiComposer) obj;
        // Composes unless the flags masked with 11 equal exactly 2 and the composer can skip:
        // flags 2 may skip, while flags 10 (10 & 11 = 10) always compose.
        if (((((Number) obj2).intValue() & 11) ^ 2) != 0 || !$composer.canSkip()) {
            // Read before reset so the check at the end can tell whether composing the children
            // changed the helpers.
            int helpersHash = this.scope.helpersHash;
            this.scope.reset();
            ConstraintsScope constraintsScope = this.scope;
            $composer.beginGroup(449482898);
            ConstraintsScope.Refs refs = constraintsScope.refs;
            // Refs are created once per scope and cached on it, so later passes reuse the same
            // Refs object.
            if (refs == null) {
                refs = constraintsScope.new Refs();
                constraintsScope.refs = refs;
            }
            // Each child below is constrained against one of these: navigation icon, actions row,
            // title and scrolling content.
            LayoutRef navigationRef = refs.this$0.newRef();
            LayoutRef actionsRef = refs.this$0.newRef();
            LayoutRef titleRef = refs.this$0.newRef();
            LayoutRef contentRef = refs.this$0.newRef();
            // The content scrolls with the position held in measurements, which TopBarLayouts
            // built TopBarMeasurements from.
            UiModifier scrollModifier = Scrolling.scroll((UiModifier) UiModifier.DEFAULT, this.measurements.scrollPosition, false, null, true, true);
            $composer.beginGroup(845788260);
            // The content constraints capture nothing, so the singleton is stored once and reused
            // on every pass.
            Object it$iv = $composer.remembered();
            if (it$iv == UiComposer.Slots.empty()) {
                it$iv = (Callback1) TopBarLayouts$SimpleStatusInitializer.INSTANCE;
                $composer.updateRemembered(it$iv);
            }
            Callback1 contentConstraints = (Callback1) it$iv;
            $composer.endGroup();
            // The first padding is the scaffold's top padding; the next step adds the measured bar
            // heights on top of it.
            UiModifier contentModifier = Paddings.pad(ConstraintsScope.constrain(scrollModifier, contentRef, contentConstraints), 0.0f, this.contentPadding.top(), 0.0f, 0.0f, 13);
            // The heights are px ints written by the size callbacks; for example, a 48 px icon and
            // 40 px of actions give 88 px, which is converted to dp before padding.
            TopBarMeasurements barMeasurements = this.measurements;
            // Content starts below the measured navigation icon and actions.
            UiModifier paddedContent = Paddings.pad(contentModifier, 0.0f, Dimensions.pxToDp(((IntState) barMeasurements.navigationHeight).intValue() + ((IntState) barMeasurements.actionsHeight).intValue(), $composer), 0.0f, 0.0f, 13);
            Alignments.Presets presets = Alignments.PRESETS;
            LayoutPolicy body$iv = Boxes.policy(Alignments.Presets.boxAlignment(), false);
            int compositeKeyHash$iv = $composer.compositeKeyHash();
            LocalValueMap currentCompositionLocalMap$iv = $composer.localMap();
            $composer.beginGroup(439770924);
            UiModifier materializedModifier$iv = ModifierMaterializer.materialize($composer, paddedContent);
            $composer.endGroup();
            UiNode.Setters setters = UiNode.SETTERS;
            Callback0<UiNode> factory$iv$iv = UiNode.Setters.factory();
            // Emitting a node requires a NodeApplier; any other applier fails at once with
            // IllegalStateException.
            if (!($composer.applier() instanceof NodeApplier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            $composer.beginReusableNode();
            // A new node is created while inserting; otherwise the node already at this position
            // is reused.
            if ($composer.isInserting()) {
                $composer.createNode(factory$iv$iv);
            } else {
                $composer.reuseNode();
            }
            UiNode.Setters setters1 = UiNode.SETTERS;
            NodeUpdater.set($composer, body$iv, UiNode.Setters.setPolicy());
            UiNode.Setters setters2 = UiNode.SETTERS;
            NodeUpdater.set($composer, currentCompositionLocalMap$iv, UiNode.Setters.setLocals());
            UiNode.Setters setters3 = UiNode.SETTERS;
            Callback2 setKeyHash = UiNode.Setters.setKeyHash();
            // The key hash is written only when inserting or when it differs from the stored
            // value, so unchanged passes skip the update.
            if ($composer.isInserting() || !Checks.isEqual($composer.remembered(), Integer.valueOf(compositeKeyHash$iv))) {
                $composer.updateRemembered(Integer.valueOf(compositeKeyHash$iv));
                $composer.apply(Integer.valueOf(compositeKeyHash$iv), setKeyHash);
            }
            UiNode.Setters setters4 = UiNode.SETTERS;
            NodeUpdater.set($composer, materializedModifier$iv, UiNode.Setters.setModifier());
            BoxContentScope boxScope = (BoxContentScope) DefaultBoxScope.INSTANCE;
            Callback3 create = this.scrollableTabRow;
            // The tab row gets zero top padding because the box modifier already carries the top
            // and bar-height padding.
            float topPadding = DpValues.of(0.0f);
            float bottomPadding = this.contentPadding.bottom();
            ContentPadding padding = this.contentPadding;
            LayoutDir direction = (LayoutDir) $composer.consume((CompositionKey) Locals.layoutDirection());
            // Start and end follow the layout direction: for Ltr, start is the left padding and
            // end is the right; in any other direction they swap.
            float startPadding = direction == LayoutDir.Ltr ? padding.left(direction) : padding.right(direction);
            ContentPadding padding2 = this.contentPadding;
            LayoutDir direction2 = (LayoutDir) $composer.consume((CompositionKey) Locals.layoutDirection());
            float endPadding = direction2 == LayoutDir.Ltr ? padding2.right(direction2) : padding2.left(direction2);
            // Invoked between beginReusableNode and endNode, so it composes inside the box node.
            create.invoke((ContentPadding) new PaddingSet(startPadding, topPadding, endPadding, bottomPadding, null), $composer, 0);
            $composer.endNode();
            FillStyle metadata2 = this.metadata;
            $composer.beginGroup(845810957);
            // The title offset provider is rebuilt only when measurements differs from the value
            // stored on the previous pass.
            boolean it$iv2 = $composer.valueChanged(this.measurements);
            Object it$iv3 = $composer.remembered();
            if (it$iv2 || it$iv3 == UiComposer.Slots.empty()) {
                it$iv3 = (Callback0) new TopBarLayouts$IndexProvider(this.measurements);
                $composer.updateRemembered(it$iv3);
            }
            Callback0 titleOffset = (Callback0) it$iv3;
            $composer.endGroup();
            UiModifier titleModifier = (UiModifier) UiModifier.DEFAULT;
            $composer.beginGroup(845813953);
            boolean navigationChanged = $composer.valueChanged(navigationRef);
            boolean actionsChanged = $composer.valueChanged(actionsRef);
            Object titleConstraintsValue = $composer.remembered();
            // The non-short-circuit | makes both valueChanged calls run on every pass; the
            // constraints are rebuilt when either ref changed.
            if (navigationChanged | actionsChanged || titleConstraintsValue == UiComposer.Slots.empty()) {
                titleConstraintsValue = (Callback1) new TopBarLayouts$StatusInitializer(navigationRef, actionsRef);
                $composer.updateRemembered(titleConstraintsValue);
            }
            Callback1 titleConstraints = (Callback1) titleConstraintsValue;
            $composer.endGroup();
            // The title's constraints make it span vertically from the navigation icon's top to
            // the actions' bottom.
            TopBarLayouts.ShowTitle(metadata2, titleOffset, ConstraintsScope.constrain(titleModifier, titleRef, titleConstraints), $composer, 0, 0);
            Callback3 topBarBinder2 = this.topBarBinder;
            $composer.beginGroup(845821421);
            boolean it$iv4 = $composer.valueChanged(this.measurements);
            Object it$iv5 = $composer.remembered();
            if (it$iv4 || it$iv5 == UiComposer.Slots.empty()) {
                // Reads the same titleOffset as the title's provider and is given to ShowActions
                // as its offset source.
                it$iv5 = (Callback0) new TopBarLayouts$CountProvider(this.measurements);
                $composer.updateRemembered(it$iv5);
            }
            Callback0 sortedTabs = (Callback0) it$iv5;
            $composer.endGroup();
            $composer.beginGroup(845822997);
            boolean it$iv6 = $composer.valueChanged(this.measurements);
            Object it$iv7 = $composer.remembered();
            if (it$iv6 || it$iv7 == UiComposer.Slots.empty()) {
                // Supplies the fade fraction that ShowActions turns into the actions' alpha.
                it$iv7 = (Callback0) new TopBarLayouts$FloatProvider(this.measurements);
                $composer.updateRemembered(it$iv7);
            }
            Callback0 actionsAlpha = (Callback0) it$iv7;
            $composer.endGroup();
            UiModifier actionsModifier = (UiModifier) UiModifier.DEFAULT;
            $composer.beginGroup(845826398);
            boolean navigationChanged2 = $composer.valueChanged(navigationRef);
            Object actionsConstraintsValue = $composer.remembered();
            if (navigationChanged2 || actionsConstraintsValue == UiComposer.Slots.empty()) {
                // The actions hang below the navigation icon because their top is linked to
                // navigationRef's bottom.
                actionsConstraintsValue = (Callback1) new TopBarLayouts$StatusTextInitializer(navigationRef);
                $composer.updateRemembered(actionsConstraintsValue);
            }
            Callback1 actionsConstraints = (Callback1) actionsConstraintsValue;
            $composer.endGroup();
            UiModifier constrainedActions = ConstraintsScope.constrain(actionsModifier, actionsRef, actionsConstraints);
            $composer.beginGroup(845830109);
            boolean it$iv8 = $composer.valueChanged(this.measurements);
            Object it$iv9 = $composer.remembered();
            if (it$iv8 || it$iv9 == UiComposer.Slots.empty()) {
                // Each size change of the actions writes their height into actionsHeight, which
                // feeds the content padding above.
                it$iv9 = (Callback1) new TopBarLayouts$WidthUpdater(this.measurements);
                $composer.updateRemembered(it$iv9);
            }
            Callback1 actionsSizeUpdater = (Callback1) it$iv9;
            $composer.endGroup();
            TopBarLayouts.ShowActions(topBarBinder2, sortedTabs, actionsAlpha, constrainedActions.chain((UiModifier) new androidx.compose.ui.layout.OnSizeChangedModifier(actionsSizeUpdater)), $composer, 0, 0);
            Callback2 navigationIcon = this.titleContent;
            Callback0 onEnteredNavigationIcon = this.onExpandCollapseIconClicked;
            UiModifier modifier$iv$iv = (UiModifier) UiModifier.DEFAULT;
            $composer.beginGroup(845837655);
            Object it$iv10 = $composer.remembered();
            // The navigation constraints capture nothing and are stored once.
            if (it$iv10 == UiComposer.Slots.empty()) {
                it$iv10 = (Callback1) TopBarLayouts$SimpleStatusTextInitializer.INSTANCE;
                $composer.updateRemembered(it$iv10);
            }
            Callback1 navigationConstraints = (Callback1) it$iv10;
            $composer.endGroup();
            // The navigation icon gets the same top padding that the content box received first.
            UiModifier navigationModifier = Paddings.pad(ConstraintsScope.constrain(modifier$iv$iv, navigationRef, navigationConstraints), 0.0f, this.contentPadding.top(), 0.0f, 0.0f, 13);
            $composer.beginGroup(845843200);
            boolean it$iv11 = $composer.valueChanged(this.measurements);
            Object it$iv12 = $composer.remembered();
            if (it$iv11 || it$iv12 == UiComposer.Slots.empty()) {
                // Writes the icon's measured height into navigationHeight.
                it$iv12 = (Callback1) new TopBarLayouts$SizeUpdater(this.measurements);
                $composer.updateRemembered(it$iv12);
            }
            Callback1 navigationSizeUpdater = (Callback1) it$iv12;
            $composer.endGroup();
            TopBarLayouts.ShowNavigationIcon(navigationIcon, onEnteredNavigationIcon, navigationModifier.chain((UiModifier) new androidx.compose.ui.layout.OnSizeChangedModifier(navigationSizeUpdater)), $composer, 0, 0);
            // Closes the group opened with key 449482898 before the refs were taken.
            $composer.endGroup();
            // Helpers changed while composing, so the layout has to be measured again.
            if (this.scope.helpersHash != helpersHash) {
                this.onRequestHideCollapsedTopBar.invoke();
            }
        } else {
            // Nothing was composed, so the helpers check is not needed on this path.
            $composer.skipToEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * The arguments are, in order: the receiver scope, the recompute callback, measurements,
     * scaffold padding, fill style, actions binder, icon content, click callback and tab row.
     */
    public TopBarLayouts$ContentLambda(ConstraintsScope $this$CollapsingTopBarScaffold$receiver, Callback0 onRequestHideCollapsedTopBar, TopBarMeasurements $sortedTabs, ContentPadding $this$ExpandedTopBarContent, FillStyle metadata, Callback3 topBarBinder, Callback2 titleContent, Callback0 onExpandCollapseIconClicked, Callback3 scrollableTabRow) {
        super(2);
        this.scope = $this$CollapsingTopBarScaffold$receiver;
        this.onRequestHideCollapsedTopBar = onRequestHideCollapsedTopBar;
        this.measurements = $sortedTabs;
        this.contentPadding = $this$ExpandedTopBarContent;
        this.metadata = metadata;
        this.topBarBinder = topBarBinder;
        this.titleContent = titleContent;
        this.onExpandCollapseIconClicked = onExpandCollapseIconClicked;
        this.scrollableTabRow = scrollableTabRow;
        this.flags = 0;
    }
}
