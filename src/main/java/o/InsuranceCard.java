/*
 * Builds a card with Jetpack Compose through explicit composer calls. The card holds an optional
 * icon, the title string and an arrow drawable, placed by constraint objects. Content works out a
 * dirty mask from which arguments changed, fills in the default modifier and padding, and
 * remembers three objects across recompositions. It then passes the card modifier and a
 * ContentLambda to the final layout call. ClickHandler and ContentLambda hold objects that Content
 * remembered, so the modifier chain and the child layout see the same printer and createPrinter
 * instances. Every composer group opened here is closed in reverse order.
 */
package o;

import androidx.compose.foundation.layout.PaddingValuesElement;
import androidx.compose.ui.platform.TestTagElement;

public final class InsuranceCard {
    /**
     * changed keeps three bits per parameter in the order title, iconRes, onClick, modifier,
     * padding: values 2 and 4 for title, 16 and 32 for iconRes, and so on in shifts of three.
     * defaults keeps one bit per parameter starting at bit value 1, and a set bit means that
     * parameter's default is used.
     */
    public static final void Content(String title, Integer iconRes, getCreatedMillis<getGlEsVersion> onClick, offsetPositionRecordsForMove modifier, size padding, restoreChildFragmentState composer, int changed, int defaults) {
        int dirty;
        getGroupOfPlatformPermission.extraCallback(title, "");
        getGroupOfPlatformPermission.extraCallback(onClick, "");
        // Every composer call below goes to the object returned here, which is opened with the key
        // -1008339271.
        restoreChildFragmentState restartComposer = composer.onActivityLayout(-1008339271);
        // A slot becomes 6 when its default is used. It stays as the caller gave it when the
        // caller already filled the slot. Otherwise it becomes 4 when the composer check returns
        // true, or 2 when false. Example: defaults 0, changed 0 and a false check on title give
        // dirty 2.
        if ((defaults & 1) != 0) {
            dirty = 6 | changed;
        } else if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.extraCallback(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.extraCallback(iconRes) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            // onClick is checked through extraCallbackWithResult instead of extraCallback, the
            // only parameter handled that way here.
            dirty |= restartComposer.extraCallbackWithResult(onClick) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.extraCallback(modifier) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartComposer.extraCallback(padding) ? 16384 : 8192;
        }
        // Skip the body only when no argument changed and the composer allows skipping
        if ((dirty & 9363) != 9362 || !restartComposer.ICustomTabsCallbackStubProxy()) {
            // The body runs when dirty & 9363 differs from 9362, meaning some slot lacks its 2-bit
            // or bit value 1 is set, or when the composer refuses to skip. Example: five false
            // checks give 2+16+128+1024+8192 = 9362, which may skip. A true check on title gives
            // slot value 4, so the masked value is 9360 and the body runs. Defaults are filled in
            // only on this path.
            if ((defaults & 8) != 0) {
                modifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
            }
            if ((defaults & 16) != 0) {
                // The default padding is 18 horizontal and 14 vertical, passed in the order
                // horizontal, vertical, horizontal, vertical.
                float horizontalPadding = setRecordingId.extraCallback(18.0f);
                float verticalPadding = setRecordingId.extraCallback(14.0f);
                padding = (size) new putCount(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding, null);
            }
            offsetPositionRecordsForMove baseModifier = CombinedClickableElement.ICustomTabsCallback(modifier);
            isUiContext theme = isUiContext.INSTANCE;
            // The card modifier stacks values read from isUiContext for this composer and onClick
            // onto the caller's modifier. PaddingValuesElement is appended last and is built from
            // the same padding value twice.
            offsetPositionRecordsForMove cardModifier = setButtonDrawable.onActivityLayout(setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(baseModifier, isUiContext.extraCallback(restartComposer).ICustomTabsCallback_Parcel(), CustomVersionedParcelable.ICustomTabsCallback()), false, null, onClick, 7).onActivityResized((offsetPositionRecordsForMove) new PaddingValuesElement(padding, new sizeOf$1(padding)));
            // Two groups open here, keyed -270267587 and -3687241. Each
            // onRelationshipValidationResult below closes the most recent open group, and the
            // outer group closes only after the layout call.
            restartComposer.onActivityResized(-270267587);
            restartComposer.onActivityResized(-3687241);
            // If the slot holds the composer's empty marker, this is the first composition, so a
            // new object is created and stored. Later recompositions read the stored object back
            // and reuse the same instance.
            Object rememberedPrinter = restartComposer.ICustomTabsService();
            if (rememberedPrinter == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                rememberedPrinter = new CsLogPrinterPublicPrinter();
                restartComposer.onActivityLayout(rememberedPrinter);
            }
            restartComposer.onRelationshipValidationResult();
            CsLogPrinterPublicPrinter printer = (CsLogPrinterPublicPrinter) rememberedPrinter;
            // The same key is reused for each remembered object. The slot order (printer, then
            // createPrinter, then state) must stay fixed, because slots are read by position.
            restartComposer.onActivityResized(-3687241);
            Object rememberedScope = restartComposer.ICustomTabsService();
            if (rememberedScope == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                rememberedScope = new createPrinter();
                restartComposer.onActivityLayout(rememberedScope);
            }
            restartComposer.onRelationshipValidationResult();
            createPrinter scopePrinter = (createPrinter) rememberedScope;
            restartComposer.onActivityResized(-3687241);
            Object rememberedState = restartComposer.ICustomTabsService();
            if (rememberedState == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                // The remembered state starts at Boolean.FALSE.
                rememberedState = registerForContextMenu.onActivityLayout(Boolean.FALSE, findInterceptingOnItemTouchListener.INSTANCE);
                restartComposer.onActivityLayout(rememberedState);
            }
            restartComposer.onRelationshipValidationResult();
            // accesssetAndroidLogcp combines the createPrinter, the state and the printer into a
            // pair. Its first part is the layout policy, and its second is the callback that
            // ContentLambda runs when the helper hash changes.
            isResourceOverlay layoutPair = accesssetAndroidLogcp.extraCallback(scopePrinter, (internalPathIteratorSize) rememberedState, printer, restartComposer);
            Rdrawable policy = (Rdrawable) layoutPair.extraCallback;
            getCreatedMillis helpersChanged = (getCreatedMillis) layoutPair.onActivityLayout;
            // ClickHandler adds the printer to the card modifier. The content lambda is wrapped
            // under key -819894182 and captures the createPrinter, that callback, iconRes and
            // title.
            Rbool.extraCallbackWithResult(setLogger.extraCallback(cardModifier, new ClickHandler(printer)), (setOriginatingUid) ensureLeftGlow.extraCallback(restartComposer, -819894182, new ContentLambda(scopePrinter, helpersChanged, iconRes, title)), policy, restartComposer, 48, 0);
            restartComposer.onRelationshipValidationResult();
        } else {
            // On the skip path none of the body runs, defaults are not applied and no remembered
            // slot is read.
            restartComposer.readTypedObject();
        }
        // A null update scope means no restart is registered. The restart object gets the original
        // changed and defaults, so on a rerun the default modifier and padding are filled in again
        // instead of being treated as caller values.
        getCloseable updateScope = restartComposer.onMinimized();
        if (updateScope != null) {
            updateScope.extraCallback(new InsuranceCardContentRestart(title, iconRes, onClick, modifier, padding, changed, defaults));
        }
    }

