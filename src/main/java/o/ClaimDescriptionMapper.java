/*
 * Checks the natural-events claim description step of a claim form and turns its ViewState into
 * either a ValidForm or a copy of the ViewState with error flags on the fields that failed.
 * mapState runs five private field checks in a fixed order. Each check returns a Result whose
 * failure side is the FormField it could not fill, and mapState binds each one inside its own
 * SafeContinuation scope. Every field failure goes into one shared list, so the checks do not stop
 * at the first error. A non-empty list makes the whole mapping fail, and the failure branch reads
 * that list to decide which field states get an error flag; otherwise the values become a
 * ValidForm. The checks share only the passed ViewState, where claim time depends on the hail
 * damage answer and foreign country on the selected place.
 */
package o;

import it.prima.feature.places.City;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.CancellationException;

/**
 * Keeps no fields, and every call creates its own scopes and error list, so one instance can be
 * reused across calls and each result depends only on the ViewState passed in.
 */
public final class ClaimDescriptionMapper implements StateMapper {
    @InjectConstructor
    public ClaimDescriptionMapper() {}

    /**
     * Validates every field of the form, collecting all missing fields before failing.
     * On failure the returned state has the error flag set on each missing field.
     */
    @Override
    public final Result<it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.ViewState, StateMapper.ValidForm> mapState(it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.ViewState state)
            throws Throwable {
        Checks.checkParameter(state, "");
        // Outer scope for the whole mapping: the collected ErrorList is recorded on it at the end,
        // and it is the scope handed to CancellationMapper when a signal is turned into the
        // Failure further down.
        SafeContinuation scope = new SafeContinuation();
        Result result;
        // The nested labelled blocks give three exits: leaving mapped with result set, breaking
        // cancelled with a SuspendSignal, or breaking failed with any other Throwable; each step
        // label below adds its own exit for an unexpected error in that step.
        mapped: {
            SuspendSignal signal;
            cancelled: {
                Throwable error;
                failed: {
                    SafeContinuation hailDamageScope;
                    Throwable hailDamageError;
                    // A non-signal Throwable from a step breaks to that step's label, so control
                    // lands just past the labelled block, where that step's flag is cleared and
                    // the error is rethrown through Failures.rethrowFatal and sorted again by the
                    // catches there; for example an error in the claim time step breaks
                    // claimTimeFailed and resumes in the block that resets claimTimeScope.
                    hailDamageFailed: {
                        SafeContinuation claimTimeScope;
                        Throwable claimTimeError;
                        claimTimeFailed: {
                            SafeContinuation claimPlaceScope;
                            Throwable claimPlaceError;
                            claimPlaceFailed: {
                                SafeContinuation foreignCountryScope;
                                Throwable foreignCountryError;
                                foreignCountryFailed: {
                                    SafeContinuation otherDetailsScope;
                                    Throwable otherDetailsError;
                                    otherDetailsFailed: {
                                        SafeContinuation filler6Scope;
                                        Throwable filler6Error;
                                        filler6Failed: {
                                            SafeContinuation filler7Scope;
                                            Throwable filler7Error;
                                            filler7Failed: {
                                                SafeContinuation filler8Scope;
                                                Throwable filler8Error;
                                                filler8Failed: {
                                                    try {
                                                        ErrorRecorder<Object> recorder = (ErrorRecorder) scope;
                                                        // Collects the ErrorLists of every failing step so
                                                        // all missing fields are reported together rather
                                                        // than only the first; entries are added in step
                                                        // order.
                                                        java.util.List errors = (java.util.List) new ArrayList<>();
                                                        // Each step gets a fresh SafeContinuation, so an
                                                        // error recorded by one step stays apart from the
                                                        // other steps and from the outer scope.
                                                        hailDamageScope = new SafeContinuation();
                                                        Object hailDamage;
                                                        try {
                                                            ErrorRecorder stepRecorder = (ErrorRecorder) hailDamageScope;
                                                            // bind extracts the value from hailDamageResult's
                                                            // Result through an ErrorAccumulator over this
                                                            // step's scope; a SuspendSignal thrown here is
                                                            // handled below as this field's validation error.
                                                            hailDamage = (Boolean) ErrorRecorder.binder.bind(new ErrorAccumulator<>(stepRecorder),
                                                                    hailDamageResult(state));
                                                            // The step's flag is cleared on both the normal and
                                                            // the signal path before moving on, so no step
                                                            // leaves its scope flag set.
                                                            hailDamageScope.flag.value.getAndSet(0);
                                                        } catch (SuspendSignal stepSignal) {
                                                            hailDamageScope.flag.value.getAndSet(0);
                                                            // CancellationMapper turns the signal, with this
                                                            // step's scope, into an ErrorList that joins the
                                                            // shared list; the slot gets EmptyMarker so a failed
                                                            // step can be told apart from a step that returned a
                                                            // real null value.
                                                            errors.addAll((Collection) (ErrorList) CancellationMapper.map((CancellationException) stepSignal,
                                                                    hailDamageScope));
                                                            hailDamage = EmptyMarker.INSTANCE;
                                                        } catch (Throwable stepError) {
                                                            // An error that is not a SuspendSignal is not a
                                                            // validation result; it skips all later steps by
                                                            // breaking to this step's label.
                                                            hailDamageError = stepError;
                                                            break hailDamageFailed;
                                                        }
                                                        // Claim time is checked even when hail damage
                                                        // failed, because the steps never read each other's
                                                        // bound values; claimTimeResult reads the hail
                                                        // damage answer straight from the state.
                                                        claimTimeScope = new SafeContinuation();
                                                        Object claimTime;
                                                        try {
                                                            ErrorRecorder stepRecorder = (ErrorRecorder) claimTimeScope;
                                                            // With hail damage answered false this binds null as
                                                            // the time, a real result and not EmptyMarker, so no
                                                            // error is added for this field.
                                                            claimTime = (j$.time.LocalTime) ErrorRecorder.binder.bind(new ErrorAccumulator<>(stepRecorder),
                                                                    claimTimeResult(state));
                                                            claimTimeScope.flag.value.getAndSet(0);
                                                        } catch (SuspendSignal stepSignal) {
                                                            claimTimeScope.flag.value.getAndSet(0);
                                                            errors.addAll((Collection) (ErrorList) CancellationMapper.map((CancellationException) stepSignal,
                                                                    claimTimeScope));
                                                            claimTime = EmptyMarker.INSTANCE;
                                                        } catch (Throwable stepError) {
                                                            claimTimeError = stepError;
                                                            break claimTimeFailed;
                                                        }
                                                        claimPlaceScope = new SafeContinuation();
                                                        Object claimPlace;
                                                        try {
                                                            ErrorRecorder stepRecorder = (ErrorRecorder) claimPlaceScope;
                                                            // The bound value is the selected place Result
                                                            // itself, holding either a ForeignCountry or a City,
                                                            // and it is passed on unchanged into the ValidForm.
                                                            claimPlace = (Result<it.prima.feature.places.search.city.ForeignCountry, City>) ErrorRecorder.binder.bind(new ErrorAccumulator<>(stepRecorder),
                                                                    claimPlaceResult(state));
                                                            claimPlaceScope.flag.value.getAndSet(0);
                                                        } catch (SuspendSignal stepSignal) {
                                                            claimPlaceScope.flag.value.getAndSet(0);
                                                            errors.addAll((Collection) (ErrorList) CancellationMapper.map((CancellationException) stepSignal,
                                                                    claimPlaceScope));
                                                            claimPlace = EmptyMarker.INSTANCE;
                                                        } catch (Throwable stepError) {
                                                            claimPlaceError = stepError;
                                                            break claimPlaceFailed;
                                                        }
                                                        // foreignCountryResult looks at the place again
                                                        // through the state; with no place chosen it
                                                        // succeeds with null, so a missing place yields only
                                                        // the error from the place step and not a second one
                                                        // here.
                                                        foreignCountryScope = new SafeContinuation();
                                                        Object foreignCountry;
                                                        try {
                                                            ErrorRecorder stepRecorder = (ErrorRecorder) foreignCountryScope;
                                                            foreignCountry = (it.prima.feature.places.Country) ErrorRecorder.binder.bind(new ErrorAccumulator<>(stepRecorder),
                                                                    foreignCountryResult(state));
                                                            foreignCountryScope.flag.value.getAndSet(0);
                                                        } catch (SuspendSignal stepSignal) {
                                                            foreignCountryScope.flag.value.getAndSet(0);
                                                            errors.addAll((Collection) (ErrorList) CancellationMapper.map((CancellationException) stepSignal,
                                                                    foreignCountryScope));
                                                            foreignCountry = EmptyMarker.INSTANCE;
                                                        } catch (Throwable stepError) {
                                                            foreignCountryError = stepError;
                                                            break foreignCountryFailed;
                                                        }
                                                        otherDetailsScope = new SafeContinuation();
                                                        Object otherDetails;
                                                        try {
                                                            ErrorRecorder stepRecorder = (ErrorRecorder) otherDetailsScope;
                                                            // Null or blank details fail here no matter what the
                                                            // other fields hold, so this error can appear
                                                            // alongside any of the earlier ones.
                                                            otherDetails = (String) ErrorRecorder.binder.bind(new ErrorAccumulator<>(stepRecorder),
                                                                    otherDetailsResult(state));
                                                            otherDetailsScope.flag.value.getAndSet(0);
                                                        } catch (SuspendSignal stepSignal) {
                                                            otherDetailsScope.flag.value.getAndSet(0);
                                                            errors.addAll((Collection) (ErrorList) CancellationMapper.map((CancellationException) stepSignal,
                                                                    otherDetailsScope));
                                                            otherDetails = EmptyMarker.INSTANCE;
                                                        } catch (Throwable stepError) {
                                                            otherDetailsError = stepError;
                                                            break otherDetailsFailed;
                                                        }
                                                        // The remaining slots of the accumulation are unused and hold UnitValue.
                                                        filler6Scope = new SafeContinuation();
                                                        Object filler6;
                                                        try {
                                                            ErrorRecorder stepRecorder = (ErrorRecorder) filler6Scope;
                                                            // No Result is bound in these slots; each just takes
                                                            // UnitValue while keeping the same scope, flag and
                                                            // catch handling as the real steps.
                                                            new ErrorAccumulator<>(stepRecorder);
                                                            filler6 = UnitValue.INSTANCE;
                                                            filler6Scope.flag.value.getAndSet(0);
                                                        } catch (SuspendSignal stepSignal) {
                                                            filler6Scope.flag.value.getAndSet(0);
                                                            errors.addAll((Collection) (ErrorList) CancellationMapper.map((CancellationException) stepSignal,
                                                                    filler6Scope));
                                                            filler6 = EmptyMarker.INSTANCE;
                                                        } catch (Throwable stepError) {
                                                            filler6Error = stepError;
                                                            break filler6Failed;
                                                        }
                                                        filler7Scope = new SafeContinuation();
                                                        Object filler7;
                                                        try {
                                                            ErrorRecorder stepRecorder = (ErrorRecorder) filler7Scope;
                                                            new ErrorAccumulator<>(stepRecorder);
                                                            filler7 = UnitValue.INSTANCE;
                                                            filler7Scope.flag.value.getAndSet(0);
                                                        } catch (SuspendSignal stepSignal) {
                                                            filler7Scope.flag.value.getAndSet(0);
                                                            errors.addAll((Collection) (ErrorList) CancellationMapper.map((CancellationException) stepSignal,
                                                                    filler7Scope));
                                                            filler7 = EmptyMarker.INSTANCE;
                                                        } catch (Throwable stepError) {
                                                            filler7Error = stepError;
                                                            break filler7Failed;
                                                        }
                                                        filler8Scope = new SafeContinuation();
                                                        Object filler8;
                                                        try {
                                                            ErrorRecorder stepRecorder = (ErrorRecorder) filler8Scope;
                                                            new ErrorAccumulator<>(stepRecorder);
                                                            filler8 = UnitValue.INSTANCE;
                                                            filler8Scope.flag.value.getAndSet(0);
                                                        } catch (SuspendSignal stepSignal) {
                                                            filler8Scope.flag.value.getAndSet(0);
                                                            errors.addAll((Collection) (ErrorList) CancellationMapper.map((CancellationException) stepSignal,
                                                                    filler8Scope));
                                                            filler8 = EmptyMarker.INSTANCE;
                                                        } catch (Throwable stepError) {
                                                            filler8Error = stepError;
                                                            break filler8Failed;
                                                        }
                                                        // Unlike the slots before it, the last slot has no
                                                        // label of its own: a non-signal Throwable clears
                                                        // its flag and is rethrown directly, reaching the
                                                        // catch blocks of the enclosing try.
                                                        SafeContinuation filler9Scope = new SafeContinuation();
                                                        Object filler9;
                                                        try {
                                                            ErrorRecorder stepRecorder = (ErrorRecorder) filler9Scope;
                                                            new ErrorAccumulator<>(stepRecorder);
                                                            filler9 = UnitValue.INSTANCE;
                                                            filler9Scope.flag.value.getAndSet(0);
                                                        } catch (SuspendSignal stepSignal) {
                                                            filler9Scope.flag.value.getAndSet(0);
                                                            errors.addAll((Collection) (ErrorList) CancellationMapper.map((CancellationException) stepSignal,
                                                                    filler9Scope));
                                                            filler9 = EmptyMarker.INSTANCE;
                                                        } catch (Throwable stepError) {
                                                            filler9Scope.flag.value.getAndSet(0);
                                                            throw Failures.rethrowFatal(stepError);
                                                        }
                                                        // A null from ofOrNull is treated as no errors
                                                        // collected; otherwise the list is recorded on the
                                                        // outer scope and the throw leaves the try, where
                                                        // the signal catch sends it to the cancelled exit.
                                                        // For example, hail damage answered true with no
                                                        // time and blank details gives errors from two
                                                        // steps, and both fields are flagged later.
                                                        ErrorList collected = ErrorLists.ofOrNull((Iterable) errors);
                                                        if (collected != null) {
                                                            recorder.record(collected);
                                                            throw new ValueMissingException();
                                                        }
                                                        // Slots are converted back from EmptyMarker to null;
                                                        // on this path the nulls that remain are values the
                                                        // steps returned, such as the time when hail damage
                                                        // is not selected or the country when the place is a
                                                        // city.
                                                        Object hailDamageValue = hailDamage == EmptyMarker.INSTANCE ? null : hailDamage;
                                                        Object claimTimeValue = claimTime == EmptyMarker.INSTANCE ? null : claimTime;
                                                        Object claimPlaceValue = claimPlace == EmptyMarker.INSTANCE ? null : claimPlace;
                                                        Object foreignCountryValue = foreignCountry == EmptyMarker.INSTANCE ? null : foreignCountry;
                                                        Object otherDetailsValue = otherDetails == EmptyMarker.INSTANCE ? null : otherDetails;
                                                        Object filler6Value = filler6 == EmptyMarker.INSTANCE ? null : filler6;
                                                        Object filler7Value = filler7 == EmptyMarker.INSTANCE ? null : filler7;
                                                        Object filler8Value = filler8 == EmptyMarker.INSTANCE ? null : filler8;
                                                        UnitValue filler9Unit = (UnitValue) (filler9 == EmptyMarker.INSTANCE
                                                                ? null : filler9);
                                                        UnitValue filler8Unit = (UnitValue) filler8Value;
                                                        UnitValue filler7Unit = (UnitValue) filler7Value;
                                                        UnitValue filler6Unit = (UnitValue) filler6Value;
                                                        String otherDetailsText = (String) otherDetailsValue;
                                                        it.prima.feature.places.Country country = (it.prima.feature.places.Country) foreignCountryValue;
                                                        Result place = (Result) claimPlaceValue;
                                                        j$.time.LocalTime time = (j$.time.LocalTime) claimTimeValue;
                                                        // Unboxing depends on hailDamageResult, which
                                                        // returns Success only with a non-null Boolean, so a
                                                        // successful hail damage step always gives true or
                                                        // false here.
                                                        boolean hailDamageSelected = (Boolean) hailDamageValue;
                                                        // The form holds the hail damage answer, the time
                                                        // (null unless the answer is true), the place, the
                                                        // country (null unless the place is a foreign
                                                        // country) and the details text.
                                                        StateMapper.ValidForm form = new StateMapper.ValidForm(hailDamageSelected,
                                                                time, place, country, otherDetailsText);
                                                        // The outer flag is cleared before returning
                                                        // Success, as on every other exit of this scope.
                                                        scope.flag.value.getAndSet(0);
                                                        result = (Result) new Result.Success<>(form);
                                                        break mapped;
                                                    } catch (SuspendSignal caughtSignal) {
                                                        signal = caughtSignal;
                                                        break cancelled;
                                                    } catch (Throwable caughtError) {
                                                        error = caughtError;
                                                        break failed;
                                                    }
                                                }
                                                // Reached only through break filler8Failed: that
                                                // step's scope flag is cleared, then its error is
                                                // rethrown and sorted into the cancelled or failed
                                                // exit, like an error from the main try.
                                                try {
                                                    filler8Scope.flag.value.getAndSet(0);
                                                    throw Failures.rethrowFatal(filler8Error);
                                                } catch (SuspendSignal caughtSignal) {
                                                    signal = caughtSignal;
                                                    break cancelled;
                                                } catch (Throwable caughtError) {
                                                    error = caughtError;
                                                    break failed;
                                                }
                                            }
                                            try {
                                                filler7Scope.flag.value.getAndSet(0);
                                                throw Failures.rethrowFatal(filler7Error);
                                            } catch (SuspendSignal caughtSignal) {
                                                signal = caughtSignal;
                                                break cancelled;
                                            } catch (Throwable caughtError) {
                                                error = caughtError;
                                                break failed;
                                            }
                                        }
                                        try {
                                            filler6Scope.flag.value.getAndSet(0);
                                            throw Failures.rethrowFatal(filler6Error);
                                        } catch (SuspendSignal caughtSignal) {
                                            signal = caughtSignal;
                                            break cancelled;
                                        } catch (Throwable caughtError) {
                                            error = caughtError;
                                            break failed;
                                        }
                                    }
                                    try {
                                        otherDetailsScope.flag.value.getAndSet(0);
                                        throw Failures.rethrowFatal(otherDetailsError);
                                    } catch (SuspendSignal caughtSignal) {
                                        signal = caughtSignal;
                                        break cancelled;
                                    } catch (Throwable caughtError) {
                                        error = caughtError;
                                        break failed;
                                    }
                                }
                                try {
                                    foreignCountryScope.flag.value.getAndSet(0);
                                    throw Failures.rethrowFatal(foreignCountryError);
                                } catch (SuspendSignal caughtSignal) {
                                    signal = caughtSignal;
                                    break cancelled;
                                } catch (Throwable caughtError) {
                                    error = caughtError;
                                    break failed;
                                }
                            }
                            try {
                                claimPlaceScope.flag.value.getAndSet(0);
                                throw Failures.rethrowFatal(claimPlaceError);
                            } catch (SuspendSignal caughtSignal) {
                                signal = caughtSignal;
                                break cancelled;
                            } catch (Throwable caughtError) {
                                error = caughtError;
                                break failed;
                            }
                        }
                        try {
                            claimTimeScope.flag.value.getAndSet(0);
                            throw Failures.rethrowFatal(claimTimeError);
                        } catch (SuspendSignal caughtSignal) {
                            signal = caughtSignal;
                            break cancelled;
                        } catch (Throwable caughtError) {
                            error = caughtError;
                            break failed;
                        }
                    }
                    // The outermost step handler has no break in its Throwable catch; it simply
                    // falls out of the failed block into the rethrow below.
                    try {
                        hailDamageScope.flag.value.getAndSet(0);
                        throw Failures.rethrowFatal(hailDamageError);
                    } catch (SuspendSignal caughtSignal) {
                        signal = caughtSignal;
                        break cancelled;
                    } catch (Throwable caughtError) {
                        error = caughtError;
                    }
                }
                // Unexpected errors are never turned into a form state; after the outer flag is
                // cleared they propagate out of mapState.
                scope.flag.value.getAndSet(0);
                throw Failures.rethrowFatal(error);
            }
            scope.flag.value.getAndSet(0);
            // The signal is mapped with the outer scope; the failure branch below expects the
            // resulting value to be an ErrorList and casts it as one.
            Object raised = CancellationMapper.map((CancellationException) signal, scope);
            result = (Result) new Result.Failure<>(raised);
        }
        Result mappedResult;
        // Both branches are rebuilt so the returned Result carries the ValidForm on success and a
        // ViewState, instead of the internal error list, on failure.
        if (result instanceof Result.Success) {
            Object value = ((Result.Success) result).value;
            mappedResult = new Result.Success<>(value);
        } else {
            // Only Success and Failure are handled; any other Result subtype ends in
            // UnmatchedBranchException.
            if (!(result instanceof Result.Failure)) {
                throw new UnmatchedBranchException();
            }
            // Each field state goes to withError together with whether its FormField is among the
            // collected errors; for example with only OTHER_DETAILS missing, the text content gets
            // true and the other four parts get false.
            ErrorCollection missingFields = (ErrorList) ((Result.Failure) result).error;
            it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.HailDamageState hailDamageState = it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.HailDamageState.withError(state.getHailDamageState(),
                    missingFields.contains(FormField.IS_HAIL_DAMAGE));
            it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.TimeContent timeContent = it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.TimeContent.withError(state.getClaimTime(),
                    missingFields.contains(FormField.CLAIM_TIME));
            it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.PlaceContent placeContent = it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.PlaceContent.withError(state.getClaimPlace(),
                    missingFields.contains(FormField.CLAIM_PLACE));
            it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.CountryContent countryContent = it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.CountryContent.withError(state.getForeignCountry(),
                    missingFields.contains(FormField.FOREIGN_COUNTRY));
            it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.TextContent textContent = it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.TextContent.withError(state.getOtherDetails(),
                    missingFields.contains(FormField.OTHER_DETAILS));
            // The error state is built from the same five parts of the input state, each passed
            // through withError, so the Failure carries a complete ViewState.
            it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.ViewState errorState = new it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.ViewState(hailDamageState,
                    timeContent, placeContent, countryContent, textContent);
            mappedResult = new Result.Failure<>(errorState);
        }
        return (Result) mappedResult;
    }

