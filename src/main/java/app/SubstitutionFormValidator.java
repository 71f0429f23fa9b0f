/*
 * Validates a substitution form's substitute and new-owner sections into typed outcomes. The
 * substitute path first binds the yes/no answer through an outer error scope. Only when that
 * answer is true are the name and date each bound in their own accumulating scope, so an error in
 * one field does not stop the other from being checked. Field errors are folded with the form
 * error combiner into one value, which is raised through the outer scope and returned as a failure
 * outcome. The new-owner path picks a natural-person or legal-person validator from the chosen
 * person type.
 */
package app;

import it.prima.feature.substitution.form.model.SubstitutionInsurance;
import j$.time.LocalDate;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

public class SubstitutionFormValidator {
    private final SubstitutionInsurance insurance;

    /**
     * Its message embeds the question identifier and states that the question should have been
     * answered true, so the substitute button should not have been visible.
     */
    public static final class SubstituteVisibleException extends IllegalStateException {
        public SubstituteVisibleException(String question) {
            super("That's impossible. Question " + question + " is expected to be answered with " + Boolean.TRUE + ". The substitute button shouldn't be visible.");
        }
    }

    // Validates the substitute's details; every field is checked and all errors are combined before failing.
    private static Outcome<FormError, SubstituteDetails> validateSubstituteDetails(SubstitutionFormState form)
            throws Throwable {
        // Outer scope: any raise inside it, including the final combined field error, unwinds to
        // the RaisedSignal handler below and becomes a Failure.
        ErrorScope scope = new ErrorScope();
        try {
            ErrorRaiser<Object> raiser = (ErrorRaiser) scope;
            // bind raises the answer's own error if it is not valid, skipping every later check; a
            // valid false answer leaves details null and returns Success(null).
            boolean answered = raiser.bind(form.substituteAnswer.value()).booleanValue();
            SubstituteDetails details = null;
            if (answered) {
                ErrorCombiner combiner = FormError.Companion.combiner();
                ValueRef.Holder<Object> errors = new ValueRef.Holder<>();
                // NoValue marks that no error has been collected yet, so the first field error is
                // stored as is and later ones are combined onto it.
                errors.value = NoValue.INSTANCE;

                ErrorScope nameScope = new ErrorScope();
                Object name;
                try {
                    name = (String) ErrorRaiser.Defaults.bindAccumulating(
                            new AccumulatingRaiser<>((ErrorRaiser) nameScope), form.substituteName.value());
                    // The scope's active flag is cleared on every exit path (success, raised
                    // error, other throwable), so the scope is closed once it is left.
                    nameScope.state.active.getAndSet(0);
                } catch (RaisedSignal signal) {
                    nameScope.state.active.getAndSet(0);
                    // The accumulated error list is recovered only when the signal belongs to this
                    // scope; a signal from any other scope is rethrown.
                    ErrorList fieldErrors = (ErrorList) ScopeSupport.errorOrRethrow((CancellationException) signal, nameScope);
                    Object previous = errors.value;
                    Iterator iterator = ((Iterable) fieldErrors).iterator();
                    // The list is reduced pairwise with the combiner, so it must hold at least one
                    // error.
                    if (!iterator.hasNext()) {
                        throw new UnsupportedOperationException("Empty collection can't be reduced.");
                    }
                    Object combined = iterator.next();
                    while (iterator.hasNext()) {
                        combined = combiner.invoke(combined, iterator.next());
                    }
                    // If the name yields errors a and b and nothing was collected before, errors
                    // becomes combine(a, b); a later date error c then gives combine(combine(a,
                    // b), c).
                    errors.value = previous != NoValue.INSTANCE ? combiner.invoke(previous, combined) : combined;
                    // The field has no value, but validation continues with the date.
                    name = NoValue.INSTANCE;
                } catch (Throwable e) {
                    nameScope.state.active.getAndSet(0);
                    throw Failures.nonFatalOrThrow(e);
                }

                ErrorScope dateScope = new ErrorScope();
                Object date;
                try {
                    // Same accumulation as for the name, applied to the substitute date.
                    date = (LocalDate) ErrorRaiser.Defaults.bindAccumulating(
                            new AccumulatingRaiser<>((ErrorRaiser) dateScope), form.substituteDate.value());
                    dateScope.state.active.getAndSet(0);
                } catch (RaisedSignal signal) {
                    dateScope.state.active.getAndSet(0);
                    ErrorList fieldErrors = (ErrorList) ScopeSupport.errorOrRethrow((CancellationException) signal, dateScope);
                    Object previous = errors.value;
                    Iterator iterator = ((Iterable) fieldErrors).iterator();
                    if (!iterator.hasNext()) {
                        throw new UnsupportedOperationException("Empty collection can't be reduced.");
                    }
                    Object combined = iterator.next();
                    while (iterator.hasNext()) {
                        combined = combiner.invoke(combined, iterator.next());
                    }
                    errors.value = previous != NoValue.INSTANCE ? combiner.invoke(previous, combined) : combined;
                    date = NoValue.INSTANCE;
                } catch (Throwable e) {
                    dateScope.state.active.getAndSet(0);
                    throw Failures.nonFatalOrThrow(e);
                }

                // The remaining seven accumulation steps have nothing to validate.
                for (int step = 0; step < 7; step++) {
                    ErrorScope stepScope = new ErrorScope();
                    try {
                        new AccumulatingRaiser<>((ErrorRaiser) stepScope);
                        stepScope.state.active.getAndSet(0);
                    } catch (RaisedSignal signal) {
                        stepScope.state.active.getAndSet(0);
                        ErrorList fieldErrors = (ErrorList) ScopeSupport.errorOrRethrow((CancellationException) signal, stepScope);
                        Object previous = errors.value;
                        Iterator iterator = ((Iterable) fieldErrors).iterator();
                        if (!iterator.hasNext()) {
                            throw new UnsupportedOperationException("Empty collection can't be reduced.");
                        }
                        Object combined = iterator.next();
                        while (iterator.hasNext()) {
                            combined = combiner.invoke(combined, iterator.next());
                        }
                        errors.value = previous != NoValue.INSTANCE ? combiner.invoke(previous, combined) : combined;
                    } catch (Throwable e) {
                        stepScope.state.active.getAndSet(0);
                        throw Failures.nonFatalOrThrow(e);
                    }
                }

                // Any collected error aborts here: raise unwinds to the outer handler, which
                // returns Failure with the combined error, so the throw after it only completes
                // the control flow.
                if (errors.value != NoValue.INSTANCE) {
                    Object error = errors.value;
                    raiser.raise(error == NoValue.INSTANCE ? null : error);
                    throw new UnreachableException();
                }
                // Reached only when nothing was collected, so name and date were both bound; the
                // NoValue checks just map the sentinel to null.
                details = new SubstituteDetails((String) (name == NoValue.INSTANCE ? null : name),
                        (LocalDate) (date == NoValue.INSTANCE ? null : date));
            }
            // The outer scope is cleared before returning, as on the failure paths.
            scope.state.active.getAndSet(0);
            return (Outcome) new Outcome.Success<>(details);
        } catch (RaisedSignal signal) {
            scope.state.active.getAndSet(0);
            Object error = ScopeSupport.errorOrRethrow((CancellationException) signal, scope);
            return (Outcome) new Outcome.Failure<>(error);
        } catch (Throwable e) {
            scope.state.active.getAndSet(0);
            throw Failures.nonFatalOrThrow(e);
        }
    }

    private Outcome<FormError, NewOwnerData> validateNewOwner(SubstitutionFormState form) throws Throwable {
        PersonType personType = form.newOwnerPersonType.value();
        // A missing person type is treated as a broken precondition and thrown as an exception
        // rather than returned as a form error.
        if (personType == null) {
            throw new IllegalArgumentException("New owner person type must not be null, when substitute for new owner".toString());
        }
        Outcome<FormError, NewOwnerData> outcome;
        // Only the natural and legal person types are handled; any other value throws
        // UnmatchedBranchException.
        switch (personType) {
            case NaturalPerson:
                outcome = validateNaturalPerson(form);
                break;
            case LegalPerson:
                outcome = validateLegalPerson(form);
                break;
            default:
                throw new UnmatchedBranchException();
        }
        return outcome;
    }
}
