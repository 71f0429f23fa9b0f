/*
 * Renders an expiration-progress block as composable functions on a UiComposer.
 * ExpirationProgressRow formats a date into text, and SuspendedExpirationProgressRow loads a
 * string resource instead. Both pass that text to ExpirationProgressContent, which builds a column
 * holding a label/value row and a bar whose filled part is sized from the progress. Each function
 * opens a restart group and folds its parameters into change flags. It skips its body when nothing
 * changed and, after endRestartGroup, registers an action object built from its original arguments
 * with the returned scope.
 */
package o;

public final class InsuranceDetailScreenContent {
    // Bits of "changed" carry the parameters' change state; bits of "index" mark parameters left at their default.
    public static final void ExpirationProgressRow(double expirationProgress, j$.time.ZonedDateTime expirationDate, UiModifier modifier, UiComposer composer, final int changed, int index) {
        int i;
        KotlinChecks.checkNotNull(expirationDate, "");
        // This startRestartGroup is matched by the endRestartGroup below on both the skip and the
        // render path, which keeps the composer's group nesting balanced.
        UiComposer restarted = composer.startRestartGroup(174433703);
        // Each parameter owns a flag group: progress 6, date 48, modifier 384. A set default bit
        // fills the whole group. Otherwise, if the caller left the group empty, the composer is
        // asked: the high bit (4, 32, 256) means changed, the low bit (2, 16, 128) unchanged. A
        // group the caller filled is kept as given.
        if ((index & 1) != 0) {
            i = changed | 6;
        } else if ((changed & 6) == 0) {
            i = changed | (restarted.changedDouble(expirationProgress) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((index & 2) != 0) {
            i |= 48;
        } else if ((changed & 48) == 0) {
            i |= restarted.changedInstance(expirationDate) ? 32 : 16;
        }
        if ((index & 4) != 0) {
            i |= 384;
        } else if ((changed & 384) == 0) {
            i |= restarted.changedObject(modifier) ? 256 : 128;
        }
        // 147 tests bit 0 plus each parameter's low bit. Example: changed 0 and index 0 with
        // nothing changed gives 2|16|128 = 146, so the body is skipped if the composer allows it.
        // A changed progress gives 4|16|128 = 148, and 148 & 147 = 144, so the body renders. A
        // replay sets bit 0 and so always fails this test.
        if ((i & 147) == 146 && restarted.isSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            // The modifier is replaced only when its default bit is set; otherwise the caller's
            // value is passed on as given.
            if ((index & 4) != 0) {
                modifier = (UiModifier) UiModifier.DEFAULT;
            }
            // i & 910 keeps the progress group (14) and the modifier group (896) but clears the
            // date's group. The callee's second argument is the formatted string, not the date, so
            // ExpirationProgressContent checks that string itself.
            ExpirationProgressContent(expirationProgress, DateTexts.format(expirationDate), modifier, restarted, i & 910, 0);
        }
        RestartScope minimized = restarted.endRestartGroup();
        if (minimized != null) {
            // The original changed and index, not the computed i, are stored, so the replay
            // recomputes its flags and default substitution from scratch.
            minimized.updateScope(new ExpirationProgressRowAction(expirationProgress, expirationDate, modifier, changed, index));
        }
    }

    /**
     * Same flow as ExpirationProgressRow, but for two parameters: progress in group 6 and modifier
     * in group 48. The value text comes from a string resource instead of a date.
     */
    public static final void SuspendedExpirationProgressRow(double expirationProgress, UiModifier modifier, UiComposer composer, int changed, int index) {
        int i;
        UiModifier currentModifier = modifier;
        UiComposer restarted = composer.startRestartGroup(560105813);
        if ((index & 1) != 0) {
            i = changed | 6;
        } else if ((changed & 6) == 0) {
            i = changed | (restarted.changedDouble(expirationProgress) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((index & 2) != 0) {
            i |= 48;
        } else if ((changed & 48) == 0) {
            i |= restarted.changedObject(currentModifier) ? 32 : 16;
        }
        // 19 is bit 0 plus both low bits. With neither parameter changed, i is 2|16 = 18, and the
        // body may be skipped.
        if ((i & 19) == 18 && restarted.isSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if ((index & 2) != 0) {
                currentModifier = (UiModifier) UiModifier.DEFAULT;
            }
            // (i << 3) & 896 moves the modifier group into the callee's third group: unchanged 16
            // becomes 128, changed 32 becomes 256, default 48 becomes 384. The text group stays
            // zero, so the callee checks the resolved string itself.
            ExpirationProgressContent(expirationProgress, ComposeResources.resolveResources(restarted).getString(it.prima.R.string.insurance_detail_expiration_progress_suspended), currentModifier, restarted, (i & 14) | ((i << 3) & 896), 0);
        }
        RestartScope minimized = restarted.endRestartGroup();
        if (minimized != null) {
            // currentModifier may already be UiModifier.DEFAULT here, but index still carries its
            // default bit, so the replay substitutes the default again.
            minimized.updateScope(new SuspendedExpirationProgressRowAction(expirationProgress, currentModifier, changed, index));
        }
    }

    /**
     * Uses the same flag scheme for progress, text and modifier (groups 6, 48, 384), with i as the
     * default-parameter mask. The layout below runs only when the skip test fails.
     */
    static final void ExpirationProgressContent(final double progress, final String text, UiModifier modifier, final UiComposer composer, final int changed, int i) {
        int i2;
        UiModifier currentModifier = modifier;
        UiComposer restarted = composer.startRestartGroup(422751855);
        if ((i & 1) != 0) {
            i2 = changed | 6;
        } else if ((changed & 6) == 0) {
            i2 = changed | (restarted.changedDouble(progress) ? 4 : 2);
        } else {
            i2 = changed;
        }
        if ((i & 2) != 0) {
            i2 |= 48;
        } else if ((changed & 48) == 0) {
            i2 |= restarted.changedObject(text) ? 32 : 16;
        }
        if ((i & 4) != 0) {
            i2 |= 384;
        } else if ((changed & 384) == 0) {
            i2 |= restarted.changedObject(currentModifier) ? 256 : 128;
        }
        if ((i2 & 147) == 146 && restarted.isSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if ((i & 4) != 0) {
                currentModifier = (UiModifier) UiModifier.DEFAULT;
            }
            // Outer column holding the label row and the progress bar
            UiModifier columnModifier = SizeModifiers.fillMaxWidth(currentModifier);
            Arrangements description = Arrangements.INSTANCE;
            Arrangements.Vertical verticalArrangement = Arrangements.columnArrangement();
            Alignments.Companion alignmentCompanion = Alignments.COMPANION;
            final LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(verticalArrangement, Alignments.Companion.columnAlignment(), restarted, 0);
            final int n = restarted.compoundKeyHash();
            final LocalsMap locals = restarted.currentLocals();
            // Each modifier is materialized inside a group of its own that is opened and closed
            // around the call, using the same key for the column, the row and the bar.
            restarted.startGroup(439770924);
            final UiModifier columnMaterialized = ModifierMaterializer.materialize(restarted, columnModifier);
            restarted.endGroup();
            UiNode.Companion companion1 = UiNode.COMPANION;
            NoArgFunction<UiNode> constructor = UiNode.Companion.constructor();
            // Nodes are emitted only through a NodeApplier; with any other applier, each of the
            // three nested checks throws IllegalStateException.
            if (restarted.applier() instanceof NodeApplier) {
                restarted.startReusableNode();
                // On first composition a node is built from the constructor; on later runs the
                // node already at this position is reused and only updated.
                if (restarted.isInserting()) {
                    restarted.createNode(constructor);
                } else {
                    restarted.useNode();
                }
                UiNode.Companion companion2 = UiNode.COMPANION;
                NodeUpdater.set(restarted, columnPolicy, UiNode.Companion.setPolicy());
                UiNode.Companion companion3 = UiNode.COMPANION;
                NodeUpdater.set(restarted, locals, UiNode.Companion.setLocals());
                UiNode.Companion companion4 = UiNode.COMPANION;
                TwoArgFunction keyHashSetter = UiNode.Companion.setKeyHash();
                // The key hash is written only when inserting or when it differs from the
                // remembered value. Remembering it first makes the next run's comparison see the
                // new hash.
                if (restarted.isInserting() || !KotlinChecks.areEqual(restarted.rememberedValue(), Integer.valueOf(n))) {
                    restarted.updateRememberedValue(Integer.valueOf(n));
                    restarted.applyToNode(Integer.valueOf(n), keyHashSetter);
                }
                UiNode.Companion companion5 = UiNode.COMPANION;
                NodeUpdater.set(restarted, columnMaterialized, UiNode.Companion.setModifier());
                ColumnScopeType columnScope = (ColumnScopeType) ColumnScopeImpl.INSTANCE;
                // Row with the label and the value text
                final UiModifier rowModifier = SizeModifiers.fillMaxWidth((UiModifier) UiModifier.DEFAULT);
                Arrangements description2 = Arrangements.INSTANCE;
                final Arrangements.Horizontal horizontalArrangement = (Arrangements.Horizontal) Arrangements.rowArrangement();
                Alignments.Companion alignmentCompanion2 = Alignments.COMPANION;
                final LayoutPolicy rowPolicy = RowLayout.measurePolicy(horizontalArrangement, Alignments.Companion.rowAlignment(), restarted, 6);
                final int n2 = restarted.compoundKeyHash();
                final LocalsMap locals2 = restarted.currentLocals();
                restarted.startGroup(439770924);
                final UiModifier rowMaterialized = ModifierMaterializer.materialize(restarted, rowModifier);
                restarted.endGroup();
                UiNode.Companion companion6 = UiNode.COMPANION;
                NoArgFunction<UiNode> constructor2 = UiNode.Companion.constructor();
                if (restarted.applier() instanceof NodeApplier) {
                    restarted.startReusableNode();
                    if (restarted.isInserting()) {
                        restarted.createNode(constructor2);
                    } else {
                        restarted.useNode();
                    }
                    UiNode.Companion companion7 = UiNode.COMPANION;
                    NodeUpdater.set(restarted, rowPolicy, UiNode.Companion.setPolicy());
                    UiNode.Companion companion8 = UiNode.COMPANION;
                    NodeUpdater.set(restarted, locals2, UiNode.Companion.setLocals());
                    UiNode.Companion companion9 = UiNode.COMPANION;
                    TwoArgFunction keyHashSetter2 = UiNode.Companion.setKeyHash();
                    if (restarted.isInserting() || !KotlinChecks.areEqual(restarted.rememberedValue(), Integer.valueOf(n2))) {
                        restarted.updateRememberedValue(Integer.valueOf(n2));
                        restarted.applyToNode(Integer.valueOf(n2), keyHashSetter2);
                    }
                    UiNode.Companion companion10 = UiNode.COMPANION;
                    NodeUpdater.set(restarted, rowMaterialized, UiNode.Companion.setModifier());
                    RowScopeType rowScope = (RowScopeType) RowScopeImpl.INSTANCE;
                    // The label is a fixed resource string and gets change flags 0, so TextContent
                    // decides for itself whether it changed.
                    String label = ComposeResources.resolveResources(restarted).getString(it.prima.R.string.insurance_detail_expiration_progress_label);
                    AppTheme theme = AppTheme.INSTANCE;
                    int themeStable = AppTheme.stable;
                    TextContent.render(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.typography(restarted).labelStyle(), restarted, 0, 0, 65534);
                    AppTheme theme2 = AppTheme.INSTANCE;
                    int themeStable2 = AppTheme.stable;
                    // (i2 >> 3) & 14 moves the text group down into the first group, matching
                    // text's place as TextContent's first argument: changed 32 becomes 4,
                    // unchanged 16 becomes 2.
                    TextContent.render(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.typography(restarted).valueStyle(), restarted, (i2 >> 3) & 14, 0, 65534);
                    // Closes the row, so the bar built next becomes a sibling of the row inside
                    // the column.
                    restarted.endNode();
                    // Progress bar: a rounded 4dp track with the filled part on top
                    UiModifier barModifier = GraphicsLayers.layer(SizeModifiers.height(PaddingModifiers.padding(SizeModifiers.fillMaxWidth((UiModifier) UiModifier.DEFAULT), 0.0f, DpUnits.dp(7.0f), 0.0f, 0.0f, 13), DpUnits.dp(4.0f)), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, (UiShape) RoundedShapes.rounded(DpUnits.dp(2.0f)), true, 0L, 0L, 0, 124927);
                    Alignments.Companion alignmentCompanion3 = Alignments.COMPANION;
                    final LayoutPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.Companion.boxAlignment(), false);
                    final int n3 = restarted.compoundKeyHash();
                    final LocalsMap locals3 = restarted.currentLocals();
                    restarted.startGroup(439770924);
                    final UiModifier barMaterialized = ModifierMaterializer.materialize(restarted, barModifier);
                    restarted.endGroup();
                    UiNode.Companion companion11 = UiNode.COMPANION;
                    NoArgFunction<UiNode> constructor3 = UiNode.Companion.constructor();
                    if (restarted.applier() instanceof NodeApplier) {
                        restarted.startReusableNode();
                        if (restarted.isInserting()) {
                            restarted.createNode(constructor3);
                        } else {
                            restarted.useNode();
                        }
                        UiNode.Companion companion12 = UiNode.COMPANION;
                        NodeUpdater.set(restarted, boxPolicy, UiNode.Companion.setPolicy());
                        UiNode.Companion companion13 = UiNode.COMPANION;
                        NodeUpdater.set(restarted, locals3, UiNode.Companion.setLocals());
                        UiNode.Companion companion14 = UiNode.COMPANION;
                        TwoArgFunction keyHashSetter3 = UiNode.Companion.setKeyHash();
                        if (restarted.isInserting() || !KotlinChecks.areEqual(restarted.rememberedValue(), Integer.valueOf(n3))) {
                            restarted.updateRememberedValue(Integer.valueOf(n3));
                            restarted.applyToNode(Integer.valueOf(n3), keyHashSetter3);
                        }
                        UiNode.Companion companion15 = UiNode.COMPANION;
                        NodeUpdater.set(restarted, barMaterialized, UiNode.Companion.setModifier());
                        BoxScopeType type = (BoxScopeType) BoxScopeImpl.INSTANCE;
                        UiModifier trackModifier = SizeModifiers.fillMaxSize((UiModifier) UiModifier.DEFAULT);
                        AppTheme theme3 = AppTheme.INSTANCE;
                        int themeStable3 = AppTheme.stable;
                        // Both inner boxes use rectangle backgrounds; the rounded shape is set
                        // only on the enclosing bar's layer.
                        BoxLayout.box(BackgroundModifiers.background(trackModifier, ColorTools.withAlpha(AppTheme.colors(restarted).primary(), 0.3f), RectShapes.rectangle()), restarted, 0);
                        // progress is narrowed to float and passed as the fraction with no
                        // clamping here, so a value outside 0 to 1 reaches fillMaxWidthFraction
                        // unchanged.
                        UiModifier fillModifier = SizeModifiers.fillMaxWidthFraction(SizeModifiers.fillMaxHeight((UiModifier) UiModifier.DEFAULT), (float) progress);
                        AppTheme theme4 = AppTheme.INSTANCE;
                        int themeStable4 = AppTheme.stable;
                        // The "expiration_progress" test tag is attached only to the filled box,
                        // so UI tests locate the fill rather than the track.
                        BoxLayout.box(BackgroundModifiers.background(fillModifier, AppTheme.colors(restarted).primary(), RectShapes.rectangle()).then((UiModifier) new androidx.compose.ui.platform.TestTagElement("expiration_progress")), restarted, 0);
                        // These two endNode calls close the box and then the column, in reverse
                        // order of their startReusableNode calls.
                        restarted.endNode();
                        restarted.endNode();
                    } else {
                        throw new IllegalStateException("Invalid applier".toString());
                    }
                } else {
                    throw new IllegalStateException("Invalid applier".toString());
                }
            } else {
                throw new IllegalStateException("Invalid applier".toString());
            }
        }
        RestartScope minimized = restarted.endRestartGroup();
        if (minimized != null) {
            // As in the rows, the original changed and i are saved, while currentModifier already
            // holds the substituted default if one was applied.
            minimized.updateScope(new ExpirationProgressContentRestartAction(progress, text, currentModifier, changed, i));
        }
    }
}
