/*
 * Turns a neutral-button input into either a successful CityPlaceInfo or a failure holding the
 * errors raised while reading it. buildResult runs each lookup inside its own OnceFlagEmitter
 * scope. A raise in one lookup is caught there and merged into a shared error accumulator through
 * the ConversationId combiner, and the later lookups still run. Only after every block has run
 * does the method either build the place info or raise the collected errors through the outer
 * scope, whose catch turns them into a Result.Failure. withDefaults uses a bitmask to swap chosen
 * Result arguments for Success(null) before passing all six to combine.
 */
package app;

import it.prima.feature.places.City;
import it.prima.feature.places.ZipCode;
import it.prima.secret.SecretString;

import java.util.Iterator;
import java.util.concurrent.CancellationException;

/**
 * Holds result-building logic for the substitute answer path; both helper methods are static and
 * do not read cancelListener.
 */
public class SubstituteAnswerHandler {

    private CancelListenerHolder cancelListener;

    /**
     * An IllegalStateException whose message says the given question should have been answered
     * with true and that the substitute button should not be visible.
     */
    public static final class UnexpectedAnswerException extends IllegalStateException {
        public UnexpectedAnswerException(String questionId) {
            // Concatenation turns the boolean into the text true, so for a question id of q7 the
            // message reads "That's impossible. Question q7 is expected to be answered with true.
            // ...".
            super("That's impossible. Question " + questionId + " is expected to be answered with " + true
                    + ". The substitute button shouldn't be visible.");
        }
    }

