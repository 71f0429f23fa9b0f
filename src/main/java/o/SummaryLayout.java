/*
 * Renders a summary card through a composer that records groups and UI nodes. The static render
 * method folds its nine parameters into a bit mask that marks each one as changed, unchanged or
 * defaulted. If every parameter is unchanged and the composer allows it, the whole group is
 * skipped. Otherwise it builds a rounded, elevated card whose body is an anonymous three-argument
 * function: an image, a title with highlighted items, an icon, a divider, and a bottom row holding
 * the amount text and a button. After the group ends, the same arguments are handed to a restart
 * object so the composer can run the card again later.
 */
package o;

import java.math.BigDecimal;

public final class SummaryLayout {

    /**
     * The changed and defaults masks come from the caller, and composer is the active composer.
     * Each defaults bit from 1 up to 0x100 marks one parameter, in declaration order, whose value
     * is to be replaced by its default. Only modifier (0x80) and items (0x100) are ever given a
     * substitute value.
     */
    public static final void render(String label, String title, int index, BigDecimal amount, String currency,
            String code, NoArgFunction<VoidResult> onButtonClick, UiModifier modifier, ItemList<String> items,
            UiComposer composer, int changed, int defaults) {
        // These six parameters must be non-null; modifier and items are not checked here because
        // they can be defaulted.
        NullChecks.checkParameter(label, "");
        NullChecks.checkParameter(title, "");
        NullChecks.checkParameter(amount, "");
        NullChecks.checkParameter(currency, "");
        NullChecks.checkParameter(code, "");
        NullChecks.checkParameter(onButtonClick, "");
        // Every later group and node opens and closes inside this restart group, which must be
        // balanced by the endRestartGroup call at the end of the method.
        UiComposer restarted = composer.startRestartGroup(362306355);
        // Each parameter takes a group of bits telling whether it is defaulted, unchanged or changed
        int dirty;
        // Parameter slots are three bits apart and use the upper two bits of each slot: 2 means
        // unchanged, 4 changed, and 6 defaulted. Label uses mask 6, title 0x30, index 0x180, and
        // so on up to items at 0x6000000. When the caller has already set any bits in a slot, they
        // are copied through unchanged and the composer is not asked again.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restarted.hasChanged(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The later slots follow the same pattern as label, but they OR their bits into dirty,
        // because dirty already holds the label result and the caller's full changed mask.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restarted.hasChanged(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restarted.hasIntChanged(index) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restarted.hasInstanceChanged(amount) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restarted.hasChanged(currency) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restarted.hasChanged(code) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restarted.hasInstanceChanged(onButtonClick) ? 1048576 : 524288;
        }
        // The defaults bit is kept in its own variable because the BASE substitution only happens
        // below, on the non-skipping path; while the bits are being computed, cardModifier holds
        // the value that was passed in.
        int modifierDefault = defaults & 0x80;
        UiModifier cardModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00000;
            cardModifier = modifier;
        } else if ((0xc00000 & changed) == 0) {
            cardModifier = modifier;
            dirty |= restarted.hasChanged(modifier) ? 8388608 : 4194304;
        } else {
            cardModifier = modifier;
        }
        // Same handling as modifier: cardItems keeps the argument until the non-skipping path
        // replaces it with an empty list.
        int itemsDefault = defaults & 0x100;
        ItemList cardItems;
        if (itemsDefault != 0) {
            dirty |= 0x6000000;
            cardItems = items;
        } else if ((0x6000000 & changed) == 0) {
            cardItems = items;
            dirty |= restarted.hasChanged(items) ? 67108864 : 33554432;
        } else {
            cardItems = items;
        }
        // Nothing changed and the composer may skip this group
        if ((dirty & 0x2492493) == 38347922 && restarted.isSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            // Defaults are resolved only here, so a skipped pass never replaces the caller's
            // modifier or items.
            if (modifierDefault != 0) {
                cardModifier = (UiModifier) UiModifier.BASE;
            }
            if (itemsDefault != 0) {
                EmptyLists.Factory factory = EmptyLists.FACTORY;
                cardItems = (ItemList) (EmptyItemList) ((EmptyLists.Factory) null).empty();
            }
            // The card has 8 dp rounded corners, takes its colors from the theme's background
            // color, and is raised by 10 dp of elevation.
            DialogLayout layout = Shapes.rounded(Dimens.dp(8.0F));
            CardStyle cardStyle = CardStyle.DEFAULT;
            AppTheme theme = AppTheme.INSTANCE;
            int themeFlags = AppTheme.STABLE_FLAGS;
            long background = AppTheme.colors(restarted).backgroundColor();
            int cardFlags = CardStyle.STABLE_FLAGS;
            CardColorSet colors = CardStyle.colors(background, restarted, 0);
            float elevationDp = Dimens.dp(10.0F);
            // This replace group covers only the elevation lookup and is closed right after it, so
            // it stays balanced before the card content is emitted.
            restarted.startReplaceGroup(2047339454);
            CardStyle cardStyle2 = CardStyle.DEFAULT;
            int cardFlags2 = CardStyle.STABLE_FLAGS;
            ElevationSpec elevation = CardElevations.elevation(cardStyle2,
                    elevationDp, restarted, 48);
            restarted.endReplaceGroup();
            // cardItems is reassigned above and so cannot be captured by the anonymous class; this
            // final copy holds the value after default resolution.
            final ItemList capturedItems = cardItems;
            // The content lambda is passed through ComposableLambdas.remember with the restarted
            // composer. The flags argument shifts dirty right by 21, so the modifier's bits 22 and
            // 23 land on bits 1 and 2 (kept by the 0xe mask), then ORs in 0x6000.
            CardContainer.render(cardModifier, (CornerShape) layout, colors, elevation,
                    (TriFunction) ComposableLambdas.remember(-636418664,
                    new TriFunction() {
                // These fields hold the values current when the instance is created, and invoke
                // reads only these fields. A new argument reaches the body only through a new
                // instance.
                private int iconIndex;
                private String titleText;
                private String labelText;
                private ItemList<String> itemList;
                private String codeText;
                private NoArgFunction<VoidResult> clickAction;
                private BigDecimal amountValue;
                private String currencyText;

                {
                    iconIndex = index;
                    titleText = title;
                    labelText = label;
                    itemList = capturedItems;
                    codeText = code;
                    clickAction = onButtonClick;
                    amountValue = amount;
                    currencyText = currency;
                }

                @Override
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    ColumnArea column = (ColumnArea) scopeArg;
                    UiComposer inner = (UiComposer) composerArg;
                    int flags = ((Number) changedArg).intValue();
                    NullChecks.checkParameter(column, "");
                    // The body is skipped only when bit 4 of flags is set, bit 0 is clear and the
                    // composer reports that it is skipping.
                    if ((flags & 0x11) == 16 && inner.isSkipping()) {
                        inner.skipToGroupEnd();
                    } else {
                        // The outer column gets 15 dp of bottom padding and no other insets,
                        // judging by the start, top, end, bottom order used for the title padding
                        // below.
                        UiModifier paddedModifier = Paddings.pad((UiModifier) UiModifier.BASE,
                                0.0F, 0.0F, 0.0F, Dimens.dp(15.0F), 7);
                        int iconId = iconIndex;
                        String titleValue = this.titleText;
                        String labelValue = this.labelText;
                        ItemList<String> itemValues = itemList;
                        String codeValue = codeText;
                        NoArgFunction<VoidResult> clickValue = this.clickAction;
                        BigDecimal amountNumber = this.amountValue;
                        String currencyValue = this.currencyText;

                        // Outer column
                        Arrangements arrangements = Arrangements.INSTANCE;
                        Arrangements.Vertical top = Arrangements.top();
                        Alignments.Defaults alignDefaults1 = Alignments.DEFAULTS;
                        // Each layout node here (outer column, row, inner column, bottom row) is
                        // emitted the same way: build a measure policy, read the key hash and
                        // locals, materialize the modifier, then open or reuse a node and set the
                        // policy, locals, key hash and modifier on it.
                        LayoutPolicy columnPolicy = ColumnPolicies.measurePolicy(top,
                                Alignments.Defaults.horizontalStart(), inner, 0);
                        int keyHash = inner.getCompositeKeyHash();
                        LocalMap localMap = inner.getLocalMap();
                        inner.startReplaceGroup(439770924);
                        // The modifier is materialized inside its own replace group, and that
                        // group is closed before the node is opened.
                        UiModifier columnModifier = ModifierMaterializer.materialize(inner, paddedModifier);
                        inner.endReplaceGroup();
                        UiNode.Ops nodeOps1 = UiNode.OPS;
                        NoArgFunction<UiNode> nodeFactory = UiNode.Ops.factory();
                        // A node can only be emitted through a UiApplier; any other applier throws
                        // before startNode, so no node is left open.
                        if (!(inner.getApplier() instanceof UiApplier)) {
                            throw new IllegalStateException("Invalid applier".toString());
                        }
                        // On first composition (isInserting) a node is created from the factory;
                        // on later passes the existing node at this position is reused.
                        inner.startNode();
                        if (inner.isInserting()) {
                            inner.createNode(nodeFactory);
                        } else {
                            inner.useNode();
                        }
                        UiNode.Ops nodeOps2 = UiNode.OPS;
                        NodeUpdater.set(inner, columnPolicy,
                                UiNode.Ops.setPolicy());
                        UiNode.Ops nodeOps3 = UiNode.OPS;
                        NodeUpdater.set(inner, localMap,
                                UiNode.Ops.setLocals());
                        UiNode.Ops nodeOps4 = UiNode.OPS;
                        NodeSetter keyHashSetter = UiNode.Ops.setKeyHash();
                        // The key hash is stored as a remembered value and applied to the node
                        // only when inserting or when it differs from the stored one, so an
                        // unchanged hash leaves the node alone.
                        if (inner.isInserting()
                                || !NullChecks.valuesEqual(inner.rememberedValue(),
                                Integer.valueOf(keyHash))) {
                            inner.updateRememberedValue(Integer.valueOf(keyHash));
                            inner.apply(Integer.valueOf(keyHash), keyHashSetter);
                        }
                        UiNode.Ops nodeOps5 = UiNode.OPS;
                        NodeUpdater.set(inner, columnModifier,
                                UiNode.Ops.setModifier());

                        // Row with the texts and the icon
                        ColumnArea column1 = (ColumnArea) ColumnAreaImpl.INSTANCE;
                        UiModifier baseModifier = (UiModifier) UiModifier.BASE;
                        Arrangements arrangements1 = Arrangements.INSTANCE;
                        Arrangements.Horizontal start = Arrangements.start();
                        Alignments.Defaults alignDefaults2 = Alignments.DEFAULTS;
                        // The row lays its children out from the start and aligns them to the top;
                        // it holds the weighted column and then the icon.
                        LayoutPolicy rowPolicy = ClickableElement.measurePolicy(start,
                                Alignments.Defaults.verticalTop(), inner, 0);
                        int keyHash2 = inner.getCompositeKeyHash();
                        LocalMap localMap2 = inner.getLocalMap();
                        inner.startReplaceGroup(439770924);
                        UiModifier rowModifier = ModifierMaterializer.materialize(inner,
                                baseModifier);
                        inner.endReplaceGroup();
                        UiNode.Ops nodeOps6 = UiNode.OPS;
                        NoArgFunction<UiNode> nodeFactory2 = UiNode.Ops.factory();
                        if (!(inner.getApplier() instanceof UiApplier)) {
                            throw new IllegalStateException("Invalid applier".toString());
                        }
                        inner.startNode();
                        if (inner.isInserting()) {
                            inner.createNode(nodeFactory2);
                        } else {
                            inner.useNode();
                        }
                        UiNode.Ops nodeOps7 = UiNode.OPS;
                        NodeUpdater.set(inner, rowPolicy,
                                UiNode.Ops.setPolicy());
                        UiNode.Ops nodeOps8 = UiNode.OPS;
                        NodeUpdater.set(inner, localMap2,
                                UiNode.Ops.setLocals());
                        UiNode.Ops nodeOps9 = UiNode.OPS;
                        NodeSetter keyHashSetter2 = UiNode.Ops.setKeyHash();
                        if (inner.isInserting()
                                || !NullChecks.valuesEqual(inner.rememberedValue(),
                                Integer.valueOf(keyHash2))) {
                            inner.updateRememberedValue(Integer.valueOf(keyHash2));
                            inner.apply(Integer.valueOf(keyHash2), keyHashSetter2);
                        }
                        UiNode.Ops nodeOps10 = UiNode.OPS;
                        NodeUpdater.set(inner, rowModifier,
                                UiNode.Ops.setModifier());

                        // Weighted inner column
                        UiModifier weightedModifier = ((BackgroundElement) BorderModifierNodeElement.INSTANCE)
                                .weight((UiModifier) UiModifier.BASE,
                                1.0F, true);
                        Arrangements arrangements2 = Arrangements.INSTANCE;
                        Arrangements.Vertical top2 = Arrangements.top();
                        Alignments.Defaults alignDefaults3 = Alignments.DEFAULTS;
                        LayoutPolicy innerColumnPolicy = ColumnPolicies.measurePolicy(top2,
                                Alignments.Defaults.horizontalStart(), inner, 0);
                        int keyHash3 = inner.getCompositeKeyHash();
                        LocalMap localMap3 = inner.getLocalMap();
                        inner.startReplaceGroup(439770924);
                        // The weighted modifier (weight 1, with the boolean set to true) makes the
                        // inner column take the row's remaining width after the icon.
                        UiModifier innerColumnModifier = ModifierMaterializer.materialize(inner, weightedModifier);
                        inner.endReplaceGroup();
                        UiNode.Ops nodeOps11 = UiNode.OPS;
                        NoArgFunction<UiNode> nodeFactory3 = UiNode.Ops.factory();
                        if (!(inner.getApplier() instanceof UiApplier)) {
                            throw new IllegalStateException("Invalid applier".toString());
                        }
                        inner.startNode();
                        if (inner.isInserting()) {
                            inner.createNode(nodeFactory3);
                        } else {
                            inner.useNode();
                        }
                        UiNode.Ops nodeOps12 = UiNode.OPS;
                        NodeUpdater.set(inner, innerColumnPolicy,
                                UiNode.Ops.setPolicy());
                        UiNode.Ops nodeOps13 = UiNode.OPS;
                        NodeUpdater.set(inner, localMap3,
                                UiNode.Ops.setLocals());
                        UiNode.Ops nodeOps14 = UiNode.OPS;
                        NodeSetter keyHashSetter3 = UiNode.Ops.setKeyHash();
                        if (inner.isInserting()
                                || !NullChecks.valuesEqual(inner.rememberedValue(),
                                Integer.valueOf(keyHash3))) {
                            inner.updateRememberedValue(Integer.valueOf(keyHash3));
                            inner.apply(Integer.valueOf(keyHash3), keyHashSetter3);
                        }
                        UiNode.Ops nodeOps15 = UiNode.OPS;
                        NodeUpdater.set(inner, innerColumnModifier,
                                UiNode.Ops.setModifier());
                        ColumnArea column2 = (ColumnArea) ColumnAreaImpl.INSTANCE;
                        ImageScale.Companion scaleCompanion = ImageScale.Companion;
                        ImageScale scale = ((ImageScale.Companion) null).fit();
                        UiModifier imageModifier = (UiModifier) UiModifier.BASE;
                        Alignments.Defaults alignDefaults4 = Alignments.DEFAULTS;
                        // The label string is passed to RemoteImages.show as its image argument
                        // with a fit scale, aligned to the column's start edge.
                        RemoteImages.show(labelValue, scale,
                                column2.align(imageModifier,
                                Alignments.Defaults.horizontalStart()), null, inner, 0, 8);

                        // Title with the items highlighted in it
                        inner.startReplaceGroup(1792271234);
                        // The title is built as styled text: the plain title is appended first,
                        // then every entry of the item list is highlighted in the theme's emphasis
                        // span style. An empty list leaves the title unstyled.
                        DynamicVarLongValidatorCompanion.Builder titleBuilder = new DynamicVarLongValidatorCompanion.Builder(0,
                                1, null);
                        titleBuilder.text.append(titleValue);
                        inner.startReplaceGroup(1792274225);
                        // The loop runs inside its own replace group, so the number of highlight
                        // calls can change between passes without disturbing the groups around it.
                        for (String item : itemValues) {
                            AppTheme loopTheme = AppTheme.INSTANCE;
                            int loopThemeFlags = AppTheme.STABLE_FLAGS;
                            InsuranceActionReactivate.highlight(titleBuilder,
                                    AppTheme.typography(inner).emphasisStyle().spanStyle, item);
                        }
                        inner.endReplaceGroup();
                        // build() is called after all highlights are applied, and only then is the
                        // outer replace group closed.
                        DynamicVarLongValidatorCompanion titleLine = titleBuilder.build();
                        inner.endReplaceGroup();
                        AppTheme titleTheme = AppTheme.INSTANCE;
                        int titleThemeFlags = AppTheme.STABLE_FLAGS;
                        TextStyleSpec bodyStyle = AppTheme.typography(inner)
                                .bodyStyle();
                        UiModifier.Base titleBase = UiModifier.BASE;
                        float titleTop = Dimens.dp(20.0F);
                        float titleStart = Dimens.dp(20.0F);
                        // The title gets 20 dp of start and 20 dp of top padding, uses the theme
                        // body style, and leaves the remaining text options at zero or null.
                        TextViews.text(titleLine,
                                Paddings.pad((UiModifier) titleBase,
                                titleStart, titleTop, 0.0F, 0.0F, 12), 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, bodyStyle, inner, 0, 0, 131068);
                        // This closes the weighted inner column, so the icon below becomes the
                        // next child of the row.
                        inner.endNode();

                        // Icon at the end of the row
                        IconPainter painter = IconPainters.load(iconId, inner, 0);
                        UiModifier.Base iconBase = UiModifier.BASE;
                        float iconTop = Dimens.dp(20.0F);
                        float iconStart = Dimens.dp(5.0F);
                        float iconEnd = Dimens.dp(20.0F);
                        // The icon is loaded from the index parameter and drawn at 54 dp square,
                        // with 5 dp start, 20 dp top and 20 dp end padding. The title string goes
                        // in as the second argument.
                        Images.show(painter, titleValue,
                                CombinedClickableElement.size(Paddings.pad((UiModifier) iconBase,
                                iconStart, iconTop, iconEnd, 0.0F, 8),
                                Dimens.dp(54.0F)), null, null, 0.0F, null, inner, 0, 120);
                        // This closes the row; the divider and bottom row that follow are children
                        // of the outer column.
                        inner.endNode();

                        // The divider gets 15 dp of top padding and then symmetric padding of 20
                        // dp and 0 dp. Its color is the theme's divider color.
                        UiModifier dividerModifier = Paddings.padSymmetric(Paddings.pad((UiModifier) UiModifier.BASE,
                                0.0F, Dimens.dp(15.0F), 0.0F, 0.0F, 13),
                                Dimens.dp(20.0F), Dimens.dp(0.0F));
                        AppTheme dividerTheme = AppTheme.INSTANCE;
                        int dividerThemeFlags = AppTheme.STABLE_FLAGS;
                        Dividers.show(dividerModifier, 0.0F, AppTheme.colors(inner).dividerColor(), inner,
                                6, 2);

                        // Bottom row with the amount and the button
                        Arrangements arrangements3 = Arrangements.INSTANCE;
                        Arrangements.Spaced spaced = Arrangements.spaceBetween();
                        Alignments.Defaults alignDefaults5 = Alignments.DEFAULTS;
                        Alignments.Vertical centered = Alignments.Defaults.verticalCenter();
                        // The bottom row fills the width, has 20 dp of horizontal and 20 dp of top
                        // padding, places its children with space between them and centers them
                        // vertically, so the amount sits at the start and the button at the end.
                        UiModifier bottomModifier = Paddings.pad(Paddings.padSymmetric(CombinedClickableElement.fillWidth((UiModifier) UiModifier.BASE),
                                Dimens.dp(20.0F), Dimens.dp(0.0F)), 0.0F,
                                Dimens.dp(20.0F), 0.0F, 0.0F, 13);
                        LayoutPolicy bottomPolicy = ClickableElement.measurePolicy((Arrangements.Horizontal) spaced,
                                centered, inner, 54);
                        int keyHash4 = inner.getCompositeKeyHash();
                        LocalMap localMap4 = inner.getLocalMap();
                        inner.startReplaceGroup(439770924);
                        UiModifier bottomRowModifier = ModifierMaterializer.materialize(inner, bottomModifier);
                        inner.endReplaceGroup();
                        UiNode.Ops nodeOps16 = UiNode.OPS;
                        NoArgFunction<UiNode> nodeFactory4 = UiNode.Ops.factory();
                        if (!(inner.getApplier() instanceof UiApplier)) {
                            throw new IllegalStateException("Invalid applier".toString());
                        }
                        inner.startNode();
                        if (inner.isInserting()) {
                            inner.createNode(nodeFactory4);
                        } else {
                            inner.useNode();
                        }
                        UiNode.Ops nodeOps17 = UiNode.OPS;
                        NodeUpdater.set(inner, bottomPolicy,
                                UiNode.Ops.setPolicy());
                        UiNode.Ops nodeOps18 = UiNode.OPS;
                        NodeUpdater.set(inner, localMap4,
                                UiNode.Ops.setLocals());
                        UiNode.Ops nodeOps19 = UiNode.OPS;
                        NodeSetter keyHashSetter4 = UiNode.Ops.setKeyHash();
                        if (inner.isInserting()
                                || !NullChecks.valuesEqual(inner.rememberedValue(),
                                Integer.valueOf(keyHash4))) {
                            inner.updateRememberedValue(Integer.valueOf(keyHash4));
                            inner.apply(Integer.valueOf(keyHash4), keyHashSetter4);
                        }
                        UiNode.Ops nodeOps20 = UiNode.OPS;
                        NodeUpdater.set(inner, bottomRowModifier,
                                UiNode.Ops.setModifier());
                        BackgroundElement element = (BackgroundElement) BorderModifierNodeElement.INSTANCE;
                        inner.startReplaceGroup(-296365600);
                        DynamicVarLongValidatorCompanion.Builder amountBuilder = new DynamicVarLongValidatorCompanion.Builder(0,
                                1, null);
                        // The text reads as the formatted amount, then " / ", then the currency.
                        // The highlight searches for a second call to AmountFormat.format, so it
                        // finds the span only if both calls return the same string.
                        String formatted = AmountFormat.format(amountNumber);
                        amountBuilder.text.append(formatted);
                        amountBuilder.text.append(" / ");
                        amountBuilder.text.append(currencyValue);
                        AppTheme amountTheme = AppTheme.INSTANCE;
                        int amountThemeFlags = AppTheme.STABLE_FLAGS;
                        InsuranceActionReactivate.highlight(amountBuilder,
                                AppTheme.typography(inner).secondaryStyle().spanStyle,
                                AmountFormat.format(amountNumber));
                        DynamicVarLongValidatorCompanion amountLine = amountBuilder.build();
                        inner.endReplaceGroup();
                        AppTheme captionTheme = AppTheme.INSTANCE;
                        int captionThemeFlags = AppTheme.STABLE_FLAGS;
                        // The amount line uses the theme caption style; the styles inside it come
                        // from the span added above.
                        TextViews.text(amountLine, null, 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null,
                                AppTheme.typography(inner).captionStyle(), inner, 0, 0, 131070);
                        // The button's label is the code string, it uses the primary style at size
                        // S, and clicking it calls onButtonClick as captured in clickAction.
                        Buttons.show(codeValue, null, ButtonStyle.Primary, null,
                                ButtonSize.S, false, null, null, false, clickValue, inner, 24960, 490);
                        // The first endNode closes the bottom row and the second closes the outer
                        // column, balancing the two startNode calls that are still open.
                        inner.endNode();
                        inner.endNode();
                    }
                    return VoidResult.INSTANCE;
                }
            }, restarted), restarted, dirty >> 21 & 0xe | 0x6000, 0);
        }
        // endRestartGroup closes the group opened at the top. A non-null updater means this scope
        // can run again; otherwise no restart object is created.
        ScopeUpdater updater = restarted.endRestartGroup();
        if (updater != null) {
            // The restart object receives the cardModifier and cardItems in effect (defaulted
            // values once they are resolved), together with the caller's original changed and
            // defaults masks.
            updater.updateScope(new SummaryLayoutRestart(label, title, index, amount, currency, code, onButtonClick,
                    cardModifier, cardItems, changed, defaults));
        }
    }
}
