/*
 * Renders a payment confirmation screen whose title, description and primary button depend on the
 * kind of source action that led to it. paymentThankYouContent picks one message builder by the
 * runtime type of sourceAction. Each builder returns a ThankYouMessage holding a title, an
 * optional styled description, an optional button and an optional insurance action. That message
 * goes to ResultScreen along with a back-to-home button and an upper-cased title. When the message
 * carries a CreateFamilyStandaloneHomeSave action, the screen's trailing content draws
 * familySaveCard, an upsell card with a click callback kept in a composer slot.
 * paymentThankYouContent and familySaveCard both record per-argument change bits, skip their body
 * when nothing changed and the composer allows it, and register a restart object built from their
 * own arguments.
 */
package o;

import it.prima.R;
import it.prima.domain.payment.PaymentMethodConfiguration;
import it.prima.feature.insurance.motor.model.InsuranceAction;
import it.prima.feature.payment.thankyou.PaymentThankYouActivity;

import java.math.BigDecimal;
import java.util.Locale;

public final class PaymentThankYouContent {
    /**
     * The changed argument packs a slot per parameter: sourceAction in mask 6, onBack in 48,
     * onBackToHome in 384, onBankTransferClick in 3072 and onFamilySaveClick in 24576. Within each
     * slot the lower bit means unchanged and the upper bit means changed.
     */
    public static final void paymentThankYouContent(final PaymentThankYouActivity.SourceAction sourceAction, final getCreatedMillis<getGlEsVersion> onBack, final getCreatedMillis<getGlEsVersion> onBackToHome, final getStagedSessionErrorCode<? super PaymentMethodConfiguration.BankTransfer, getGlEsVersion> onBankTransferClick, final getStagedSessionErrorCode<? super InsuranceAction.CreateFamilyStandaloneHomeSave, getGlEsVersion> onFamilySaveClick, restoreChildFragmentState parentComposer, final int changed) {
        final restoreChildFragmentState composer = parentComposer.onActivityLayout(1515363781);
        // A zero slot means the caller gave no information, so the composer is asked. For example,
        // changed = 0 with sourceAction reported as changed gives dirty = 4, and reported as
        // unchanged gives 2. The caller's other bits are always kept.
        int dirty = (changed & 6) == 0 ? (composer.extraCallback(sourceAction) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            // The same check is repeated for every callback, each one shifted into its own slot:
            // 32 or 16 for onBack, 256 or 128, 2048 or 1024, and 16384 or 8192.
            dirty |= composer.extraCallbackWithResult(onBack) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.extraCallbackWithResult(onBackToHome) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.extraCallbackWithResult(onBankTransferClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.extraCallbackWithResult(onFamilySaveClick) ? 16384 : 8192;
        }
        // Skip only when no input changed and the composer allows skipping
        if ((dirty & 9363) != 9362 || !composer.ICustomTabsCallbackStubProxy()) {
            ThankYouMessage message;
            if (sourceAction instanceof PaymentThankYouActivity.SourceAction.Purchase) {
                // Each branch brackets its builder between composer.ICustomTabsCallback with its
                // own integer key and composer.onPostMessage, so the open and close calls stay
                // paired whichever branch runs.
                composer.ICustomTabsCallback(1512647021);
                message = purchaseMessage((PaymentThankYouActivity.SourceAction.Purchase) sourceAction, composer);
                composer.onPostMessage();
            } else if (sourceAction instanceof PaymentThankYouActivity.SourceAction.PurchaseSubstitution) {
                composer.ICustomTabsCallback(1512649849);
                message = purchaseSubstitutionMessage((PaymentThankYouActivity.SourceAction.PurchaseSubstitution) sourceAction, composer);
                composer.onPostMessage();
            } else if (getGroupOfPlatformPermission.onActivityResized(sourceAction, PaymentThankYouActivity.SourceAction.Book.INSTANCE)) {
                composer.ICustomTabsCallback(1512652413);
                message = bookMessage(composer);
                composer.onPostMessage();
            } else {
                // Any sourceAction that is neither Purchase, PurchaseSubstitution, Book nor
                // BankTransfer still closes its opened group before throwing
                // getKnownActivityEmbeddingCerts.
                if (!(sourceAction instanceof PaymentThankYouActivity.SourceAction.BankTransfer)) {
                    composer.ICustomTabsCallback(1512645556);
                    composer.onPostMessage();
                    throw new getKnownActivityEmbeddingCerts();
                }
                composer.ICustomTabsCallback(1512654509);
                // This shifts the onBankTransferClick slot down by 6 into the 48/112 position that
                // bankTransferMessage reads for its second parameter. For example, dirty holding
                // 2048 becomes 32 (changed), and 1024 becomes 16.
                message = bankTransferMessage((PaymentThankYouActivity.SourceAction.BankTransfer) sourceAction, onBankTransferClick, composer, (dirty >> 6) & 112);
                composer.onPostMessage();
            }
            final ThankYouMessage content = message;
            composer.ICustomTabsCallback(1512657461);
            int onBackBits = dirty & 112;
            // onBackBits equals 32 only when onBack was flagged as changed, either by the caller
            // or by the composer check above.
            boolean z = onBackBits == 32;
            // Reuse the remembered back callback unless onBack changed
            Object remembered = composer.ICustomTabsService();
            // A new CallbackAdapter is stored when onBack changed or when the slot holds the value
            // returned by restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback().
            // Otherwise the earlier adapter is reused.
            if (z || remembered == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                remembered = new CallbackAdapter(onBack);
                composer.onActivityLayout(remembered);
            }
            getCreatedMillis backCallback = (getCreatedMillis) remembered;
            composer.onPostMessage();
            newSession.onActivityResized(false, backCallback, composer, 0, 1);
            // This is null for purchase, substitution and book messages, because only
            // bankTransferMessage builds a button.
            ActionButton primaryButton = content.button;
            String string = ComposeResources.resolveResources(composer).getString(R.string.payment_thank_you_back_to_home);
            ActionButton backToHomeButton = new ActionButton(string, onBackToHome);
            // Locale.ROOT keeps the upper-casing independent of the device's default locale.
            String upperCase = content.title.toUpperCase(Locale.ROOT);
            getGroupOfPlatformPermission.onActivityResized(upperCase, "");
            // The trailing content lambda is wrapped with key 928083132. It is the only place the
            // message's insurance action is read, so the family save card appears solely when that
            // action is a CreateFamilyStandaloneHomeSave.
            ResultScreen.resultScreen(R.drawable.background_check_thumb_up, primaryButton, backToHomeButton, upperCase, false, null, content.description, null, null, (setOriginatingUid) ensureLeftGlow.ICustomTabsCallback(928083132, new setOriginatingUid() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    restoreChildFragmentState innerComposer = (restoreChildFragmentState) obj;
                    // The lambda applies its own skip rule to the bits in obj2: it skips when the
                    // low two bits equal 2 and the inner composer allows skipping.
                    if ((((Number) obj2).intValue() & 3) != 2 || !innerComposer.ICustomTabsCallbackStubProxy()) {
                        InsuranceAction insuranceAction = content.insuranceAction;
                        if (insuranceAction instanceof InsuranceAction.CreateFamilyStandaloneHomeSave) {
                            PaymentThankYouContent.familySaveCard((InsuranceAction.CreateFamilyStandaloneHomeSave) insuranceAction, onFamilySaveClick, innerComposer, 0);
                        }
                    } else {
                        innerComposer.readTypedObject();
                    }
                    return getGlEsVersion.INSTANCE;
                }
            }, composer), null, composer, 805330944, 0, 1440);
        } else {
            composer.readTypedObject();
        }
        // A non-null scope receives a PaymentThankYouContentRestart holding all five arguments and
        // the caller's original changed value, not dirty.
        getCloseable scope = composer.onMinimized();
        if (scope != null) {
            scope.extraCallback(new PaymentThankYouContentRestart(sourceAction, onBack, onBackToHome, onBankTransferClick, onFamilySaveClick, changed));
        }
    }

    /**
     * Uses two slots: mask 6 for the save action and 48 for onClick. It lays out a padded column
     * whose single child is an UpsellCard priced from the save action.
     */
    static final void familySaveCard(InsuranceAction.CreateFamilyStandaloneHomeSave createFamilyStandaloneHomeSave, final getStagedSessionErrorCode<? super InsuranceAction.CreateFamilyStandaloneHomeSave, getGlEsVersion> onClick, restoreChildFragmentState parentComposer, final int changed) {
        restoreChildFragmentState composer = parentComposer.onActivityLayout(33181155);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.extraCallbackWithResult(createFamilyStandaloneHomeSave) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.extraCallbackWithResult(onClick) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 and both lower flags. It equals 18 (2+16) only when both arguments
        // are marked unchanged.
        if ((dirty & 19) != 18 || !composer.ICustomTabsCallbackStubProxy()) {
            offsetPositionRecordsForMove modifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
            AppTheme theme = AppTheme.INSTANCE;
            int themeStable = AppTheme.stable;
            float topMargin = AppTheme.dimensions(composer).topMargin();
            offsetPositionRecordsForMove paddedModifier = sizeOf.extraCallback(modifier, setRecordingId.extraCallback(0.0f), topMargin);
            setNavigationContentDescription arrangement = setNavigationContentDescription.INSTANCE;
            setNavigationContentDescription.ICustomTabsCallbackStub verticalArrangement = setNavigationContentDescription.onNavigationEvent();
            isAnimating.onActivityResized alignment = isAnimating.onActivityResized_4;
            isAnimating.extraCallback horizontalAlignment = isAnimating.onActivityResized.ICustomTabsCallbackDefault();
            Rdrawable measurePolicy = setInflatedId.extraCallbackWithResult(verticalArrangement, horizontalAlignment, composer, 0);
            int compositeKeyHash = composer.onUnminimized();
            setNextTransition localMap = composer.ICustomTabsCallback_Parcel();
            composer.ICustomTabsCallback(439770924);
            offsetPositionRecordsForMove materializedModifier = markKnownViewsInvalid.extraCallbackWithResult(composer, paddedModifier);
            composer.onPostMessage();
            onBackStackChangeCommitted.onActivityResized nodeCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            getCreatedMillis<onBackStackChangeCommitted> nodeFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            // The node can only be built when the composer's onWarmupCompleted() result is a
            // requireContext; any other result throws IllegalStateException.
            if (!(composer.onWarmupCompleted() instanceof requireContext)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.access000();
            // Creates the layout node on first composition, reuses it afterwards
            if (composer.asInterface()) {
                composer.onActivityResized(nodeFactory);
            } else {
                composer.newSessionWithExtras();
            }
            onBackStackChangeCommitted.onActivityResized nodeCompanion2 = onBackStackChangeCommitted.onActivityLayout_3;
            // The measure policy, the local map and, further down, the materialized modifier are
            // each written to the node through Updater.set with its own setter from the node
            // companion.
            Updater.set(composer, measurePolicy, onBackStackChangeCommitted.onActivityResized.onActivityLayout());
            onBackStackChangeCommitted.onActivityResized nodeCompanion3 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(composer, localMap, onBackStackChangeCommitted.onActivityResized.onActivityResized());
            onBackStackChangeCommitted.onActivityResized nodeCompanion4 = onBackStackChangeCommitted.onActivityLayout_3;
            setOriginatingUid setCompositeKeyHash = onBackStackChangeCommitted.onActivityResized.extraCallback();
            // The composite key hash is stored and applied when the node is new or when the stored
            // value differs from the current hash.
            if (composer.asInterface() || !getGroupOfPlatformPermission.onActivityResized(composer.ICustomTabsService(), Integer.valueOf(compositeKeyHash))) {
                composer.onActivityLayout(Integer.valueOf(compositeKeyHash));
                composer.ICustomTabsCallback(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            onBackStackChangeCommitted.onActivityResized nodeCompanion5 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(composer, materializedModifier, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
            setLayoutInflater columnScope = (setLayoutInflater) setLayoutResource.INSTANCE;
            String string = ComposeResources.resolveResources(composer).getString(R.string.payment_thank_you_family_save_cta_title);
            String string2 = ComposeResources.resolveResources(composer).getString(R.string.payment_thank_you_family_save_cta_description);
            String string3 = ComposeResources.resolveResources(composer).getString(R.string.payment_thank_you_family_save_cta_button);
            BigDecimal price = createFamilyStandaloneHomeSave.getPrice();
            String string4 = ComposeResources.resolveResources(composer).getString(R.string.payment_thank_you_family_save_cta_duration);
            composer.ICustomTabsCallback(83267221);
            // The click callback is rebuilt if onClick is flagged changed (32), if the composer
            // reports the save action changed, or if the slot is still empty. This way
            // FamilySaveClick never holds a stale callback or save.
            boolean z = (dirty & 112) == 32;
            boolean saveChanged = composer.extraCallbackWithResult(createFamilyStandaloneHomeSave);
            Object remembered = composer.ICustomTabsService();
            if (z | saveChanged || remembered == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                remembered = new FamilySaveClick(onClick, createFamilyStandaloneHomeSave);
                composer.onActivityLayout(remembered);
            }
            getCreatedMillis onCtaClick = (getCreatedMillis) remembered;
            composer.onPostMessage();
            // The price is passed to UpsellCard as the BigDecimal from the save action; the four
            // strings come from resources.
            UpsellCard.upsellCard(string, string2, R.drawable.shadow_pills_emergency_bottle, price, string4, string3, onCtaClick, null, composer, 0, 128);
            composer.ICustomTabsCallback();
        } else {
            composer.readTypedObject();
        }
        getCloseable scope = composer.onMinimized();
        if (scope != null) {
            scope.extraCallback(new FamilySaveCardRestart(createFamilyStandaloneHomeSave, onClick, changed));
        }
    }

    /**
     * Formats the description with the amount and the formatted effective date, then passes each
     * of those two values to TextHighlight.highlight with its own style.
     */
    private static final ThankYouMessage purchaseSubstitutionMessage(PaymentThankYouActivity.SourceAction.PurchaseSubstitution purchaseSubstitution, restoreChildFragmentState composer) {
        composer.ICustomTabsCallback(654334382);
        String string = ComposeResources.resolveResources(composer).getString(R.string.payment_thank_you_from_purchase_substitution_title);
        DynamicVarLongValidatorCompanion.extraCallbackWithResult builder = new DynamicVarLongValidatorCompanion.extraCallbackWithResult(0, 1, null);
        String string2 = ComposeResources.resolveResources(composer).getString(R.string.payment_thank_you_substitution_description, purchaseSubstitution.getAmount(), purchaseSubstitution.getFormattedEffectiveDate());
        builder.extraCallbackWithResult.append(string2);
        TextHighlight.highlight(builder, highlightStyle(composer), purchaseSubstitution.getAmount());
        TextHighlight.highlight(builder, highlightStyle(composer), purchaseSubstitution.getFormattedEffectiveDate());
        DynamicVarLongValidatorCompanion description = builder.onActivityResized();
        ThankYouMessage message = new ThankYouMessage(string, description, null, null, 12, null);
        composer.onPostMessage();
        return message;
    }

    /**
     * Produces only a title; the description, button and insurance action stay null.
     */
    private static final ThankYouMessage bookMessage(restoreChildFragmentState composer) {
        composer.ICustomTabsCallback(1918622459);
        String string = ComposeResources.resolveResources(composer).getString(R.string.payment_thank_you_from_book_title);
        ThankYouMessage message = new ThankYouMessage(string, null, null, null, 14, null);
        composer.onPostMessage();
        return message;
    }

    /**
     * Unlike the substitution message, only the amount is highlighted, although the date also
     * appears in the text. The insurance action is passed along so the screen can offer the family
     * save card.
     */
    private static final ThankYouMessage purchaseMessage(PaymentThankYouActivity.SourceAction.Purchase purchase, restoreChildFragmentState composer) {
        composer.ICustomTabsCallback(-119551116);
        String string = ComposeResources.resolveResources(composer).getString(R.string.payment_thank_you_from_purchase_title);
        DynamicVarLongValidatorCompanion.extraCallbackWithResult builder = new DynamicVarLongValidatorCompanion.extraCallbackWithResult(0, 1, null);
        String string2 = ComposeResources.resolveResources(composer).getString(R.string.payment_thank_you_description, purchase.getAmount(), purchase.getFormattedEffectiveDate());
        builder.extraCallbackWithResult.append(string2);
        TextHighlight.highlight(builder, highlightStyle(composer), purchase.getAmount());
        DynamicVarLongValidatorCompanion description = builder.onActivityResized();
        ThankYouMessage message = new ThankYouMessage(string, description, null, purchase.getInsuranceAction(), 4, null);
        composer.onPostMessage();
        return message;
    }

    /**
     * The changed argument arrives already shifted by the caller, so only its 48/112 slot for
     * onBankTransferClick is meaningful. The description and the remembered click callback sit in
     * nested groups inside the outer one.
     */
    private static final ThankYouMessage bankTransferMessage(final PaymentThankYouActivity.SourceAction.BankTransfer bankTransfer, final getStagedSessionErrorCode<? super PaymentMethodConfiguration.BankTransfer, getGlEsVersion> onBankTransferClick, restoreChildFragmentState composer, final int changed) {
        composer.ICustomTabsCallback(441944397);
        String string = ComposeResources.resolveResources(composer).getString(R.string.payment_thank_you_from_bank_transfer_title);
        composer.ICustomTabsCallback(2109102699);
        DynamicVarLongValidatorCompanion.extraCallbackWithResult builder = new DynamicVarLongValidatorCompanion.extraCallbackWithResult(0, 1, null);
        String string2 = ComposeResources.resolveResources(composer).getString(R.string.payment_thank_you_from_bank_transfer_description);
        builder.extraCallbackWithResult.append(string2);
        TextHighlight.highlight(builder, highlightStyle(composer), ComposeResources.resolveResources(composer).getString(R.string.payment_thank_you_from_bank_transfer_description_highlight));
        DynamicVarLongValidatorCompanion description = builder.onActivityResized();
        composer.onPostMessage();
        String string3 = ComposeResources.resolveResources(composer).getString(R.string.payment_thank_you_from_bank_transfer_button);
        composer.ICustomTabsCallback(2109116104);
        // When the slot is unknown (0) or has bit 64 set, the XOR result exceeds 32 and the
        // composer is asked. Otherwise the slot bits decide. For example, a slot of 32 gives 32^48
        // = 16, so clickChanged = (32 & 48) == 32, which is true.
        final boolean clickChanged = (((changed & 112) ^ 48) <= 32 || !composer.extraCallback(onBankTransferClick)) ? (changed & 48) == 32 : true;
        boolean transferChanged = composer.extraCallbackWithResult(bankTransfer);
        Object remembered = composer.ICustomTabsService();
        // BankTransferClick captures both the callback and the bank transfer. It is replaced when
        // either one changes, so a click always uses the current pair.
        if (transferChanged || clickChanged || remembered == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            remembered = new BankTransferClick(onBankTransferClick, bankTransfer);
            composer.onActivityLayout(remembered);
        }
        getCreatedMillis onClick = (getCreatedMillis) remembered;
        composer.onPostMessage();
        ActionButton button = new ActionButton(string3, onClick);
        ThankYouMessage message = new ThankYouMessage(string, description, button, null, 8, null);
        composer.onPostMessage();
        return message;
    }

    /**
     * Builds a text style where only the theme's highlight font is set. It is called once per
     * highlighted value, each time inside its own keyed group.
     */
    private static final HeapInterfaceCompanion highlightStyle(restoreChildFragmentState composer) {
        composer.ICustomTabsCallback(-1360569893);
        AppTheme theme = AppTheme.INSTANCE;
        int themeStable = AppTheme.stable;
        ApiErrorConfigurationV2BodyAttributePath font = AppTheme.typography(composer).highlightFont();
        HeapInterfaceCompanion style = new HeapInterfaceCompanion(0L, 0L, null, null, null, font, null, 0L, null, null, null, 0L, null, null, null, null, 65503, null);
        composer.onPostMessage();
        return style;
    }
}
