/*
 * Validates the claim-description form and collects every field error, rather than stopping at the
 * first one. validate gives each check its own slot with a fresh OnceFlagEmitter and binds the
 * check's Result through ErrorRaiser.binder. A successful slot stores its value, and a failing
 * slot adds its mapped errors to a shared list. After all slots have run, the list is combined:
 * with no combined error it returns a Validated built from the bicycle/pedestrian flag and the
 * dynamics text, otherwise it raises the combined errors on an outer emitter and returns them as a
 * Result.Failure. validateBicycleOrPedestrian and validateDynamics are the only checks that
 * produce values.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Has no fields, so a single instance built through the injectable no-arg constructor can serve
 * any number of validate calls.
 */
public final class HomeProductTypeFamily implements HomeGuaranteeSelectionCompanion {
    @InjectConstructor
    public HomeProductTypeFamily() {
    }

    @Override // o.HomeGuaranteeSelectionCompanion
    public final Result<PricePair<it.prima.feature.claims.form.ui.steps.claimdescription.ViewState.Error>, HomeGuaranteeSelectionCompanion.Validated> validate(it.prima.feature.claims.form.ui.steps.claimdescription.ViewState viewState)
            throws Throwable {
        Preconditions.checkNotNullParameter(viewState, "");
        // The outer emitter is used only to raise the combined errors at the end and to map the
        // resulting SuspendSignal into the returned Failure.
        final OnceFlagEmitter onceFlagEmitter = new OnceFlagEmitter();
        try {
            ErrorRaiser<Object> raiser = (ErrorRaiser) onceFlagEmitter;
            List errors = new ArrayList();
            // UndefinedMarker marks a slot that never stored a value, keeping it apart from a
            // stored null; markers are turned back into null only in the success branch.
            Object undefined = UndefinedMarker.INSTANCE;
            // Every check runs on its own emitter so that all failures are collected before raising.
            OnceFlagEmitter bicycleEmitter = new OnceFlagEmitter();
            Object bicycleValue = undefined;
            try {
                ErrorRaiser<Object> bicycleRaiser = (ErrorRaiser) bicycleEmitter;
                // The check runs first, and suspendAndCall then binds its Result to this slot's
                // raiser; a Boolean comes back on success, and any SuspendSignal thrown is caught
                // below and mapped with this same emitter.
                Object result = ErrorRaiser.binder.suspendAndCall(new ErrorEmitter(bicycleRaiser), validateBicycleOrPedestrian(viewState));
                // The counter is reset on all three exits (stored value, collected error, other
                // throwable), so no slot leaves its emitter flag set.
                bicycleEmitter.flag.counter.getAndSet(0);
                bicycleValue = (Boolean) result;
            } catch (SuspendSignal signal) {
                bicycleEmitter.flag.counter.getAndSet(0);
                // The mapped failure is cast to a collection and appended, so earlier errors are
                // kept and later slots still run; for example, with no bicycle answer chosen this
                // adds an entry and the dynamics check still executes.
                errors.addAll((Collection) (PricePair) CancellationMapper.map((CancellationException) signal, bicycleEmitter));
            } catch (Throwable throwable) {
                bicycleEmitter.flag.counter.getAndSet(0);
                // Throwables other than SuspendSignal are not collected; they leave validate at
                // once through FatalErrorRethrower, and the remaining slots are skipped.
                throw FatalErrorRethrower.rethrow(throwable);
            }
            OnceFlagEmitter dynamicsEmitter = new OnceFlagEmitter();
            Object dynamicsValue = undefined;
            try {
                ErrorRaiser<Object> dynamicsRaiser = (ErrorRaiser) dynamicsEmitter;
                // Same binding for the dynamics slot; its success value is the String returned by
                // validateDynamics.
                Object result = ErrorRaiser.binder.suspendAndCall(new ErrorEmitter(dynamicsRaiser), validateDynamics(viewState));
                dynamicsEmitter.flag.counter.getAndSet(0);
                dynamicsValue = (String) result;
            } catch (SuspendSignal signal) {
                dynamicsEmitter.flag.counter.getAndSet(0);
                errors.addAll((Collection) (PricePair) CancellationMapper.map((CancellationException) signal, dynamicsEmitter));
            } catch (Throwable throwable) {
                dynamicsEmitter.flag.counter.getAndSet(0);
                throw FatalErrorRethrower.rethrow(throwable);
            }
            // This slot and the six after it build an emitter and store Unit.INSTANCE without
            // running a check, so none of them adds to the error list or to the Validated result.
            OnceFlagEmitter thirdEmitter = new OnceFlagEmitter();
            Object thirdValue = undefined;
            try {
                ErrorRaiser<Object> thirdRaiser = (ErrorRaiser) thirdEmitter;
                new ErrorEmitter(thirdRaiser);
                Unit unit = Unit.INSTANCE;
                thirdEmitter.flag.counter.getAndSet(0);
                thirdValue = unit;
            } catch (SuspendSignal signal) {
                thirdEmitter.flag.counter.getAndSet(0);
                errors.addAll((Collection) (PricePair) CancellationMapper.map((CancellationException) signal, thirdEmitter));
            } catch (Throwable throwable) {
                thirdEmitter.flag.counter.getAndSet(0);
                throw FatalErrorRethrower.rethrow(throwable);
            }
            OnceFlagEmitter fourthEmitter = new OnceFlagEmitter();
            Object fourthValue = undefined;
            try {
                ErrorRaiser<Object> fourthRaiser = (ErrorRaiser) fourthEmitter;
                new ErrorEmitter(fourthRaiser);
                Unit unit = Unit.INSTANCE;
                fourthEmitter.flag.counter.getAndSet(0);
                fourthValue = unit;
            } catch (SuspendSignal signal) {
                fourthEmitter.flag.counter.getAndSet(0);
                errors.addAll((Collection) (PricePair) CancellationMapper.map((CancellationException) signal, fourthEmitter));
            } catch (Throwable throwable) {
                fourthEmitter.flag.counter.getAndSet(0);
                throw FatalErrorRethrower.rethrow(throwable);
            }
            OnceFlagEmitter fifthEmitter = new OnceFlagEmitter();
            Object fifthValue = undefined;
            try {
                ErrorRaiser<Object> fifthRaiser = (ErrorRaiser) fifthEmitter;
                new ErrorEmitter(fifthRaiser);
                Unit unit = Unit.INSTANCE;
                fifthEmitter.flag.counter.getAndSet(0);
                fifthValue = unit;
            } catch (SuspendSignal signal) {
                fifthEmitter.flag.counter.getAndSet(0);
                errors.addAll((Collection) (PricePair) CancellationMapper.map((CancellationException) signal, fifthEmitter));
            } catch (Throwable throwable) {
                fifthEmitter.flag.counter.getAndSet(0);
                throw FatalErrorRethrower.rethrow(throwable);
            }
            OnceFlagEmitter sixthEmitter = new OnceFlagEmitter();
            Object sixthValue = undefined;
            try {
                ErrorRaiser<Object> sixthRaiser = (ErrorRaiser) sixthEmitter;
                new ErrorEmitter(sixthRaiser);
                Unit unit = Unit.INSTANCE;
                sixthEmitter.flag.counter.getAndSet(0);
                sixthValue = unit;
            } catch (SuspendSignal signal) {
                sixthEmitter.flag.counter.getAndSet(0);
                errors.addAll((Collection) (PricePair) CancellationMapper.map((CancellationException) signal, sixthEmitter));
            } catch (Throwable throwable) {
                sixthEmitter.flag.counter.getAndSet(0);
                throw FatalErrorRethrower.rethrow(throwable);
            }
            OnceFlagEmitter seventhEmitter = new OnceFlagEmitter();
            Object seventhValue = undefined;
            try {
                ErrorRaiser<Object> seventhRaiser = (ErrorRaiser) seventhEmitter;
                new ErrorEmitter(seventhRaiser);
                Unit unit = Unit.INSTANCE;
                seventhEmitter.flag.counter.getAndSet(0);
                seventhValue = unit;
            } catch (SuspendSignal signal) {
                seventhEmitter.flag.counter.getAndSet(0);
                errors.addAll((Collection) (PricePair) CancellationMapper.map((CancellationException) signal, seventhEmitter));
            } catch (Throwable throwable) {
                seventhEmitter.flag.counter.getAndSet(0);
                throw FatalErrorRethrower.rethrow(throwable);
            }
            OnceFlagEmitter eighthEmitter = new OnceFlagEmitter();
            Object eighthValue = undefined;
            try {
                ErrorRaiser<Object> eighthRaiser = (ErrorRaiser) eighthEmitter;
                new ErrorEmitter(eighthRaiser);
                Unit unit = Unit.INSTANCE;
                eighthEmitter.flag.counter.getAndSet(0);
                eighthValue = unit;
            } catch (SuspendSignal signal) {
                eighthEmitter.flag.counter.getAndSet(0);
                errors.addAll((Collection) (PricePair) CancellationMapper.map((CancellationException) signal, eighthEmitter));
            } catch (Throwable throwable) {
                eighthEmitter.flag.counter.getAndSet(0);
                throw FatalErrorRethrower.rethrow(throwable);
            }
            OnceFlagEmitter ninthEmitter = new OnceFlagEmitter();
            Object ninthValue = undefined;
            try {
                ErrorRaiser<Object> ninthRaiser = (ErrorRaiser) ninthEmitter;
                new ErrorEmitter(ninthRaiser);
                Unit unit = Unit.INSTANCE;
                ninthEmitter.flag.counter.getAndSet(0);
                ninthValue = unit;
            } catch (SuspendSignal signal) {
                ninthEmitter.flag.counter.getAndSet(0);
                errors.addAll((Collection) (PricePair) CancellationMapper.map((CancellationException) signal, ninthEmitter));
            } catch (Throwable throwable) {
                ninthEmitter.flag.counter.getAndSet(0);
                throw FatalErrorRethrower.rethrow(throwable);
            }
            // The code treats a null combination as "no errors collected" and takes the success
            // branch.
            PricePair pricePair = OptionFactory.combine((Iterable) errors);
            if (pricePair == null) {
                // Slot values still equal to UndefinedMarker become null before the casts below.
                Object bicycleOrPedestrian = bicycleValue == UndefinedMarker.INSTANCE ? null : bicycleValue;
                Object dynamics = dynamicsValue == UndefinedMarker.INSTANCE ? null : dynamicsValue;
                Unit third = (Unit) (thirdValue == UndefinedMarker.INSTANCE ? null : thirdValue);
                Unit fourth = (Unit) (fourthValue == UndefinedMarker.INSTANCE ? null : fourthValue);
                Unit fifth = (Unit) (fifthValue == UndefinedMarker.INSTANCE ? null : fifthValue);
                Unit sixth = (Unit) (sixthValue == UndefinedMarker.INSTANCE ? null : sixthValue);
                Unit seventh = (Unit) (seventhValue == UndefinedMarker.INSTANCE ? null : seventhValue);
                Unit eighth = (Unit) (eighthValue == UndefinedMarker.INSTANCE ? null : eighthValue);
                Unit ninth = (Unit) (ninthValue == UndefinedMarker.INSTANCE ? null : ninthValue);
                String dynamicsText = (String) dynamics;
                // Unboxing needs the bicycle slot to have stored a Boolean; a null here throws
                // NullPointerException.
                boolean bicycleOrPedestrianInvolved = (Boolean) bicycleOrPedestrian;
                HomeGuaranteeSelectionCompanion.Validated validated = new HomeGuaranteeSelectionCompanion.Validated(bicycleOrPedestrianInvolved, dynamicsText);
                // The outer emitter's flag is cleared before the success leaves the method, as it
                // is on the two catch paths.
                onceFlagEmitter.flag.counter.getAndSet(0);
                return new Result.Success(validated);
            }
            // Worked case: with neither bicycle card selected and the dynamics text null, two
            // errors are in the list, and both are raised together here; the catch below then
            // returns a single Failure holding both of them.
            raiser.emit(pricePair);
            throw new AbortFlowException();
        } catch (SuspendSignal e) {
            onceFlagEmitter.flag.counter.getAndSet(0);
            // The failure value comes from mapping the signal with the outer emitter, the one the
            // combined errors were raised on.
            Object failure = CancellationMapper.map((CancellationException) e, onceFlagEmitter);
            return new Result.Failure(failure);
        } catch (Throwable throwable) {
            onceFlagEmitter.flag.counter.getAndSet(0);
            throw FatalErrorRethrower.rethrow(throwable);
        }
    }

