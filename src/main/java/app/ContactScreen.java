/*
 * Builds a contact and support screen as a tree of layout nodes. Content wraps a scaffold around a
 * card that holds a button above a scrollable column of intro text, a styled label, the support
 * block and an optional extra block. ContactInfo draws a title and message, then ContactItems
 * turns each entry into either ContactEmail or ContactPhone, and one remembered ContentClaim is
 * shared by all of those rows. Each drawing method opens a keyed restart group, works out
 * per-argument change bits, skips its body when nothing changed, and registers a lambda that
 * re-enters it through the matching restart method. SUPPORT_INFO is built once in the static
 * initializer and handed out by getSupportInfo.
 */
package app;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import o.CombinedClickableElement;
import o.CustomVersionedParcelable;
import o.DynamicVarLongValidatorCompanion;
import o.MagnifierElement;
import o.Rdrawable;
import o.XpfInterfaceExternalSyntheticLambda0;
import o.ensureLeftGlow;
import o.getCloseable;
import o.getComposeScroller;
import o.getCreatedMillis;
import o.Updater;
import o.getGlEsVersion;
import o.getGroupOfPlatformPermission;
import o.getKnownActivityEmbeddingCerts;
import o.getParentLayoutDirection;
import o.getStagedSessionErrorCode;
import o.increment;
import o.isAnimating;
import o.isClickable;
import o.markKnownViewsInvalid;
import o.noteStateNotSaved;
import o.offsetPositionRecordsForMove;
import o.onBackStackChangeCommitted;
import o.requireContext;
import o.restoreChildFragmentState;
import o.setAutoSizeTextTypeUniformWithPresetSizes;
import o.setCvvError;
import o.setInflatedId;
import o.setLayoutInflater;
import o.setLayoutResource;
import o.setNavigationContentDescription;
import o.setNextTransition;
import o.setOnPageChangeListener;
import o.setOriginatingUid;
import o.setPivotX;
import o.setRecordingId;
import o.setSelector;
import o.sizeOf;
import o.symbols;
import o.usage;

/**
 * Holds only static members: the shared SUPPORT_INFO value, the public Contact, ContactLabel and
 * ContactButton entry points, the private drawing methods they forward to, and the public restart
 * methods those drawing methods register for re-entry.
 */
public final class ContactScreen {

    /**
     * Assigned exactly once in the static block below, so every getSupportInfo call returns this
     * same Info object.
     */
    private static final ContactSection.Info SUPPORT_INFO;

    static {
        // The array order sets the order of the entries in entryList: the phone entry at index 0,
        // then the email entry at index 1.
        ContactSection.Item.Entry[] entries = new ContactSection.Item.Entry[2];
        // The only visible work of this handler is the extraCallback call on the clicked item
        // before it returns getGlEsVersion.INSTANCE. The email entry below gets a separate lambda
        // with the same body.
        getStagedSessionErrorCode noOpClick = (getStagedSessionErrorCode<ContactSection.Item, getGlEsVersion>) item -> {
            getGroupOfPlatformPermission.extraCallback(item, "");
            return getGlEsVersion.INSTANCE;
        };
        entries[0] = new ContactSection.Item.Phone("01 234 567 89",
                false, "24 ore su 24 dall'italia", noOpClick);
        entries[1] = new ContactSection.Item.Email("sinistri@assistenza.example",
                item -> {
            getGroupOfPlatformPermission.extraCallback(item, "");
            return getGlEsVersion.INSTANCE;
        });
        getGroupOfPlatformPermission.extraCallback(entries, "");
        increment.ICustomTabsCallback listFactory = increment.ICustomTabsCallback;
        usage emptyList = (usage) ((increment.ICustomTabsCallback) null).onActivityLayout();
        getGroupOfPlatformPermission.extraCallback(entries, "");
        // Arrays.asList wraps the array as a fixed-size list without copying it. That list is then
        // passed through emptyList.onActivityResized to get the symbols value the Info stores.
        List list = Arrays.asList(entries);
        getGroupOfPlatformPermission.onActivityResized(list, "");
        symbols entryList = (symbols) emptyList.onActivityResized((Collection) list);
        // The Info combines two literal strings with entryList. ContactInfo later reads
        // info.title, info.message and info.entries from an Info like this one.
        SUPPORT_INFO = new ContactSection.Info("Informazioni e supporto",
                "Per informazioni e supporto, puoi contattarci dopo la denuncia.", entryList);
    }

    /**
     * Passes 0 as the change flags, so ContactText has no caller information and compares text
     * itself before deciding whether to skip.
     */
    public static final void Contact(String text, restoreChildFragmentState composer) {
        ContactText(text, composer, 0);
    }

    /**
     * Forwards with change flags 0, so ContactInfo compares info on its own.
     */
    public static final void Contact(ContactSection.Info info, restoreChildFragmentState composer) {
        ContactInfo(info, composer, 0);
    }

    /**
     * Forwards with change flags 0, so ContactHeading compares heading on its own and may rebuild
     * its click lambda.
     */
    public static final void Contact(ContactSection.Item.Heading heading, restoreChildFragmentState composer) {
        ContactHeading(heading, composer, 0);
    }

    /**
     * Forwards with change flags 0, so both text and lines are compared inside ContactLabel.
     */
    public static final void ContactLabel(String text, symbols lines, restoreChildFragmentState composer) {
        ContactLabel(text, lines, composer, 0);
    }

    public static final void ContactButton(setLayoutInflater columnScope, getCreatedMillis onClick,
            restoreChildFragmentState composer) {
        // Passes 6, which sets both bits of the columnScope slot. ContactButton then never
        // compares columnScope. In its skip test, 6 & 0x13 gives 2, the same value an unchanged
        // argument yields.
        ContactButton(columnScope, onClick, composer, 6);
    }

    /**
     * Returns the shared instance built in the static block, not a copy.
     */
    public static final ContactSection.Info getSupportInfo() {
        return SUPPORT_INFO;
    }