    // Reads the city, the zip code and both secrets, collecting every raised error before failing.
    private static Result<ConversationId, CityPlaceInfo> buildResult(NeutralButtonInput neutralButtonInput) throws Throwable {
        // Outer scope. Its active state is set to 0 on every exit path, and the final raise of the
        // collected errors goes through it so the RaisedCancellation catch at the bottom can turn
        // them into a Failure.
        OnceFlagEmitter emitter = new OnceFlagEmitter();
        try {
            RaiseScope scope = (RaiseScope) emitter;
            // Nothing is collected once the unminimized flag is set.
            if (Boolean.TRUE.equals((Boolean) neutralButtonInput.unminimized.get())) {
                // Setting the active state to 0 closes the outer scope before returning; every
                // later exit does the same.
                emitter.active.state.getAndSet(0);
                // The Success carries null, so callers get no CityPlaceInfo on this path.
                return (Result) new Result.Success<>(null);
            }
            ConversationId.Companion companion = ConversationId.Companion;
            // A single combiner merges every error list from every block; its merge rule is
            // defined by ConversationId.
            Combiner combiner = companion.combiner();
            Holders.ObjectHolder<Object> errors = new Holders.ObjectHolder<>();
            // UndefinedMarker means no error has been recorded yet. All later checks compare
            // against it rather than null, so a combined error that is null would still count as
            // recorded.
            errors.element = UndefinedMarker.INSTANCE;

            Object cityValue;
            // Each lookup gets a fresh emitter, so a raise inside it is caught by this block alone
            // and the method carries on with the next lookup.
            OnceFlagEmitter cityEmitter = new OnceFlagEmitter();
            try {
                RaiseScope cityScope = (RaiseScope) cityEmitter;
                // runSuspended runs the lookup with an ErrorEmitter bound to the local scope; a
                // raise during the lookup reaches the RaisedCancellation catch below.
                cityValue = (City) RaiseScope.Companion.runSuspended(new ErrorEmitter<>(cityScope),
                        neutralButtonInput.cityLookup.get());
                // Clearing the local flag after a normal finish closes this scope before the next
                // block opens its own.
                cityEmitter.active.state.getAndSet(0);
            } catch (RaisedCancellation cancellation) {
                cityEmitter.active.state.getAndSet(0);
                // errorOf takes the raised value back out of the cancellation for this emitter,
                // and the cast requires it to be an ErrorList.
                ErrorList raised = (ErrorList) RaiseErrors.errorOf((CancellationException) cancellation, cityEmitter);
                Object previous = errors.element;
                Iterator iterator = ((Iterable) raised).iterator();
                // An empty list cannot be folded. The exception leaves this catch, is caught by
                // the outer Throwable catch and goes through FatalErrorRethrower, so the whole
                // method fails instead of skipping the lookup.
                if (!iterator.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object reduced = iterator.next();
                // Left fold: a raised list [a, b, c] becomes combine(combine(a, b), c).
                while (iterator.hasNext()) {
                    reduced = combiner.invoke(reduced, iterator.next());
                }
                // On the first recorded error the fold is stored as is. Otherwise the earlier
                // errors are combined first, so with city errors E1 and zip errors E2 the
                // accumulator becomes combine(E1, E2), keeping earlier lookups on the left.
                errors.element = previous != UndefinedMarker.INSTANCE ? combiner.invoke(previous, reduced) : reduced;
                // The marker records that this lookup produced no value. The values are read only
                // when the accumulator is still the marker.
                cityValue = UndefinedMarker.INSTANCE;
            } catch (Throwable throwable) {
                cityEmitter.active.state.getAndSet(0);
                // Any throwable other than a raise is not collected. The flag is cleared and
                // FatalErrorRethrower's result is thrown, which then also passes through the outer
                // Throwable catch.
                throw FatalErrorRethrower.propagate(throwable);
            }

            Object zipValue;
            OnceFlagEmitter zipEmitter = new OnceFlagEmitter();
            try {
                RaiseScope zipScope = (RaiseScope) zipEmitter;
                // The looked-up ZipCode is unwrapped and rebuilt with ZipCode.of from its value. A
                // non-raise throw from either step takes the Throwable branch below.
                zipValue = ZipCode.of(((ZipCode) RaiseScope.Companion.runSuspended(new ErrorEmitter<>(zipScope),
                        neutralButtonInput.zipLookup.get())).value);
                zipEmitter.active.state.getAndSet(0);
            } catch (RaisedCancellation cancellation) {
                zipEmitter.active.state.getAndSet(0);
                // Same fold-and-merge as the city block; zip errors end up to the right of any
                // city errors.
                ErrorList raised = (ErrorList) RaiseErrors.errorOf((CancellationException) cancellation, zipEmitter);
                Object previous = errors.element;
                Iterator iterator = ((Iterable) raised).iterator();
                if (!iterator.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object reduced = iterator.next();
                while (iterator.hasNext()) {
                    reduced = combiner.invoke(reduced, iterator.next());
                }
                errors.element = previous != UndefinedMarker.INSTANCE ? combiner.invoke(previous, reduced) : reduced;
                zipValue = UndefinedMarker.INSTANCE;
            } catch (Throwable throwable) {
                zipEmitter.active.state.getAndSet(0);
                throw FatalErrorRethrower.propagate(throwable);
            }

            Object navigationValue;
            OnceFlagEmitter navigationEmitter = new OnceFlagEmitter();
            try {
                RaiseScope navigationScope = (RaiseScope) navigationEmitter;
                // The navigation secret lookup follows the same pattern; its raised errors are
                // merged after those of the city and zip code.
                navigationValue = (SecretString) RaiseScope.Companion.runSuspended(new ErrorEmitter<>(navigationScope),
                        neutralButtonInput.navigationSecret.get());
                navigationEmitter.active.state.getAndSet(0);
            } catch (RaisedCancellation cancellation) {
                navigationEmitter.active.state.getAndSet(0);
                ErrorList raised = (ErrorList) RaiseErrors.errorOf((CancellationException) cancellation, navigationEmitter);
                Object previous = errors.element;
                Iterator iterator = ((Iterable) raised).iterator();
                if (!iterator.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object reduced = iterator.next();
                while (iterator.hasNext()) {
                    reduced = combiner.invoke(reduced, iterator.next());
                }
                errors.element = previous != UndefinedMarker.INSTANCE ? combiner.invoke(previous, reduced) : reduced;
                navigationValue = UndefinedMarker.INSTANCE;
            } catch (Throwable throwable) {
                navigationEmitter.active.state.getAndSet(0);
                throw FatalErrorRethrower.propagate(throwable);
            }

            Object minimizedValue;
            OnceFlagEmitter minimizedEmitter = new OnceFlagEmitter();
            try {
                RaiseScope minimizedScope = (RaiseScope) minimizedEmitter;
                // The minimized secret lookup comes last among the real lookups, so its errors sit
                // rightmost in the accumulator.
                minimizedValue = (SecretString) RaiseScope.Companion.runSuspended(new ErrorEmitter<>(minimizedScope),
                        neutralButtonInput.minimizedSecret.get());
                minimizedEmitter.active.state.getAndSet(0);
            } catch (RaisedCancellation cancellation) {
                minimizedEmitter.active.state.getAndSet(0);
                ErrorList raised = (ErrorList) RaiseErrors.errorOf((CancellationException) cancellation, minimizedEmitter);
                Object previous = errors.element;
                Iterator iterator = ((Iterable) raised).iterator();
                if (!iterator.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object reduced = iterator.next();
                while (iterator.hasNext()) {
                    reduced = combiner.invoke(reduced, iterator.next());
                }
                errors.element = previous != UndefinedMarker.INSTANCE ? combiner.invoke(previous, reduced) : reduced;
                minimizedValue = UndefinedMarker.INSTANCE;
            } catch (Throwable throwable) {
                minimizedEmitter.active.state.getAndSet(0);
                throw FatalErrorRethrower.propagate(throwable);
            }

            Object fifthValue;
            OnceFlagEmitter fifthEmitter = new OnceFlagEmitter();
            try {
                RaiseScope fifthScope = (RaiseScope) fifthEmitter;
                // The fifth to ninth blocks run no lookup. Each only builds an ErrorEmitter and
                // yields UnitValue, yet keeps the same flag handling and catch branches as the
                // lookups above.
                new ErrorEmitter<>(fifthScope);
                // UnitValue marks a finished step that carries no data; none of these values is
                // read when the place info is built.
                fifthValue = UnitValue.INSTANCE;
                fifthEmitter.active.state.getAndSet(0);
            } catch (RaisedCancellation cancellation) {
                fifthEmitter.active.state.getAndSet(0);
                ErrorList raised = (ErrorList) RaiseErrors.errorOf((CancellationException) cancellation, fifthEmitter);
                Object previous = errors.element;
                Iterator iterator = ((Iterable) raised).iterator();
                if (!iterator.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object reduced = iterator.next();
                while (iterator.hasNext()) {
                    reduced = combiner.invoke(reduced, iterator.next());
                }
                errors.element = previous != UndefinedMarker.INSTANCE ? combiner.invoke(previous, reduced) : reduced;
                fifthValue = UndefinedMarker.INSTANCE;
            } catch (Throwable throwable) {
                fifthEmitter.active.state.getAndSet(0);
                throw FatalErrorRethrower.propagate(throwable);
            }

            Object sixthValue;
            OnceFlagEmitter sixthEmitter = new OnceFlagEmitter();
            try {
                RaiseScope sixthScope = (RaiseScope) sixthEmitter;
                new ErrorEmitter<>(sixthScope);
                sixthValue = UnitValue.INSTANCE;
                sixthEmitter.active.state.getAndSet(0);
            } catch (RaisedCancellation cancellation) {
                sixthEmitter.active.state.getAndSet(0);
                ErrorList raised = (ErrorList) RaiseErrors.errorOf((CancellationException) cancellation, sixthEmitter);
                Object previous = errors.element;
                Iterator iterator = ((Iterable) raised).iterator();
                if (!iterator.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object reduced = iterator.next();
                while (iterator.hasNext()) {
                    reduced = combiner.invoke(reduced, iterator.next());
                }
                errors.element = previous != UndefinedMarker.INSTANCE ? combiner.invoke(previous, reduced) : reduced;
                sixthValue = UndefinedMarker.INSTANCE;
            } catch (Throwable throwable) {
                sixthEmitter.active.state.getAndSet(0);
                throw FatalErrorRethrower.propagate(throwable);
            }

            Object seventhValue;
            OnceFlagEmitter seventhEmitter = new OnceFlagEmitter();
            try {
                RaiseScope seventhScope = (RaiseScope) seventhEmitter;
                new ErrorEmitter<>(seventhScope);
                seventhValue = UnitValue.INSTANCE;
                seventhEmitter.active.state.getAndSet(0);
            } catch (RaisedCancellation cancellation) {
                seventhEmitter.active.state.getAndSet(0);
                ErrorList raised = (ErrorList) RaiseErrors.errorOf((CancellationException) cancellation, seventhEmitter);
                Object previous = errors.element;
                Iterator iterator = ((Iterable) raised).iterator();
                if (!iterator.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object reduced = iterator.next();
                while (iterator.hasNext()) {
                    reduced = combiner.invoke(reduced, iterator.next());
                }
                errors.element = previous != UndefinedMarker.INSTANCE ? combiner.invoke(previous, reduced) : reduced;
                seventhValue = UndefinedMarker.INSTANCE;
            } catch (Throwable throwable) {
                seventhEmitter.active.state.getAndSet(0);
                throw FatalErrorRethrower.propagate(throwable);
            }

            Object eighthValue;
            OnceFlagEmitter eighthEmitter = new OnceFlagEmitter();
            try {
                RaiseScope eighthScope = (RaiseScope) eighthEmitter;
                new ErrorEmitter<>(eighthScope);
                eighthValue = UnitValue.INSTANCE;
                eighthEmitter.active.state.getAndSet(0);
            } catch (RaisedCancellation cancellation) {
                eighthEmitter.active.state.getAndSet(0);
                ErrorList raised = (ErrorList) RaiseErrors.errorOf((CancellationException) cancellation, eighthEmitter);
                Object previous = errors.element;
                Iterator iterator = ((Iterable) raised).iterator();
                if (!iterator.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object reduced = iterator.next();
                while (iterator.hasNext()) {
                    reduced = combiner.invoke(reduced, iterator.next());
                }
                errors.element = previous != UndefinedMarker.INSTANCE ? combiner.invoke(previous, reduced) : reduced;
                eighthValue = UndefinedMarker.INSTANCE;
            } catch (Throwable throwable) {
                eighthEmitter.active.state.getAndSet(0);
                throw FatalErrorRethrower.propagate(throwable);
            }

            Object ninthValue;
            OnceFlagEmitter ninthEmitter = new OnceFlagEmitter();
            try {
                RaiseScope ninthScope = (RaiseScope) ninthEmitter;
                new ErrorEmitter<>(ninthScope);
                ninthValue = UnitValue.INSTANCE;
                ninthEmitter.active.state.getAndSet(0);
            } catch (RaisedCancellation cancellation) {
                ninthEmitter.active.state.getAndSet(0);
                ErrorList raised = (ErrorList) RaiseErrors.errorOf((CancellationException) cancellation, ninthEmitter);
                Object previous = errors.element;
                Iterator iterator = ((Iterable) raised).iterator();
                if (!iterator.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object reduced = iterator.next();
                while (iterator.hasNext()) {
                    reduced = combiner.invoke(reduced, iterator.next());
                }
                errors.element = previous != UndefinedMarker.INSTANCE ? combiner.invoke(previous, reduced) : reduced;
                ninthValue = UndefinedMarker.INSTANCE;
            } catch (Throwable throwable) {
                ninthEmitter.active.state.getAndSet(0);
                throw FatalErrorRethrower.propagate(throwable);
            }

            // The place info is built only when no block recorded any error. With even one error,
            // every looked-up value is discarded.
            if (errors.element == UndefinedMarker.INSTANCE) {
                Object cityResult = cityValue == UndefinedMarker.INSTANCE ? null : cityValue;
                Object zipResult = zipValue == UndefinedMarker.INSTANCE ? null : zipValue;
                Object navigationResult = navigationValue == UndefinedMarker.INSTANCE ? null : navigationValue;
                Object minimizedResult = minimizedValue == UndefinedMarker.INSTANCE ? null : minimizedValue;
                // The two secrets are taken in the opposite order from their lookups; they are
                // placed by argument position in CityPlaceInfo below.
                SecretString minimizedSecret = (SecretString) minimizedResult;
                SecretString navigationSecret = (SecretString) navigationResult;
                // The rebuilt ZipCode is unwrapped again, so CityPlaceInfo receives the zip code
                // as a SecretString, not as a ZipCode.
                SecretString zipCode = ((ZipCode) zipResult).value;
                City city = (City) cityResult;
                // The arguments are the value of city.getIstat(), the navigation secret, the
                // minimized secret and the zip code, in that order.
                CityPlaceInfo cityPlaceInfo = new CityPlaceInfo(city.getIstat(), navigationSecret, minimizedSecret, zipCode);
                // The outer scope is closed right before the success return, as on every other
                // exit.
                emitter.active.state.getAndSet(0);
                return (Result) new Result.Success<>(cityPlaceInfo);
            }
            Object accumulated = errors.element;
            // raise does not return normally here. It throws a RaisedCancellation for the outer
            // emitter, and the catch below turns it into a Failure carrying the combined errors.
            scope.raise(accumulated == UndefinedMarker.INSTANCE ? null : accumulated);
            // Reached only if raise ever returned, which the control flow above does not expect.
            throw new UnreachableException();
        } catch (RaisedCancellation cancellation) {
            emitter.active.state.getAndSet(0);
            // Turns the outer raise into a Failure value instead of letting the exception escape.
            // The error is the combined accumulator, or the raise from the outer scope.
            Object error = RaiseErrors.errorOf((CancellationException) cancellation, emitter);
            return (Result) new Result.Failure<>(error);
        } catch (Throwable throwable) {
            emitter.active.state.getAndSet(0);
            // Non-raise throwables close the outer scope and are rethrown through
            // FatalErrorRethrower, just as in the inner blocks.
            throw FatalErrorRethrower.propagate(throwable);
        }
    }

    /**
     * Bit 1 replaces result, 2 replaces result2, 4 replaces result3, 8 replaces result4 and 0x20
     * replaces result6. Bit 0x10 is never tested, so result5 always passes through. For i = 5
     * (bits 1 and 4), result and result3 become Success(null) and the rest reach combine
     * unchanged.
     */
    private static Result withDefaults(Result result, Result result2, Result result3, Result result4, Result result5,
            Result result6, int i) throws Throwable {
        // Each replacement is a new Success(null), and the six Results keep their positions when
        // handed to combine.
        return combine((i & 1) != 0 ? (Result) new Result.Success(null) : result,
                (i & 2) != 0 ? (Result) new Result.Success(null) : result2,
                (i & 4) != 0 ? (Result) new Result.Success(null) : result3,
                (i & 8) != 0 ? (Result) new Result.Success(null) : result4, result5,
                (i & 0x20) != 0 ? (Result) new Result.Success(null) : result6);
    }
}