    /**
     * One-argument callback that casts its receiver and passes it, together with the remembered
     * printer, to CsLogPrinterPrinterDefaultImpls. It returns getGlEsVersion.INSTANCE.
     */
    static final class ClickHandler extends getPermissionGroupInfo implements getStagedSessionErrorCode {
        private CsLogPrinterPublicPrinter printerRef;

        @Override
        public final Object invoke(Object receiver) {
            DynamicVarValidator validator = (DynamicVarValidator) receiver;
            getGroupOfPlatformPermission.extraCallback(validator, "");
            CsLogPrinterPrinterDefaultImpls.ICustomTabsCallback(validator, (v) this.printerRef);
            return getGlEsVersion.INSTANCE;
        }

        public ClickHandler(CsLogPrinterPublicPrinter printer) {
            super(1);
            this.printerRef = printer;
        }
    }

    /**
     * Two-argument content block invoked with the composer and a changed int. It refreshes the
     * createPrinter's helper list and hash, lays out the icon, title and arrow, and runs
     * clickCallback if the hash moved.
     */
    static final class ContentLambda extends getPermissionGroupInfo implements setOriginatingUid {
        private createPrinter printerHolder;
        private getCreatedMillis clickCallback;
        private Integer iconResValue;
        private String tagValue;
        private int counter;