    /**
     * Compares each card state by identity against SELECTED and checks Yes first, so if both cards
     * are SELECTED the answer is true; if neither is, the BicycleOrPedestrianInvolved error is
     * raised.
     */
    private static Result<it.prima.feature.claims.form.ui.steps.claimdescription.ViewState.Error, Boolean> validateBicycleOrPedestrian(it.prima.feature.claims.form.ui.steps.claimdescription.ViewState viewState)
            throws Throwable {
        OnceFlagEmitter onceFlagEmitter = new OnceFlagEmitter();
        try {
            ErrorRaiser<Object> raiser = (ErrorRaiser) onceFlagEmitter;
            it.prima.feature.claims.form.ui.ErrorAwareCardView.CardState.Selection selection = it.prima.feature.claims.form.ui.ErrorAwareCardView.CardState.Selection.SELECTED;
            if (viewState.getBicycleOrPedestrianInvolvedYes() == selection) {
                onceFlagEmitter.flag.counter.getAndSet(0);
                return new Result.Success(true);
            } else if (viewState.getBicycleOrPedestrianInvolvedNo() == selection) {
                onceFlagEmitter.flag.counter.getAndSet(0);
                return new Result.Success(false);
            } else {
                // The error is raised on this method's own emitter, and the SuspendSignal catch
                // turns it into Result.Failure, so the caller gets a Result instead of an
                // exception.
                raiser.emit(it.prima.feature.claims.form.ui.steps.claimdescription.ViewState.Error.BicycleOrPedestrianInvolved);
                throw new AbortFlowException();
            }
        } catch (SuspendSignal e) {
            onceFlagEmitter.flag.counter.getAndSet(0);
            Object failure = CancellationMapper.map((CancellationException) e, onceFlagEmitter);
            return new Result.Failure(failure);
        } catch (Throwable throwable) {
            onceFlagEmitter.flag.counter.getAndSet(0);
            throw FatalErrorRethrower.rethrow(throwable);
        }
    }