    /**
     * Fails with IS_HAIL_DAMAGE only when the answer is null; both true and false count as
     * answered and succeed.
     */
    private static Result<FormField, Boolean> hailDamageResult(it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.ViewState state)
            throws Throwable {
        // Each check fails by recording its FormField on this scope and then throwing
        // ValueMissingException; the SuspendSignal catch builds the Failure from this scope
        // through CancellationMapper, while any other Throwable is rethrown after the flag is
        // cleared.
        SafeContinuation scope = new SafeContinuation();
        Result result;
        try {
            ErrorRecorder<Object> recorder = (ErrorRecorder) scope;
            Boolean hailDamageSelected = state.getHailDamageState().isHailDamageSelected();
            if (hailDamageSelected == null) {
                recorder.record(FormField.IS_HAIL_DAMAGE);
                throw new ValueMissingException();
            }
            scope.flag.value.getAndSet(0);
            result = (Result) new Result.Success<>(hailDamageSelected);
        } catch (SuspendSignal signal) {
            scope.flag.value.getAndSet(0);
            Object raised = CancellationMapper.map((CancellationException) signal, scope);
            result = (Result) new Result.Failure<>(raised);
        } catch (Throwable error) {
            scope.flag.value.getAndSet(0);
            throw Failures.rethrowFatal(error);
        }
        return result;
    }

