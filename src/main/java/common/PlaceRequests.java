/*
 * Turns a place request into a PlaceInfo by checking the city, zip code, street and region one
 * after another, collecting every failure instead of stopping at the first. Each check runs its
 * validate() result in its own RaiseScope. A failure's error list is folded with the DataError
 * combiner into one shared accumulator, and a success keeps its value. After all steps, an empty
 * accumulator yields Result.Success with the built PlaceInfo; otherwise the merged error is raised
 * in the outer scope and returned as Result.Failure.
 */
package common;

import it.prima.feature.places.City;
import it.prima.feature.places.ZipCode;
import it.prima.secret.SecretString;

import java.util.Iterator;

/**
 * Holds only a static helper, and every accumulator lives in locals, so nothing is shared between
 * calls.
 */
public class PlaceRequests {

    // Validates every field of the request and collects all errors instead of stopping at the
    // first one. The place info is built only when every step has passed.
    private static Result<DataError, PlaceInfo> toPlaceInfo(Request request) throws Throwable {
        // Outer scope: only the final raise at the end of the method targets it, and the catch at
        // the bottom turns its cancellation into Result.Failure instead of letting it leave the
        // method.
        RaiseScope scope = new RaiseScope();
        try {
            Raiser<Object> raiser = (Raiser) scope;
            DataError.Companion companion = DataError.Companion;
            // One combiner merges both the errors inside a single field's list and the running
            // total across fields, always with the older value as the first argument.
            ErrorCombiner combine = companion.combiner();
            // Errors gathered so far; stays UndefinedMarker while no step has failed
            Refs.ObjectHolder<Object> errorsSoFar = new Refs.ObjectHolder<>();
            // UndefinedMarker rather than null means no error yet, so a real error value is never
            // taken for the empty state; every later check compares against this marker by
            // identity.
            errorsSoFar.element = UndefinedMarker.INSTANCE;

            RaiseScope cityScope = new RaiseScope();
            Object city;
            try {
                // bind either returns the City for a valid result or raises through the
                // AccumulatingRaiser tied to cityScope; in that case the catch below handles it
                // and this assignment never happens.
                city = (City) Raiser.Defaults.bind(new AccumulatingRaiser<>(cityScope),
                        request.city.validate());
                // Every exit of a step resets its scope's flag with getAndSet(0): success, raised
                // error and any other throwable. A new step or exit path must do the same.
                cityScope.state.flag.getAndSet(0);
            } catch (RaiseCancellation cancellation) {
                cityScope.state.flag.getAndSet(0);
                // The error carried by the cancellation is read as the list of errors for this one
                // field.
                ErrorList errors = (ErrorList) RaiseSupport.errorOrRethrow(cancellation, cityScope);
                Object previous = errorsSoFar.element;
                Iterator<?> iterator = ((Iterable<?>) errors).iterator();
                // A raised list must hold at least one error; an empty one ends the whole call
                // with UnsupportedOperationException rather than counting as success.
                if (!iterator.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                // Left fold: for errors [a, b, c] the loop builds combine(combine(a, b), c).
                Object reduced = iterator.next();
                while (iterator.hasNext()) {
                    reduced = combine.invoke(reduced, iterator.next());
                }
                // If the city failed with [a, b] and the zip code then fails with [c], errorsSoFar
                // goes from combine(a, b) to combine(combine(a, b), c). The first failing field
                // stores its reduced value as it is.
                errorsSoFar.element = previous != UndefinedMarker.INSTANCE
                        ? combine.invoke(previous, reduced) : reduced;
                // The field keeps the marker to record that it failed; its value is read only when
                // no field failed, so it is not used on this path.
                city = UndefinedMarker.INSTANCE;
            } catch (Throwable t) {
                cityScope.state.flag.getAndSet(0);
                // Anything other than a raise cancellation goes through
                // FatalErrors.nonFatalOrThrow and the result is rethrown, so it leaves the method
                // instead of joining the collected errors.
                throw FatalErrors.nonFatalOrThrow(t);
            }

            RaiseScope zipCodeScope = new RaiseScope();
            Object zipCode;
            try {
                // The validated ZipCode is unwrapped to its value and boxed again into a plain
                // Object. It is unwrapped once more when PlaceInfo is built, so both ends must
                // change together.
                zipCode = ZipCode.box(((ZipCode) Raiser.Defaults.bind(new AccumulatingRaiser<>(zipCodeScope),
                        request.zipCode.validate())).value);
                zipCodeScope.state.flag.getAndSet(0);
            } catch (RaiseCancellation cancellation) {
                zipCodeScope.state.flag.getAndSet(0);
                ErrorList errors = (ErrorList) RaiseSupport.errorOrRethrow(cancellation, zipCodeScope);
                Object previous = errorsSoFar.element;
                Iterator<?> iterator = ((Iterable<?>) errors).iterator();
                if (!iterator.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object reduced = iterator.next();
                while (iterator.hasNext()) {
                    reduced = combine.invoke(reduced, iterator.next());
                }
                errorsSoFar.element = previous != UndefinedMarker.INSTANCE
                        ? combine.invoke(previous, reduced) : reduced;
                zipCode = UndefinedMarker.INSTANCE;
            } catch (Throwable t) {
                zipCodeScope.state.flag.getAndSet(0);
                throw FatalErrors.nonFatalOrThrow(t);
            }

            RaiseScope streetScope = new RaiseScope();
            Object street;
            try {
                // Street and region both validate to SecretString values and are passed on as they
                // are, without unwrapping.
                street = (SecretString) Raiser.Defaults.bind(new AccumulatingRaiser<>(streetScope),
                        request.street.validate());
                streetScope.state.flag.getAndSet(0);
            } catch (RaiseCancellation cancellation) {
                streetScope.state.flag.getAndSet(0);
                ErrorList errors = (ErrorList) RaiseSupport.errorOrRethrow(cancellation, streetScope);
                Object previous = errorsSoFar.element;
                Iterator<?> iterator = ((Iterable<?>) errors).iterator();
                if (!iterator.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object reduced = iterator.next();
                while (iterator.hasNext()) {
                    reduced = combine.invoke(reduced, iterator.next());
                }
                errorsSoFar.element = previous != UndefinedMarker.INSTANCE
                        ? combine.invoke(previous, reduced) : reduced;
                street = UndefinedMarker.INSTANCE;
            } catch (Throwable t) {
                streetScope.state.flag.getAndSet(0);
                throw FatalErrors.nonFatalOrThrow(t);
            }

            RaiseScope regionScope = new RaiseScope();
            Object region;
            try {
                region = (SecretString) Raiser.Defaults.bind(new AccumulatingRaiser<>(regionScope),
                        request.region.validate());
                regionScope.state.flag.getAndSet(0);
            } catch (RaiseCancellation cancellation) {
                regionScope.state.flag.getAndSet(0);
                ErrorList errors = (ErrorList) RaiseSupport.errorOrRethrow(cancellation, regionScope);
                Object previous = errorsSoFar.element;
                Iterator<?> iterator = ((Iterable<?>) errors).iterator();
                if (!iterator.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object reduced = iterator.next();
                while (iterator.hasNext()) {
                    reduced = combine.invoke(reduced, iterator.next());
                }
                errorsSoFar.element = previous != UndefinedMarker.INSTANCE
                        ? combine.invoke(previous, reduced) : reduced;
                region = UndefinedMarker.INSTANCE;
            } catch (Throwable t) {
                regionScope.state.flag.getAndSet(0);
                throw FatalErrors.nonFatalOrThrow(t);
            }

            // The remaining five steps have nothing to check and always yield NoValue
            RaiseScope step5Scope = new RaiseScope();
            Object step5;
            try {
                new AccumulatingRaiser<>(step5Scope);
                step5 = NoValue.INSTANCE;
                step5Scope.state.flag.getAndSet(0);
            } catch (RaiseCancellation cancellation) {
                step5Scope.state.flag.getAndSet(0);
                ErrorList errors = (ErrorList) RaiseSupport.errorOrRethrow(cancellation, step5Scope);
                Object previous = errorsSoFar.element;
                Iterator<?> iterator = ((Iterable<?>) errors).iterator();
                if (!iterator.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object reduced = iterator.next();
                while (iterator.hasNext()) {
                    reduced = combine.invoke(reduced, iterator.next());
                }
                errorsSoFar.element = previous != UndefinedMarker.INSTANCE
                        ? combine.invoke(previous, reduced) : reduced;
                step5 = UndefinedMarker.INSTANCE;
            } catch (Throwable t) {
                step5Scope.state.flag.getAndSet(0);
                throw FatalErrors.nonFatalOrThrow(t);
            }

            RaiseScope step6Scope = new RaiseScope();
            Object step6;
            try {
                new AccumulatingRaiser<>(step6Scope);
                step6 = NoValue.INSTANCE;
                step6Scope.state.flag.getAndSet(0);
            } catch (RaiseCancellation cancellation) {
                step6Scope.state.flag.getAndSet(0);
                ErrorList errors = (ErrorList) RaiseSupport.errorOrRethrow(cancellation, step6Scope);
                Object previous = errorsSoFar.element;
                Iterator<?> iterator = ((Iterable<?>) errors).iterator();
                if (!iterator.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object reduced = iterator.next();
                while (iterator.hasNext()) {
                    reduced = combine.invoke(reduced, iterator.next());
                }
                errorsSoFar.element = previous != UndefinedMarker.INSTANCE
                        ? combine.invoke(previous, reduced) : reduced;
                step6 = UndefinedMarker.INSTANCE;
            } catch (Throwable t) {
                step6Scope.state.flag.getAndSet(0);
                throw FatalErrors.nonFatalOrThrow(t);
            }

            RaiseScope step7Scope = new RaiseScope();
            Object step7;
            try {
                new AccumulatingRaiser<>(step7Scope);
                step7 = NoValue.INSTANCE;
                step7Scope.state.flag.getAndSet(0);
            } catch (RaiseCancellation cancellation) {
                step7Scope.state.flag.getAndSet(0);
                ErrorList errors = (ErrorList) RaiseSupport.errorOrRethrow(cancellation, step7Scope);
                Object previous = errorsSoFar.element;
                Iterator<?> iterator = ((Iterable<?>) errors).iterator();
                if (!iterator.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object reduced = iterator.next();
                while (iterator.hasNext()) {
                    reduced = combine.invoke(reduced, iterator.next());
                }
                errorsSoFar.element = previous != UndefinedMarker.INSTANCE
                        ? combine.invoke(previous, reduced) : reduced;
                step7 = UndefinedMarker.INSTANCE;
            } catch (Throwable t) {
                step7Scope.state.flag.getAndSet(0);
                throw FatalErrors.nonFatalOrThrow(t);
            }

            RaiseScope step8Scope = new RaiseScope();
            Object step8;
            try {
                new AccumulatingRaiser<>(step8Scope);
                NoValue version = NoValue.INSTANCE;
                step8Scope.state.flag.getAndSet(0);
                step8 = version;
            } catch (RaiseCancellation cancellation) {
                step8Scope.state.flag.getAndSet(0);
                ErrorList errors = (ErrorList) RaiseSupport.errorOrRethrow(cancellation, step8Scope);
                Object previous = errorsSoFar.element;
                Iterator<?> iterator = ((Iterable<?>) errors).iterator();
                if (!iterator.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object reduced = iterator.next();
                while (iterator.hasNext()) {
                    reduced = combine.invoke(reduced, iterator.next());
                }
                errorsSoFar.element = previous != UndefinedMarker.INSTANCE
                        ? combine.invoke(previous, reduced) : reduced;
                step8 = UndefinedMarker.INSTANCE;
            } catch (Throwable t) {
                step8Scope.state.flag.getAndSet(0);
                throw FatalErrors.nonFatalOrThrow(t);
            }

            RaiseScope step9Scope = new RaiseScope();
            Object step9;
            try {
                new AccumulatingRaiser<>(step9Scope);
                NoValue version = NoValue.INSTANCE;
                step9Scope.state.flag.getAndSet(0);
                step9 = version;
            } catch (RaiseCancellation cancellation) {
                step9Scope.state.flag.getAndSet(0);
                ErrorList errors = (ErrorList) RaiseSupport.errorOrRethrow(cancellation, step9Scope);
                Object previous = errorsSoFar.element;
                Iterator<?> iterator = ((Iterable<?>) errors).iterator();
                if (!iterator.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object reduced = iterator.next();
                while (iterator.hasNext()) {
                    reduced = combine.invoke(reduced, iterator.next());
                }
                errorsSoFar.element = previous != UndefinedMarker.INSTANCE
                        ? combine.invoke(previous, reduced) : reduced;
                step9 = UndefinedMarker.INSTANCE;
            } catch (Throwable t) {
                step9Scope.state.flag.getAndSet(0);
                throw FatalErrors.nonFatalOrThrow(t);
            }

            // Success needs every field to pass; one failing field sends the call down the raise
            // path even if the other three were valid.
            Object errors = errorsSoFar.element;
            if (errors == UndefinedMarker.INSTANCE) {
                // On this path no catch ran for the four fields, so none holds the marker and each
                // variable carries its validated value into the casts below.
                Object cityOrNull = city == UndefinedMarker.INSTANCE ? null : city;
                Object zipCodeOrNull = zipCode == UndefinedMarker.INSTANCE ? null : zipCode;
                Object streetOrNull = street == UndefinedMarker.INSTANCE ? null : street;
                Object regionOrNull = region == UndefinedMarker.INSTANCE ? null : region;
                SecretString regionValue = (SecretString) regionOrNull;
                SecretString streetValue = (SecretString) streetOrNull;
                SecretString zipCodeValue = ((ZipCode) zipCodeOrNull).value;
                City cityValue = (City) cityOrNull;
                // PlaceInfo takes the city's Istat value rather than the City itself, and its
                // arguments run street, region, zip code, which is not the order the fields were
                // checked in.
                PlaceInfo info = new PlaceInfo(cityValue.getIstat(), streetValue,
                        regionValue, zipCodeValue);
                // The outer flag is reset before returning, matching the reset done in both catch
                // blocks below.
                scope.state.flag.getAndSet(0);
                return (Result) new Result.Success<>(info);
            }
            // errors is never the marker here, because that case returned above. Raising through
            // the outer raiser is expected to leave by a cancellation, which the catch below turns
            // into Result.Failure.
            raiser.raise(errors != UndefinedMarker.INSTANCE ? errors : null);
            throw new UnreachableCodeException();
        } catch (RaiseCancellation cancellation) {
            scope.state.flag.getAndSet(0);
            Object error = RaiseSupport.errorOrRethrow(cancellation, scope);
            // The failure carries the single combined DataError value built from every failing
            // field, not a separate list for each field.
            return (Result) new Result.Failure<>(error);
        } catch (Throwable t) {
            scope.state.flag.getAndSet(0);
            throw FatalErrors.nonFatalOrThrow(t);
        }
    }
}
