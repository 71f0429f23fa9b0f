/*
 * Draws labeled status badges whose colors come from a ColorRole and the app theme, plus screens
 * that stack every role for display. Badge extends a modifier chain with a test tag, a shape
 * value, a background and sizing, emits a row node, and fills it with an optional dot and the
 * label text; backgroundColor and contentColor turn a role into the theme colors for that chain.
 * BadgeColumn emits one row per role in a list over a given backdrop color, and DarkBadges and
 * LightBadges call it with the five dark or five light roles. The two preview methods hand cached
 * content lambdas to openConnection.onActivityLayout. Each composable here opens with a keyed
 * onActivityLayout call, may skip its body based on flag bits, and ends by giving a restart lambda
 * to the scope from onMinimized().
 */
package o;

import androidx.compose.ui.platform.TestTagElement;
import java.util.Arrays;

public final class BadgeContent {
    /**
     * Parameter i carries caller flag bits in two-bit slots, one per argument (masks 6, 48, 384
     * and 3072 for str, colorRole, modifier and z), and i2 marks defaulted arguments with bits 1,
     * 2, 4 and 8 in the same order. A slot that is already non-zero is kept as is; only an empty
     * slot is filled by asking the composer whether that argument changed.
     */
    public static final void Badge(String str, ColorRole colorRole, Modifier modifier, boolean z, Composer composer, int i, int i2) {
        Composer composer1 = composer.onActivityLayout(688515727);
        // Bit flags recording which arguments changed since the last composition
        int dirty;
        // Bit 0 of i2 forces str's slot to 6 with no comparison; otherwise, when the caller left
        // the slot empty, extraCallback(str) picks 4 or 2, e.g. i = 0 and a true result gives
        // dirty = 4.
        if ((i2 & 1) != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = i | (composer1.extraCallback(str) ? 4 : 2);
        } else {
            dirty = i;
        }
        // Same pattern one slot higher for colorRole: 48 when flagged in i2, else 32 or 16 from
        // the comparison.
        if ((i2 & 2) != 0) {
            dirty |= 48;
        } else if ((i & 48) == 0) {
            dirty |= composer1.extraCallback(colorRole) ? 32 : 16;
        }
        // i3 and i4 are kept because the default values for modifier and z are substituted further
        // down only when these bits are set.
        int i3 = i2 & 4;
        if (i3 != 0) {
            dirty |= 384;
        } else if ((i & 384) == 0) {
            dirty |= composer1.extraCallback(modifier) ? 256 : 128;
        }
        int i4 = i2 & 8;
        if (i4 != 0) {
            dirty |= 3072;
        } else if ((i & 3072) == 0) {
            // z is a primitive, so the boolean overload onActivityLayout(z) does the comparison
            // instead of extraCallback.
            dirty |= composer1.onActivityLayout(z) ? 2048 : 1024;
        }
        // 1171 selects bit 0 plus the low bit of each slot (1 + 2 + 16 + 128 + 1024); a result of
        // 1170 means bit 0 is clear and every slot holds its low value, so with
        // ICustomTabsCallbackStubProxy() true the body is skipped through readTypedObject. Any
        // slot at its high value, such as 4 for a changed str, forces the body to run.
        if ((dirty & 1171) == 1170 && composer1.ICustomTabsCallbackStubProxy()) {
            composer1.readTypedObject();
        } else {
            // Defaults are applied after the skip check, so a defaulted modifier becomes
            // Modifier.Companion and a defaulted z becomes false; BadgeColumn depends on this by
            // passing null for modifier with i2 = 4.
            if (i3 != 0) {
                modifier = (Modifier) Modifier.Companion;
            }
            if (i4 != 0) {
                z = false;
            }
            // The caller's modifier first gets the test tag, then goes through
            // setPivotX.extraCallbackWithResult with a setOnPageChangeListener value built from 8
            // and the mask 124927, and finally receives backgroundColor for the role. Each step
            // wraps the previous result, so the tag and the caller's modifier sit innermost.
            Modifier backgroundModifier = setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(setPivotX.extraCallbackWithResult(modifier.onActivityResized((Modifier) new TestTagElement("it.prima.ui.Badge")), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, (setOnPageChangeListener) getParentLayoutDirection.ICustomTabsCallback(setRecordingId.extraCallback(8)), true, 0L, 0L, 0, 124927), backgroundColor(colorRole, composer1), CustomVersionedParcelable.ICustomTabsCallback());
            float f = (float) 4;
            // f holds 4 as a float; the chain is wrapped once more by sizeOf.extraCallback with 12
            // and 4, and this wrapped chain, not modifier itself, is what gets resolved for the
            // node below.
            Modifier paddedModifier = sizeOf.extraCallback(backgroundModifier, setRecordingId.extraCallback(12), setRecordingId.extraCallback(f));
            setNavigationContentDescription arrangement = setNavigationContentDescription.INSTANCE;
            setNavigationContentDescription.ICustomTabsCallback horizontalArrangement = setNavigationContentDescription.extraCallbackWithResult();
            isAnimating.onActivityResized alignment = isAnimating.onActivityResized_4;
            // Measure policy for the row node, built from the horizontal arrangement and the
            // onWarmupCompleted() alignment; the trailing 0 passes no flag bits.
            Rdrawable measurePolicy = ClickableElement.extraCallback(horizontalArrangement, isAnimating.onActivityResized.onWarmupCompleted(), composer1, 0);
            // The key hash and local map are read before the node is started so the Updater.set
            // calls that follow can write them into it.
            int compositeKeyHash = composer1.onUnminimized();
            setNextTransition localMap = composer1.ICustomTabsCallback_Parcel();
            composer1.ICustomTabsCallback(439770924);
            // Bracketed by key 439770924 and onPostMessage(), the wrapped chain is resolved
            // against composer1 into the modifier stored on the node.
            Modifier materialized = markKnownViewsInvalid.extraCallbackWithResult(composer1, paddedModifier);
            composer1.onPostMessage();
            onBackStackChangeCommitted.onActivityResized uiNode = onBackStackChangeCommitted.onActivityLayout_3;
            getCreatedMillis<onBackStackChangeCommitted> factory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            // Emitting the node requires the applier from onWarmupCompleted() to be a
            // requireContext; anything else ends in the "Invalid applier" exception and nothing of
            // the badge is emitted.
            if (composer1.onWarmupCompleted() instanceof requireContext) {
                composer1.access000();
                // After access000(), asInterface() decides whether the factory is passed to
                // onActivityResized or newSessionWithExtras() is called instead.
                if (composer1.asInterface()) {
                    composer1.onActivityResized(factory);
                } else {
                    composer1.newSessionWithExtras();
                }
                onBackStackChangeCommitted.onActivityResized uiNode2 = onBackStackChangeCommitted.onActivityLayout_3;
                // The node is written in a fixed sequence: measure policy, local map, key hash,
                // then resolved modifier; each Updater.set pairs a value with the setter taken
                // from onBackStackChangeCommitted.onActivityResized.
                Updater.set(composer1, measurePolicy, onBackStackChangeCommitted.onActivityResized.onActivityLayout());
                onBackStackChangeCommitted.onActivityResized uiNode3 = onBackStackChangeCommitted.onActivityLayout_3;
                Updater.set(composer1, localMap, onBackStackChangeCommitted.onActivityResized.onActivityResized());
                onBackStackChangeCommitted.onActivityResized uiNode4 = onBackStackChangeCommitted.onActivityLayout_3;
                setOriginatingUid setHash = onBackStackChangeCommitted.onActivityResized.extraCallback();
                // The hash is stored and applied through setHash when asInterface() is true or
                // when the stored value from ICustomTabsService() differs from compositeKeyHash;
                // an equal stored hash skips both calls.
                if (composer1.asInterface() || !getGroupOfPlatformPermission.onActivityResized(composer1.ICustomTabsService(), Integer.valueOf(compositeKeyHash))) {
                    composer1.onActivityLayout(Integer.valueOf(compositeKeyHash));
                    composer1.ICustomTabsCallback(Integer.valueOf(compositeKeyHash), setHash);
                }
                onBackStackChangeCommitted.onActivityResized uiNode5 = onBackStackChangeCommitted.onActivityLayout_3;
                Updater.set(composer1, materialized, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
                // boxScope is the receiver that aligns the dot and is only used when z is true.
                BackgroundElement boxScope = (BackgroundElement) BorderModifierNodeElement.INSTANCE;
                composer1.ICustomTabsCallback(-1773440931);
                // The -1773440931 key and the onPostMessage() after this block are called on both
                // paths, so the bracket exists whether or not z is set. The dot starts from
                // Modifier.Companion with 6 in sizeOf.extraCallbackWithResult (mask 11), takes the
                // getParentLayoutDirection.onActivityResized() shape value, 5 through
                // CombinedClickableElement.onActivityLayout, and the contentColor background.
                if (z) {
                    // Notification dot aligned to the badge's corner
                    Modifier dotModifier = setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(CombinedClickableElement.onActivityLayout(setPivotX.extraCallbackWithResult(sizeOf.extraCallbackWithResult((Modifier) Modifier.Companion, 0.0f, 0.0f, setRecordingId.extraCallback(6.0f), 0.0f, 11), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, (setOnPageChangeListener) getParentLayoutDirection.onActivityResized(), true, 0L, 0L, 0, 124927), setRecordingId.extraCallback(5.0f)), contentColor(colorRole, composer1), CustomVersionedParcelable.ICustomTabsCallback());
                    isAnimating.onActivityResized alignment2 = isAnimating.onActivityResized_4;
                    // The dot is aligned with onNavigationEvent(), tagged "Badge_notification" and
                    // emitted through setTitleMarginTop.extraCallbackWithResult with no flag bits;
                    // its fill matches the label's text color.
                    setTitleMarginTop.extraCallbackWithResult(boxScope.onActivityResized(dotModifier, isAnimating.onActivityResized.onNavigationEvent()).onActivityResized((Modifier) new TestTagElement("Badge_notification")), composer1, 0);
                }
                composer1.onPostMessage();
                AppTheme theme = AppTheme.INSTANCE;
                // The label uses the theme's label typography recolored by contentColor; dirty &
                // 14 forwards only the bits of str's slot, and 65534 sets every bit except bit 0
                // in the final mask argument.
                noteStateNotSaved.extraCallback(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, getComposeScroller.ICustomTabsCallback(AppTheme.getTypography(composer1).getLabel(), contentColor(colorRole, composer1), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214), composer1, dirty & 14, 0, 65534);
                composer1.ICustomTabsCallback();
            } else {
                throw new IllegalStateException("Invalid applier".toString());
            }
        }
        // When onMinimized() returns a scope, a BadgeRestartLambda capturing the arguments and the
        // original i and i2 (not dirty) is registered, so a rerun recomputes the flags; modifier
        // and z are captured after default substitution, while i2 still carries the default bits.
        getCloseable scope = composer1.onMinimized();
        if (scope != null) {
            scope.extraCallback(new BadgeRestartLambda(str, colorRole, modifier, z, i, i2));
        }
    }

    /**
     * Maps a role to the badge fill: every OnDark role uses the theme surface color, while each
     * OnLight role gets its own light tint. Example: BrandOnLight returns getBrandLight(),
     * BrandOnDark returns getSurface().
     */
    private static final long backgroundColor(ColorRole colorRole, Composer composer) {
        composer.ICustomTabsCallback(-742638317);
        long j;
        // Each case opens its own keyed bracket and closes it with onPostMessage() before break,
        // inside the outer -742638317 bracket closed after the switch; a null role fails at the
        // switch with a NullPointerException.
        switch (colorRole) {
            case AlertOnDark:
                composer.ICustomTabsCallback(965578952);
                AppTheme theme1 = AppTheme.INSTANCE;
                j = AppTheme.getColors(composer).getSurface();
                composer.onPostMessage();
                break;
            case AlertOnLight:
                composer.ICustomTabsCallback(965581222);
                AppTheme theme2 = AppTheme.INSTANCE;
                j = AppTheme.getColors(composer).getAlertLight();
                composer.onPostMessage();
                break;
            case BrandOnDark:
                composer.ICustomTabsCallback(965583400);
                AppTheme theme3 = AppTheme.INSTANCE;
                j = AppTheme.getColors(composer).getSurface();
                composer.onPostMessage();
                break;
            case BrandOnLight:
                composer.ICustomTabsCallback(965585675);
                AppTheme theme4 = AppTheme.INSTANCE;
                j = AppTheme.getColors(composer).getBrandLight();
                composer.onPostMessage();
                break;
            case ErrorOnDark:
                composer.ICustomTabsCallback(965588008);
                AppTheme theme5 = AppTheme.INSTANCE;
                j = AppTheme.getColors(composer).getSurface();
                composer.onPostMessage();
                break;
            case ErrorOnLight:
                composer.ICustomTabsCallback(965590278);
                AppTheme theme6 = AppTheme.INSTANCE;
                j = AppTheme.getColors(composer).getErrorLight();
                composer.onPostMessage();
                break;
            case NeutralOnDark:
                composer.ICustomTabsCallback(965592520);
                AppTheme theme7 = AppTheme.INSTANCE;
                j = AppTheme.getColors(composer).getSurface();
                composer.onPostMessage();
                break;
            case NeutralOnLight:
                composer.ICustomTabsCallback(965594853);
                AppTheme theme8 = AppTheme.INSTANCE;
                j = AppTheme.getColors(composer).getNeutralLight();
                composer.onPostMessage();
                break;
            case SuccessOnDark:
                composer.ICustomTabsCallback(965597064);
                AppTheme theme9 = AppTheme.INSTANCE;
                j = AppTheme.getColors(composer).getSurface();
                composer.onPostMessage();
                break;
            case SuccessOnLight:
                composer.ICustomTabsCallback(965599400);
                AppTheme theme10 = AppTheme.INSTANCE;
                j = AppTheme.getColors(composer).getSuccessLight();
                composer.onPostMessage();
                break;
            // A role outside the ten listed cases closes its case bracket and throws
            // getKnownActivityEmbeddingCerts, so no color is returned.
            default:
                composer.ICustomTabsCallback(965577396);
                composer.onPostMessage();
                throw new getKnownActivityEmbeddingCerts();
        }
        composer.onPostMessage();
        return j;
    }

    /**
     * Maps each pair of roles to one text and dot color regardless of light or dark, e.g.
     * ErrorOnDark and ErrorOnLight both return getError(); with backgroundColor this puts a dark
     * badge's role color on the surface fill.
     */
    private static final long contentColor(ColorRole colorRole, Composer composer) {
        composer.ICustomTabsCallback(-990231023);
        long j;
        // Paired case labels share one keyed bracket, so five brackets cover ten roles.
        switch (colorRole) {
            case AlertOnDark:
            case AlertOnLight:
                composer.ICustomTabsCallback(-701990172);
                AppTheme theme1 = AppTheme.INSTANCE;
                j = AppTheme.getColors(composer).getAlert();
                composer.onPostMessage();
                break;
            case BrandOnDark:
            case BrandOnLight:
                composer.ICustomTabsCallback(-701986556);
                AppTheme theme2 = AppTheme.INSTANCE;
                j = AppTheme.getColors(composer).getBrand();
                composer.onPostMessage();
                break;
            case ErrorOnDark:
            case ErrorOnLight:
                composer.ICustomTabsCallback(-701982940);
                AppTheme theme3 = AppTheme.INSTANCE;
                j = AppTheme.getColors(composer).getError();
                composer.onPostMessage();
                break;
            case NeutralOnDark:
            case NeutralOnLight:
                composer.ICustomTabsCallback(-701979196);
                AppTheme theme4 = AppTheme.INSTANCE;
                j = AppTheme.getColors(composer).getNeutral();
                composer.onPostMessage();
                break;
            case SuccessOnDark:
            case SuccessOnLight:
                composer.ICustomTabsCallback(-701975450);
                AppTheme theme5 = AppTheme.INSTANCE;
                j = AppTheme.getColors(composer).getSuccess();
                composer.onPostMessage();
                break;
            // Any other role closes its bracket and throws getKnownActivityEmbeddingCerts; a null
            // role fails at the switch.
            default:
                composer.ICustomTabsCallback(-701993300);
                composer.onPostMessage();
                throw new getKnownActivityEmbeddingCerts();
        }
        composer.onPostMessage();
        return j;
    }

    /**
     * Shows the five OnDark roles against the brand color as backdrop, while backgroundColor gives
     * each of them the surface color as fill.
     */
    public static final void DarkBadges(Composer composer, int i) {
        Composer composer1 = composer.onActivityLayout(-1541311394);
        // The body runs when i is non-zero or ICustomTabsCallbackStubProxy() returns false; there
        // are no arguments to compare, so only i == 0 with a true result skips to
        // readTypedObject().
        if (i != 0 || !composer1.ICustomTabsCallbackStubProxy()) {
            AppTheme theme = AppTheme.INSTANCE;
            long brand = AppTheme.getColors(composer1).getBrand();
            // The array order becomes the row order in BadgeColumn: alert, error, brand, success,
            // neutral.
            ColorRole[] roles = {ColorRole.AlertOnDark, ColorRole.ErrorOnDark, ColorRole.BrandOnDark, ColorRole.SuccessOnDark, ColorRole.NeutralOnDark};
            java.util.List asList = Arrays.asList(roles);
            // Flag 48 fills the list slot so BadgeColumn does not compare the list, while the
            // empty color slot still lets it compare brand.
            BadgeColumn(brand, asList, composer1, 48);
        } else {
            composer1.readTypedObject();
        }
        getCloseable scope = composer1.onMinimized();
        if (scope != null) {
            scope.extraCallback(new DarkBadgesRestartLambda(i));
        }
    }

    /**
     * Light counterpart: the five OnLight roles over the surface color, each filled by its own
     * light tint from backgroundColor.
     */
    public static final void LightBadges(Composer composer, int i) {
        Composer composer1 = composer.onActivityLayout(931052646);
        if (i != 0 || !composer1.ICustomTabsCallbackStubProxy()) {
            AppTheme theme = AppTheme.INSTANCE;
            long surface = AppTheme.getColors(composer1).getSurface();
            ColorRole[] roles = {ColorRole.AlertOnLight, ColorRole.ErrorOnLight, ColorRole.BrandOnLight, ColorRole.SuccessOnLight, ColorRole.NeutralOnLight};
            java.util.List asList = Arrays.asList(roles);
            // Same flag 48 as DarkBadges: only the surface color is compared inside BadgeColumn.
            BadgeColumn(surface, asList, composer1, 48);
        } else {
            composer1.readTypedObject();
        }
        getCloseable scope = composer1.onMinimized();
        if (scope != null) {
            scope.extraCallback(new LightBadgesRestartLambda(i));
        }
    }

    /**
     * Lays out the roles over backdrop color j; i uses slot 6 for j and slot 48 for list, and no
     * argument has a default. The rows are built inside a lambda capturing j and list, handed to
     * makeRestartActivityTask.extraCallback rather than emitted directly.
     */
    static final void BadgeColumn(long j, java.util.List<? extends ColorRole> list, Composer composer, int i) {
        int i2;
        Composer composer2;
        Composer composer1 = composer.onActivityLayout(-617654203);
        // onActivityResized(j) compares the long value itself; extraCallbackWithResult(list)
        // compares the list object.
        if ((i & 6) == 0) {
            i2 = (composer1.onActivityResized(j) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer1.extraCallbackWithResult(list) ? 32 : 16;
        }
        // 19 is bit 0 plus the low bits of both slots (1 + 2 + 16); e.g. i = 48 with
        // onActivityResized(j) false gives i2 = 50, and 50 & 19 = 18, so the body may be skipped.
        if ((i2 & 19) == 18 && composer1.ICustomTabsCallbackStubProxy()) {
            composer1.readTypedObject();
            composer2 = composer1;
        } else {
            composer2 = composer1;
            // The content lambda is wrapped by ensureLeftGlow.ICustomTabsCallback under key
            // 1249270823; makeRestartActivityTask.extraCallback then receives false, the wrapped
            // content, composer2, 48 and 1.
            makeRestartActivityTask.extraCallback(false, (setOriginatingUid) ensureLeftGlow.ICustomTabsCallback(1249270823, new setOriginatingUid() {
                @Override
                public final Object invoke(Object composerObj, Object changedObj) {
                    Composer content = (Composer) composerObj;
                    // changedObj carries the flags for the lambda itself; (changed & 3) == 2 with
                    // ICustomTabsCallbackStubProxy() true skips the whole column.
                    if ((((Number) changedObj).intValue() & 3) == 2 && content.ICustomTabsCallbackStubProxy()) {
                        content.readTypedObject();
                    } else {
                        // The column gets j through the same background call Badge uses for its
                        // fill and is wrapped by sizeOf.onActivityResized with 10; the vertical
                        // arrangement is built from 10 as well.
                        Modifier columnModifier = sizeOf.onActivityResized(setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult((Modifier) Modifier.Companion, j, CustomVersionedParcelable.ICustomTabsCallback()), setRecordingId.extraCallback(10.0f));
                        setNavigationContentDescription arrangement = setNavigationContentDescription.INSTANCE;
                        setNavigationContentDescription.ICustomTabsCallbackStub verticalArrangement = (setNavigationContentDescription.ICustomTabsCallbackStub) setNavigationContentDescription.extraCallback(setRecordingId.extraCallback(10.0f));
                        isAnimating.onActivityResized alignment = isAnimating.onActivityResized_4;
                        // Column measure policy from the vertical arrangement and the
                        // ICustomTabsCallbackDefault() alignment, passed flag 6 where Badge passes
                        // 0.
                        Rdrawable columnPolicy = setInflatedId.extraCallbackWithResult(verticalArrangement, isAnimating.onActivityResized.ICustomTabsCallbackDefault(), content, 6);
                        int compositeKeyHash = content.onUnminimized();
                        setNextTransition localMap = content.ICustomTabsCallback_Parcel();
                        content.ICustomTabsCallback(439770924);
                        Modifier materialized = markKnownViewsInvalid.extraCallbackWithResult(content, columnModifier);
                        content.onPostMessage();
                        onBackStackChangeCommitted.onActivityResized uiNode = onBackStackChangeCommitted.onActivityLayout_3;
                        getCreatedMillis<onBackStackChangeCommitted> factory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
                        // Same node protocol as Badge: a non-requireContext applier throws before
                        // anything is emitted, then policy, local map, key hash and resolved
                        // modifier are written in that order.
                        if (!(content.onWarmupCompleted() instanceof requireContext)) {
                            throw new IllegalStateException("Invalid applier".toString());
                        }
                        content.access000();
                        if (content.asInterface()) {
                            content.onActivityResized(factory);
                        } else {
                            content.newSessionWithExtras();
                        }
                        onBackStackChangeCommitted.onActivityResized uiNode2 = onBackStackChangeCommitted.onActivityLayout_3;
                        Updater.set(content, columnPolicy, onBackStackChangeCommitted.onActivityResized.onActivityLayout());
                        onBackStackChangeCommitted.onActivityResized uiNode3 = onBackStackChangeCommitted.onActivityLayout_3;
                        Updater.set(content, localMap, onBackStackChangeCommitted.onActivityResized.onActivityResized());
                        onBackStackChangeCommitted.onActivityResized uiNode4 = onBackStackChangeCommitted.onActivityLayout_3;
                        setOriginatingUid setHash = onBackStackChangeCommitted.onActivityResized.extraCallback();
                        if (content.asInterface() || !getGroupOfPlatformPermission.onActivityResized(content.ICustomTabsService(), Integer.valueOf(compositeKeyHash))) {
                            content.onActivityLayout(Integer.valueOf(compositeKeyHash));
                            content.ICustomTabsCallback(Integer.valueOf(compositeKeyHash), setHash);
                        }
                        onBackStackChangeCommitted.onActivityResized uiNode5 = onBackStackChangeCommitted.onActivityLayout_3;
                        Updater.set(content, materialized, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
                        setLayoutInflater columnScope = (setLayoutInflater) setLayoutResource.INSTANCE;
                        // Key 213517985 brackets the whole loop and is closed by onPostMessage()
                        // after it; an empty list emits the column with no rows.
                        content.ICustomTabsCallback(213517985);
                        // One row per role: the plain badge next to the one with a notification dot
                        for (ColorRole role : list) {
                            // Each row repeats the node protocol with its own key hash and local
                            // map, using Modifier.Companion and an arrangement built from 5.
                            setNavigationContentDescription rowArrangement = setNavigationContentDescription.INSTANCE;
                            setNavigationContentDescription.ICustomTabsCallback horizontalArrangement = (setNavigationContentDescription.ICustomTabsCallback) setNavigationContentDescription.extraCallback(setRecordingId.extraCallback(5.0f));
                            Modifier rowModifier = (Modifier) Modifier.Companion;
                            isAnimating.onActivityResized rowAlignment = isAnimating.onActivityResized_4;
                            Rdrawable rowPolicy = ClickableElement.extraCallback(horizontalArrangement, isAnimating.onActivityResized.onWarmupCompleted(), content, 6);
                            int rowKeyHash = content.onUnminimized();
                            setNextTransition rowLocalMap = content.ICustomTabsCallback_Parcel();
                            content.ICustomTabsCallback(439770924);
                            Modifier rowMaterialized = markKnownViewsInvalid.extraCallbackWithResult(content, rowModifier);
                            content.onPostMessage();
                            onBackStackChangeCommitted.onActivityResized rowNode = onBackStackChangeCommitted.onActivityLayout_3;
                            getCreatedMillis<onBackStackChangeCommitted> rowFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
                            if (!(content.onWarmupCompleted() instanceof requireContext)) {
                                throw new IllegalStateException("Invalid applier".toString());
                            }
                            content.access000();
                            if (content.asInterface()) {
                                content.onActivityResized(rowFactory);
                            } else {
                                content.newSessionWithExtras();
                            }
                            onBackStackChangeCommitted.onActivityResized rowNode2 = onBackStackChangeCommitted.onActivityLayout_3;
                            Updater.set(content, rowPolicy, onBackStackChangeCommitted.onActivityResized.onActivityLayout());
                            onBackStackChangeCommitted.onActivityResized rowNode3 = onBackStackChangeCommitted.onActivityLayout_3;
                            Updater.set(content, rowLocalMap, onBackStackChangeCommitted.onActivityResized.onActivityResized());
                            onBackStackChangeCommitted.onActivityResized rowNode4 = onBackStackChangeCommitted.onActivityLayout_3;
                            setOriginatingUid rowSetHash = onBackStackChangeCommitted.onActivityResized.extraCallback();
                            if (content.asInterface() || !getGroupOfPlatformPermission.onActivityResized(content.ICustomTabsService(), Integer.valueOf(rowKeyHash))) {
                                content.onActivityLayout(Integer.valueOf(rowKeyHash));
                                content.ICustomTabsCallback(Integer.valueOf(rowKeyHash), rowSetHash);
                            }
                            onBackStackChangeCommitted.onActivityResized rowNode5 = onBackStackChangeCommitted.onActivityLayout_3;
                            Updater.set(content, rowMaterialized, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
                            BackgroundElement rowScope = (BackgroundElement) BorderModifierNodeElement.INSTANCE;
                            // The label is role.toString(), the constant's name unless ColorRole
                            // overrides toString. i = 3072 fills z's slot so z is not compared,
                            // and i2 = 4 marks modifier as defaulted, so this null becomes
                            // Modifier.Companion inside Badge; the str and colorRole slots stay
                            // empty and are compared.
                            BadgeContent.Badge(role.toString(), role, null, false, content, 3072, 4);
                            // Identical call with z = true, so the second badge in each row
                            // carries the dot.
                            BadgeContent.Badge(role.toString(), role, null, true, content, 3072, 4);
                            // The no-argument ICustomTabsCallback() pairs with this iteration's
                            // access000(), one per row.
                            content.ICustomTabsCallback();
                        }
                        content.onPostMessage();
                        content.ICustomTabsCallback();
                    }
                    // getGlEsVersion.INSTANCE is returned on both the skip and the draw paths.
                    return getGlEsVersion.INSTANCE;
                }
            }, composer2), composer2, 48, 1);
        }
        // composer2 is the same object as composer1; the restart lambda keeps j, list and the
        // original i.
        getCloseable scope = composer2.onMinimized();
        if (scope != null) {
            scope.extraCallback(new BadgeColumnRestartLambda(j, list, i));
        }
    }

    /**
     * Passes two cached content lambdas and a modifier built with 10 to
     * openConnection.onActivityLayout.
     */
    public static final void BadgesPreview(Composer composer, int i) {
        Composer composer1 = composer.onActivityLayout(700839937);
        if (i != 0 || !composer1.ICustomTabsCallbackStubProxy()) {
            // The slot is read with ICustomTabsService(); only when it equals
            // Composer.Companion.getEmpty() is a new BadgesPreviewFirstLambda created and stored
            // with onActivityLayout(Object), so later runs reuse the stored instance. Key
            // -1378571568 and onPostMessage() bracket the lookup.
            composer1.ICustomTabsCallback(-1378571568);
            Object first = composer1.ICustomTabsService();
            Composer.Companion companion = Composer.Companion;
            if (first == companion.getEmpty()) {
                first = new BadgesPreviewFirstLambda();
                composer1.onActivityLayout(first);
            }
            getStagedSessionErrorCode firstContent = (getStagedSessionErrorCode) first;
            composer1.onPostMessage();
            Modifier paddedModifier = sizeOf.onActivityResized((Modifier) Modifier.Companion, setRecordingId.extraCallback(10));
            composer1.ICustomTabsCallback(-1378569070);
            Object second = composer1.ICustomTabsService();
            if (second == companion.getEmpty()) {
                second = new BadgesPreviewSecondLambda();
                composer1.onActivityLayout(second);
            }
            getStagedSessionErrorCode secondContent = (getStagedSessionErrorCode) second;
            composer1.onPostMessage();
            // 438 is 2 + 4 + 16 + 32 + 128 + 256, filling both bits of slots 6, 48 and 384, so
            // none of the three arguments is compared; the final 0 sets no mask bits.
            openConnection.onActivityLayout(firstContent, paddedModifier, secondContent, composer1, 438, 0);
        } else {
            composer1.readTypedObject();
        }
        getCloseable scope = composer1.onMinimized();
        if (scope != null) {
            scope.extraCallback(new BadgesPreviewRestartLambda(i));
        }
    }

    /**
     * Same structure as BadgesPreview with the Variant lambdas and its own keys, -1252998943 and
     * -1252996446, for the cached slots.
     */
    public static final void BadgesPreviewVariant(Composer composer, int i) {
        Composer composer1 = composer.onActivityLayout(-1054076368);
        if (i != 0 || !composer1.ICustomTabsCallbackStubProxy()) {
            composer1.ICustomTabsCallback(-1252998943);
            Object first = composer1.ICustomTabsService();
            Composer.Companion companion = Composer.Companion;
            if (first == companion.getEmpty()) {
                first = new BadgesPreviewVariantFirstLambda();
                composer1.onActivityLayout(first);
            }
            getStagedSessionErrorCode firstContent = (getStagedSessionErrorCode) first;
            composer1.onPostMessage();
            Modifier paddedModifier = sizeOf.onActivityResized((Modifier) Modifier.Companion, setRecordingId.extraCallback(10));
            composer1.ICustomTabsCallback(-1252996446);
            Object second = composer1.ICustomTabsService();
            if (second == companion.getEmpty()) {
                second = new BadgesPreviewVariantSecondLambda();
                composer1.onActivityLayout(second);
            }
            getStagedSessionErrorCode secondContent = (getStagedSessionErrorCode) second;
            composer1.onPostMessage();
            // Same flags as BadgesPreview: 438 fills all three slots and 0 sets no mask bits.
            openConnection.onActivityLayout(firstContent, paddedModifier, secondContent, composer1, 438, 0);
        } else {
            composer1.readTypedObject();
        }
        // Only i is captured, since this method takes no other arguments.
        getCloseable scope = composer1.onMinimized();
        if (scope != null) {
            scope.extraCallback(new BadgesPreviewVariantRestartLambda(i));
        }
    }
}