    // The claim time is only required when hail damage is selected.
    private static Result<FormField, j$.time.LocalTime> claimTimeResult(it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.ViewState state)
            throws Throwable {
        SafeContinuation scope = new SafeContinuation();
        Result result;
        try {
            ErrorRecorder<Object> recorder = (ErrorRecorder) scope;
            j$.time.LocalTime selectedTime;
            // Only an answer equal to Boolean.TRUE demands a time; a false answer takes the else
            // branch and succeeds with a null time.
            if (Checks.areEqual(state.getHailDamageState().isHailDamageSelected(),
                    Boolean.TRUE)) {
                selectedTime = state.getClaimTime().getSelectedTime();
                if (selectedTime == null) {
                    recorder.record(FormField.CLAIM_TIME);
                    throw new ValueMissingException();
                }
            } else {
                selectedTime = null;
            }
            // selectedTime can be null here only on the not-selected branch, because the selected
            // branch fails on a null time.
            scope.flag.value.getAndSet(0);
            result = (Result) new Result.Success<>(selectedTime);
        } catch (SuspendSignal signal) {
            scope.flag.value.getAndSet(0);
            Object raised = CancellationMapper.map((CancellationException) signal, scope);
            result = (Result) new Result.Failure<>(raised);
        } catch (Throwable error) {
            scope.flag.value.getAndSet(0);
            throw Failures.rethrowFatal(error);
        }
        return result;
    }

