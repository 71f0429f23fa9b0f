/*
 * Emits a full-width row with 8dp rounded corners, the theme background colour and 18dp padding;
 * clicking it runs onClick. The row holds a document icon, a resource title that takes the
 * remaining width, and a right arrow. Change flags built from changed and defaults let the group
 * be skipped when nothing changed. Otherwise the row node is created or reused and its properties
 * are set. At the end, a restarter holding the same arguments is registered.
 */
package app;

public final class InsuranceDocumentsButtonKt {
    public static final void InsuranceDocumentsButton(UiModifier modifier, NoArgFunction<NoResult> onClick,
            UiComposer composer, int changed, int defaults) {
        RuntimeChecks.checkNotNull(onClick, "");
        // Every path through the method reaches endRestartGroup below, which keeps this group
        // balanced.
        UiComposer restarted = composer.startRestartGroup(-1774883585);
        // Bit 0 of defaults marks an omitted modifier, and bit 1 an omitted onClick.
        int modifierDefaulted = defaults & 1;
        // Change flags: two bits per parameter, used to decide whether the group can be skipped.
        int dirty;
        UiModifier actualModifier;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (restarted.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        // onClick uses bits 4–5: 32 means changed, 16 unchanged, and 0x30 when defaulted.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restarted.changedInstance(onClick) ? 32 : 16;
        }
        // Mask 0x13 keeps bits 0, 1 and 4. For example, an unchanged modifier (2) and onClick (16)
        // give 18, so the body is skipped. A changed modifier (4) gives 20, and 20 & 0x13 is 16,
        // so the row is recomposed.
        if ((dirty & 0x13) == 18 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (modifierDefaulted != 0) {
                // The empty modifier replaces an omitted one only on this branch. The restarter
                // also gets the defaults bits, so the next call applies the same default.
                actualModifier = (UiModifier) UiModifier.EMPTY;
            }
            UiModifier layered = LayerModifiers.layer(SizeModifiers.fillMaxWidth(actualModifier),
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L,
                    (UiShape) CornerShapes.rounded(Dimensions.dp(8.0F)),
                    true, 0L, 0L, 0, 124927);
            AppTheme theme = AppTheme.INSTANCE;
            int themeStability = AppTheme.STABILITY;
            // The background is applied before the click handler and the padding after it, so the
            // 18dp inset lies inside the clickable, coloured area.
            UiModifier clickableModifier = PaddingModifiers.padding(ClickModifiers.clickable(BackgroundModifiers.background(layered,
                    AppTheme.colors(restarted).getBackgroundColor(),
                    Shapes.rectangle()), false, null, onClick, 7),
                    Dimensions.dp(18.0F));
            LayoutAlignment.Defaults alignmentDefaults = LayoutAlignment.DEFAULTS;
            LayoutAlignment.Vertical verticalAlignment = LayoutAlignment.Defaults.centerVertically();
            LayoutArrangement arrangement = LayoutArrangement.INSTANCE;
            MeasureStrategy measureStrategy = RowLayout.measurePolicy(LayoutArrangement.start(),
                    verticalAlignment, restarted, 48);
            int compoundKeyHash = restarted.getCompoundKeyHash();
            LocalValues localValues = restarted.getCurrentLocalValues();
            restarted.markGroupStart(439770924);
            UiModifier materialized = ModifierMaterializer.materialize(restarted, clickableModifier);
            restarted.markGroupEnd();
            UiNode.Setters nodeSetters = UiNode.SETTERS;
            NoArgFunction<UiNode> nodeFactory = UiNode.Setters.factory();
            // Building a node needs this applier type, so any other type fails before the node
            // starts.
            if (!(restarted.getApplier() instanceof NodeApplier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            restarted.startReusableNode();
            // On first composition a new node is created; on later passes the existing node is
            // reused.
            if (restarted.getInserting()) {
                restarted.createNode(nodeFactory);
            } else {
                restarted.useNode();
            }
            UiNode.Setters nodeSetters1 = UiNode.SETTERS;
            NodeUpdater.set(restarted, measureStrategy, UiNode.Setters.setMeasurePolicy());
            UiNode.Setters nodeSetters2 = UiNode.SETTERS;
            NodeUpdater.set(restarted, localValues, UiNode.Setters.setLocalValues());
            UiNode.Setters nodeSetters3 = UiNode.SETTERS;
            TwoArgFunction setCompoundKeyHash = UiNode.Setters.setCompoundKeyHash();
            // The key hash is set only on insert, or when it differs from the remembered one,
            // which avoids repeating the setter each pass.
            if (restarted.getInserting() || !RuntimeChecks.areEqual(restarted.rememberedValue(),
                    Integer.valueOf(compoundKeyHash))) {
                restarted.updateRememberedValue(Integer.valueOf(compoundKeyHash));
                restarted.apply(Integer.valueOf(compoundKeyHash), setCompoundKeyHash);
            }
            UiNode.Setters nodeSetters4 = UiNode.SETTERS;
            NodeUpdater.set(restarted, materialized, UiNode.Setters.setModifier());
            HorizontalScope rowScope = (HorizontalScope) HorizontalScopeImpl.INSTANCE;
            ImageComposable.image(PainterResources.load(it.prima.R.drawable.ic_document,
                    restarted, 0), null,
                    SizeModifiers.size((UiModifier) UiModifier.EMPTY,
                    Dimensions.dp(18.0F)), null, null, 0.0F, null, restarted, 432, 120);
            String title = ResourceAccess.resources(restarted)
                    .getString(it.prima.R.string.insurance_documents_button_title);
            AppTheme theme2 = AppTheme.INSTANCE;
            int themeStability2 = AppTheme.STABILITY;
            TextStyling bodyStyle = AppTheme.typography(restarted).getBodyStyle();
            // Weight 1 with fill lets the title take the width between the two icons, which keeps
            // the arrow at the end.
            TextComposable.text(title,
                    PaddingModifiers.paddingSides(rowScope.weight((UiModifier) UiModifier.EMPTY,
                    1.0F, true), Dimensions.dp(15.0F), 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, restarted, 0, 0, 65532);
            ImageComposable.image(PainterResources.load(it.prima.R.drawable.arrow_right,
                    restarted, 0), null, null, null, null, 0.0F, null, restarted, 48, 124);
            restarted.endNode();
        }
        RestartScope restartScope = restarted.endRestartGroup();
        // A null scope means there is nothing to restart. Otherwise the restarter gets the
        // original changed and defaults values.
        if (restartScope != null) {
            restartScope.updateScope(new InsuranceDocumentsButtonRestarter(actualModifier, onClick, changed, defaults));
        }
    }
}