    /**
     * Rejects dynamics text that is null or that TextChecks.isBlank reports as blank; a null value
     * raises Dynamics without reaching isBlank, because the || short-circuits.
     */
    private static Result<it.prima.feature.claims.form.ui.steps.claimdescription.ViewState.Error, String> validateDynamics(it.prima.feature.claims.form.ui.steps.claimdescription.ViewState viewState)
            throws Throwable {
        OnceFlagEmitter onceFlagEmitter = new OnceFlagEmitter();
        try {
            ErrorRaiser<Object> raiser = (ErrorRaiser) onceFlagEmitter;
            CharSequence dynamics = viewState.getDynamics();
            if (dynamics == null || TextChecks.isBlank(dynamics)) {
                raiser.emit(it.prima.feature.claims.form.ui.steps.claimdescription.ViewState.Error.Dynamics);
                throw new AbortFlowException();
            }
            // The getter is read a second time and returned untrimmed, so any surrounding
            // whitespace stays in the validated text.
            String dynamicsText = viewState.getDynamics();
            onceFlagEmitter.flag.counter.getAndSet(0);
            return new Result.Success(dynamicsText);
        } catch (SuspendSignal e) {
            onceFlagEmitter.flag.counter.getAndSet(0);
            Object failure = CancellationMapper.map((CancellationException) e, onceFlagEmitter);
            return new Result.Failure(failure);
        } catch (Throwable throwable) {
            onceFlagEmitter.flag.counter.getAndSet(0);
            throw FatalErrorRethrower.rethrow(throwable);
        }
    }
}
