/*
 * Builds and shows two contact dialogs through a restoreChildFragmentState composer: a claims
 * dialog listing the phone, email and address from Details, and a road assistance dialog showing
 * the insured plate and the issuing-company phone numbers. Each public show method turns the
 * caller's change mask into a dirty mask. It skips its body when every argument reads as unchanged
 * and the composer agrees; otherwise it hands a QualificationMiddleSchoolCertificateCompanion from
 * a private builder to QualificationNone.render. Builders load strings through
 * unregisterExternalBridgelambda1.ss_(composer), keep click lambdas in composer slots, and pair
 * each composer.ICustomTabsCallback(key) with an onPostMessage(). Each show method then registers
 * a restart object carrying its own arguments.
 */
package o;

import it.prima.R;
import it.prima.domain.motor.issuingcompany.IssuingCompanyPhoneNumber;
import it.prima.feature.insurance.motor.model.Insurance;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public final class SaveActionChangeEffectiveDateCompanion {
    /**
     * The changed mask sets aside bit 0 as a force flag, and each parameter owns a field starting
     * at bit 1 + 3 × its index: details 0x6, onAction 0x30, onPhoneClick 0x180, onLinkClick 0xC00,
     * onDismiss 0x6000. A field of 0 means the caller gave no answer, so this method asks the
     * composer itself.
     */
    public static final void showChangeEffectiveDate(final SaveRequiredDocumentCompanion.Content.Details details, final getCreatedMillis<getGlEsVersion> onAction, final getStagedSessionErrorCode<? super String, getGlEsVersion> onPhoneClick, final getStagedSessionErrorCode<? super String, getGlEsVersion> onLinkClick, final getCreatedMillis<getGlEsVersion> onDismiss, restoreChildFragmentState composer, final int changed) {
        // Opens the restart group with a fixed key; every path below reaches onMinimized(), which
        // ends it.
        final restoreChildFragmentState restartGroup = composer.onActivityLayout(503316768);
        // change flags, three bits per parameter
        int dirty;
        // Only fields the caller left at 0 are resolved here. For example, if
        // extraCallback(details) returns false, the details field becomes 2 ("same"); if it
        // returns true, it becomes 4 ("changed").
        if ((changed & 0x6) == 0x0) {
            dirty = (restartGroup.extraCallback(details) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            // Callbacks are compared through extraCallbackWithResult and follow the same rule one
            // field up: 32 marks onAction as changed, 16 as the same; the later fields use
            // 256/128, 2048/1024 and 16384/8192.
            dirty |= (restartGroup.extraCallbackWithResult(onAction) ? 32 : 16);
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= (restartGroup.extraCallbackWithResult(onPhoneClick) ? 256 : 128);
        }
        if ((changed & 0xC00) == 0x0) {
            dirty |= (restartGroup.extraCallbackWithResult(onLinkClick) ? 2048 : 1024);
        }
        if ((changed & 0x6000) == 0x0) {
            dirty |= (restartGroup.extraCallbackWithResult(onDismiss) ? 16384 : 8192);
        }
        // 0x2493 picks bit 0 plus the lower bit of every field. The test holds only when bit 0 is
        // clear and every field reads as "same", e.g. 2|16|128|1024|8192 = 0x2492, and
        // ICustomTabsCallbackStubProxy() also returns true. A restart sets bit 0, so a restarted
        // call never takes this branch.
        if ((dirty & 0x2493) == 0x2492 && restartGroup.ICustomTabsCallbackStubProxy()) {
            restartGroup.readTypedObject();
        }
        else {
            // dirty & 0x1FFE keeps the fields of the first four arguments in place, which matches
            // the builder's parameter order. dirty >> 9 & 0x70 moves onDismiss's field from 0xE000
            // into render's second-parameter slot, where onDismiss is passed.
            QualificationNone.render(buildChangeEffectiveDate(details, onAction, onPhoneClick, onLinkClick, restartGroup, (dirty & 0x1FFE)), onDismiss, null, restartGroup, (dirty >> 9 & 0x70), 4);
        }
        // onMinimized() may return null; in that case no restart object is registered.
        final getCloseable endRestartGroup = restartGroup.onMinimized();
        if (endRestartGroup != null) {
            // The restart object stores the caller's original changed value, not dirty;
            // SaveActionPaySubstitution rewrites it before calling this method again.
            endRestartGroup.extraCallback(new SaveActionPaySubstitution(details, onAction, onPhoneClick, onLinkClick, onDismiss, changed));
        }
    }
    
    /**
     * Builds the claims dialog: title, description, a primary button running onAction, and a
     * footer with three items in fixed order (phone, email, address). changed uses the show
     * method's field layout for the first four parameters only; onDismiss's field is masked off.
     */
    private static final QualificationMiddleSchoolCertificateCompanion buildChangeEffectiveDate(final SaveRequiredDocumentCompanion.Content.Details details, final getCreatedMillis<getGlEsVersion> onAction, final getStagedSessionErrorCode<? super String, getGlEsVersion> onPhoneClick, final getStagedSessionErrorCode<? super String, getGlEsVersion> onLinkClick, restoreChildFragmentState composer, int changed) {
        composer.ICustomTabsCallback(311497758);
        final String title = unregisterExternalBridgelambda1.ss_(composer).getString(R.string.contacts_dialog_claims_title);
        final String description = unregisterExternalBridgelambda1.ss_(composer).getString(R.string.contacts_dialog_claims_description);
        final String buttonText = unregisterExternalBridgelambda1.ss_(composer).getString(R.string.contacts_dialog_claims_primary_button);
        composer.ICustomTabsCallback(-590502105);
        // Example: onAction's field 0x10 gives 0x10 ^ 0x30 = 32, not > 32, and 0x10 != 0x20, so
        // the lambda is reused. A field of 0 gives 48 > 32, so the composer compares onAction. A
        // field of 0x20 counts as changed outright.
        final boolean actionChanged = (changed & 0x70 ^ 0x30) > 32 && composer.extraCallback((Object)onAction) || (changed & 0x30) == 0x20;
        Object rememberedButton = composer.ICustomTabsService();
        // The lambda stored in the composer slot is reused unless onAction changed or the slot
        // holds the value returned by
        // restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback(). In either of those
        // cases a new SaveActionEditQuote is built and stored through onActivityLayout.
        if (actionChanged || rememberedButton == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            rememberedButton = new SaveActionEditQuote(onAction);
            composer.onActivityLayout(rememberedButton);
        }
        final getStagedSessionErrorCode buttonAction = (getStagedSessionErrorCode)rememberedButton;
        composer.onPostMessage();
        final QualificationMiddleSchoolCertificateCompanion.Action.Primary primary = (QualificationMiddleSchoolCertificateCompanion.Action.Primary)new QualificationMiddleSchoolCertificateCompanion.Action.PrimaryButton(buttonText, buttonAction);
        final String footerTitle = unregisterExternalBridgelambda1.ss_(composer).getString(R.string.contacts_dialog_claims_footer_title);
        final String footerDescription = unregisterExternalBridgelambda1.ss_(composer).getString(R.string.contacts_dialog_claims_footer_description);
        // Fixed length three; indexes 0 to 2 are all filled below before the array is turned into
        // a list.
        final QualificationMiddleSchoolCertificateCompanion.Action.Item[] items = new QualificationMiddleSchoolCertificateCompanion.Action.Item[3];
        final String phone = details.phone;
        final boolean phoneEnabled = details.phoneEnabled;
        final String phoneHours = unregisterExternalBridgelambda1.ss_(composer).getString(R.string.contacts_dialog_claims_phone_hours);
        composer.ICustomTabsCallback(-590484752);
        // Same test one field up: an onPhoneClick field of 0 gives 0x180 > 256 and asks the
        // composer; 0x100 means changed; 0x80 gives 0x100, which is not > 256, so it counts as
        // unchanged.
        final boolean phoneClickChanged = (changed & 0x380 ^ 0x180) > 256 && composer.extraCallback(onPhoneClick) || (changed & 0x180) == 0x100;
        // Computed once and shared by the phone, email and address blocks. A details field of 0
        // gives 6 > 4, so the composer is asked; 2 gives 4, which counts as unchanged; 4 is caught
        // by the second test.
        final int detailsFlags = changed & 0xE ^ 0x6;
        // Each remembered block asks the composer about details itself instead of reusing an
        // earlier answer, so the phone, email and address blocks each call extraCallback(details).
        final boolean phoneDetailsChanged = detailsFlags > 4 && composer.extraCallback(details) || (changed & 0x6) == 0x4;
        Object rememberedPhone = composer.ICustomTabsService();
        // The phone lambda is rebuilt when either onPhoneClick or details changed, because
        // SaveActionPay captures both.
        if ((phoneClickChanged | phoneDetailsChanged) || rememberedPhone == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            rememberedPhone = new SaveActionPay(onPhoneClick, details);
            composer.onActivityLayout(rememberedPhone);
        }
        final getStagedSessionErrorCode phoneAction = (getStagedSessionErrorCode)rememberedPhone;
        composer.onPostMessage();
        // Only the phone item carries an enabled flag, taken from details.phoneEnabled; the email
        // and address items are Text entries without one.
        items[0] = new QualificationMiddleSchoolCertificateCompanion.Action.Link(phone, phoneEnabled, phoneHours, phoneAction);
        final String email = details.email;
        composer.ICustomTabsCallback(-590480220);
        // Shared by the email and address blocks, which both capture onLinkClick: a field of 0
        // gives 0xC00 > 2048 and asks the composer; 0x800 means changed.
        final int linkFlags = changed & 0x1C00 ^ 0xC00;
        final boolean emailLinkChanged = linkFlags > 2048 && composer.extraCallback(onLinkClick) || (changed & 0xC00) == 0x800;
        final boolean emailDetailsChanged = detailsFlags > 4 && composer.extraCallback(details) || (changed & 0x6) == 0x4;
        Object rememberedEmail = composer.ICustomTabsService();
        if ((emailDetailsChanged | emailLinkChanged) || rememberedEmail == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            // The email lambda passes details.email to onLinkClick and reads the field when
            // clicked, not when built.
            rememberedEmail = new SaveActionEditQuoteserializer(onLinkClick, details);
            composer.onActivityLayout(rememberedEmail);
        }
        final getStagedSessionErrorCode emailAction = (getStagedSessionErrorCode)rememberedEmail;
        composer.onPostMessage();
        items[1] = new QualificationMiddleSchoolCertificateCompanion.Action.Text(email, emailAction);
        final String address = details.address;
        composer.ICustomTabsCallback(-590475763);
        final boolean addressLinkChanged = linkFlags > 2048 && composer.extraCallback(onLinkClick) || (changed & 0xC00) == 0x800;
        final boolean addressDetailsChanged = detailsFlags > 4 && composer.extraCallback(details) || (changed & 0x6) == 0x4;
        Object rememberedAddress = composer.ICustomTabsService();
        if ((addressLinkChanged | addressDetailsChanged) || rememberedAddress == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            // Built like the email lambda but passes details.address, so both links go through
            // onLinkClick and differ only in the field they read.
            rememberedAddress = new SaveActionEditQuoteCompanion(onLinkClick, details);
            composer.onActivityLayout(rememberedAddress);
        }
        final getStagedSessionErrorCode addressAction = (getStagedSessionErrorCode)rememberedAddress;
        composer.onPostMessage();
        items[2] = new QualificationMiddleSchoolCertificateCompanion.Action.Text(address, addressAction);
        final increment.ICustomTabsCallback listFactory = increment.ICustomTabsCallback;
        final usage listBuilder = (usage)((increment.ICustomTabsCallback)null).onActivityLayout();
        final java.util.List itemList = Arrays.asList(items);
        // Arrays.asList is a view over items; onActivityResized turns it into the `symbols` list
        // that the Footer constructor takes.
        final symbols immutableList = (symbols)listBuilder.onActivityResized((Collection)itemList);
        final QualificationMiddleSchoolCertificateCompanion.Footer footer = new QualificationMiddleSchoolCertificateCompanion.Footer(footerTitle, footerDescription, immutableList);
        // The third argument is null, where buildRoadAssistance passes its plate list through the
        // five-argument constructor.
        final QualificationMiddleSchoolCertificateCompanion dialogState = new QualificationMiddleSchoolCertificateCompanion(title, description, null, primary, footer, 4, null);
        composer.onPostMessage();
        return dialogState;
    }
    
    /**
     * Same flag scheme as showChangeEffectiveDate but with four parameters: roadAssistance 0x6,
     * onInsuranceClick 0x30, onPhoneClick 0x180, onDismiss 0xC00.
     */
    public static final void showRoadAssistance(final SaveRequiredDocumentCompanion.Content.RoadAssistance roadAssistance, final getStagedSessionErrorCode<? super Insurance, getGlEsVersion> onInsuranceClick, final getStagedSessionErrorCode<? super String, getGlEsVersion> onPhoneClick, final getCreatedMillis<getGlEsVersion> onDismiss, restoreChildFragmentState composer, final int changed) {
        final restoreChildFragmentState restartGroup = composer.onActivityLayout(-1624615500);
        // change flags, three bits per parameter
        int dirty;
        if ((changed & 0x6) == 0x0) {
            dirty = (restartGroup.extraCallback(roadAssistance) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= (restartGroup.extraCallbackWithResult(onInsuranceClick) ? 32 : 16);
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= (restartGroup.extraCallbackWithResult(onPhoneClick) ? 256 : 128);
        }
        if ((changed & 0xC00) == 0x0) {
            dirty |= (restartGroup.extraCallbackWithResult(onDismiss) ? 2048 : 1024);
        }
        // 0x493 is bit 0 plus the lower bit of each of the four fields; with every argument the
        // same, 2|16|128|1024 = 0x492 and the body is skipped if the composer also agrees.
        if ((dirty & 0x493) == 0x492 && restartGroup.ICustomTabsCallbackStubProxy()) {
            restartGroup.readTypedObject();
        }
        else {
            // Only the approved part reaches the builder; the insurance click is wrapped here so
            // that the builder receives a no-argument callback.
            final SaveRequiredDocumentApproved approved = roadAssistance.approved;
            restartGroup.ICustomTabsCallback(1053258534);
            // dirty's fields are already resolved, so these tests read dirty directly without
            // asking the composer. 0x20 means onInsuranceClick changed and 0x4 means
            // roadAssistance changed, since the wrapper captures both.
            final boolean clickChanged = (dirty & 0x70) == 0x20;
            final boolean contentChanged = (dirty & 0xE) == 0x4;
            Object rememberedClick = restartGroup.ICustomTabsService();
            if ((clickChanged | contentChanged) || rememberedClick == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                // Captures the whole roadAssistance, so the insurance passed on click is read from
                // roadAssistance.approved at that moment.
                rememberedClick = new SaveActionChangeEffectiveDateserializer(onInsuranceClick, roadAssistance);
                restartGroup.onActivityLayout(rememberedClick);
            }
            final getCreatedMillis onButtonClick = (getCreatedMillis)rememberedClick;
            restartGroup.onPostMessage();
            // dirty & 0x380 keeps only the onPhoneClick field, which is also the builder's
            // third-parameter slot. onButtonClick's slot is left 0, so the builder asks the
            // composer about it. dirty >> 6 & 0x70 moves onDismiss from 0x1C00 into render's
            // second slot.
            QualificationNone.render(buildRoadAssistance(approved, onButtonClick, onPhoneClick, restartGroup, (dirty & 0x380)), onDismiss, null, restartGroup, (dirty >> 6 & 0x70), 4);
        }
        final getCloseable endRestartGroup = restartGroup.onMinimized();
        if (endRestartGroup != null) {
            // Registers a restart object with the same four arguments and the caller's original
            // changed value.
            endRestartGroup.extraCallback(new getLastAllowedEffectiveDate(roadAssistance, onInsuranceClick, onPhoneClick, onDismiss, changed));
        }
    }
    
    /**
     * Builds the road assistance dialog: a description formatted with the vehicle's plate number,
     * a one-element list holding that plate, a primary button, and a phone footer that is null
     * when there are no numbers.
     */
    private static final QualificationMiddleSchoolCertificateCompanion buildRoadAssistance(final SaveRequiredDocumentApproved saveRequiredDocumentApproved, final getCreatedMillis<getGlEsVersion> onButtonClick, final getStagedSessionErrorCode<? super String, getGlEsVersion> onPhoneClick, restoreChildFragmentState composer, final int changed) {
        composer.ICustomTabsCallback(-438430199);
        final String[] plateNumbers = new String[1];
        // A null at any step of the insurance → vehicle → plate number chain throws
        // NullPointerException before the dialog is built.
        final String plateNumber = saveRequiredDocumentApproved.insurance.getVehicle().getPlateNumber().value;
        final Object[] formatArgs = { plateNumber };
        plateNumbers[0] = plateNumber;
        // The plate fills the description's single format argument; Arrays.copyOf keeps the
        // varargs array at length 1.
        final String description = unregisterExternalBridgelambda1.ss_(composer).getString(R.string.contacts_dialog_road_assistance_description, Arrays.copyOf(formatArgs, 1));
        final String title = unregisterExternalBridgelambda1.ss_(composer).getString(R.string.contacts_dialog_road_assistance_title);
        final increment.ICustomTabsCallback listFactory = increment.ICustomTabsCallback;
        final usage listBuilder = (usage)((increment.ICustomTabsCallback)null).onActivityLayout();
        final java.util.List plateList = Arrays.asList(plateNumbers);
        final symbols immutableList = (symbols)listBuilder.onActivityResized((Collection)plateList);
        final String buttonText = unregisterExternalBridgelambda1.ss_(composer).getString(R.string.contacts_dialog_road_assistance_button);
        composer.ICustomTabsCallback(1590387734);
        // When called from showRoadAssistance, the onButtonClick field is 0, so 0 ^ 0x30 = 48 > 32
        // and the composer decides whether onButtonClick differs from the stored one.
        final boolean clickChanged = (changed & 0x70 ^ 0x30) > 32 && composer.extraCallback((Object)onButtonClick) || (changed & 0x30) == 0x20;
        Object rememberedButton = composer.ICustomTabsService();
        if (clickChanged || rememberedButton == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            rememberedButton = new SaveActionCompanion(onButtonClick);
            composer.onActivityLayout(rememberedButton);
        }
        final getStagedSessionErrorCode buttonAction = (getStagedSessionErrorCode)rememberedButton;
        composer.onPostMessage();
        final QualificationMiddleSchoolCertificateCompanion.Action.Primary primary = (QualificationMiddleSchoolCertificateCompanion.Action.Primary)new QualificationMiddleSchoolCertificateCompanion.Action.PrimaryButton(buttonText, buttonAction);
        // changed >> 3 & 0x70 shifts onPhoneClick's field from 0x380 down to 0x70, which is
        // buildFooter's second-parameter slot.
        final QualificationMiddleSchoolCertificateCompanion.Footer buildFooter = buildFooter(saveRequiredDocumentApproved.phoneNumbers, onPhoneClick, composer, (changed >> 3 & 0x70));
        // The five-argument constructor passes the plate list as the third argument, where the
        // claims dialog passes null.
        final QualificationMiddleSchoolCertificateCompanion dialogState = new QualificationMiddleSchoolCertificateCompanion(title, description, immutableList, primary, buildFooter);
        composer.onPostMessage();
        return dialogState;
    }
    
    /**
     * Returns null for an empty phone list. Otherwise it returns a footer with one enabled Link
     * per IssuingCompanyPhoneNumber, in list order, and each link sends its own number to
     * onPhoneClick.
     */
    private static final QualificationMiddleSchoolCertificateCompanion.Footer buildFooter(final symbols<IssuingCompanyPhoneNumber> list, final getStagedSessionErrorCode<? super String, getGlEsVersion> onPhoneClick, restoreChildFragmentState composer, int changed) {
        composer.ICustomTabsCallback(-1584420886);
        // The group opened above is closed before the early return so that opens and closes stay
        // paired.
        if (list.isEmpty()) {
            composer.onPostMessage();
            return null;
        }
        final String title = unregisterExternalBridgelambda1.ss_(composer).getString(R.string.contacts_dialog_road_assistance_footer_title);
        final String description = unregisterExternalBridgelambda1.ss_(composer).getString(R.string.contacts_dialog_road_assistance_footer_description);
        final Iterable<IssuingCompanyPhoneNumber> numbers = (Iterable)list;
        // Sizes the list to the number of entries when the list is a Collection; otherwise it
        // starts at 10.
        final int capacity = numbers instanceof Collection ? ((Collection)numbers).size() : 10;
        final Collection links = (Collection)new ArrayList<>(capacity);
        for (final IssuingCompanyPhoneNumber issuingCompanyPhoneNumber : numbers) {
            final String phoneNumber = issuingCompanyPhoneNumber.getPhoneNumber();
            final String phoneDescription = issuingCompanyPhoneNumber.getDescription();
            // Each loop pass opens and closes its own keyed group around its stored click lambda.
            composer.ICustomTabsCallback(892839281);
            final boolean clickChanged = (changed & 0x70 ^ 0x30) > 32 && composer.extraCallback(onPhoneClick) || (changed & 0x30) == 0x20;
            // The phone number has no flag field, so it is always compared through the composer; a
            // different number rebuilds the lambda even when onPhoneClick is unchanged.
            final boolean phoneChanged = composer.extraCallback(phoneNumber);
            Object rememberedClick = composer.ICustomTabsService();
            if (clickChanged | phoneChanged || rememberedClick == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                rememberedClick = new SaveActionChangeGuarantees(onPhoneClick, phoneNumber);
                composer.onActivityLayout(rememberedClick);
            }
            final getStagedSessionErrorCode phoneAction = (getStagedSessionErrorCode)rememberedClick;
            composer.onPostMessage();
            // Footer links are always enabled, unlike the Details phone item, which follows
            // phoneEnabled.
            links.add(new QualificationMiddleSchoolCertificateCompanion.Action.Link(phoneNumber, true, phoneDescription, phoneAction));
        }
        // Converts the collected links into the `symbols` list that the Footer takes.
        final symbols immutableLinks = simple.onActivityResized((Iterable)(java.util.List)links);
        final QualificationMiddleSchoolCertificateCompanion.Footer footer = new QualificationMiddleSchoolCertificateCompanion.Footer(title, description, immutableLinks);
        composer.onPostMessage();
        return footer;
    }
}
