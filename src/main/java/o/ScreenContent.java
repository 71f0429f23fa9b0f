/*
 * Lays out a block of content from a title, subtitle, count, amount, label, hint and an items
 * value, using a composer object that tracks a change flag for each argument. showContent first
 * builds a $dirty bit set with one 3-bit slot per argument, and skips the body when the flags and
 * the composer both allow it. Otherwise it builds spacing, colors and a rounded shape and passes
 * them, with an anonymous content object, to initLifecycle.onActivityResized. That object's invoke
 * builds four nested nodes: an outer node holding a column, with a titleRow inside it, and then a
 * bottom node holding a price line and an ActionButton. At the end, a NodeBuilder holding the same
 * arguments is handed to the object that $composer.onMinimized() returns.
 */
package o;

import java.math.BigDecimal;

/**
 * The class is final and has no fields; its only member is the static showContent method.
 */
public final class ScreenContent {
    /**
     * Argument order drives the bit masks: title, subtitle, count, amount, label, hint, items and
     * modifier use $default bits 1, 2, 4, 8, 16, 32, 64 and 128, and $changed slots 0 to 7. Each
     * slot is three bits wide, starting at bit 1. Only modifier gets a replacement value when its
     * $default bit is set. composer must not be null, because onActivityLayout is called on it
     * straight away.
     */
    public static final void showContent(final String title, final String subtitle, final int count, final BigDecimal amount, final String label, final String hint, final getCreatedMillis<getGlEsVersion> items, offsetPositionRecordsForMove modifier, restoreChildFragmentState composer, final int $changed, final int $default) {
        // Each of the six reference value arguments goes through
        // getGroupOfPlatformPermission.extraCallback before the composer is used; modifier and
        // composer are not passed to it.
        getGroupOfPlatformPermission.extraCallback(title, "");
        getGroupOfPlatformPermission.extraCallback(subtitle, "");
        getGroupOfPlatformPermission.extraCallback(amount, "");
        getGroupOfPlatformPermission.extraCallback(label, "");
        getGroupOfPlatformPermission.extraCallback(hint, "");
        getGroupOfPlatformPermission.extraCallback(items, "");
        // All later work uses $composer, the object returned for key 1696759064, and not the
        // composer argument itself.
        restoreChildFragmentState $composer = composer.onActivityLayout(1696759064);
        // $dirty starts from $changed and gains one slot per argument. In a slot, 6 marks a
        // defaulted argument, while 4 or 2 come from asking $composer. A slot the caller has
        // already filled is kept unchanged.
        int $dirty;
        if (($default & 1) != 0) {
            // With $default bit 1 set, slot 0 is forced to 6, so $changed 0 gives $dirty 6.
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            // $composer is asked only when the caller left slot 0 at zero: extraCallback(title)
            // returning true sets 4, false sets 2. For example, $changed 0 with a false result
            // gives $dirty 2.
            $dirty = ($composer.extraCallback(title) ? 4 : 2) | $changed;
        } else {
            // The caller already filled slot 0, so $composer.extraCallback is not called for
            // title.
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            // The string arguments and modifier are checked with extraCallback, while count,
            // amount and items use extraCallbackWithResult. The same 2-or-4 rule applies, shifted
            // three bits per slot, which gives 16 or 32 here.
            $dirty |= $composer.extraCallback(subtitle) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            // Slot 2 covers bits 7 and 8: it gets 128 when extraCallbackWithResult(count) is false
            // and 256 when it is true.
            $dirty |= $composer.extraCallbackWithResult(count) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer.extraCallbackWithResult(amount) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer.extraCallback(label) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= $composer.extraCallback(hint) ? 131072 : 65536;
        }
        if (($default & 64) != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            // Slot 6 covers bits 19 and 20; items is checked with extraCallbackWithResult, like
            // count and amount.
            $dirty |= $composer.extraCallbackWithResult(items) ? 1048576 : 524288;
        }
        // defaultModifier is kept because it is tested twice: once for the slot bits and again,
        // after the skip test, to decide whether modifier2 is replaced.
        int defaultModifier = $default & 128;
        // modifier2 starts as modifier on every branch, so it has a value even on the skip path.
        offsetPositionRecordsForMove modifier2;
        if (defaultModifier != 0) {
            // 12582912 is 6 shifted into slot 7 (bits 22 and 23); shifting $dirty right by 21
            // later turns it back into 6.
            $dirty |= 12582912;
            modifier2 = modifier;
        } else if ((12582912 & $changed) == 0) {
            modifier2 = modifier;
            $dirty |= $composer.extraCallback(modifier) ? 8388608 : 4194304;
        } else {
            modifier2 = modifier;
        }
        // Nothing changed and recomposition may be skipped
        if (($dirty & 4793491) == 4793490 && $composer.ICustomTabsCallbackStubProxy()) {
            // The test above keeps bit 0 plus the lower flag bit of each of the eight slots (bits
            // 1, 4, 7, up to 22). It passes only when all eight of those bits are set and bit 0 is
            // clear, so slots holding 2 or 6 pass and a slot holding 4 fails. For example, count
            // reported as 256 clears bit 7, the masked value becomes 4793362, and the body runs.
            // Even when the bits match, readTypedObject runs only if
            // ICustomTabsCallbackStubProxy() returns true.
            $composer.readTypedObject();
        } else {
            if (defaultModifier != 0) {
                // modifier2 is replaced with the default only here. So NodeBuilder receives
                // extraCallback_4 only when the body ran; on the skip path it receives the
                // modifier as passed.
                modifier2 = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
            }
            // The arrangement spacing is built from 8.0F, and the radius below from 10.0F; both go
            // through setRecordingId.extraCallback first.
            DialogLayout arrangement = getParentLayoutDirection.ICustomTabsCallback(setRecordingId.extraCallback(8.0F));
            // The color is read from the object that isUiContext.extraCallback returns for
            // $composer, then turned into colors by prepareCallInternal.ICustomTabsCallback.
            long color = isUiContext.extraCallback($composer).ICustomTabsCallback_Parcel();
            registerOnPreAttachListener colors = prepareCallInternal.ICustomTabsCallback(color, $composer, 0);
            float radius = setRecordingId.extraCallback(10.0F);
            // The shape is built between ICustomTabsCallback(2047339454) and onPostMessage().
            // Every integer-key ICustomTabsCallback call in this method is closed by a later
            // onPostMessage, so keep any new call inside its pair.
            $composer.ICustomTabsCallback(2047339454);
            prepareCallInternal companion = prepareCallInternal.onActivityResized;
            instantiate shape = openTypedAssetFileDescriptor.ICustomTabsCallback(companion, radius, $composer, 48);
            $composer.onPostMessage();
            // A new content object is created on each run of the body and wrapped under key
            // 2057557757. The flag argument moves modifier's slot down to slot 0 and ORs in 24576.
            // For a defaulted modifier, 12582912 >> 21 & 14 gives 6, so the flags are 24582.
            initLifecycle.onActivityResized(modifier2, (setOnPageChangeListener) arrangement, colors, shape,
                    (setWhitelistedRestrictedPermissions) ensureLeftGlow.ICustomTabsCallback(2057557757,
                    new setWhitelistedRestrictedPermissions() {
                // These seven fields are filled from showContent's parameters by the initializer
                // below, and they are the only way invoke reaches those values; modifier is not
                // captured.
                private int $count;
                private String $subtitle;
                private String $title;
                private String $hint;
                private getCreatedMillis<getGlEsVersion> $items;
                private BigDecimal $amount;
                private String $label;

                {
                    // The initializer runs once per object, so invoke always reads the values from
                    // the showContent call that created it.
                    $count = count;
                    $subtitle = subtitle;
                    $title = title;
                    $hint = hint;
                    $items = items;
                    $amount = amount;
                    $label = label;
                }

                // invoke casts its three arguments to a scope, a composer and a Number, so
                // arguments of other types throw ClassCastException. It returns
                // getGlEsVersion.INSTANCE on both the skip path and the layout path.
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    setLayoutInflater columnScope = (setLayoutInflater) obj;
                    restoreChildFragmentState composer2 = (restoreChildFragmentState) obj2;
                    int changed = ((Number) obj3).intValue();
                    // Only the scope argument goes through
                    // getGroupOfPlatformPermission.extraCallback; composer2 is used without that
                    // call.
                    getGroupOfPlatformPermission.extraCallback(columnScope, "");
                    // The body is skipped when flag bit 4 is set and bit 0 is clear, and
                    // composer2.ICustomTabsCallbackStubProxy() also returns true. For example,
                    // changed 16 can skip, while 17 or 0 always lays out.
                    if ((changed & 17) == 16 && composer2.ICustomTabsCallbackStubProxy()) {
                        composer2.readTypedObject();
                    } else {
                        // paddedModifier applies a value from
                        // isUiContext.onActivityLayout(composer2) to the base modifier
                        // extraCallback_4; only the outer node uses it.
                        offsetPositionRecordsForMove paddedModifier = sizeOf.onActivityResized(
                                (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                                isUiContext.onActivityLayout(composer2).extraCallback());
                        int count = $count;
                        String subtitle = $subtitle;
                        String title = $title;
                        String hint = $hint;
                        getCreatedMillis<getGlEsVersion> items = $items;
                        BigDecimal amount = $amount;
                        String label = $label;

                        // This is the first of four node blocks that follow the same sequence.
                        // Each builds a policy, reads the hash from onUnminimized() and the locals
                        // from ICustomTabsCallback_Parcel(), and derives the modifier inside key
                        // 439770924. It then creates or reuses the node and writes the policy,
                        // locals, hash and modifier in that order.
                        setNavigationContentDescription.ICustomTabsCallbackStub outerArrangement = setNavigationContentDescription.onNavigationEvent();
                        Rdrawable outerPolicy = setInflatedId.extraCallbackWithResult(outerArrangement,
                                isAnimating.onActivityResized.ICustomTabsCallbackDefault(), composer2, 0);
                        int outerHash = composer2.onUnminimized();
                        setNextTransition outerLocals = composer2.ICustomTabsCallback_Parcel();
                        composer2.ICustomTabsCallback(439770924);
                        offsetPositionRecordsForMove outerModifier = markKnownViewsInvalid.extraCallbackWithResult(composer2, paddedModifier);
                        composer2.onPostMessage();
                        getCreatedMillis<onBackStackChangeCommitted> outerFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
                        // In each block this check comes before access000(), so a composer that
                        // fails it throws IllegalStateException before access000() is called.
                        if (!(composer2.onWarmupCompleted() instanceof requireContext)) {
                            throw new IllegalStateException("Invalid applier");
                        }
                        composer2.access000();
                        // When asInterface() is true, the factory is passed to onActivityResized;
                        // otherwise newSessionWithExtras() is called and the factory is not used.
                        if (composer2.asInterface()) {
                            composer2.onActivityResized(outerFactory);
                        } else {
                            composer2.newSessionWithExtras();
                        }
                        // The three Updater.set calls for policy, locals and modifier run
                        // unconditionally; only the hash write between them depends on a
                        // condition.
                        Updater.set(composer2, outerPolicy,
                                onBackStackChangeCommitted.onActivityResized.onActivityLayout());
                        Updater.set(composer2, outerLocals,
                                onBackStackChangeCommitted.onActivityResized.onActivityResized());
                        setOriginatingUid outerSetHash = onBackStackChangeCommitted.onActivityResized.extraCallback();
                        // If asInterface() is false and
                        // getGroupOfPlatformPermission.onActivityResized returns true for the
                        // stored ICustomTabsService() value and outerHash, both hash writes are
                        // skipped.
                        if (composer2.asInterface()
                                || !getGroupOfPlatformPermission.onActivityResized(composer2.ICustomTabsService(),
                                Integer.valueOf(outerHash))) {
                            composer2.onActivityLayout(Integer.valueOf(outerHash));
                            composer2.ICustomTabsCallback(Integer.valueOf(outerHash), outerSetHash);
                        }
                        Updater.set(composer2, outerModifier,
                                onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());

                        // The column node is built with ClickableElement and flag 48, on the plain
                        // base modifier rather than paddedModifier.
                        isAnimating.ICustomTabsCallback columnAlignment = isAnimating.onActivityResized.onNavigationEvent();
                        offsetPositionRecordsForMove columnInput = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
                        Rdrawable columnPolicy = ClickableElement.extraCallback(setNavigationContentDescription.extraCallbackWithResult(),
                                columnAlignment, composer2, 48);
                        int columnHash = composer2.onUnminimized();
                        setNextTransition columnLocals = composer2.ICustomTabsCallback_Parcel();
                        composer2.ICustomTabsCallback(439770924);
                        offsetPositionRecordsForMove columnModifier = markKnownViewsInvalid.extraCallbackWithResult(composer2, columnInput);
                        composer2.onPostMessage();
                        getCreatedMillis<onBackStackChangeCommitted> columnFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
                        if (!(composer2.onWarmupCompleted() instanceof requireContext)) {
                            throw new IllegalStateException("Invalid applier");
                        }
                        composer2.access000();
                        if (composer2.asInterface()) {
                            composer2.onActivityResized(columnFactory);
                        } else {
                            composer2.newSessionWithExtras();
                        }
                        Updater.set(composer2, columnPolicy,
                                onBackStackChangeCommitted.onActivityResized.onActivityLayout());
                        Updater.set(composer2, columnLocals,
                                onBackStackChangeCommitted.onActivityResized.onActivityResized());
                        setOriginatingUid columnSetHash = onBackStackChangeCommitted.onActivityResized.extraCallback();
                        if (composer2.asInterface()
                                || !getGroupOfPlatformPermission.onActivityResized(composer2.ICustomTabsService(),
                                Integer.valueOf(columnHash))) {
                            composer2.onActivityLayout(Integer.valueOf(columnHash));
                            composer2.ICustomTabsCallback(Integer.valueOf(columnHash), columnSetHash);
                        }
                        Updater.set(composer2, columnModifier,
                                onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());

                        // weightedModifier passes 1.0F and true to
                        // BorderModifierNodeElement.INSTANCE.extraCallback on the base modifier,
                        // and the titleRow node uses it as its modifier.
                        offsetPositionRecordsForMove weightedModifier = ((BackgroundElement) BorderModifierNodeElement.INSTANCE)
                                .extraCallback((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                                1.0F, true);
                        // titleRow builds its policy the same way as the outer node; it is opened
                        // third and closed first.
                        setNavigationContentDescription.ICustomTabsCallbackStub titleRowArrangement = setNavigationContentDescription.onNavigationEvent();
                        Rdrawable titleRowPolicy = setInflatedId.extraCallbackWithResult(titleRowArrangement,
                                isAnimating.onActivityResized.ICustomTabsCallbackDefault(), composer2, 0);
                        int titleRowHash = composer2.onUnminimized();
                        setNextTransition titleRowLocals = composer2.ICustomTabsCallback_Parcel();
                        composer2.ICustomTabsCallback(439770924);
                        offsetPositionRecordsForMove titleRowModifier = markKnownViewsInvalid.extraCallbackWithResult(composer2, weightedModifier);
                        composer2.onPostMessage();
                        getCreatedMillis<onBackStackChangeCommitted> titleRowFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
                        if (!(composer2.onWarmupCompleted() instanceof requireContext)) {
                            throw new IllegalStateException("Invalid applier");
                        }
                        composer2.access000();
                        if (composer2.asInterface()) {
                            composer2.onActivityResized(titleRowFactory);
                        } else {
                            composer2.newSessionWithExtras();
                        }
                        Updater.set(composer2, titleRowPolicy,
                                onBackStackChangeCommitted.onActivityResized.onActivityLayout());
                        Updater.set(composer2, titleRowLocals,
                                onBackStackChangeCommitted.onActivityResized.onActivityResized());
                        setOriginatingUid titleRowSetHash = onBackStackChangeCommitted.onActivityResized.extraCallback();
                        if (composer2.asInterface()
                                || !getGroupOfPlatformPermission.onActivityResized(composer2.ICustomTabsService(),
                                Integer.valueOf(titleRowHash))) {
                            composer2.onActivityLayout(Integer.valueOf(titleRowHash));
                            composer2.ICustomTabsCallback(Integer.valueOf(titleRowHash), titleRowSetHash);
                        }
                        Updater.set(composer2, titleRowModifier,
                                onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());

                        // title is drawn with a style from
                        // isUiContext.extraCallbackWithResult(composer2).ICustomTabsCallback().
                        // Its last argument, 65534, has every low bit set except bit 0. subtitle
                        // below uses the same call with ICustomTabsCallback_Parcel() as the style.
                        noteStateNotSaved.extraCallback(title, null, 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null,
                                isUiContext.extraCallbackWithResult(composer2).ICustomTabsCallback(), composer2, 0, 0, 65534);
                        // Between items, MagnifierElement.onActivityResized receives the base
                        // modifier passed through CombinedClickableElement with a value from
                        // isUiContext.onActivityLayout(composer2); each such call chooses which
                        // value to read.
                        MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult(
                                (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                                isUiContext.onActivityLayout(composer2).extraCallbackWithResult()), composer2);
                        noteStateNotSaved.extraCallback(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, isUiContext.extraCallbackWithResult(composer2).ICustomTabsCallback_Parcel(),
                                composer2, 0, 0, 65534);
                        // This call closes titleRow. The four zero-argument ICustomTabsCallback()
                        // calls match the four access000() calls in reverse order: titleRow here,
                        // column next, then bottom and finally outer.
                        composer2.ICustomTabsCallback();
                        MagnifierElement.onActivityResized(CombinedClickableElement.onActivityResized(
                                (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                                isUiContext.onActivityLayout(composer2).ICustomTabsCallback()), composer2);
                        // This element belongs to the column, after titleRow has closed. count
                        // first goes through
                        // XpfInterfaceExternalSyntheticLambda0.onActivityResized, and the result
                        // is passed with subtitle and a modifier built from 60.0F.
                        setDropDownWidth.ICustomTabsCallback(XpfInterfaceExternalSyntheticLambda0.onActivityResized(count,
                                composer2, 0), subtitle,
                                CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                                setRecordingId.extraCallback(60.0F)), null, null, 0.0F, null, composer2, 384, 120);
                        composer2.ICustomTabsCallback();
                        MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult(
                                (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                                isUiContext.onActivityLayout(composer2).onActivityLayout()), composer2);
                        // The column is already closed, so getEnterAnim.extraCallback runs
                        // directly inside the outer node, between two MagnifierElement calls. It
                        // receives isUiContext.extraCallback(composer2).asInterface() and flag 3.
                        getEnterAnim.extraCallback(null, 0.0F, isUiContext.extraCallback(composer2).asInterface(), composer2, 0,
                                3);
                        MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult(
                                (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                                isUiContext.onActivityLayout(composer2).onActivityLayout()), composer2);

                        // The bottom node opens after the column has closed, so it sits beside the
                        // column inside the outer node. It uses its own arrangement,
                        // ClickableElement with flag 54, and
                        // CombinedClickableElement.ICustomTabsCallback applied to the base
                        // modifier.
                        setNavigationContentDescription.onRelationshipValidationResult bottomArrangement = setNavigationContentDescription.extraCallback();
                        isAnimating.ICustomTabsCallback bottomAlignment = isAnimating.onActivityResized.onNavigationEvent();
                        offsetPositionRecordsForMove fullWidthModifier = CombinedClickableElement.ICustomTabsCallback((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4);
                        Rdrawable bottomPolicy = ClickableElement.extraCallback((setNavigationContentDescription.ICustomTabsCallback) bottomArrangement,
                                bottomAlignment, composer2, 54);
                        int bottomHash = composer2.onUnminimized();
                        setNextTransition bottomLocals = composer2.ICustomTabsCallback_Parcel();
                        composer2.ICustomTabsCallback(439770924);
                        offsetPositionRecordsForMove bottomModifier = markKnownViewsInvalid.extraCallbackWithResult(composer2, fullWidthModifier);
                        composer2.onPostMessage();
                        getCreatedMillis<onBackStackChangeCommitted> bottomFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
                        if (!(composer2.onWarmupCompleted() instanceof requireContext)) {
                            throw new IllegalStateException("Invalid applier");
                        }
                        composer2.access000();
                        if (composer2.asInterface()) {
                            composer2.onActivityResized(bottomFactory);
                        } else {
                            composer2.newSessionWithExtras();
                        }
                        Updater.set(composer2, bottomPolicy,
                                onBackStackChangeCommitted.onActivityResized.onActivityLayout());
                        Updater.set(composer2, bottomLocals,
                                onBackStackChangeCommitted.onActivityResized.onActivityResized());
                        setOriginatingUid bottomSetHash = onBackStackChangeCommitted.onActivityResized.extraCallback();
                        if (composer2.asInterface()
                                || !getGroupOfPlatformPermission.onActivityResized(composer2.ICustomTabsService(),
                                Integer.valueOf(bottomHash))) {
                            composer2.onActivityLayout(Integer.valueOf(bottomHash));
                            composer2.ICustomTabsCallback(Integer.valueOf(bottomHash), bottomSetHash);
                        }
                        Updater.set(composer2, bottomModifier,
                                onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());

                        // Price line: formatted amount, a slash and the label
                        composer2.ICustomTabsCallback(1119867634);
                        // The price text is built inside key 1119867634. If PriceFormat.format
                        // returned "9.99" and label were "month", the builder would hold "9.99 /
                        // month". addStyle then receives the builder, a style from the isUiContext
                        // lookup and the formatted amount, so amount is formatted twice.
                        DynamicVarLongValidatorCompanion.extraCallbackWithResult builder = new DynamicVarLongValidatorCompanion.extraCallbackWithResult(0,
                                1, null);
                        String price = PriceFormat.format(amount);
                        builder.extraCallbackWithResult.append(price);
                        builder.extraCallbackWithResult.append(" / ");
                        builder.extraCallbackWithResult.append(label);
                        InsuranceActionReactivate.addStyle(builder,
                                isUiContext.extraCallbackWithResult(composer2).onActivityResized().onActivityLayout_3,
                                PriceFormat.format(amount));
                        // builder.onActivityResized() produces the finished text before
                        // onPostMessage closes key 1119867634. The text is then drawn with a final
                        // flag of 131070, which has every low bit set except bit 0.
                        DynamicVarLongValidatorCompanion priceText = builder.onActivityResized();
                        composer2.onPostMessage();
                        noteStateNotSaved.extraCallbackWithResult(priceText, null, 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null,
                                isUiContext.extraCallbackWithResult(composer2).onMinimized(), composer2, 0, 0, 131070);
                        // hint and items are passed to ActionButton.render with ButtonType.Primary
                        // and ButtonSize.S, followed by flags 24960 and 490.
                        ActionButton.render(hint, null, ButtonType.Primary, null,
                                ButtonSize.S, false, null, null, false, items, composer2, 24960, 490);
                        // These two calls close bottom and then outer, which matches the last two
                        // access000() calls.
                        composer2.ICustomTabsCallback();
                        composer2.ICustomTabsCallback();
                    }
                    return getGlEsVersion.INSTANCE;
                }
            }, $composer), $composer, $dirty >> 21 & 14 | 24576, 0);
        }
        // onMinimized() runs on both the skip path and the body path. When it returns an object,
        // NodeBuilder receives the caller's $changed and $default rather than the computed $dirty.
        getCloseable endRestartGroup = $composer.onMinimized();
        if (endRestartGroup != null) {
            endRestartGroup.extraCallback(new NodeBuilder(title, subtitle, count, amount, label, hint, items, modifier2, $changed, $default));
        }
    }
}