    /**
     * In the defaults argument, bit 1 marks section as defaulted, bit 2 marks onContact and bit 4
     * marks modifier. In changed, each argument owns a group of bits: section bits 1 to 3,
     * onContact 0x10 to 0x40, modifier 0x80 to 0x200.
     */
    public static final void Content(ContactSection section, getCreatedMillis<getGlEsVersion> onContact,
            offsetPositionRecordsForMove modifier, restoreChildFragmentState composer, int changed, int defaults) {
        getGroupOfPlatformPermission.extraCallback(section, "");
        getGroupOfPlatformPermission.extraCallback(onContact, "");
        // Opens the restart group under a fixed key. All later reads, skips and node emissions go
        // through the returned startRestartGroup, and the group is closed by onMinimized at the
        // end.
        restoreChildFragmentState startRestartGroup = composer.onActivityLayout(1091845711);
        int dirty;
        // For each argument, a defaulted one is marked with both slot bits, and one the caller
        // already described keeps the caller's bits. Any other argument is compared, and the
        // result is ORed in as 4 when it differs or 2 when it matches.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Bit 8 of changed selects which of the two comparison calls checks section. With
            // changed 0, extraCallback is used, and a false result makes dirty 2.
            dirty = (((changed & 8) == 0 ? startRestartGroup.extraCallback(section) : startRestartGroup.extraCallbackWithResult(section))
                    ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // A defaulted onContact sets 0x30. Otherwise it is compared with extraCallbackWithResult
        // and adds 32 when different or 16 when the same.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.extraCallbackWithResult(onContact) ? 32 : 16;
        }
        // modifierDefault is read again below to decide whether modifier1 is replaced by the
        // default offsetPositionRecordsForMove.extraCallback_4 value.
        int modifierDefault = defaults & 4;
        offsetPositionRecordsForMove modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier1 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier1 = modifier;
            // When the modifier is compared, it adds 256 when changed or 128 when the same. A
            // defaulted modifier sets 0x180, which still includes the 128 bit.
            dirty |= startRestartGroup.extraCallback(modifier) ? 256 : 128;
        } else {
            modifier1 = modifier;
        }
        // The mask 0x93 tests bit 0 and one bit per argument. Example: section same (2), onContact
        // same (16) and modifier same (128) give dirty 146, so the body is skipped if
        // ICustomTabsCallbackStubProxy also returns true. With defaults 4, dirty is 2|16|0x180 =
        // 0x192, and 0x192 & 0x93 is still 146. A set bit 0 always forces the body to run.
        if ((dirty & 0x93) == 146 && startRestartGroup.ICustomTabsCallbackStubProxy()) {
            startRestartGroup.readTypedObject();
        } else {
            // The default modifier is substituted only on the branch that draws. On the skip
            // branch modifier1 keeps the passed value, and restartModifier captures that value.
            if (modifierDefault != 0) {
                modifier1 = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
            }
            offsetPositionRecordsForMove contentModifier = modifier1;
            // onContact is the scaffold's first argument, so dirty >> 3 & 0xe moves its slot from
            // bits 4 to 6 down to bits 1 to 3. Example: dirty 0x12 gives 0x12 >> 3 = 2, then 2 &
            // 0xe = 2, and ORing 0x180 gives 0x182.
            ScreenScaffolds.ScreenScaffold(onContact, null,
                    (setOriginatingUid) ensureLeftGlow.ICustomTabsCallback(-31662056, new setOriginatingUid() {
                @Override
                public final Object invoke(Object composerObj, Object changedObj) {
                    restoreChildFragmentState composer2 = (restoreChildFragmentState) composerObj;
                    // The content lambda has its own skip test. A change value with low bits 2
                    // (bit 0 clear, bit 1 set) means it may skip, provided
                    // ICustomTabsCallbackStubProxy agrees.
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer2.ICustomTabsCallbackStubProxy()) {
                        composer2.readTypedObject();
                    } else {
                        // The layer is built on contentModifier with a shape taken from
                        // getParentLayoutDirection at size 5, and all other numeric arguments are
                        // left at zero or their preset values. The final 124927 is passed through
                        // unchanged.
                        offsetPositionRecordsForMove layerModifier = setPivotX.extraCallbackWithResult(contentModifier, 0.0F,
                                0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L,
                                (setOnPageChangeListener) getParentLayoutDirection.ICustomTabsCallback(setRecordingId.extraCallback(5.0F)),
                                true, 0L, 0L, 0, 124927);
                        AppTheme theme = AppTheme.INSTANCE;
                        int stable = AppTheme.stable;
                        // The contentBackground colour is applied to the layered modifier first,
                        // and sizeOf.onActivityResized then adds the 20 step on the result.
                        // Swapping the two calls would change which one wraps the other.
                        offsetPositionRecordsForMove cardModifier = sizeOf.onActivityResized(setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(layerModifier,
                                AppTheme.colors(composer2).contentBackground(),
                                CustomVersionedParcelable.ICustomTabsCallback()), setRecordingId.extraCallback(20.0F));
                        isAnimating.onActivityResized alignmentCompanion = isAnimating.onActivityResized_4;
                        isAnimating.extraCallback alignment = isAnimating.onActivityResized.onRelationshipValidationResult();
                        // Copies of onContact and section, so the rest of the lambda reads stable
                        // locals rather than the outer parameters.
                        getCreatedMillis<getGlEsVersion> onContactClick = onContact;
                        ContactSection section1 = section;
                        setNavigationContentDescription arrangement = setNavigationContentDescription.INSTANCE;
                        // The measure policy joins the arrangement from
                        // setNavigationContentDescription.onNavigationEvent with the alignment,
                        // using flag value 48.
                        Rdrawable measurePolicy = setInflatedId.extraCallbackWithResult(setNavigationContentDescription.onNavigationEvent(),
                                alignment, composer2, 48);
                        // keyHash and localMap are read before the node starts. Both are written
                        // into the node by the Updater.set steps that follow.
                        int keyHash = composer2.onUnminimized();
                        setNextTransition localMap = composer2.ICustomTabsCallback_Parcel();
                        // The modifier is materialized inside its own short group, which
                        // onPostMessage closes before the node is started.
                        composer2.ICustomTabsCallback(439770924);
                        offsetPositionRecordsForMove materialized = markKnownViewsInvalid.extraCallbackWithResult(composer2,
                                cardModifier);
                        composer2.onPostMessage();
                        onBackStackChangeCommitted.onActivityResized nodeCompanion = onBackStackChangeCommitted.onActivityLayout_3;
                        getCreatedMillis<onBackStackChangeCommitted> factory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
                        // Emission requires the composer's applier to be a requireContext. Any
                        // other applier stops here with an IllegalStateException whose message is
                        // "Invalid applier".
                        if (!(composer2.onWarmupCompleted() instanceof requireContext)) {
                            throw new IllegalStateException("Invalid applier".toString());
                        }
                        // access000 starts the node. When asInterface returns true, the node is
                        // created from factory. Otherwise newSessionWithExtras is called instead
                        // and no new node is made.
                        composer2.access000();
                        if (composer2.asInterface()) {
                            composer2.onActivityResized(factory);
                        } else {
                            composer2.newSessionWithExtras();
                        }
                        onBackStackChangeCommitted.onActivityResized nodeCompanion1 = onBackStackChangeCommitted.onActivityLayout_3;
                        // The measure policy and localMap are written in this order before the key
                        // hash and modifier. Every node emitted in this file uses the same
                        // sequence.
                        Updater.set(composer2, measurePolicy,
                                onBackStackChangeCommitted.onActivityResized.onActivityLayout());
                        onBackStackChangeCommitted.onActivityResized nodeCompanion2 = onBackStackChangeCommitted.onActivityLayout_3;
                        Updater.set(composer2, localMap,
                                onBackStackChangeCommitted.onActivityResized.onActivityResized());
                        onBackStackChangeCommitted.onActivityResized nodeCompanion3 = onBackStackChangeCommitted.onActivityLayout_3;
                        setOriginatingUid setKeyHash = onBackStackChangeCommitted.onActivityResized.extraCallback();
                        // The key hash is written only while inserting (asInterface true) or when
                        // the stored value differs from keyHash. The new value is stored first,
                        // then applied through setKeyHash.
                        if (composer2.asInterface()
                                || !getGroupOfPlatformPermission.onActivityResized(composer2.ICustomTabsService(),
                                Integer.valueOf(keyHash))) {
                            composer2.onActivityLayout(Integer.valueOf(keyHash));
                            composer2.ICustomTabsCallback(Integer.valueOf(keyHash), setKeyHash);
                        }
                        onBackStackChangeCommitted.onActivityResized nodeCompanion4 = onBackStackChangeCommitted.onActivityLayout_3;
                        // Writing the materialized modifier is the last step before the node's
                        // children are emitted.
                        Updater.set(composer2, materialized,
                                onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
                        // The button is the first child of the card node and comes before the
                        // scroll node, so scrollModifier does not apply to it.
                        ContactScreen.ContactButton((setLayoutInflater) setLayoutResource.INSTANCE, onContactClick, composer2);
                        isAnimating.onActivityResized alignmentCompanion1 = isAnimating.onActivityResized_4;
                        isAnimating.extraCallback alignment1 = isAnimating.onActivityResized.onRelationshipValidationResult();
                        // The scroll modifier starts from the default modifier and uses a state
                        // from setSelector.ICustomTabsCallback(composer2), along with the flags
                        // false, null, true and true.
                        offsetPositionRecordsForMove scrollModifier = setSelector.onActivityResized((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                                setSelector.ICustomTabsCallback(composer2), false, null, true, true);
                        setNavigationContentDescription arrangement1 = setNavigationContentDescription.INSTANCE;
                        Rdrawable measurePolicy1 = setInflatedId.extraCallbackWithResult(setNavigationContentDescription.onNavigationEvent(),
                                alignment1, composer2, 48);
                        // The second node repeats the same emission steps with scrollModifier and
                        // becomes a child of the first node.
                        int keyHash1 = composer2.onUnminimized();
                        setNextTransition localMap1 = composer2.ICustomTabsCallback_Parcel();
                        composer2.ICustomTabsCallback(439770924);
                        offsetPositionRecordsForMove materialized1 = markKnownViewsInvalid.extraCallbackWithResult(composer2,
                                scrollModifier);
                        composer2.onPostMessage();
                        onBackStackChangeCommitted.onActivityResized nodeCompanion5 = onBackStackChangeCommitted.onActivityLayout_3;
                        getCreatedMillis<onBackStackChangeCommitted> factory1 = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
                        if (!(composer2.onWarmupCompleted() instanceof requireContext)) {
                            throw new IllegalStateException("Invalid applier".toString());
                        }
                        composer2.access000();
                        if (composer2.asInterface()) {
                            composer2.onActivityResized(factory1);
                        } else {
                            composer2.newSessionWithExtras();
                        }
                        onBackStackChangeCommitted.onActivityResized nodeCompanion6 = onBackStackChangeCommitted.onActivityLayout_3;
                        Updater.set(composer2, measurePolicy1,
                                onBackStackChangeCommitted.onActivityResized.onActivityLayout());
                        onBackStackChangeCommitted.onActivityResized nodeCompanion7 = onBackStackChangeCommitted.onActivityLayout_3;
                        Updater.set(composer2, localMap1,
                                onBackStackChangeCommitted.onActivityResized.onActivityResized());
                        onBackStackChangeCommitted.onActivityResized nodeCompanion8 = onBackStackChangeCommitted.onActivityLayout_3;
                        setOriginatingUid setKeyHash1 = onBackStackChangeCommitted.onActivityResized.extraCallback();
                        if (composer2.asInterface()
                                || !getGroupOfPlatformPermission.onActivityResized(composer2.ICustomTabsService(),
                                Integer.valueOf(keyHash1))) {
                            composer2.onActivityLayout(Integer.valueOf(keyHash1));
                            composer2.ICustomTabsCallback(Integer.valueOf(keyHash1), setKeyHash1);
                        }
                        onBackStackChangeCommitted.onActivityResized nodeCompanion9 = onBackStackChangeCommitted.onActivityLayout_3;
                        Updater.set(composer2, materialized1,
                                onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
                        setLayoutInflater columnScope = (setLayoutInflater) setLayoutResource.INSTANCE;
                        // The content is spaced by gaps built from the sizes 5, 15, 20 and 30.
                        // Each gap comes before the next piece, and the 30 gap is emitted even
                        // when extra is null.
                        MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                                setRecordingId.extraCallback(5.0F)), composer2);
                        // Each part of the section goes to the Contact overload that matches its
                        // type.
                        ContactScreen.Contact(section1.intro, composer2);
                        MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                                setRecordingId.extraCallback(15.0F)), composer2);
                        // The label text and the section's entries are combined into one styled
                        // block inside ContactLabel.
                        ContactScreen.ContactLabel(section1.label, section1.entries, composer2);
                        MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                                setRecordingId.extraCallback(20.0F)), composer2);
                        ContactScreen.Contact(section1.support, composer2);
                        MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                                setRecordingId.extraCallback(30.0F)), composer2);
                        // The check on extra sits in its own group, so the group structure around
                        // it stays the same whether or not extra is drawn.
                        composer2.ICustomTabsCallback(774756167);
                        if (section1.extra != null) {
                            ContactScreen.Contact(section1.extra, composer2);
                        }
                        composer2.onPostMessage();
                        // The two calls close the scroll node first and then the card node, the
                        // reverse of the order in which they were opened.
                        composer2.ICustomTabsCallback();
                        composer2.ICustomTabsCallback();
                    }
                    return getGlEsVersion.INSTANCE;
                }
            }, startRestartGroup), startRestartGroup, dirty >> 3 & 0xe | 0x180, 2);
        }
        offsetPositionRecordsForMove restartModifier = modifier1;
        // When onMinimized yields a getCloseable, the registered lambda calls restartContent with
        // the original changed and defaults, not dirty, so the restart runs every comparison
        // again.
        getCloseable closeable = startRestartGroup.onMinimized();
        if (closeable != null) {
            closeable.extraCallback((nextComposer, nextChanged) -> restartContent(section, onContact, restartModifier,
                    changed, defaults, (restoreChildFragmentState) nextComposer));
        }
    }

    /**
     * columnScope uses bits 1 to 3 and onClick uses bits 4 to 6. The public wrapper always passes
     * 6, so only onClick is ever compared here.
     */
    private static final void ContactButton(setLayoutInflater columnScope, getCreatedMillis<getGlEsVersion> onClick,
            restoreChildFragmentState composer, int changed) {
        restoreChildFragmentState startRestartGroup = composer.onActivityLayout(1868041233);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.extraCallback(columnScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onClick adds 32 when changed or 16 when the same. Example: wrapper flags 6 plus a same
        // onClick give 22, and 22 & 0x13 = 18, so the body may skip.
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.extraCallbackWithResult(onClick) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && startRestartGroup.ICustomTabsCallbackStubProxy()) {
            startRestartGroup.readTypedObject();
        } else {
            // The size step of 24 is applied to the default modifier. columnScope then aligns it
            // with the alignment from isAnimating.onActivityResized.onPostMessage.
            offsetPositionRecordsForMove sizedModifier = CombinedClickableElement.onActivityLayout((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                    setRecordingId.extraCallback(24.0F));
            isAnimating.onActivityResized alignmentCompanion = isAnimating.onActivityResized_4;
            offsetPositionRecordsForMove alignedModifier = columnScope.extraCallbackWithResult(sizedModifier,
                    isAnimating.onActivityResized.onPostMessage());
            ContactScreenSingletons singletons = ContactScreenSingletons.INSTANCE;
            // onClick is SlotButton's first argument, so its slot is moved down by dirty >> 3 &
            // 0xe, and 0x30000 is added. The button's inner content comes from
            // ContactScreenSingletons.buttonContent.
            SlotButtons.SlotButton(onClick, alignedModifier, false, null, null,
                    ContactScreenSingletons.buttonContent(), startRestartGroup, dirty >> 3 & 0xe | 0x30000, 28);
        }
        getCloseable closeable = startRestartGroup.onMinimized();
        if (closeable != null) {
            // The restart lambda reuses the original changed value. When the wrapper passed 6, the
            // restart receives 7 and still skips the columnScope comparison.
            closeable.extraCallback((nextComposer, nextChanged) -> restartContactButton(columnScope, onClick, changed,
                    (restoreChildFragmentState) nextComposer));
        }
    }

    /**
     * Only text is tracked, in bits 1 to 3. Skipping requires dirty & 3 to equal 2, meaning text
     * is the same and bit 0 is clear.
     */
    private static final void ContactText(String text, restoreChildFragmentState composer, int changed) {
        restoreChildFragmentState startRestartGroup = composer.onActivityLayout(545428523);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.extraCallback(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && startRestartGroup.ICustomTabsCallbackStubProxy()) {
            startRestartGroup.readTypedObject();
        } else {
            AppTheme theme = AppTheme.INSTANCE;
            int stable = AppTheme.stable;
            // The text is drawn in the paragraph style, with an alignment taken from isClickable.
            // dirty & 0xe passes the text slot on unchanged, because text is also the first
            // argument of the drawing call.
            getComposeScroller style = AppTheme.typography(startRestartGroup).paragraph();
            isClickable.ICustomTabsCallback textAlignCompanion = isClickable.ICustomTabsCallback;
            noteStateNotSaved.extraCallback(text, null, 0L, 0L, null, null, null, 0L, null,
                    isClickable.extraCallbackWithResult(((isClickable.ICustomTabsCallback) null).onActivityResized()),
                    0L, 0, false, 0, 0, null, style, startRestartGroup, dirty & 0xe, 0, 65022);
        }
        getCloseable closeable = startRestartGroup.onMinimized();
        if (closeable != null) {
            closeable.extraCallback((nextComposer, nextChanged) -> restartContactText(text, changed,
                    (restoreChildFragmentState) nextComposer));
        }
    }

    /**
     * Text sits in bits 1 to 3 and lines in bits 4 to 6. The lines comparison is folded into the
     * skip test and is not stored back into dirty.
     */
    private static final void ContactLabel(String text, symbols<String> lines, restoreChildFragmentState composer,
            int changed) {
        restoreChildFragmentState startRestartGroup = composer.onActivityLayout(-198305605);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.extraCallback(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With changed 0, a same text (2) and a same lines (16) give 18, and 18 & 0x13 = 18, so
        // the body may skip.
        if ((((changed & 0x30) == 0 ? dirty | (startRestartGroup.extraCallback(lines) ? 32 : 16) : dirty) & 0x13) == 18
                && startRestartGroup.ICustomTabsCallbackStubProxy()) {
            startRestartGroup.readTypedObject();
        } else {
            // Building the styled value happens inside a group, and the loop has its own nested
            // group inside it.
            startRestartGroup.ICustomTabsCallback(1536073170);
            DynamicVarLongValidatorCompanion.extraCallbackWithResult builder = new DynamicVarLongValidatorCompanion.extraCallbackWithResult(0,
                    1, null);
            // The plain text is appended first, so every styled line follows it in the result.
            builder.extraCallbackWithResult.append(text);
            startRestartGroup.ICustomTabsCallback(1536075210);
            // Each line is appended with the onActivityLayout_3 value of the title style. With an
            // empty lines list, the result holds only text.
            for (String line : lines) {
                AppTheme theme = AppTheme.INSTANCE;
                int stable = AppTheme.stable;
                StyledText.appendStyled(builder,
                        AppTheme.typography(startRestartGroup).title().onActivityLayout_3, line);
            }
            startRestartGroup.onPostMessage();
            // The styled value is taken from the builder after the loop group closes. The outer
            // group is closed right after.
            DynamicVarLongValidatorCompanion annotated = builder.onActivityResized();
            startRestartGroup.onPostMessage();
            AppTheme theme = AppTheme.INSTANCE;
            int stable = AppTheme.stable;
            getComposeScroller style = AppTheme.typography(startRestartGroup).label();
            isClickable.ICustomTabsCallback textAlignCompanion = isClickable.ICustomTabsCallback;
            // The whole styled value is drawn in the label style with change flags 0.
            noteStateNotSaved.extraCallbackWithResult(annotated, null, 0L, 0L, null, null, null, 0L, null,
                    isClickable.extraCallbackWithResult(((isClickable.ICustomTabsCallback) null).onActivityResized()),
                    0L, 0, false, 0, 0, null, null, style, startRestartGroup, 0, 0, 130558);
        }
        getCloseable closeable = startRestartGroup.onMinimized();
        if (closeable != null) {
            closeable.extraCallback((nextComposer, nextChanged) -> restartContactLabel(text, lines, changed,
                    (restoreChildFragmentState) nextComposer));
        }
    }

    /**
     * Only TitledHeading can be drawn. Any other Heading subtype throws
     * getKnownActivityEmbeddingCerts after the group is opened.
     */
    private static final void ContactHeading(ContactSection.Item.Heading heading,
            restoreChildFragmentState composer, int changed) {
        restoreChildFragmentState startRestartGroup = composer.onActivityLayout(1337952476);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed selects the comparison call for heading, as in Content.
            dirty = (((changed & 8) == 0 ? startRestartGroup.extraCallback(heading) : startRestartGroup.extraCallbackWithResult(heading)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && startRestartGroup.ICustomTabsCallbackStubProxy()) {
            startRestartGroup.readTypedObject();
        } else {
            if (!(heading instanceof ContactSection.Item.TitledHeading)) {
                throw new getKnownActivityEmbeddingCerts();
            }
            String title = ((ContactSection.Item.TitledHeading) heading).title;
            ButtonSize size = ButtonSize.L;
            ButtonHierarchy hierarchy = ButtonHierarchy.Primary;
            startRestartGroup.ICustomTabsCallback(2047191105);
            // The stored click lambda counts as invalid when the heading slot holds exactly 4, or
            // when bit 8 is set and extraCallbackWithResult(heading) returns true. Example: dirty
            // 2 gives invalid 0, so the stored lambda is reused.
            int invalid = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !startRestartGroup.extraCallbackWithResult(heading)) ? 0 : 1;
            Object rememberedValue = startRestartGroup.ICustomTabsService();
            // A new lambda is made and stored when the old one is invalid or the slot holds the
            // marker from restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback().
            // Without this check, a changed heading would keep calling the old onClick.
            if (invalid != 0 || rememberedValue == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                rememberedValue = (getCreatedMillis<getGlEsVersion>) () -> {
                    heading.getOnClick().invoke(heading);
                    return getGlEsVersion.INSTANCE;
                };
                startRestartGroup.onActivityLayout(rememberedValue);
            }
            getCreatedMillis onClick = (getCreatedMillis) rememberedValue;
            startRestartGroup.onPostMessage();
            // The heading becomes a large primary SupportButton that shows the title and calls the
            // heading's own onClick with the heading as its argument.
            ContactSupport.SupportButton(title, null, hierarchy, null, size, false, null, null, false, onClick,
                    startRestartGroup, 24960, 490);
        }
        getCloseable closeable = startRestartGroup.onMinimized();
        if (closeable != null) {
            closeable.extraCallback((nextComposer, nextChanged) -> restartContactHeading(heading, changed,
                    (restoreChildFragmentState) nextComposer));
        }
    }

    /**
     * The skip test is inlined. With changed 0 and an unchanged info, the computed value is 2, and
     * 2 & 3 == 2 lets the body skip when ICustomTabsCallbackStubProxy agrees.
     */
    private static final void ContactInfo(ContactSection.Info info, restoreChildFragmentState composer, int changed) {
        restoreChildFragmentState startRestartGroup = composer.onActivityLayout(-1837628490);
        if ((((changed & 6) == 0
                ? (((changed & 8) == 0 ? startRestartGroup.extraCallback(info) : startRestartGroup.extraCallbackWithResult(info)) ? 4 : 2) | changed
                : changed) & 3) == 2 && startRestartGroup.ICustomTabsCallbackStubProxy()) {
            startRestartGroup.readTypedObject();
        } else {
            // The block repeats the card layer at size 5 over the default modifier, with the
            // infoBackground colour. It then adds padding from the values 15 and 25, where 25 is
            // the value named vertical.
            offsetPositionRecordsForMove layerModifier = setPivotX.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L,
                    (setOnPageChangeListener) getParentLayoutDirection.ICustomTabsCallback(setRecordingId.extraCallback(5.0F)),
                    true, 0L, 0L, 0, 124927);
            AppTheme theme = AppTheme.INSTANCE;
            int stable = AppTheme.stable;
            offsetPositionRecordsForMove backgroundModifier = setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(layerModifier,
                    AppTheme.colors(startRestartGroup).infoBackground(),
                    CustomVersionedParcelable.ICustomTabsCallback());
            float vertical = setRecordingId.extraCallback(25.0F);
            offsetPositionRecordsForMove paddedModifier = sizeOf.extraCallback(backgroundModifier, setRecordingId.extraCallback(15.0F),
                    vertical);
            isAnimating.onActivityResized alignmentCompanion = isAnimating.onActivityResized_4;
            isAnimating.extraCallback alignment = isAnimating.onActivityResized.onRelationshipValidationResult();
            setNavigationContentDescription arrangement = setNavigationContentDescription.INSTANCE;
            Rdrawable measurePolicy = setInflatedId.extraCallbackWithResult(setNavigationContentDescription.onNavigationEvent(),
                    alignment, startRestartGroup, 48);
            // The block is a single node, emitted in the same order as the nodes in Content: check
            // the applier, start or reuse the node, write the four values, then add the children.
            int keyHash = startRestartGroup.onUnminimized();
            setNextTransition localMap = startRestartGroup.ICustomTabsCallback_Parcel();
            startRestartGroup.ICustomTabsCallback(439770924);
            offsetPositionRecordsForMove materialized = markKnownViewsInvalid.extraCallbackWithResult(startRestartGroup, paddedModifier);
            startRestartGroup.onPostMessage();
            onBackStackChangeCommitted.onActivityResized nodeCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            getCreatedMillis<onBackStackChangeCommitted> factory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            if (!(startRestartGroup.onWarmupCompleted() instanceof requireContext)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            startRestartGroup.access000();
            if (startRestartGroup.asInterface()) {
                startRestartGroup.onActivityResized(factory);
            } else {
                startRestartGroup.newSessionWithExtras();
            }
            onBackStackChangeCommitted.onActivityResized nodeCompanion1 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(startRestartGroup, measurePolicy,
                    onBackStackChangeCommitted.onActivityResized.onActivityLayout());
            onBackStackChangeCommitted.onActivityResized nodeCompanion2 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(startRestartGroup, localMap,
                    onBackStackChangeCommitted.onActivityResized.onActivityResized());
            onBackStackChangeCommitted.onActivityResized nodeCompanion3 = onBackStackChangeCommitted.onActivityLayout_3;
            setOriginatingUid setKeyHash = onBackStackChangeCommitted.onActivityResized.extraCallback();
            if (startRestartGroup.asInterface() || !getGroupOfPlatformPermission.onActivityResized(startRestartGroup.ICustomTabsService(),
                    Integer.valueOf(keyHash))) {
                startRestartGroup.onActivityLayout(Integer.valueOf(keyHash));
                startRestartGroup.ICustomTabsCallback(Integer.valueOf(keyHash), setKeyHash);
            }
            onBackStackChangeCommitted.onActivityResized nodeCompanion4 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(startRestartGroup, materialized,
                    onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
            // The children are the title in the title style, a gap of 10, the message in the body
            // style, and then the entries. Each is passed change flags 0.
            setLayoutInflater columnScope = (setLayoutInflater) setLayoutResource.INSTANCE;
            String title = info.title;
            AppTheme theme1 = AppTheme.INSTANCE;
            int stable1 = AppTheme.stable;
            getComposeScroller titleStyle = AppTheme.typography(startRestartGroup).title();
            isClickable.ICustomTabsCallback textAlignCompanion = isClickable.ICustomTabsCallback;
            noteStateNotSaved.extraCallback(title, null, 0L, 0L, null, null, null, 0L, null,
                    isClickable.extraCallbackWithResult(((isClickable.ICustomTabsCallback) null).onActivityResized()),
                    0L, 0, false, 0, 0, null, titleStyle, startRestartGroup, 0, 0, 65022);
            MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                    setRecordingId.extraCallback(10.0F)), startRestartGroup);
            String message = info.message;
            AppTheme theme2 = AppTheme.INSTANCE;
            int stable2 = AppTheme.stable;
            getComposeScroller bodyStyle = AppTheme.typography(startRestartGroup).body();
            isClickable.ICustomTabsCallback textAlignCompanion1 = isClickable.ICustomTabsCallback;
            noteStateNotSaved.extraCallback(message, null, 0L, 0L, null, null, null, 0L, null,
                    isClickable.extraCallbackWithResult(((isClickable.ICustomTabsCallback) null).onActivityResized()),
                    0L, 0, false, 0, 0, null, bodyStyle, startRestartGroup, 0, 0, 65022);
            ContactItems(info.entries, startRestartGroup, 0);
            // Closes the node opened by access000 once the entries have been emitted.
            startRestartGroup.ICustomTabsCallback();
        }
        getCloseable closeable = startRestartGroup.onMinimized();
        if (closeable != null) {
            closeable.extraCallback((nextComposer, nextChanged) -> restartContactInfo(info, changed,
                    (restoreChildFragmentState) nextComposer));
        }
    }

    /**
     * Only entries is tracked, using the same inlined skip test as ContactInfo.
     */
    private static final void ContactItems(symbols<? extends ContactSection.Item.Entry> entries,
            restoreChildFragmentState composer, int changed) {
        restoreChildFragmentState startRestartGroup = composer.onActivityLayout(-1187844785);
        if ((((changed & 6) == 0
                ? (((changed & 8) == 0 ? startRestartGroup.extraCallback(entries) : startRestartGroup.extraCallbackWithResult(entries)) ? 4 : 2)
                | changed : changed) & 3) == 2 && startRestartGroup.ICustomTabsCallbackStubProxy()) {
            startRestartGroup.readTypedObject();
        } else {
            // One ContentClaim is remembered for each ContactItems call and passed to every row,
            // so all the claimPadding modifiers work against the same claim object.
            ContentClaim claim = ContentClaimCompanion.remember(startRestartGroup);
            for (ContactSection.Item.Entry entry : entries) {
                // A gap of 20 comes before every entry, including the first. An empty list emits
                // nothing except the remembered claim.
                MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                        setRecordingId.extraCallback(20.0F)), startRestartGroup);
                // Email is checked before Phone. Each type gets its own group key, so a position
                // that switches between the two types gets a different group.
                if (entry instanceof ContactSection.Item.Email) {
                    startRestartGroup.ICustomTabsCallback(-1214712028);
                    ContactEmail((ContactSection.Item.Email) entry, claim, startRestartGroup, 0);
                    startRestartGroup.onPostMessage();
                    continue;
                }
                // An entry that is neither Email nor Phone opens and closes an empty group and
                // then throws getKnownActivityEmbeddingCerts, which ends the loop.
                if (!(entry instanceof ContactSection.Item.Phone)) {
                    startRestartGroup.ICustomTabsCallback(-1214713782);
                    startRestartGroup.onPostMessage();
                    throw new getKnownActivityEmbeddingCerts();
                }
                startRestartGroup.ICustomTabsCallback(-1214709014);
                ContactPhone((ContactSection.Item.Phone) entry, claim, startRestartGroup, 0);
                startRestartGroup.onPostMessage();
            }
        }
        getCloseable closeable = startRestartGroup.onMinimized();
        if (closeable != null) {
            closeable.extraCallback((nextComposer, nextChanged) -> restartContactItems(entries, changed,
                    (restoreChildFragmentState) nextComposer));
        }
    }

    /**
     * email uses bits 1 to 3 and claim uses bits 4 to 6. Both are compared with extraCallback
     * whenever the caller left their slot at 0, which is the case for every call from
     * ContactItems.
     */
    private static final void ContactEmail(ContactSection.Item.Email email, ContentClaim claim,
            restoreChildFragmentState composer, int changed) {
        restoreChildFragmentState startRestartGroup = composer.onActivityLayout(712894941);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.extraCallback(email) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.extraCallback(claim) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && startRestartGroup.ICustomTabsCallbackStubProxy()) {
            startRestartGroup.readTypedObject();
        } else {
            String address = email.address;
            ButtonSize size = ButtonSize.S;
            ButtonHierarchy hierarchy = ButtonHierarchy.Secondary;
            // The email icon is loaded through XpfInterfaceExternalSyntheticLambda0 with flags 0.
            // The button's modifier comes from claimPadding, keyed by the address.
            setCvvError icon = XpfInterfaceExternalSyntheticLambda0.onActivityResized(it.prima.R.drawable.ic_email_brandalt_18dp,
                    startRestartGroup, 0);
            offsetPositionRecordsForMove claimModifier = ContactClaimModifiers.claimPadding((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                    claim, email.address);
            startRestartGroup.ICustomTabsCallback(-306527951);
            // Only a value of exactly 4 in the email slot rebuilds the click lambda. Example:
            // dirty 0x12 gives 0x12 & 0xe = 2, so the stored lambda is kept.
            int invalid = (dirty & 0xe) == 4 ? 1 : 0;
            Object rememberedValue = startRestartGroup.ICustomTabsService();
            if (invalid != 0 || rememberedValue == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                rememberedValue = (getCreatedMillis<getGlEsVersion>) () -> {
                    email.onClick.invoke(email);
                    return getGlEsVersion.INSTANCE;
                };
                startRestartGroup.onActivityLayout(rememberedValue);
            }
            getCreatedMillis onClick = (getCreatedMillis) rememberedValue;
            startRestartGroup.onPostMessage();
            // The address is shown as a small secondary SupportButton with the icon. A click calls
            // email.onClick with the email entry.
            ContactSupport.SupportButton(address, claimModifier, hierarchy, null, size, false, icon, null, false, onClick,
                    startRestartGroup, 24960, 424);
        }
        getCloseable closeable = startRestartGroup.onMinimized();
        if (closeable != null) {
            closeable.extraCallback((nextComposer, nextChanged) -> restartContactEmail(email, claim, changed,
                    (restoreChildFragmentState) nextComposer));
        }
    }

    /**
     * phone uses bits 1 to 3 and claim uses bits 4 to 6, with the same comparison rules as
     * ContactEmail.
     */
    private static final void ContactPhone(ContactSection.Item.Phone phone, ContentClaim claim,
            restoreChildFragmentState composer, int changed) {
        restoreChildFragmentState startRestartGroup = composer.onActivityLayout(275725949);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.extraCallback(phone) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.extraCallback(claim) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && startRestartGroup.ICustomTabsCallbackStubProxy()) {
            startRestartGroup.readTypedObject();
        } else {
            // The highlighted flag decides which of the two phone drawables is loaded. The choice
            // is made before the node starts, and the icon is loaded inside the node.
            int iconRes = phone.highlighted ? it.prima.R.drawable.ic_phone24_brandalt_18dp
                    : it.prima.R.drawable.ic_phone_brandalt_18dp;
            isAnimating.onActivityResized alignmentCompanion = isAnimating.onActivityResized_4;
            isAnimating.extraCallback alignment = isAnimating.onActivityResized.onRelationshipValidationResult();
            offsetPositionRecordsForMove modifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
            setNavigationContentDescription arrangement = setNavigationContentDescription.INSTANCE;
            Rdrawable measurePolicy = setInflatedId.extraCallbackWithResult(setNavigationContentDescription.onNavigationEvent(),
                    alignment, startRestartGroup, 48);
            // The phone row is its own node, so the button and the optional subtitle are laid out
            // together, using the same emission order as the other nodes.
            int keyHash = startRestartGroup.onUnminimized();
            setNextTransition localMap = startRestartGroup.ICustomTabsCallback_Parcel();
            startRestartGroup.ICustomTabsCallback(439770924);
            offsetPositionRecordsForMove materialized = markKnownViewsInvalid.extraCallbackWithResult(startRestartGroup, modifier);
            startRestartGroup.onPostMessage();
            onBackStackChangeCommitted.onActivityResized nodeCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            getCreatedMillis<onBackStackChangeCommitted> factory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            if (!(startRestartGroup.onWarmupCompleted() instanceof requireContext)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            startRestartGroup.access000();
            if (startRestartGroup.asInterface()) {
                startRestartGroup.onActivityResized(factory);
            } else {
                startRestartGroup.newSessionWithExtras();
            }
            onBackStackChangeCommitted.onActivityResized nodeCompanion1 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(startRestartGroup, measurePolicy,
                    onBackStackChangeCommitted.onActivityResized.onActivityLayout());
            onBackStackChangeCommitted.onActivityResized nodeCompanion2 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(startRestartGroup, localMap,
                    onBackStackChangeCommitted.onActivityResized.onActivityResized());
            onBackStackChangeCommitted.onActivityResized nodeCompanion3 = onBackStackChangeCommitted.onActivityLayout_3;
            setOriginatingUid setKeyHash = onBackStackChangeCommitted.onActivityResized.extraCallback();
            if (startRestartGroup.asInterface() || !getGroupOfPlatformPermission.onActivityResized(startRestartGroup.ICustomTabsService(),
                    Integer.valueOf(keyHash))) {
                startRestartGroup.onActivityLayout(Integer.valueOf(keyHash));
                startRestartGroup.ICustomTabsCallback(Integer.valueOf(keyHash), setKeyHash);
            }
            onBackStackChangeCommitted.onActivityResized nodeCompanion4 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(startRestartGroup, materialized,
                    onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
            setLayoutInflater columnScope = (setLayoutInflater) setLayoutResource.INSTANCE;
            String number = phone.phone;
            ButtonSize size = ButtonSize.S;
            ButtonHierarchy hierarchy = ButtonHierarchy.Secondary;
            setCvvError icon = XpfInterfaceExternalSyntheticLambda0.onActivityResized(iconRes, startRestartGroup, 0);
            offsetPositionRecordsForMove claimModifier = ContactClaimModifiers.claimPadding((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                    claim, phone.phone);
            startRestartGroup.ICustomTabsCallback(979514261);
            // As in ContactEmail, the click lambda is rebuilt only when the phone slot holds 4 or
            // the marker value is stored.
            int invalid = (dirty & 0xe) == 4 ? 1 : 0;
            Object rememberedValue = startRestartGroup.ICustomTabsService();
            if (invalid != 0 || rememberedValue == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                rememberedValue = (getCreatedMillis<getGlEsVersion>) () -> {
                    phone.onClick.invoke(phone);
                    return getGlEsVersion.INSTANCE;
                };
                startRestartGroup.onActivityLayout(rememberedValue);
            }
            getCreatedMillis onClick = (getCreatedMillis) rememberedValue;
            startRestartGroup.onPostMessage();
            ContactSupport.SupportButton(number, claimModifier, hierarchy, null, size, false, icon, null, false, onClick,
                    startRestartGroup, 24960, 424);
            // The subtitle check sits in its own group, so rows with and without a subtitle keep
            // the same structure around it.
            startRestartGroup.ICustomTabsCallback(979515417);
            // A null subtitle draws nothing more. Otherwise a gap of 12 comes first, then the
            // subtitle in the caption style, with no alignment argument and mask 65534.
            if (phone.subtitle != null) {
                MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                        setRecordingId.extraCallback(12.0F)), startRestartGroup);
                String subtitle = phone.subtitle;
                AppTheme theme = AppTheme.INSTANCE;
                int stable = AppTheme.stable;
                noteStateNotSaved.extraCallback(subtitle, null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, AppTheme.typography(startRestartGroup).caption(),
                        startRestartGroup, 0, 0, 65534);
            }
            // onPostMessage closes the subtitle group, then the no-argument call closes the row
            // node.
            startRestartGroup.onPostMessage();
            startRestartGroup.ICustomTabsCallback();
        }
        getCloseable closeable = startRestartGroup.onMinimized();
        if (closeable != null) {
            closeable.extraCallback((nextComposer, nextChanged) -> restartContactPhone(phone, claim, changed,
                    (restoreChildFragmentState) nextComposer));
        }
    }

    // Recomposition entry for ContactInfo; adjusts the changed flags before re-running it.
    public static getGlEsVersion restartContactInfo(ContactSection.Info info, int changed,
            restoreChildFragmentState composer) {
        // Setting bit 0 makes the body's skip test fail, so a restart always redraws. For each
        // argument slot, the 4 bit is moved down to the 2 bit. Example: changed 4 gives flags 5,
        // lowBits 0, highBits 4, masked part 1, and 4 >> 1 = 2, so the result is 3.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // Bits kept by 0xc9249249 survive unchanged. When both slot bits were set, lowBits << 1 &
        // highBits keeps the 4 bit. Example: changed 6 gives 7.
        ContactInfo(info, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return getGlEsVersion.INSTANCE;
    }

    // Recomposition entry for ContactItems; adjusts the changed flags before re-running it.
    public static getGlEsVersion restartContactItems(symbols entries, int changed, restoreChildFragmentState composer) {
        // With changed 0, both bit masks give 0, so ContactItems receives 1 and redraws after
        // comparing entries again.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ContactItems(entries, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return getGlEsVersion.INSTANCE;
    }

    // Recomposition entry for ContactHeading; adjusts the changed flags before re-running it.
    public static getGlEsVersion restartContactHeading(ContactSection.Item.Heading heading, int changed,
            restoreChildFragmentState composer) {
        // Bit 8 sits under the 0xc9249249 mask. Example: changed 8 gives flags 9 and passes 9
        // through, so the heading comparison keeps using extraCallbackWithResult.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ContactHeading(heading, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return getGlEsVersion.INSTANCE;
    }

    // Recomposition entry for Content; adjusts the changed flags before re-running it.
    public static getGlEsVersion restartContent(ContactSection section, getCreatedMillis onContact,
            offsetPositionRecordsForMove modifier, int changed, int defaults, restoreChildFragmentState composer) {
        // Example: changed 0x20 gives flags 0x21, highBits 0x20, masked part 1 and 0x20 >> 1 =
        // 0x10, so Content receives 0x11. defaults is passed through unchanged.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        Content(section, onContact, modifier, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return getGlEsVersion.INSTANCE;
    }

    // Recomposition entry for ContactPhone; adjusts the changed flags before re-running it.
    public static getGlEsVersion restartContactPhone(ContactSection.Item.Phone phone, ContentClaim claim, int changed,
            restoreChildFragmentState composer) {
        // Example: changed 6 gives flags 7, lowBits 2, highBits 4 and masked part 1. The three
        // parts OR back to 7, so neither phone bit is lost.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ContactPhone(phone, claim, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return getGlEsVersion.INSTANCE;
    }

    // Recomposition entry for ContactButton; adjusts the changed flags before re-running it.
    public static getGlEsVersion restartContactButton(setLayoutInflater columnScope, getCreatedMillis onClick,
            int changed, restoreChildFragmentState composer) {
        // The wrapper's 6 becomes 7 here, so both columnScope bits stay set and the restarted
        // ContactButton again skips comparing columnScope.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ContactButton(columnScope, onClick, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return getGlEsVersion.INSTANCE;
    }

    // Recomposition entry for ContactLabel; adjusts the changed flags before re-running it.
    public static getGlEsVersion restartContactLabel(String text, symbols lines, int changed,
            restoreChildFragmentState composer) {
        // Example: changed 0x24 gives flags 0x25, lowBits 0, highBits 0x24 and masked part 1. 0x24
        // >> 1 = 0x12, so ContactLabel receives 0x13.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ContactLabel(text, lines, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return getGlEsVersion.INSTANCE;
    }

    // Recomposition entry for ContactEmail; adjusts the changed flags before re-running it.
    public static getGlEsVersion restartContactEmail(ContactSection.Item.Email email, ContentClaim claim, int changed,
            restoreChildFragmentState composer) {
        // Example: changed 0x12 gives flags 0x13, lowBits 0x12, highBits 0 and masked part 1, so
        // the result stays 0x13 and only bit 0 is new.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ContactEmail(email, claim, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return getGlEsVersion.INSTANCE;
    }

    // Recomposition entry for ContactText; adjusts the changed flags before re-running it.
    public static getGlEsVersion restartContactText(String text, int changed, restoreChildFragmentState composer) {
        // Example: changed 4 becomes 3 by the same steps, and 3 & 3 is not 2, so ContactText draws
        // again.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ContactText(text, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return getGlEsVersion.INSTANCE;
    }
}
