/*
 * Reads a Save and derives simpler answers from it: a flattened SaveSummary, yes-or-no checks for
 * whether its action list holds a given kind of action, and the documents required by an upload
 * action. Each method takes only the Save and keeps no state of its own. The five action checks
 * share one search loop and differ only in the test applied to each action.
 */
package o;

import it.prima.domain.motor.insurance.model.InstallmentConfiguration;
import it.prima.domain.websitelinks.ExternalLink;
import it.prima.feature.quotation.motor.person.Person;
import it.prima.feature.quotation.motor.save.model.Save;
import it.prima.feature.quotation.motor.save.model.SaveAction;
import it.prima.feature.quotation.motor.save.model.SaveProvidedDiscount;
import it.prima.feature.quotation.motor.save.model.SaveRequiredDocument;
import it.prima.feature.quotation.motor.save.model.SaveStatus;
import it.prima.feature.quotation.motor.save.model.SaveSummary;
import it.prima.feature.quotation.motor.save.model.TotalPrices;
import it.prima.feature.quotation.motor.vehicle.Van;
import it.prima.feature.quotation.motor.vehicle.Vehicle;
import it.prima.feature.quotation.motor.vehicle.VehicleActivity;
import it.prima.secret.SecretString;
import j$.time.ZonedDateTime;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SaveUtils {

    /**
     * Copies values out of the save in the order the SaveSummary constructor takes them;
     * getVehicle is called several times, once per vehicle field read.
     */
    public static final SaveSummary toSaveSummary(Save save) {
        Checks.requireNotNull(save, "");
        String id = save.getId();
        SecretString code = save.getCode();
        // Only the number of guarantees is kept; e.g. three guarantees give 3.
        int guaranteeCount = save.getGuarantees().size();
        ZonedDateTime effectiveDate = save.getEffectiveDate();
        Vehicle.Type vehicleType = save.getVehicle().getVehicleType();
        SecretString plateNumber = save.getVehicle().getPlateNumber();
        String brandName = save.getVehicle().getBrandName();
        String modelName = save.getVehicle().getModelName();
        SaveStatus status = save.getStatus();
        ZonedDateTime creationDate = save.getCreationDate();
        ProposalType proposalType = save.getProposalType();
        RiskType riskType = save.getRiskType();
        List<SaveAction> actions = save.getActions();
        List<SaveProvidedDiscount> providedDiscounts = save.getProvidedDiscounts();
        ColorCase colorCase = save.getColorCase();
        Person owner = save.getOwner();
        boolean mgmDiscountIncluded = save.getMgmDiscountIncluded();
        Vehicle vehicle = save.getVehicle();
        // Only a Van supplies an activity; for any other vehicle the summary receives a null
        // activity.
        Van van = null;
        if (vehicle instanceof Van) {
            van = (Van) vehicle;
        }
        VehicleActivity activity = null;
        if (van != null) {
            activity = van.getActivity();
        }
        SecretString mobilePhone = save.getMobilePhone();
        ZonedDateTime earlyDiscountExpirationDate = save.getEarlyDiscountExpirationDate();
        ExternalLink websiteLink = save.getWebsiteLink();
        InstallmentConfiguration installmentConfiguration = save.getInstallmentConfiguration();
        TotalPrices totalPrices = save.getTotalPrices();
        // Several neighbouring arguments share a type (brandName and modelName, the ZonedDateTime
        // values, the SecretString values), so swapping them would still compile while filling the
        // wrong fields.
        return new SaveSummary(id, code, guaranteeCount, effectiveDate, vehicleType, plateNumber, brandName, modelName, status, creationDate, proposalType, riskType, actions, providedDiscounts, colorCase, owner, mgmDiscountIncluded, activity, mobilePhone, earlyDiscountExpirationDate, websiteLink, installmentConfiguration, totalPrices);
    }

    /**
     * True when any action is a SaveAction.Pay, subclasses included, since the test is instanceof.
     */
    public static final boolean hasPayAction(Save save) {
        Checks.requireNotNull(save, "");
        Iterable<SaveAction> actions = save.getActions();
        // found starts true and is cleared only when the iterator runs out, so leaving the loop
        // through its condition means a match. E.g. [Book, Pay]: Book fails the test, Pay ends the
        // loop, result true; [Book] runs out, result false.
        boolean found = true;
        // An empty Collection is answered false without creating an iterator; other Iterables go
        // through the loop.
        if ((actions instanceof Collection) && ((Collection<?>) actions).isEmpty()) {
            found = false;
        } else {
            Iterator<SaveAction> iterator = actions.iterator();
            do {
                if (!iterator.hasNext()) {
                    found = false;
                    break;
                }
            } while (!(((SaveAction) iterator.next()) instanceof SaveAction.Pay));
        }
        return found;
    }

    /**
     * Same search as hasPayAction, matching SaveAction.Book.
     */
    public static final boolean hasBookAction(Save save) {
        Checks.requireNotNull(save, "");
        Iterable<SaveAction> actions = save.getActions();
        boolean found = true;
        if ((actions instanceof Collection) && ((Collection<?>) actions).isEmpty()) {
            found = false;
        } else {
            Iterator<SaveAction> iterator = actions.iterator();
            do {
                if (!iterator.hasNext()) {
                    found = false;
                    break;
                }
            } while (!(((SaveAction) iterator.next()) instanceof SaveAction.Book));
        }
        return found;
    }

    /**
     * Same search, matching SaveAction.PreAuthorize.
     */
    public static final boolean hasPreAuthorizeAction(Save save) {
        Checks.requireNotNull(save, "");
        Iterable<SaveAction> actions = save.getActions();
        boolean found = true;
        if ((actions instanceof Collection) && ((Collection<?>) actions).isEmpty()) {
            found = false;
        } else {
            Iterator<SaveAction> iterator = actions.iterator();
            do {
                if (!iterator.hasNext()) {
                    found = false;
                    break;
                }
            } while (!(((SaveAction) iterator.next()) instanceof SaveAction.PreAuthorize));
        }
        return found;
    }

    /**
     * Same search, matching SaveAction.PaySubstitution.
     */
    public static final boolean hasPaySubstitutionAction(Save save) {
        Checks.requireNotNull(save, "");
        Iterable<SaveAction> actions = save.getActions();
        boolean found = true;
        if ((actions instanceof Collection) && ((Collection<?>) actions).isEmpty()) {
            found = false;
        } else {
            Iterator<SaveAction> iterator = actions.iterator();
            do {
                if (!iterator.hasNext()) {
                    found = false;
                    break;
                }
            } while (!(((SaveAction) iterator.next()) instanceof SaveAction.PaySubstitution));
        }
        return found;
    }

    /**
     * Same search, but each action is compared with the single ChangeGuarantees.INSTANCE through
     * Checks.areEqual rather than tested with instanceof.
     */
    public static final boolean hasChangeGuaranteesAction(Save save) {
        Checks.requireNotNull(save, "");
        Iterable<SaveAction> actions = save.getActions();
        boolean found = true;
        if ((actions instanceof Collection) && ((Collection<?>) actions).isEmpty()) {
            found = false;
        } else {
            Iterator<SaveAction> iterator = actions.iterator();
            do {
                if (!iterator.hasNext()) {
                    found = false;
                    break;
                }
            } while (!Checks.areEqual((SaveAction) iterator.next(), SaveAction.ChangeGuarantees.INSTANCE));
        }
        return found;
    }

    public static final List<SaveRequiredDocument> getRequiredDocuments(Save save) {
        Checks.requireNotNull(save, "");
        Iterable<SaveAction> actions = save.getActions();
        // Gathers every UploadDocuments action, yet only the first is used.
        Collection uploadActions = new ArrayList();
        for (Object action : actions) {
            if (action instanceof SaveAction.UploadDocuments) {
                uploadActions.add(action);
            }
        }
        List list = (List) uploadActions;
        Checks.requireNotNull(list, "");
        // The first upload action wins; e.g. [Pay, UploadDocuments x, UploadDocuments y] returns
        // x's documents and y is ignored.
        SaveAction.UploadDocuments uploadDocuments = (SaveAction.UploadDocuments) (list.isEmpty() ? null : list.get(0));
        if (uploadDocuments != null) {
            return uploadDocuments.getRequiredDocuments();
        }
        // Null, not an empty list, when the save has no upload action.
        return null;
    }
}