    /**
     * Any non-null selected place passes, whether it holds a city or a foreign country; only a
     * null selection records CLAIM_PLACE.
     */
    private static Result<FormField, Result<it.prima.feature.places.search.city.ForeignCountry, City>> claimPlaceResult(it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.ViewState state)
            throws Throwable {
        SafeContinuation scope = new SafeContinuation();
        Result result;
        try {
            ErrorRecorder<Object> recorder = (ErrorRecorder) scope;
            Result selectedPlace = state.getClaimPlace().getSelectedPlace();
            if (selectedPlace == null) {
                recorder.record(FormField.CLAIM_PLACE);
                throw new ValueMissingException();
            }
            scope.flag.value.getAndSet(0);
            result = (Result) new Result.Success<>(selectedPlace);
        } catch (SuspendSignal signal) {
            scope.flag.value.getAndSet(0);
            Object raised = CancellationMapper.map((CancellationException) signal, scope);
            result = (Result) new Result.Failure<>(raised);
        } catch (Throwable error) {
            scope.flag.value.getAndSet(0);
            throw Failures.rethrowFatal(error);
        }
        return result;
    }

    // The country is only required when the selected place is a foreign country.
    private static Result<FormField, it.prima.feature.places.Country> foreignCountryResult(it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.ViewState state)
            throws Throwable {
        SafeContinuation scope = new SafeContinuation();
        Result result;
        try {
            ErrorRecorder<Object> recorder = (ErrorRecorder) scope;
            Result<it.prima.feature.places.search.city.ForeignCountry, City> selectedPlace = state.getClaimPlace()
                    .getSelectedPlace();
            // country starts as null so that a city, or no place at all, succeeds with null
            // without reading the country field.
            it.prima.feature.places.Country country = null;
            // The ForeignCountry is taken from the selected place through unwrap().getData(); a
            // null place short-circuits to null and skips the country check.
            if ((selectedPlace != null
                    ? (it.prima.feature.places.search.city.ForeignCountry) selectedPlace.unwrap()
                    .getData() : null) != null) {
                // For example a place holding a ForeignCountry with no country chosen records
                // FOREIGN_COUNTRY, while a City place never reaches this line and succeeds with
                // null.
                country = state.getForeignCountry().getSelectedCountry();
                if (country == null) {
                    recorder.record(FormField.FOREIGN_COUNTRY);
                    throw new ValueMissingException();
                }
            }
            scope.flag.value.getAndSet(0);
            result = (Result) new Result.Success<>(country);
        } catch (SuspendSignal signal) {
            scope.flag.value.getAndSet(0);
            Object raised = CancellationMapper.map((CancellationException) signal, scope);
            result = (Result) new Result.Failure<>(raised);
        } catch (Throwable error) {
            scope.flag.value.getAndSet(0);
            throw Failures.rethrowFatal(error);
        }
        return result;
    }

    private static Result<FormField, String> otherDetailsResult(it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.ViewState state)
            throws Throwable {
        SafeContinuation scope = new SafeContinuation();
        Result result;
        try {
            ErrorRecorder<Object> recorder = (ErrorRecorder) scope;
            // Text that TextChecks.isBlank reports as blank fails the same way as null text; on
            // success the text is read again and returned as read, without trimming.
            CharSequence text = (CharSequence) state.getOtherDetails().getText();
            if (text == null || TextChecks.isBlank(text)) {
                recorder.record(FormField.OTHER_DETAILS);
                throw new ValueMissingException();
            }
            String details = state.getOtherDetails().getText();
            scope.flag.value.getAndSet(0);
            result = (Result) new Result.Success<>(details);
        } catch (SuspendSignal signal) {
            scope.flag.value.getAndSet(0);
            Object raised = CancellationMapper.map((CancellationException) signal, scope);
            result = (Result) new Result.Failure<>(raised);
        } catch (Throwable error) {
            scope.flag.value.getAndSet(0);
            throw Failures.rethrowFatal(error);
        }
        return result;
    }
}