        public ContentLambda(createPrinter printer, getCreatedMillis callback, Integer iconRes, String title) {
            super(2);
            this.printerHolder = printer;
            this.clickCallback = callback;
            this.iconResValue = iconRes;
            this.tagValue = title;
            this.counter = 0;
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            restoreChildFragmentState composer = (restoreChildFragmentState) composerArg;
            // The block skips only when changed & 11 equals 2 and the composer allows it. Example:
            // changed 2 gives 2 ^ 2 = 0, which may skip, while changed 3 gives 1, so the body
            // runs.
            if (((((Number) changedArg).intValue() & 11) ^ 2) != 0 || !composer.ICustomTabsCallbackStubProxy()) {
                // The hash is captured before onActivityLayout and the additions below, so the end
                // of the block can tell whether this pass produced a different helper sequence.
                int previousHash = this.printerHolder.onActivityResized;
                this.printerHolder.onActivityLayout();
                createPrinter printer = this.printerHolder;
                composer.ICustomTabsCallback(-19721088);
                float offset = setRecordingId.extraCallback(35.0f);
                int helperId = printer.extraCallback;
                // Each helper takes the current counter value as its id, and the counter then
                // advances for the next helper.
                printer.extraCallback = helperId + 1;
                printer.ICustomTabsCallback.add(new success$1(helperId, offset));
                // A rolling hash modulo 1000000007 over the added helper, fed first the constant 1
                // and then the offset's hash. Example: from hash 0 it becomes 1, then 1 * 1009 +
                // offsetHash.
                printer.onActivityResized = ((printer.onActivityResized * 1009) + 1) % 1000000007;
                int offsetHash = setRecordingId.ICustomTabsCallback(offset);
                printer.onActivityResized = ((printer.onActivityResized * 1009) + offsetHash) % 1000000007;
                success.extraCallbackWithResult anchor = new success.extraCallbackWithResult(helperId, 0);
                createPrinter.extraCallbackWithResult references = printer.extraCallbackWithResult;
                // The reference holder is created on first use and stored on the printer, so later
                // passes reuse it.
                if (references == null) {
                    references = printer.new extraCallbackWithResult();
                    printer.extraCallbackWithResult = references;
                }
                // References are taken in the order icon, title, arrow. The title constraints
                // below capture arrowRef.
                HttpStatusCodeCategory iconRef = references.this$0.extraCallback();
                HttpStatusCodeCategory titleRef = references.this$0.extraCallback();
                HttpStatusCodeCategory arrowRef = references.this$0.extraCallback();
                // This group opens whether or not an icon exists and closes after the if, so the
                // composer sees the same group structure in both cases.
                composer.ICustomTabsCallback(-831917619);
                Integer iconRes = this.iconResValue;
                if (iconRes != null) {
                    offsetPositionRecordsForMove iconBase = setPivotX.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, (setOnPageChangeListener) getParentLayoutDirection.ICustomTabsCallback(setRecordingId.extraCallback(12.0f)), true, 0L, 0L, 0, 124927);
                    isUiContext theme = isUiContext.INSTANCE;
                    // The icon is 40 by 40 with an inset of 4, built on a modifier that takes the
                    // 12-unit argument and a value read from isUiContext.
                    offsetPositionRecordsForMove iconModifier = sizeOf.onActivityResized(CombinedClickableElement.onActivityLayout(setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(iconBase, isUiContext.extraCallback(composer).onMinimized(), CustomVersionedParcelable.ICustomTabsCallback()), setRecordingId.extraCallback(40.0f), setRecordingId.extraCallback(40.0f)), setRecordingId.extraCallback(4.0f));
                    composer.ICustomTabsCallback(-831908650);
                    // The icon constraints are rebuilt only when the anchor check returns true or
                    // the slot is empty. Otherwise the stored InsuranceCardLambda1 is reused.
                    boolean anchorChanged = composer.extraCallback(anchor);
                    Object iconConstraints = composer.ICustomTabsService();
                    if (anchorChanged || iconConstraints == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                        iconConstraints = new InsuranceCardLambda1(anchor);
                        composer.onActivityLayout(iconConstraints);
                    }
                    composer.onPostMessage();
                    // The icon gets iconRef, its constraints and the test tag
                    // TAG_ICON_CLICKABLE_ITEM.
                    offsetPositionRecordsForMove taggedIcon = createPrinter.extraCallbackWithResult(iconModifier, iconRef, (getStagedSessionErrorCode) iconConstraints).onActivityResized((offsetPositionRecordsForMove) new TestTagElement("TAG_ICON_CLICKABLE_ITEM"));
                    getLayoutInflater.onActivityLayout(XpfInterfaceExternalSyntheticLambda0.onActivityResized(iconRes.intValue(), composer, 0), null, taggedIcon, isUiContext.extraCallback(composer).onRelationshipValidationResult(), composer, 48, 0);
                }
                composer.onPostMessage();
                offsetPositionRecordsForMove titleBase = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
                composer.ICustomTabsCallback(-831895535);
                boolean anchorChanged = composer.extraCallback(anchor);
                // Both checks run every time because the non-short-circuit | is used. Each check
                // reads a composer slot, so short-circuiting with || would shift every slot read
                // after it.
                boolean arrowChanged = composer.extraCallback(arrowRef);
                Object titleConstraints = composer.ICustomTabsService();
                if (anchorChanged | arrowChanged || titleConstraints == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                    titleConstraints = new InsuranceCardLambda2(anchor, arrowRef);
                    composer.onActivityLayout(titleConstraints);
                }
                composer.onPostMessage();
                // The title modifier attaches titleRef with its constraints, then takes 15 as its
                // first inset value and 0 for the others.
                offsetPositionRecordsForMove titleModifier = sizeOf.extraCallbackWithResult(createPrinter.extraCallbackWithResult(titleBase, titleRef, (getStagedSessionErrorCode) titleConstraints), setRecordingId.extraCallback(15.0f), 0.0f, 0.0f, 0.0f, 14);
                isUiContext theme = isUiContext.INSTANCE;
                getComposeScroller scroller = isUiContext.extraCallbackWithResult(composer).onMessageChannelReady();
                noteStateNotSaved.extraCallback(this.tagValue, titleModifier, 0L, 0L, null, null, null, 0L, null, isClickable.extraCallbackWithResult(isClickable.ICustomTabsCallback.onMessageChannelReady()), 0L, 0, false, 0, 0, null, scroller, composer, 0, 0, 65020);
                // The arrow takes 5 as its first inset value. Its constraints capture nothing, so
                // InsuranceCardLambda3.INSTANCE is stored once and never rebuilt.
                offsetPositionRecordsForMove arrowBase = sizeOf.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(5.0f), 0.0f, 0.0f, 0.0f, 14);
                composer.ICustomTabsCallback(-831881752);
                Object arrowConstraints = composer.ICustomTabsService();
                if (arrowConstraints == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                    arrowConstraints = InsuranceCardLambda3.INSTANCE;
                    composer.onActivityLayout(arrowConstraints);
                }
                composer.onPostMessage();
                setDropDownWidth.ICustomTabsCallback(XpfInterfaceExternalSyntheticLambda0.onActivityResized(it.prima.R.drawable.arrow_right, composer, 0), null, createPrinter.extraCallbackWithResult(arrowBase, arrowRef, (getStagedSessionErrorCode) arrowConstraints), null, null, 0.0f, null, composer, 48, 120);
                composer.onPostMessage();
                // A different hash means this pass built a different helper sequence than before.
                // In that case clickCallback, the second part of the pair from
                // accesssetAndroidLogcp, is run.
                if (this.printerHolder.onActivityResized != previousHash) {
                    this.clickCallback.invoke();
                }
            } else {
                // On the skip path no helper is added and the hash is left as it was.
                composer.readTypedObject();
            }
            return getGlEsVersion.INSTANCE;
        }
    }
}
