/*
 * Builds a vertical list of contact actions in which each e-mail entry becomes a button with a
 * mail icon and each phone entry becomes a button with a telephone icon and an optional caption
 * underneath. syncContent lays out the outer column with 20 dp spacing and sends every item, by
 * its runtime type, to syncEmailItem or syncPhoneItem, handing each the same claim value read once
 * from the context. All three methods follow one sequence on the ComposeContext: open a
 * restartable group, work out change flags, then either skip or emit a reusable node with its
 * children, close the node, and register a restart callback that captures the arguments. Every
 * begin call needs its matching end call, in reverse order, or the context's group structure goes
 * out of step.
 */
package app;

import java.util.Iterator;

public final class ContactColumn {
    /**
     * The changed argument holds two flag bits per argument, mask 6 for items and mask 48 for
     * modifier. Bit 1 of defaults gives items both of its bits. Bit 2 of defaults replaces
     * modifier with ElementModifier.DEFAULT.
     */
    public static final void syncContent(ImmutableItems<? extends ContactItem> items, ElementModifier modifier, ComposeContext context, int changed, int defaults) {
        NullChecks.checkParameter(items, "");
        ComposeContext current = context.beginRestartable(1449111208);
        // Change flags of the arguments, as handed on to the content
        int dirty;
        // A defaulted items argument gets both of its bits (6), and the skip test below treats
        // that value like "unchanged".
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (current.hasChanged(items) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        // Same scheme for the modifier one bit pair higher: 48 if defaulted, 32 if changed, 16 if
        // unchanged.
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= current.hasChanged(modifier) ? 32 : 16;
        }
        // Skipping needs bit 2 and bit 16 set and bit 1 clear. For example, items unchanged (2)
        // and modifier unchanged (16) give 18, so the body may be skipped. If the modifier changed
        // (32), the result is 34, 34 & 19 is 2, and the whole column is rebuilt.
        if ((dirty & 19) == 18 && current.canSkip()) {
            current.skipToEnd();
        } else {
            if (modifierDefault != 0) {
                // Applied only after the skip test, so a skipped pass never touches the argument.
                modifier = (ElementModifier) ElementModifier.DEFAULT;
            }
            // Read once here and passed to every child, so all buttons in the column are tagged
            // against the same claim.
            InsuranceActionReportClaim claim = InsuranceActionReactivateReasonStandardCompanion.current(current);
            Arrangements arrangements = Arrangements.INSTANCE;
            float spacing = Dimensions.dp(20.0f);
            Alignments.Companion alignmentCompanion = Alignments.COMPANION;
            LayoutPolicy policy = ColumnPolicies.column((Arrangements.VerticalArrangement) Arrangements.spaced(spacing), Alignments.Companion.start(), current, 54);
            // The key hash and locals are read before the node exists; they are pushed onto it
            // after it is created or reused.
            int keyHash = current.compositeKey();
            LocalValues locals = current.currentLocals();
            current.beginReplaceable(439770924);
            // The modifier is materialized inside its own replaceable group so its slots stay
            // separate from the node's.
            ElementModifier materialized = ModifierMaterializer.materialize(current, modifier);
            current.endReplaceable();
            UiNode.Companion factoryCompanion = UiNode.COMPANION;
            Producer<UiNode> factory = UiNode.Companion.factory();
            // Node creation depends on a NodeApplier; any other applier aborts with
            // IllegalStateException before a node group is opened.
            if (!(current.applier() instanceof NodeApplier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            current.beginReusableNode();
            // On the first pass the node is built from the factory; on later passes the existing
            // node is reused and only updated.
            if (current.isInserting()) {
                current.createNode(factory);
            } else {
                current.reuseNode();
            }
            UiNode.Companion policyCompanion = UiNode.COMPANION;
            NodeUpdater.update(current, policy, UiNode.Companion.setPolicy());
            UiNode.Companion localsCompanion = UiNode.COMPANION;
            NodeUpdater.update(current, locals, UiNode.Companion.setLocals());
            UiNode.Companion keyHashCompanion = UiNode.COMPANION;
            NodeSetter keyHashSetter = UiNode.Companion.setKeyHash();
            // The key hash is written to the node only on insertion or when it differs from the
            // remembered value, so unchanged passes make no update.
            if (current.isInserting() || !NullChecks.isEqual(current.rememberedValue(), Integer.valueOf(keyHash))) {
                current.storeValue(Integer.valueOf(keyHash));
                current.applyUpdate(Integer.valueOf(keyHash), keyHashSetter);
            }
            UiNode.Companion modifierCompanion = UiNode.COMPANION;
            NodeUpdater.update(current, materialized, UiNode.Companion.setModifier());
            ColumnContent inflater = (ColumnContent) ColumnContentImpl.INSTANCE;
            current.beginReplaceable(1591590310);
            // Items are handled in iteration order, and each child's group sits inside the one
            // opened just above.
            Iterator<? extends ContactItem> it = items.iterator();
            while (it.hasNext()) {
                ContactItem next = it.next();
                if (next instanceof ContactItem.Email) {
                    current.beginReplaceable(196265210);
                    // Children receive 0 as changed, so their own hasChanged checks decide whether
                    // they can skip.
                    syncEmailItem((ContactItem.Email) next, claim, current, 0);
                    current.endReplaceable();
                } else if (next instanceof ContactItem.Phone) {
                    current.beginReplaceable(196269658);
                    syncPhoneItem((ContactItem.Phone) next, claim, current, 0);
                    current.endReplaceable();
                } else {
                    // For an item that is neither Email nor Phone, an empty group is opened and
                    // closed before the exception, so begin and end calls still match.
                    current.beginReplaceable(196263652);
                    current.endReplaceable();
                    throw new UnmatchedBranchException();
                }
            }
            // Closes the item group, then the node, in the reverse of the order they were opened.
            current.endReplaceable();
            current.endNode();
        }
        // A scope is returned only when a restart is possible. The callback receives the original
        // changed and defaults values, not the computed flags, so the next run recomputes them.
        RestartScope restartScope = current.endRestartable();
        if (restartScope != null) {
            restartScope.onRestart(new ContactColumnRestart(items, modifier, changed, defaults));
        }
    }

    /**
     * Emits one column node holding a call button for the number and, when a note is present, a
     * caption below it. Mask 6 of changed is for phone and mask 48 is for claim; there is no
     * defaults argument.
     */
    static final void syncPhoneItem(ContactItem.Phone phone, InsuranceActionReportClaim claim, ComposeContext context, int changed) {
        ComposeContext current = context.beginRestartable(-162197486);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (current.hasChanged(phone) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= current.hasChanged(claim) ? 32 : 16;
        }
        // Same skip rule as syncContent: with phone unchanged (2) and claim unchanged (16), dirty
        // is 18 and the body can be skipped.
        if ((dirty & 19) == 18 && current.canSkip()) {
            current.skipToEnd();
        } else {
            Alignments.Companion alignmentCompanion = Alignments.COMPANION;
            Alignments.HorizontalAlignment start = Alignments.Companion.start();
            ElementModifier modifier = (ElementModifier) ElementModifier.DEFAULT;
            Arrangements arrangements = Arrangements.INSTANCE;
            Arrangements.VerticalArrangement top = Arrangements.top();
            // The inner column stacks its children from the top, aligned to the start, with no
            // spacing and the default modifier.
            LayoutPolicy policy = ColumnPolicies.column(top, start, current, 48);
            int keyHash = current.compositeKey();
            LocalValues locals = current.currentLocals();
            current.beginReplaceable(439770924);
            ElementModifier materialized = ModifierMaterializer.materialize(current, modifier);
            current.endReplaceable();
            UiNode.Companion factoryCompanion = UiNode.COMPANION;
            Producer<UiNode> factory = UiNode.Companion.factory();
            if (!(current.applier() instanceof NodeApplier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            current.beginReusableNode();
            if (current.isInserting()) {
                current.createNode(factory);
            } else {
                current.reuseNode();
            }
            UiNode.Companion policyCompanion = UiNode.COMPANION;
            NodeUpdater.update(current, policy, UiNode.Companion.setPolicy());
            UiNode.Companion localsCompanion = UiNode.COMPANION;
            NodeUpdater.update(current, locals, UiNode.Companion.setLocals());
            UiNode.Companion keyHashCompanion = UiNode.COMPANION;
            NodeSetter keyHashSetter = UiNode.Companion.setKeyHash();
            if (current.isInserting() || !NullChecks.isEqual(current.rememberedValue(), Integer.valueOf(keyHash))) {
                current.storeValue(Integer.valueOf(keyHash));
                current.applyUpdate(Integer.valueOf(keyHash), keyHashSetter);
            }
            UiNode.Companion modifierCompanion = UiNode.COMPANION;
            NodeUpdater.update(current, materialized, UiNode.Companion.setModifier());
            ColumnContent inflater = (ColumnContent) ColumnContentImpl.INSTANCE;
            String number = phone.number;
            // An all-day entry shows the 24-hour telephone icon; every other entry shows the plain
            // one.
            int iconRes = phone.allDay ? it.prima.R.drawable.ic_telephone_24h_white_16dp : it.prima.R.drawable.ic_telephone_white_16dp;
            IconPainter icon = DrawablePainters.load(iconRes, current, 0);
            ButtonVariant variant = ButtonVariant.Primary;
            ButtonSize size = ButtonSize.M;
            // The tag text joins "phone " with the number; a null number yields "phone null"
            // through String.valueOf.
            ElementModifier taggedModifier = InsuranceActionReactivateReasonCovid19.tagged((ElementModifier) ElementModifier.DEFAULT, claim, "phone ".concat(String.valueOf(phone.number)));
            current.beginReplaceable(-939792380);
            // The click action is created again only when the phone entry changed
            boolean phoneChanged = (dirty & 14) == 4;
            Object onClick = current.rememberedValue();
            // The remembered action is reused unless the phone changed or nothing has been stored
            // yet (the empty sentinel on the first pass).
            if (phoneChanged || onClick == ComposeContext.Defaults.empty()) {
                onClick = new PhoneClick(phone);
                current.storeValue(onClick);
            }
            current.endReplaceable();
            // The button shows the number as its label and runs the remembered action when
            // clicked.
            ActionButtons.button(number, taggedModifier, variant, null, size, false, icon, null, false, (Producer) onClick, current, 24960, 424);
            // The group is opened whether or not a note exists, so the slot layout keeps the same
            // shape in both cases.
            current.beginReplaceable(-939790394);
            if (phone.note != null) {
                String note = phone.note;
                AppTheme theme = AppTheme.INSTANCE;
                int stability = AppTheme.STABILITY;
                TextAppearance textStyle = AppTheme.typography(current).caption();
                // Of the four padding values, only the second is non-zero (12 dp).
                ElementModifier paddedModifier = Paddings.padding((ElementModifier) ElementModifier.DEFAULT, 0.0f, Dimensions.dp(12.0f), 0.0f, 0.0f, 13);
                Alignments.Companion textAlignmentCompanion = Alignments.COMPANION;
                Texts.text(note, inflater.align(paddedModifier, Alignments.Companion.start()), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, current, 0, 0, 65532);
            }
            current.endReplaceable();
            // Closes the node opened above; it must come after the caption group has been closed.
            current.endNode();
        }
        RestartScope restartScope = current.endRestartable();
        if (restartScope != null) {
            // The restart callback keeps the phone, the claim and the caller's original changed
            // flags.
            restartScope.onRestart(new PhoneItemRestart(phone, claim, changed));
        }
    }

    /**
     * Same sequence as syncPhoneItem for an e-mail entry: one column node holding a single button,
     * with no caption. Mask 6 of changed is for email and mask 48 is for claim.
     */
    static final void syncEmailItem(ContactItem.Email email, InsuranceActionReportClaim claim, ComposeContext context, int changed) {
        ComposeContext current = context.beginRestartable(-1608696494);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (current.hasChanged(email) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= current.hasChanged(claim) ? 32 : 16;
        }
        // With email unchanged (2) and claim unchanged (16), dirty is 18 and the body can be
        // skipped when the context allows it.
        if ((dirty & 19) == 18 && current.canSkip()) {
            current.skipToEnd();
        } else {
            Alignments.Companion alignmentCompanion = Alignments.COMPANION;
            Alignments.HorizontalAlignment start = Alignments.Companion.start();
            ElementModifier modifier = (ElementModifier) ElementModifier.DEFAULT;
            Arrangements arrangements = Arrangements.INSTANCE;
            Arrangements.VerticalArrangement top = Arrangements.top();
            LayoutPolicy policy = ColumnPolicies.column(top, start, current, 48);
            int keyHash = current.compositeKey();
            LocalValues locals = current.currentLocals();
            current.beginReplaceable(439770924);
            ElementModifier materialized = ModifierMaterializer.materialize(current, modifier);
            current.endReplaceable();
            UiNode.Companion factoryCompanion = UiNode.COMPANION;
            Producer<UiNode> factory = UiNode.Companion.factory();
            if (!(current.applier() instanceof NodeApplier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            current.beginReusableNode();
            if (current.isInserting()) {
                current.createNode(factory);
            } else {
                current.reuseNode();
            }
            UiNode.Companion policyCompanion = UiNode.COMPANION;
            NodeUpdater.update(current, policy, UiNode.Companion.setPolicy());
            UiNode.Companion localsCompanion = UiNode.COMPANION;
            NodeUpdater.update(current, locals, UiNode.Companion.setLocals());
            UiNode.Companion keyHashCompanion = UiNode.COMPANION;
            NodeSetter keyHashSetter = UiNode.Companion.setKeyHash();
            if (current.isInserting() || !NullChecks.isEqual(current.rememberedValue(), Integer.valueOf(keyHash))) {
                current.storeValue(Integer.valueOf(keyHash));
                current.applyUpdate(Integer.valueOf(keyHash), keyHashSetter);
            }
            UiNode.Companion modifierCompanion = UiNode.COMPANION;
            NodeUpdater.update(current, materialized, UiNode.Companion.setModifier());
            ColumnContent inflater = (ColumnContent) ColumnContentImpl.INSTANCE;
            String address = email.address;
            // Every e-mail button uses the same mail icon, whatever the address.
            IconPainter icon = DrawablePainters.load(it.prima.R.drawable.ic_email_white_16dp, current, 0);
            ButtonVariant variant = ButtonVariant.Primary;
            ButtonSize size = ButtonSize.M;
            // The tag text joins "email " with the address; a null address yields "email null".
            ElementModifier taggedModifier = InsuranceActionReactivateReasonCovid19.tagged((ElementModifier) ElementModifier.DEFAULT, claim, "email ".concat(String.valueOf(email.address)));
            current.beginReplaceable(-1154376651);
            // The click action is created again only when the e-mail entry changed
            boolean emailChanged = (dirty & 14) == 4;
            Object onClick = current.rememberedValue();
            // A new click action is stored when the entry changed or when nothing has been
            // remembered yet.
            if (emailChanged || onClick == ComposeContext.Defaults.empty()) {
                onClick = new EmailClick(email);
                current.storeValue(onClick);
            }
            current.endReplaceable();
            // The button label is the address, and the remembered action is its click handler.
            ActionButtons.button(address, taggedModifier, variant, null, size, false, icon, null, false, (Producer) onClick, current, 100688256, 168);
            current.endNode();
        }
        RestartScope restartScope = current.endRestartable();
        if (restartScope != null) {
            // Restarts with the same e-mail, the claim and the caller's original changed flags.
            restartScope.onRestart(new EmailItemRestart(email, claim, changed));
        }
    }
}
