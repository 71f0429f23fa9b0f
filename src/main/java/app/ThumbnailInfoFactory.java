/*
 * Builds a ThumbnailInfo from a ButtonInfo by running nine steps in a fixed order, each inside its
 * own OnceFlagEmitter, while one outer emitter wraps the whole run. The first four steps read the
 * city, zip code, name and street providers, and the other five each take
 * UpsellingTrialHandler.INSTANCE. A step that raises SuspendSignal folds its mapped ErrorList into
 * one shared error holder and leaves its result as UndefinedMarker, and the later steps still run.
 * If the holder is untouched at the end, the result is a V3ca.onActivityLayout wrapping the info;
 * otherwise the errors go to the outer scope, and a SuspendSignal reaching the outer handler
 * becomes a V3ca.onActivityResized.
 */
package app;

import it.prima.feature.places.City;
import it.prima.feature.places.ZipCode;
import it.prima.secret.SecretString;
import o.V3ca;
import o.W0;

import java.util.Iterator;
import java.util.concurrent.CancellationException;

public class ThumbnailInfoFactory {

    // Reads every source under its own emitter and accumulates the errors raised by any of them;
    // the info is built only when none of the sources raised.
    private static V3ca<ConversationId, ThumbnailInfo> toAttributes_x_none(ButtonInfo response) throws Throwable {
        // The outer emitter's guard is reset on each of the three ways out of the method: the
        // success return, the SuspendSignal result and a rethrown Throwable.
        OnceFlagEmitter emitter = new OnceFlagEmitter();
        try {
            // The same emitter seen as a W0; it receives the accumulated errors only when some
            // step stored one.
            W0<Object> outerScope = (W0) emitter;
            // One combiner serves twice: to fold the errors of a single step, and to merge that
            // fold onto what earlier steps stored.
            Combiner combiner = ((ConversationId.Companion) null).combiner();
            RefHolder.ObjectRef errors = new RefHolder.ObjectRef<>();
            // UndefinedMarker.INSTANCE means no step has stored an error yet, which keeps "no
            // errors" apart from an error value that happens to be null.
            errors.value = UndefinedMarker.INSTANCE;

            // Step one, the city. All nine steps share this shape, so a change to the error
            // handling here has to be repeated in each of them.
            OnceFlagEmitter cityEmitter = new OnceFlagEmitter();
            Object cityResult;
            try {
                W0 scope = (W0) cityEmitter;
                // A SuspendSignal thrown while this step runs is handled by the catch below
                // without leaving the method, so later steps still run.
                cityResult = (City) W0.extraCallback.runSuspended(new ErrorEmitter<>(scope),
                        response.cityProvider.get());
                // The step's guard is cleared on success and in both catch blocks, so it ends at 0
                // however the step finishes.
                cityEmitter.guard.state.getAndSet(0);
            } catch (SuspendSignal signal) {
                cityEmitter.guard.state.getAndSet(0);
                // The signal is turned into this step's ErrorList by mapping it against the step's
                // own emitter.
                ErrorList errorList = (ErrorList) CancellationMapper.mapCancellation((CancellationException) signal, cityEmitter);
                Object previous = errors.value;
                Iterator iterator = ((Iterable) errorList).iterator();
                // The fold below starts from the first element, so an empty ErrorList cannot be
                // reduced and fails with UnsupportedOperationException instead of counting as no
                // error.
                if (!iterator.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                // Left fold over the list: errors [a, b, c] become combiner(combiner(a, b), c).
                Object accumulated = iterator.next();
                while (iterator.hasNext()) {
                    accumulated = combiner.invoke(accumulated, iterator.next());
                }
                // The first failing step stores its fold as is; a later one is merged onto it.
                // Example: city fails with [a, b] and name with [c], leaving combiner(combiner(a,
                // b), c) after the name step.
                errors.value = previous != UndefinedMarker.INSTANCE ? combiner.invoke(previous, accumulated) : accumulated;
                // The marker tells the final check that this step produced no value.
                cityResult = UndefinedMarker.INSTANCE;
            } catch (Throwable t) {
                cityEmitter.guard.state.getAndSet(0);
                // Any other throwable is not accumulated; after the guard is cleared, whatever
                // ThrowableFilter.filter returns is thrown and reaches the outer handlers.
                throw ThrowableFilter.filter(t);
            }

            // Step two, the zip code, handled like the city step.
            OnceFlagEmitter zipCodeEmitter = new OnceFlagEmitter();
            Object zipCodeResult;
            try {
                W0 scope = (W0) zipCodeEmitter;
                // The ZipCode from the provider is unwrapped and boxed again with ZipCode.box, so
                // the slot holds an Object that the final build unwraps through .value.
                zipCodeResult = ZipCode.box(((ZipCode) W0.extraCallback.runSuspended(new ErrorEmitter<>(scope),
                        response.zipCodeProvider.get())).value);
                zipCodeEmitter.guard.state.getAndSet(0);
            } catch (SuspendSignal signal) {
                zipCodeEmitter.guard.state.getAndSet(0);
                ErrorList errorList = (ErrorList) CancellationMapper.mapCancellation((CancellationException) signal, zipCodeEmitter);
                Object previous = errors.value;
                Iterator iterator = ((Iterable) errorList).iterator();
                if (!iterator.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object accumulated = iterator.next();
                while (iterator.hasNext()) {
                    accumulated = combiner.invoke(accumulated, iterator.next());
                }
                errors.value = previous != UndefinedMarker.INSTANCE ? combiner.invoke(previous, accumulated) : accumulated;
                zipCodeResult = UndefinedMarker.INSTANCE;
            } catch (Throwable t) {
                zipCodeEmitter.guard.state.getAndSet(0);
                throw ThrowableFilter.filter(t);
            }

            // Step three, the name, read as a SecretString.
            OnceFlagEmitter nameEmitter = new OnceFlagEmitter();
            Object nameResult;
            try {
                W0 scope = (W0) nameEmitter;
                nameResult = (SecretString) W0.extraCallback.runSuspended(new ErrorEmitter<>(scope),
                        response.nameProvider.get());
                nameEmitter.guard.state.getAndSet(0);
            } catch (SuspendSignal signal) {
                nameEmitter.guard.state.getAndSet(0);
                ErrorList errorList = (ErrorList) CancellationMapper.mapCancellation((CancellationException) signal, nameEmitter);
                Object previous = errors.value;
                Iterator iterator = ((Iterable) errorList).iterator();
                if (!iterator.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object accumulated = iterator.next();
                while (iterator.hasNext()) {
                    accumulated = combiner.invoke(accumulated, iterator.next());
                }
                errors.value = previous != UndefinedMarker.INSTANCE ? combiner.invoke(previous, accumulated) : accumulated;
                nameResult = UndefinedMarker.INSTANCE;
            } catch (Throwable t) {
                nameEmitter.guard.state.getAndSet(0);
                throw ThrowableFilter.filter(t);
            }

            // Step four, the street, read as a SecretString like the name.
            OnceFlagEmitter streetEmitter = new OnceFlagEmitter();
            Object streetResult;
            try {
                W0 scope = (W0) streetEmitter;
                streetResult = (SecretString) W0.extraCallback.runSuspended(new ErrorEmitter<>(scope),
                        response.streetProvider.get());
                streetEmitter.guard.state.getAndSet(0);
            } catch (SuspendSignal signal) {
                streetEmitter.guard.state.getAndSet(0);
                ErrorList errorList = (ErrorList) CancellationMapper.mapCancellation((CancellationException) signal, streetEmitter);
                Object previous = errors.value;
                Iterator iterator = ((Iterable) errorList).iterator();
                if (!iterator.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object accumulated = iterator.next();
                while (iterator.hasNext()) {
                    accumulated = combiner.invoke(accumulated, iterator.next());
                }
                errors.value = previous != UndefinedMarker.INSTANCE ? combiner.invoke(previous, accumulated) : accumulated;
                streetResult = UndefinedMarker.INSTANCE;
            } catch (Throwable t) {
                streetEmitter.guard.state.getAndSet(0);
                throw ThrowableFilter.filter(t);
            }

            // Steps five to nine call no provider: each builds an ErrorEmitter for its scope and
            // takes UpsellingTrialHandler.INSTANCE, but keeps the same two catch blocks as the
            // reading steps.
            OnceFlagEmitter fifthEmitter = new OnceFlagEmitter();
            Object fifthResult;
            try {
                W0 scope = (W0) fifthEmitter;
                new ErrorEmitter<>(scope);
                fifthResult = UpsellingTrialHandler.INSTANCE;
                fifthEmitter.guard.state.getAndSet(0);
            } catch (SuspendSignal signal) {
                fifthEmitter.guard.state.getAndSet(0);
                ErrorList errorList = (ErrorList) CancellationMapper.mapCancellation((CancellationException) signal, fifthEmitter);
                Object previous = errors.value;
                Iterator iterator = ((Iterable) errorList).iterator();
                if (!iterator.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object accumulated = iterator.next();
                while (iterator.hasNext()) {
                    accumulated = combiner.invoke(accumulated, iterator.next());
                }
                errors.value = previous != UndefinedMarker.INSTANCE ? combiner.invoke(previous, accumulated) : accumulated;
                fifthResult = UndefinedMarker.INSTANCE;
            } catch (Throwable t) {
                fifthEmitter.guard.state.getAndSet(0);
                throw ThrowableFilter.filter(t);
            }

            OnceFlagEmitter sixthEmitter = new OnceFlagEmitter();
            Object sixthResult;
            try {
                W0 scope = (W0) sixthEmitter;
                new ErrorEmitter<>(scope);
                sixthResult = UpsellingTrialHandler.INSTANCE;
                sixthEmitter.guard.state.getAndSet(0);
            } catch (SuspendSignal signal) {
                sixthEmitter.guard.state.getAndSet(0);
                ErrorList errorList = (ErrorList) CancellationMapper.mapCancellation((CancellationException) signal, sixthEmitter);
                Object previous = errors.value;
                Iterator iterator = ((Iterable) errorList).iterator();
                if (!iterator.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object accumulated = iterator.next();
                while (iterator.hasNext()) {
                    accumulated = combiner.invoke(accumulated, iterator.next());
                }
                errors.value = previous != UndefinedMarker.INSTANCE ? combiner.invoke(previous, accumulated) : accumulated;
                sixthResult = UndefinedMarker.INSTANCE;
            } catch (Throwable t) {
                sixthEmitter.guard.state.getAndSet(0);
                throw ThrowableFilter.filter(t);
            }

            OnceFlagEmitter seventhEmitter = new OnceFlagEmitter();
            Object seventhResult;
            try {
                W0 scope = (W0) seventhEmitter;
                new ErrorEmitter<>(scope);
                seventhResult = UpsellingTrialHandler.INSTANCE;
                seventhEmitter.guard.state.getAndSet(0);
            } catch (SuspendSignal signal) {
                seventhEmitter.guard.state.getAndSet(0);
                ErrorList errorList = (ErrorList) CancellationMapper.mapCancellation((CancellationException) signal, seventhEmitter);
                Object previous = errors.value;
                Iterator iterator = ((Iterable) errorList).iterator();
                if (!iterator.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object accumulated = iterator.next();
                while (iterator.hasNext()) {
                    accumulated = combiner.invoke(accumulated, iterator.next());
                }
                errors.value = previous != UndefinedMarker.INSTANCE ? combiner.invoke(previous, accumulated) : accumulated;
                seventhResult = UndefinedMarker.INSTANCE;
            } catch (Throwable t) {
                seventhEmitter.guard.state.getAndSet(0);
                throw ThrowableFilter.filter(t);
            }

            OnceFlagEmitter eighthEmitter = new OnceFlagEmitter();
            Object eighthResult;
            try {
                W0 scope = (W0) eighthEmitter;
                new ErrorEmitter<>(scope);
                // From step eight on, the guard is cleared before the handler is put in the slot;
                // the value stored is the same either way.
                UpsellingTrialHandler handler = UpsellingTrialHandler.INSTANCE;
                eighthEmitter.guard.state.getAndSet(0);
                eighthResult = handler;
            } catch (SuspendSignal signal) {
                eighthEmitter.guard.state.getAndSet(0);
                ErrorList errorList = (ErrorList) CancellationMapper.mapCancellation((CancellationException) signal, eighthEmitter);
                Object previous = errors.value;
                Iterator iterator = ((Iterable) errorList).iterator();
                if (!iterator.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object accumulated = iterator.next();
                while (iterator.hasNext()) {
                    accumulated = combiner.invoke(accumulated, iterator.next());
                }
                errors.value = previous != UndefinedMarker.INSTANCE ? combiner.invoke(previous, accumulated) : accumulated;
                eighthResult = UndefinedMarker.INSTANCE;
            } catch (Throwable t) {
                eighthEmitter.guard.state.getAndSet(0);
                throw ThrowableFilter.filter(t);
            }

            OnceFlagEmitter ninthEmitter = new OnceFlagEmitter();
            Object ninthResult;
            try {
                W0 scope = (W0) ninthEmitter;
                new ErrorEmitter<>(scope);
                UpsellingTrialHandler handler = UpsellingTrialHandler.INSTANCE;
                ninthEmitter.guard.state.getAndSet(0);
                ninthResult = handler;
            } catch (SuspendSignal signal) {
                ninthEmitter.guard.state.getAndSet(0);
                ErrorList errorList = (ErrorList) CancellationMapper.mapCancellation((CancellationException) signal, ninthEmitter);
                Object previous = errors.value;
                Iterator iterator = ((Iterable) errorList).iterator();
                if (!iterator.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object accumulated = iterator.next();
                while (iterator.hasNext()) {
                    accumulated = combiner.invoke(accumulated, iterator.next());
                }
                errors.value = previous != UndefinedMarker.INSTANCE ? combiner.invoke(previous, accumulated) : accumulated;
                ninthResult = UndefinedMarker.INSTANCE;
            } catch (Throwable t) {
                ninthEmitter.guard.state.getAndSet(0);
                throw ThrowableFilter.filter(t);
            }

            // The holder is checked once: the marker means no catch path stored an error.
            Object accumulatedErrors = errors.value;
            // Passed to the outer scope in place of the marker, so the marker itself is never
            // handed on.
            Object noErrors = null;
            if (accumulatedErrors == UndefinedMarker.INSTANCE) {
                // Each slot is mapped from the marker to null before the casts below; in this
                // branch the slots hold what their steps produced.
                Object cityValue = cityResult == UndefinedMarker.INSTANCE ? null : cityResult;
                Object zipCodeValue = zipCodeResult == UndefinedMarker.INSTANCE ? null : zipCodeResult;
                Object nameValue = nameResult == UndefinedMarker.INSTANCE ? null : nameResult;
                Object streetValue = streetResult == UndefinedMarker.INSTANCE ? null : streetResult;
                Object fifthValue = fifthResult == UndefinedMarker.INSTANCE ? null : fifthResult;
                Object sixthValue = sixthResult == UndefinedMarker.INSTANCE ? null : sixthResult;
                Object seventhValue = seventhResult == UndefinedMarker.INSTANCE ? null : seventhResult;
                Object eighthValue = eighthResult == UndefinedMarker.INSTANCE ? null : eighthResult;
                UpsellingTrialHandler ninthHandler = (UpsellingTrialHandler) (ninthResult == UndefinedMarker.INSTANCE ? null : ninthResult);
                UpsellingTrialHandler eighthHandler = (UpsellingTrialHandler) eighthValue;
                UpsellingTrialHandler seventhHandler = (UpsellingTrialHandler) seventhValue;
                UpsellingTrialHandler sixthHandler = (UpsellingTrialHandler) sixthValue;
                UpsellingTrialHandler fifthHandler = (UpsellingTrialHandler) fifthValue;
                SecretString street = (SecretString) streetValue;
                SecretString name = (SecretString) nameValue;
                // The zip code slot holds the boxed ZipCode from step two; .value yields the
                // SecretString the info stores.
                SecretString zipCode = ((ZipCode) zipCodeValue).value;
                City city = (City) cityValue;
                // Only the city's Istat value, the name, the street and the zip code value go into
                // the info, and getIstat is called on the city, so it must be non-null here.
                ThumbnailInfo info = new ThumbnailInfo(city.getIstat(), name, street, zipCode);
                // The return leaves the try block without passing through the catch handlers, so
                // the outer guard is cleared here.
                emitter.guard.state.getAndSet(0);
                return (V3ca) new V3ca.onActivityLayout<>(info);
            }

            // At least one step stored an error, so the holder carries the accumulated value
            // rather than the marker.
            Object currentErrors = errors.value;
            // The errors go to the outer scope through ICustomTabsCallback; a SuspendSignal thrown
            // from that call lands in the handler below and becomes the method's error result.
            outerScope.ICustomTabsCallback(currentErrors != UndefinedMarker.INSTANCE ? currentErrors : noErrors);
            // Ends the path if the call returns, so the method never returns without either the
            // info or an error.
            throw new UnreachableCodeException();
        } catch (SuspendSignal signal) {
            // Reached when a SuspendSignal escapes the per-step handlers, for example from the
            // call above; the outer guard is cleared before the mapping.
            emitter.guard.state.getAndSet(0);
            // The signal is mapped against the outer emitter, not a step emitter, and the mapped
            // value is returned as it is rather than folded.
            Object error = CancellationMapper.mapCancellation((CancellationException) signal, emitter);
            // The mapped error is wrapped as V3ca.onActivityResized.
            return (V3ca) new V3ca.onActivityResized<>(error);
        } catch (Throwable t) {
            // Any other throwable clears the outer guard and is rethrown through
            // ThrowableFilter.filter, the same handling each step gives its own failures.
            emitter.guard.state.getAndSet(0);
            throw ThrowableFilter.filter(t);
        }
    }
}
