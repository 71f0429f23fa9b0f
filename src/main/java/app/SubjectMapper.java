/*
 * Validates a button's form fields and builds a Subject from them in two passes, collecting every
 * field error before failing instead of stopping at the first one. The first pass unwraps nine
 * field values through run, each under its own scope, and folds any raised error list into a
 * shared error box with one reducer. It ends with draftResult holding either a Success with a
 * Draft or a Failure with the combined errors. The second pass runs that result, the occupation
 * and the built status through the same accumulation, then maps the draft's values into a Section
 * layout and a Subject. Each pass releases its own outer scope once on each way out; a throwable
 * that is not a RaisedException goes to FatalErrorRethrower and propagates.
 */
package app;

import it.prima.feature.places.City;
import it.prima.feature.substitution.model.Occupation;

import java.util.concurrent.CancellationException;

/**
 * Holds only the static conversion below, with no instance state, so each call makes its own
 * scopes, reducers and error boxes, and concurrent calls share nothing through this class.
 */
public class SubjectMapper {

    // Validates every field of the form, accumulating the raised errors, and builds the subject from the valid values.
    private static Result<Reducers, Subject> buildSubject(ButtonSource button)
            throws Throwable {
        // Scope of the whole first pass: it serves as the raiser for the combined draft errors,
        // and it is released on each of the four exits: the success break, the two fatal rethrows
        // and the Failure built after draftRaised.
        OnceFlagEmitter outerScope = new OnceFlagEmitter();
        // Assigned on exactly two paths, a Success right after the draft is built or a Failure
        // after draftRaised; the fatal paths throw before reaching the second pass, so that pass
        // always has a value to read.
        Result draftResult;
        // The nested labels carry the exception flow. A break from stepFailed or setupFailed ends
        // in a fatal rethrow. A break from stepRaised or lateRaised goes to draftRaised, whose
        // tail turns the raised exception into a Failure. Only a completed draft breaks buildDraft
        // directly.
        buildDraft: {
            // Holds the exception whose error value becomes the Failure payload. It is set from
            // raisedInStep, from a raise while folding the age errors, or from lateRaisedError
            // after the qualification step or the final raise.
            RaisedException raised;
            draftRaised: {
                // failure is filled only on paths that break stepFailed and setupFailure only on
                // paths that break setupFailed; both lead to the same release of outerScope and
                // fatal rethrow, entered from different blocks.
                Throwable failure;
                Throwable setupFailure;
                setupFailed: {
                    RaisedException raisedInStep;
                    // Breaking stepRaised means a RaisedException escaped a step's own handling,
                    // for example from the reducer; the pass then stops validating the remaining
                    // fields and its Failure is built from that exception alone.
                    stepRaised: {
                        ErrorRaiser<Object> raiser;
                        Reducer reducer;
                        Refs.Box errors;
                        OnceFlagEmitter identityScope;
                        // The nested try pair routes by type: a RaisedException from the inner
                        // block goes to stepRaised and becomes a Failure, while any other
                        // throwable reaches the outer catch and is treated as fatal. The inner
                        // catch is tried first, so a raise here is never counted as fatal.
                        try {
                            try {
                                // The outer scope is also the raiser for the combined errors at
                                // the end, so the Failure built after draftRaised comes from a
                                // raise through this same object.
                                raiser = (ErrorRaiser) outerScope;
                                Reducers.Companion companion = Reducers.Companion;
                                // One reducer serves the whole pass. It merges two errors into one
                                // and is used both to fold a single step's error list and to join
                                // that result onto what earlier steps stored.
                                reducer = companion.reducer();
                                errors = new Refs.Box<>();
                                // The box starts at the marker, meaning no error yet. Every later
                                // check compares against this marker by identity, not against
                                // null, so a stored null would still count as an error and be
                                // raised.
                                errors.value = UndefinedMarker.INSTANCE;
                                // Each field gets a fresh scope, so a raise during one field's
                                // unwrap is caught at that field and recorded instead of ending
                                // the pass.
                                identityScope = new OnceFlagEmitter();
                            } catch (RaisedException raisedError) {
                                raisedInStep = raisedError;
                                break stepRaised;
                            }
                        } catch (Throwable error) {
                            setupFailure = error;
                            break setupFailed;
                        }
                        stepFailed: {
                            // Typed as Object so the slot can hold either the unwrapped Identity
                            // or the marker that records a failed step.
                            Object identityValue;
                            try {
                                ErrorRaiser stepRaiser = (ErrorRaiser) identityScope;
                                // run receives the identity getter's value and returns the
                                // unwrapped Identity. A RaisedException from it is caught below
                                // and folded into errors, so the remaining fields are still
                                // validated.
                                identityValue = (Identity) new ErrorEmitter<>(stepRaiser).run(button.getIdentity());
                                // The step scope is released here on success and at the start of
                                // each catch below, so it is released once whichever way the step
                                // ends.
                                identityScope.release();
                            } catch (RaisedException raisedError) {
                                Object previous;
                                java.util.Iterator iterator;
                                Object combined;
                                try {
                                    try {
                                        // The scope is released before its error list is
                                        // extracted, the same order every step uses.
                                        identityScope.release();
                                        // errorOrRethrow gets the caught exception together with
                                        // identityScope, the scope it was raised through, and its
                                        // result is used as the list of errors this step produced.
                                        ErrorList errorList = (ErrorList) RaiseSupport.errorOrRethrow((CancellationException) raisedError, identityScope);
                                        UndefinedMarker unset = UndefinedMarker.INSTANCE;
                                        // previous is captured before folding so this step's
                                        // errors can be joined after those of earlier fields.
                                        // Identity is the first field, so previous is always the
                                        // marker here and the folded list is stored as it is.
                                        previous = errors.value;
                                        iterator = ((Iterable) errorList).iterator();
                                        // An empty list throws UnsupportedOperationException. The
                                        // outer catch sends it to setupFailed and a fatal rethrow,
                                        // so a raise that carries no error ends the whole call
                                        // instead of producing a Failure.
                                        if (!iterator.hasNext()) {
                                            throw new UnsupportedOperationException("Empty collection can't be reduced.");
                                        }
                                        // The first error seeds the fold and the loop combines the
                                        // rest from left to right; for example [a, b, c] becomes
                                        // reducer(reducer(a, b), c), and a one-element list [a]
                                        // stays a.
                                        combined = iterator.next();
                                    } catch (RaisedException nestedRaised) {
                                        raisedInStep = nestedRaised;
                                        break stepRaised;
                                    }
                                } catch (Throwable error) {
                                    setupFailure = error;
                                    break setupFailed;
                                }
                                // Each turn checks for the end first: once the list is exhausted
                                // it stores the result and marks the value as missing, otherwise
                                // it reduces one more element into combined.
                                while (true) {
                                    try {
                                        try {
                                            if (!iterator.hasNext()) {
                                                // With an earlier error p and this step's folded
                                                // value e, the box becomes reducer(p, e), keeping
                                                // earlier fields on the left; with no earlier error
                                                // it becomes e unchanged.
                                                errors.value = previous != UndefinedMarker.INSTANCE
                                                        ? reducer.invoke(previous, combined) : combined;
                                                // The marker in identityValue records that this
                                                // field produced no usable value. It is read back
                                                // only after the error check, which raises whenever
                                                // this path has run.
                                                identityValue = UndefinedMarker.INSTANCE;
                                                break;
                                            }
                                        } catch (RaisedException nestedRaised) {
                                            raisedInStep = nestedRaised;
                                            break stepRaised;
                                        }
                                    } catch (Throwable error) {
                                        setupFailure = error;
                                        break setupFailed;
                                    }
                                    try {
                                        try {
                                            // A RaisedException from the reducer itself leaves the
                                            // accumulation: it jumps to stepRaised, so the Failure
                                            // is built from that exception and the fields after
                                            // this one are not validated.
                                            combined = reducer.invoke(combined, iterator.next());
                                        } catch (RaisedException nestedRaised) {
                                            raisedInStep = nestedRaised;
                                            break stepRaised;
                                        }
                                    } catch (Throwable error) {
                                        // Any other throwable from the reducer is fatal and is
                                        // rethrown after outerScope is released.
                                        failure = error;
                                        break stepFailed;
                                    }
                                }
                            } catch (Throwable error) {
                                // A throwable that is not a raise, from the getter or from run,
                                // still releases the step scope before going to
                                // FatalErrorRethrower. If what comes back is a RaisedException it
                                // is handled as a raise of the pass, otherwise as fatal.
                                try {
                                    try {
                                        identityScope.release();
                                        // Whatever rethrow returns is thrown, so this statement
                                        // never completes normally and the code after the step
                                        // runs only after a successful unwrap or a recorded error.
                                        throw FatalErrorRethrower.rethrow(error);
                                    } catch (RaisedException raisedError) {
                                        raisedInStep = raisedError;
                                        break stepRaised;
                                    }
                                } catch (Throwable nestedError) {
                                    failure = nestedError;
                                    break stepFailed;
                                }
                            }
                            // Title gets its own scope; identityScope is already released by now,
                            // so a raise here can only be caught by this step.
                            OnceFlagEmitter titleScope;
                            try {
                                try {
                                    titleScope = new OnceFlagEmitter();
                                } catch (RaisedException raisedError) {
                                    raisedInStep = raisedError;
                                    break stepRaised;
                                }
                            } catch (Throwable error) {
                                setupFailure = error;
                                break setupFailed;
                            }
                            // Like the identity slot, holds the unwrapped SecretString on success
                            // or the marker once the title step has recorded an error.
                            Object titleValue;
                            try {
                                ErrorRaiser stepRaiser = (ErrorRaiser) titleScope;
                                // The title is unwrapped to a SecretString. If identity failed
                                // earlier, errors already holds its folded value and a title
                                // failure is joined to it.
                                titleValue = (it.prima.secret.SecretString) new ErrorEmitter<>(stepRaiser)
                                        .run(button.getTitle());
                                titleScope.release();
                            } catch (RaisedException raisedError) {
                                Object previous;
                                java.util.Iterator iterator;
                                Object combined;
                                try {
                                    try {
                                        titleScope.release();
                                        ErrorList errorList = (ErrorList) RaiseSupport.errorOrRethrow((CancellationException) raisedError, titleScope);
                                        UndefinedMarker unset = UndefinedMarker.INSTANCE;
                                        // Example: identity raised [a] and title raises [b, c];
                                        // previous is a, the fold gives reducer(b, c), and the box
                                        // ends as reducer(a, reducer(b, c)).
                                        previous = errors.value;
                                        iterator = ((Iterable) errorList).iterator();
                                        if (!iterator.hasNext()) {
                                            throw new UnsupportedOperationException("Empty collection can't be reduced.");
                                        }
                                        combined = iterator.next();
                                    } catch (RaisedException nestedRaised) {
                                        raisedInStep = nestedRaised;
                                        break stepRaised;
                                    }
                                } catch (Throwable error) {
                                    setupFailure = error;
                                    break setupFailed;
                                }
                                while (true) {
                                    try {
                                        try {
                                            if (!iterator.hasNext()) {
                                                errors.value = previous != UndefinedMarker.INSTANCE
                                                        ? reducer.invoke(previous, combined) : combined;
                                                // Marks the title as missing; since errors was just
                                                // written, the check before building the draft
                                                // raises and this marker is never cast to
                                                // SecretString.
                                                titleValue = UndefinedMarker.INSTANCE;
                                                break;
                                            }
                                        } catch (RaisedException nestedRaised) {
                                            raisedInStep = nestedRaised;
                                            break stepRaised;
                                        }
                                    } catch (Throwable error) {
                                        setupFailure = error;
                                        break setupFailed;
                                    }
                                    try {
                                        try {
                                            combined = reducer.invoke(combined, iterator.next());
                                        } catch (RaisedException nestedRaised) {
                                            raisedInStep = nestedRaised;
                                            break stepRaised;
                                        }
                                    } catch (Throwable error) {
                                        // As with identity, a non-raise throwable from the reducer
                                        // ends the pass fatally, with no Failure built.
                                        failure = error;
                                        break stepFailed;
                                    }
                                }
                            } catch (Throwable error) {
                                // A fatal title error releases titleScope first; outerScope is
                                // released later on the shared fatal path, so both scopes end
                                // released.
                                try {
                                    try {
                                        titleScope.release();
                                        throw FatalErrorRethrower.rethrow(error);
                                    } catch (RaisedException raisedError) {
                                        raisedInStep = raisedError;
                                        break stepRaised;
                                    }
                                } catch (Throwable nestedError) {
                                    failure = nestedError;
                                    break stepFailed;
                                }
                            }
                            OnceFlagEmitter subtitleScope;
                            try {
                                try {
                                    subtitleScope = new OnceFlagEmitter();
                                } catch (RaisedException raisedError) {
                                    raisedInStep = raisedError;
                                    break stepRaised;
                                }
                            } catch (Throwable error) {
                                setupFailure = error;
                                break setupFailed;
                            }
                            Object subtitleValue;
                            try {
                                ErrorRaiser stepRaiser = (ErrorRaiser) subtitleScope;
                                // The subtitle follows the title's handling, also as a
                                // SecretString, and any errors it raises go after those of
                                // identity and title in the box.
                                subtitleValue = (it.prima.secret.SecretString) new ErrorEmitter<>(stepRaiser)
                                        .run(button.getSubtitle());
                                subtitleScope.release();
                            } catch (RaisedException raisedError) {
                                Object previous;
                                java.util.Iterator iterator;
                                Object combined;
                                try {
                                    try {
                                        subtitleScope.release();
                                        ErrorList errorList = (ErrorList) RaiseSupport.errorOrRethrow((CancellationException) raisedError, subtitleScope);
                                        UndefinedMarker unset = UndefinedMarker.INSTANCE;
                                        // With identity, title and subtitle all failing with
                                        // single errors a, b and c, this merge leaves the box at
                                        // reducer(reducer(a, b), c).
                                        previous = errors.value;
                                        iterator = ((Iterable) errorList).iterator();
                                        if (!iterator.hasNext()) {
                                            throw new UnsupportedOperationException("Empty collection can't be reduced.");
                                        }
                                        combined = iterator.next();
                                    } catch (RaisedException nestedRaised) {
                                        raisedInStep = nestedRaised;
                                        break stepRaised;
                                    }
                                } catch (Throwable error) {
                                    setupFailure = error;
                                    break setupFailed;
                                }
                                while (true) {
                                    try {
                                        try {
                                            if (!iterator.hasNext()) {
                                                errors.value = previous != UndefinedMarker.INSTANCE
                                                        ? reducer.invoke(previous, combined) : combined;
                                                subtitleValue = UndefinedMarker.INSTANCE;
                                                break;
                                            }
                                        } catch (RaisedException nestedRaised) {
                                            raisedInStep = nestedRaised;
                                            break stepRaised;
                                        }
                                    } catch (Throwable error) {
                                        setupFailure = error;
                                        break setupFailed;
                                    }
                                    try {
                                        try {
                                            combined = reducer.invoke(combined, iterator.next());
                                        } catch (RaisedException nestedRaised) {
                                            raisedInStep = nestedRaised;
                                            break stepRaised;
                                        }
                                    } catch (Throwable error) {
                                        failure = error;
                                        break stepFailed;
                                    }
                                }
                            } catch (Throwable error) {
                                try {
                                    try {
                                        subtitleScope.release();
                                        throw FatalErrorRethrower.rethrow(error);
                                    } catch (RaisedException raisedError) {
                                        raisedInStep = raisedError;
                                        break stepRaised;
                                    }
                                } catch (Throwable nestedError) {
                                    failure = nestedError;
                                    break stepFailed;
                                }
                            }
                            // Date validation runs even when earlier fields failed, so a single
                            // call can report errors from all nine fields.
                            OnceFlagEmitter dateScope;
                            try {
                                try {
                                    dateScope = new OnceFlagEmitter();
                                } catch (RaisedException raisedError) {
                                    raisedInStep = raisedError;
                                    break stepRaised;
                                }
                            } catch (Throwable error) {
                                setupFailure = error;
                                break setupFailed;
                            }
                            Object dateValue;
                            try {
                                ErrorRaiser stepRaiser = (ErrorRaiser) dateScope;
                                // The date is unwrapped as a j$.time.LocalDate and later passed to
                                // the layout unchanged.
                                dateValue = (j$.time.LocalDate) new ErrorEmitter<>(stepRaiser)
                                        .run(button.getDate());
                                dateScope.release();
                            } catch (RaisedException raisedError) {
                                Object previous;
                                java.util.Iterator iterator;
                                Object combined;
                                try {
                                    try {
                                        dateScope.release();
                                        ErrorList errorList = (ErrorList) RaiseSupport.errorOrRethrow((CancellationException) raisedError, dateScope);
                                        UndefinedMarker unset = UndefinedMarker.INSTANCE;
                                        // By the date step previous may hold errors from any mix
                                        // of the three earlier fields, or still the marker if all
                                        // of them succeeded.
                                        previous = errors.value;
                                        iterator = ((Iterable) errorList).iterator();
                                        if (!iterator.hasNext()) {
                                            throw new UnsupportedOperationException("Empty collection can't be reduced.");
                                        }
                                        combined = iterator.next();
                                    } catch (RaisedException nestedRaised) {
                                        raisedInStep = nestedRaised;
                                        break stepRaised;
                                    }
                                } catch (Throwable error) {
                                    setupFailure = error;
                                    break setupFailed;
                                }
                                while (true) {
                                    try {
                                        try {
                                            if (!iterator.hasNext()) {
                                                errors.value = previous != UndefinedMarker.INSTANCE
                                                        ? reducer.invoke(previous, combined) : combined;
                                                // A failed date is marked missing and, like every
                                                // missing value, prevents the draft from being built
                                                // at all, so no Draft is made with a partial set of
                                                // fields.
                                                dateValue = UndefinedMarker.INSTANCE;
                                                break;
                                            }
                                        } catch (RaisedException nestedRaised) {
                                            raisedInStep = nestedRaised;
                                            break stepRaised;
                                        }
                                    } catch (Throwable error) {
                                        setupFailure = error;
                                        break setupFailed;
                                    }
                                    try {
                                        try {
                                            combined = reducer.invoke(combined, iterator.next());
                                        } catch (RaisedException nestedRaised) {
                                            raisedInStep = nestedRaised;
                                            break stepRaised;
                                        }
                                    } catch (Throwable error) {
                                        failure = error;
                                        break stepFailed;
                                    }
                                }
                            } catch (Throwable error) {
                                try {
                                    try {
                                        dateScope.release();
                                        throw FatalErrorRethrower.rethrow(error);
                                    } catch (RaisedException raisedError) {
                                        raisedInStep = raisedError;
                                        break stepRaised;
                                    }
                                } catch (Throwable nestedError) {
                                    failure = nestedError;
                                    break stepFailed;
                                }
                            }
                            OnceFlagEmitter countryScope;
                            try {
                                try {
                                    countryScope = new OnceFlagEmitter();
                                } catch (RaisedException raisedError) {
                                    raisedInStep = raisedError;
                                    break stepRaised;
                                }
                            } catch (Throwable error) {
                                setupFailure = error;
                                break setupFailed;
                            }
                            Object countryValue;
                            try {
                                ErrorRaiser stepRaiser = (ErrorRaiser) countryScope;
                                // The country is kept for the second pass, where it supplies the
                                // land register. A failed country marks this slot, but then the
                                // draft is never built, so that later read only sees a country
                                // from a successful draft.
                                countryValue = (it.prima.feature.places.Country) new ErrorEmitter<>(stepRaiser)
                                        .run(button.getCountry());
                                countryScope.release();
                            } catch (RaisedException raisedError) {
                                Object previous;
                                java.util.Iterator iterator;
                                Object combined;
                                try {
                                    try {
                                        countryScope.release();
                                        ErrorList errorList = (ErrorList) RaiseSupport.errorOrRethrow((CancellationException) raisedError, countryScope);
                                        UndefinedMarker unset = UndefinedMarker.INSTANCE;
                                        previous = errors.value;
                                        iterator = ((Iterable) errorList).iterator();
                                        if (!iterator.hasNext()) {
                                            throw new UnsupportedOperationException("Empty collection can't be reduced.");
                                        }
                                        combined = iterator.next();
                                    } catch (RaisedException nestedRaised) {
                                        raisedInStep = nestedRaised;
                                        break stepRaised;
                                    }
                                } catch (Throwable error) {
                                    setupFailure = error;
                                    break setupFailed;
                                }
                                while (true) {
                                    try {
                                        try {
                                            if (!iterator.hasNext()) {
                                                // Country errors are joined after all earlier field
                                                // errors, keeping the box ordered by field as the
                                                // reducer sees it.
                                                errors.value = previous != UndefinedMarker.INSTANCE
                                                        ? reducer.invoke(previous, combined) : combined;
                                                countryValue = UndefinedMarker.INSTANCE;
                                                break;
                                            }
                                        } catch (RaisedException nestedRaised) {
                                            raisedInStep = nestedRaised;
                                            break stepRaised;
                                        }
                                    } catch (Throwable error) {
                                        setupFailure = error;
                                        break setupFailed;
                                    }
                                    try {
                                        try {
                                            combined = reducer.invoke(combined, iterator.next());
                                        } catch (RaisedException nestedRaised) {
                                            raisedInStep = nestedRaised;
                                            break stepRaised;
                                        }
                                    } catch (Throwable error) {
                                        failure = error;
                                        break stepFailed;
                                    }
                                }
                            } catch (Throwable error) {
                                try {
                                    try {
                                        countryScope.release();
                                        throw FatalErrorRethrower.rethrow(error);
                                    } catch (RaisedException raisedError) {
                                        raisedInStep = raisedError;
                                        break stepRaised;
                                    }
                                } catch (Throwable nestedError) {
                                    failure = nestedError;
                                    break stepFailed;
                                }
                            }
                            OnceFlagEmitter cityScope;
                            try {
                                try {
                                    cityScope = new OnceFlagEmitter();
                                } catch (RaisedException raisedError) {
                                    raisedInStep = raisedError;
                                    break stepRaised;
                                }
                            } catch (Throwable error) {
                                setupFailure = error;
                                break setupFailed;
                            }
                            Object cityValue;
                            try {
                                ErrorRaiser stepRaiser = (ErrorRaiser) cityScope;
                                // The city is unwrapped here; the second pass tests it for null
                                // before reading its istat value, so a null city passes through
                                // the draft.
                                cityValue = (City) new ErrorEmitter<>(stepRaiser).run(button.getCity());
                                cityScope.release();
                            } catch (RaisedException raisedError) {
                                Object previous;
                                java.util.Iterator iterator;
                                Object combined;
                                try {
                                    try {
                                        cityScope.release();
                                        ErrorList errorList = (ErrorList) RaiseSupport.errorOrRethrow((CancellationException) raisedError, cityScope);
                                        UndefinedMarker unset = UndefinedMarker.INSTANCE;
                                        // Example: only date and city fail, with errors d and c;
                                        // previous is d at this point, so the box becomes
                                        // reducer(d, c).
                                        previous = errors.value;
                                        iterator = ((Iterable) errorList).iterator();
                                        if (!iterator.hasNext()) {
                                            throw new UnsupportedOperationException("Empty collection can't be reduced.");
                                        }
                                        combined = iterator.next();
                                    } catch (RaisedException nestedRaised) {
                                        raisedInStep = nestedRaised;
                                        break stepRaised;
                                    }
                                } catch (Throwable error) {
                                    setupFailure = error;
                                    break setupFailed;
                                }
                                while (true) {
                                    try {
                                        try {
                                            if (!iterator.hasNext()) {
                                                errors.value = previous != UndefinedMarker.INSTANCE
                                                        ? reducer.invoke(previous, combined) : combined;
                                                cityValue = UndefinedMarker.INSTANCE;
                                                break;
                                            }
                                        } catch (RaisedException nestedRaised) {
                                            raisedInStep = nestedRaised;
                                            break stepRaised;
                                        }
                                    } catch (Throwable error) {
                                        setupFailure = error;
                                        break setupFailed;
                                    }
                                    try {
                                        try {
                                            combined = reducer.invoke(combined, iterator.next());
                                        } catch (RaisedException nestedRaised) {
                                            raisedInStep = nestedRaised;
                                            break stepRaised;
                                        }
                                    } catch (Throwable error) {
                                        failure = error;
                                        break stepFailed;
                                    }
                                }
                            } catch (Throwable error) {
                                try {
                                    try {
                                        cityScope.release();
                                        throw FatalErrorRethrower.rethrow(error);
                                    } catch (RaisedException raisedError) {
                                        raisedInStep = raisedError;
                                        break stepRaised;
                                    }
                                } catch (Throwable nestedError) {
                                    failure = nestedError;
                                    break stepFailed;
                                }
                            }
                            OnceFlagEmitter civilStatusScope;
                            try {
                                try {
                                    civilStatusScope = new OnceFlagEmitter();
                                } catch (RaisedException raisedError) {
                                    raisedInStep = raisedError;
                                    break stepRaised;
                                }
                            } catch (Throwable error) {
                                setupFailure = error;
                                break setupFailed;
                            }
                            Object civilStatusValue;
                            try {
                                ErrorRaiser stepRaiser = (ErrorRaiser) civilStatusScope;
                                // getStatus feeds the civil status slot; the subject's own status
                                // is built separately from buildStatus in the second pass.
                                civilStatusValue = (it.prima.feature.substitution.model.CivilStatus) new ErrorEmitter<>(stepRaiser)
                                        .run(button.getStatus());
                                civilStatusScope.release();
                            } catch (RaisedException raisedError) {
                                Object previous;
                                java.util.Iterator iterator;
                                Object combined;
                                try {
                                    try {
                                        civilStatusScope.release();
                                        ErrorList errorList = (ErrorList) RaiseSupport.errorOrRethrow((CancellationException) raisedError, civilStatusScope);
                                        UndefinedMarker unset = UndefinedMarker.INSTANCE;
                                        // Civil status errors are merged last of the first seven
                                        // fields, before age and qualification.
                                        previous = errors.value;
                                        iterator = ((Iterable) errorList).iterator();
                                        if (!iterator.hasNext()) {
                                            throw new UnsupportedOperationException("Empty collection can't be reduced.");
                                        }
                                        combined = iterator.next();
                                    } catch (RaisedException nestedRaised) {
                                        raisedInStep = nestedRaised;
                                        break stepRaised;
                                    }
                                } catch (Throwable error) {
                                    setupFailure = error;
                                    break setupFailed;
                                }
                                while (true) {
                                    try {
                                        try {
                                            if (!iterator.hasNext()) {
                                                errors.value = previous != UndefinedMarker.INSTANCE
                                                        ? reducer.invoke(previous, combined) : combined;
                                                civilStatusValue = UndefinedMarker.INSTANCE;
                                                break;
                                            }
                                        } catch (RaisedException nestedRaised) {
                                            raisedInStep = nestedRaised;
                                            break stepRaised;
                                        }
                                    } catch (Throwable error) {
                                        setupFailure = error;
                                        break setupFailed;
                                    }
                                    try {
                                        try {
                                            combined = reducer.invoke(combined, iterator.next());
                                        } catch (RaisedException nestedRaised) {
                                            raisedInStep = nestedRaised;
                                            break stepRaised;
                                        }
                                    } catch (Throwable error) {
                                        failure = error;
                                        break stepFailed;
                                    }
                                }
                            } catch (Throwable error) {
                                try {
                                    try {
                                        civilStatusScope.release();
                                        throw FatalErrorRethrower.rethrow(error);
                                    } catch (RaisedException raisedError) {
                                        raisedInStep = raisedError;
                                        break stepRaised;
                                    }
                                } catch (Throwable nestedError) {
                                    failure = nestedError;
                                    break stepFailed;
                                }
                            }
                            OnceFlagEmitter ageScope;
                            try {
                                try {
                                    ageScope = new OnceFlagEmitter();
                                } catch (RaisedException raisedError) {
                                    raisedInStep = raisedError;
                                    break stepRaised;
                                }
                            } catch (Throwable error) {
                                setupFailure = error;
                                break setupFailed;
                            }
                            // lateRaised wraps the age and qualification steps. Breaking it stores
                            // the exception straight into raised and leaves through draftRaised,
                            // the same outcome as a break from stepRaised.
                            lateRaised: {
                                Object ageValue;
                                try {
                                    ErrorRaiser stepRaiser = (ErrorRaiser) ageScope;
                                    // The age is read as any Number and narrowed with intValue, so
                                    // a fractional result is truncated, e.g. 42.9 becomes 42; the
                                    // int is then autoboxed into the Object slot.
                                    ageValue = ((Number) new ErrorEmitter<>(stepRaiser).run(button.getAge())).intValue();
                                    ageScope.release();
                                } catch (RaisedException raisedError) {
                                    Object previous;
                                    java.util.Iterator iterator;
                                    Object combined;
                                    try {
                                        try {
                                            // The age scope is released before its errors are
                                            // read, just as in the earlier steps.
                                            ageScope.release();
                                            ErrorList errorList = (ErrorList) RaiseSupport.errorOrRethrow((CancellationException) raisedError, ageScope);
                                            UndefinedMarker unset = UndefinedMarker.INSTANCE;
                                            previous = errors.value;
                                            iterator = ((Iterable) errorList).iterator();
                                            if (!iterator.hasNext()) {
                                                throw new UnsupportedOperationException("Empty collection can't be reduced.");
                                            }
                                            combined = iterator.next();
                                        } catch (RaisedException nestedRaised) {
                                            raisedInStep = nestedRaised;
                                            break stepRaised;
                                        }
                                    } catch (Throwable error) {
                                        setupFailure = error;
                                        break setupFailed;
                                    }
                                    while (true) {
                                        try {
                                            try {
                                                if (!iterator.hasNext()) {
                                                    errors.value = previous != UndefinedMarker.INSTANCE
                                                            ? reducer.invoke(previous, combined) : combined;
                                                    // A failed age stores the marker, which the check
                                                    // before the draft build guarantees is never unboxed
                                                    // as a number.
                                                    ageValue = UndefinedMarker.INSTANCE;
                                                    break;
                                                }
                                            } catch (RaisedException nestedRaised) {
                                                raisedInStep = nestedRaised;
                                                break stepRaised;
                                            }
                                        } catch (Throwable error) {
                                            setupFailure = error;
                                            break setupFailed;
                                        }
                                        try {
                                            try {
                                                combined = reducer.invoke(combined, iterator.next());
                                            } catch (RaisedException nestedRaised) {
                                                // A raise from the reducer while folding age errors
                                                // takes the lateRaised exit instead of stepRaised;
                                                // both set raised and build the Failure from that
                                                // exception.
                                                raised = nestedRaised;
                                                break lateRaised;
                                            }
                                        } catch (Throwable error) {
                                            failure = error;
                                            break stepFailed;
                                        }
                                    }
                                } catch (Throwable error) {
                                    try {
                                        try {
                                            ageScope.release();
                                            throw FatalErrorRethrower.rethrow(error);
                                        } catch (RaisedException raisedError) {
                                            raisedInStep = raisedError;
                                            break stepRaised;
                                        }
                                    } catch (Throwable nestedError) {
                                        failure = nestedError;
                                        break stepFailed;
                                    }
                                }
                                // The qualification step is the last field of the first pass; its
                                // results and the final raise both leave through
                                // qualificationRaised.
                                OnceFlagEmitter qualificationScope;
                                try {
                                    try {
                                        qualificationScope = new OnceFlagEmitter();
                                    } catch (RaisedException raisedError) {
                                        raisedInStep = raisedError;
                                        break stepRaised;
                                    }
                                } catch (Throwable error) {
                                    setupFailure = error;
                                    break setupFailed;
                                }
                                // Carries a raise out of qualificationRaised into raised; it is
                                // assigned on each path that reaches the code after that block.
                                RaisedException lateRaisedError;
                                // Exits from this block carry lateRaisedError. They are taken by a
                                // raise while folding the qualification errors and by the final
                                // raise of all accumulated errors.
                                qualificationRaised: {
                                    Object qualificationValue;
                                    try {
                                        ErrorRaiser stepRaiser = (ErrorRaiser) qualificationScope;
                                        qualificationValue = (it.prima.feature.substitution.model.Qualification) new ErrorEmitter<>(stepRaiser)
                                                .run(button.getQualification());
                                        qualificationScope.release();
                                    } catch (RaisedException raisedError) {
                                        try {
                                            Object previous;
                                            java.util.Iterator iterator;
                                            try {
                                                qualificationScope.release();
                                                // Qualification errors are extracted the same way as
                                                // the other fields, with qualificationScope passed
                                                // alongside the caught exception.
                                                ErrorList errorList = (ErrorList) RaiseSupport.errorOrRethrow((CancellationException) raisedError, qualificationScope);
                                                UndefinedMarker unset = UndefinedMarker.INSTANCE;
                                                previous = errors.value;
                                                iterator = ((Iterable) errorList).iterator();
                                                if (!iterator.hasNext()) {
                                                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                                                }
                                            } catch (RaisedException nestedRaised) {
                                                raisedInStep = nestedRaised;
                                                break stepRaised;
                                            }
                                            try {
                                                // Here the fold is one plain loop with no
                                                // per-element handling: a raise anywhere in it or in
                                                // the merge below jumps to qualificationRaised, and
                                                // any other throwable becomes setupFailure.
                                                Object combined = iterator.next();
                                                while (iterator.hasNext()) {
                                                    combined = reducer.invoke(combined, iterator.next());
                                                }
                                                // With errors from any earlier field, the
                                                // qualification errors are joined on the right; with
                                                // none, they become the box value alone.
                                                errors.value = previous != UndefinedMarker.INSTANCE
                                                        ? reducer.invoke(previous, combined) : combined;
                                                qualificationValue = UndefinedMarker.INSTANCE;
                                            } catch (RaisedException nestedRaised) {
                                                lateRaisedError = nestedRaised;
                                                break qualificationRaised;
                                            }
                                        } catch (Throwable error) {
                                            setupFailure = error;
                                            break setupFailed;
                                        }
                                    } catch (Throwable error) {
                                        try {
                                            try {
                                                qualificationScope.release();
                                                throw FatalErrorRethrower.rethrow(error);
                                            } catch (RaisedException raisedError) {
                                                // A raise coming back from rethrowing a fatal
                                                // qualification error goes straight into raised via
                                                // lateRaised rather than through raisedInStep.
                                                raised = raisedError;
                                                break lateRaised;
                                            }
                                        } catch (Throwable nestedError) {
                                            failure = nestedError;
                                            break stepFailed;
                                        }
                                    }
                                    try {
                                        try {
                                            // Any accumulated error is raised instead of building the draft.
                                            if (errors.value != UndefinedMarker.INSTANCE) {
                                                UndefinedMarker unset = UndefinedMarker.INSTANCE;
                                                Object previous = errors.value;
                                                // raiser is the outer scope. Raising the combined
                                                // value ends in the RaisedException caught below as
                                                // lateRaisedError, which becomes the pass's Failure.
                                                // If identity raised [a] and date raised [b], the
                                                // value raised is reducer(a, b).
                                                raiser.raise(previous == UndefinedMarker.INSTANCE ? null
                                                        : previous);
                                                // ResultAbort follows in case raise returns, so
                                                // execution can't fall through into the draft build
                                                // while errors are present.
                                                throw new ResultAbort();
                                            }
                                            UndefinedMarker unset = UndefinedMarker.INSTANCE;
                                            // Each slot is read back with the marker mapped to
                                            // null. Every step that stores the marker also writes
                                            // the error box, so past the check above no slot holds
                                            // the marker and the values pass through unchanged.
                                            Object identityOrNull = identityValue == UndefinedMarker.INSTANCE ? null : identityValue;
                                            UndefinedMarker unset1 = UndefinedMarker.INSTANCE;
                                            Object titleOrNull = titleValue == UndefinedMarker.INSTANCE ? null : titleValue;
                                            UndefinedMarker unset2 = UndefinedMarker.INSTANCE;
                                            Object subtitleOrNull = subtitleValue == UndefinedMarker.INSTANCE ? null : subtitleValue;
                                            UndefinedMarker unset3 = UndefinedMarker.INSTANCE;
                                            Object dateOrNull = dateValue == UndefinedMarker.INSTANCE ? null : dateValue;
                                            UndefinedMarker unset4 = UndefinedMarker.INSTANCE;
                                            Object countryOrNull = countryValue == UndefinedMarker.INSTANCE ? null : countryValue;
                                            UndefinedMarker unset5 = UndefinedMarker.INSTANCE;
                                            Object cityOrNull = cityValue == UndefinedMarker.INSTANCE ? null : cityValue;
                                            UndefinedMarker unset6 = UndefinedMarker.INSTANCE;
                                            Object civilStatusOrNull = civilStatusValue == UndefinedMarker.INSTANCE ? null : civilStatusValue;
                                            UndefinedMarker unset7 = UndefinedMarker.INSTANCE;
                                            Object ageOrNull = ageValue == UndefinedMarker.INSTANCE ? null : ageValue;
                                            UndefinedMarker unset8 = UndefinedMarker.INSTANCE;
                                            // The slots are cast back to their field types in
                                            // reverse order, from qualification to identity; only
                                            // the types matter here, not the order of the casts.
                                            it.prima.feature.substitution.model.Qualification qualification = (it.prima.feature.substitution.model.Qualification) (qualificationValue
                                                    == UndefinedMarker.INSTANCE ? null : qualificationValue);
                                            // The age goes through Number back to int and is then
                                            // boxed as Integer for the Draft slot.
                                            int age = ((Number) ageOrNull).intValue();
                                            it.prima.feature.substitution.model.CivilStatus civilStatus = (it.prima.feature.substitution.model.CivilStatus) civilStatusOrNull;
                                            City city = (City) cityOrNull;
                                            it.prima.feature.places.Country country = (it.prima.feature.places.Country) countryOrNull;
                                            j$.time.LocalDate date = (j$.time.LocalDate) dateOrNull;
                                            it.prima.secret.SecretString subtitle = (it.prima.secret.SecretString) subtitleOrNull;
                                            it.prima.secret.SecretString title = (it.prima.secret.SecretString) titleOrNull;
                                            Identity identity = (Identity) identityOrNull;
                                            Integer boxedAge = age;
                                            // Draft keeps the nine values by position: identity,
                                            // title, subtitle, date, country, city, civil status,
                                            // age, qualification. The second pass reads them with
                                            // first() to ninth(), so any change here needs the
                                            // matching change there.
                                            Draft draft = new Draft<>(identity, title, subtitle, date, country, city, civilStatus, boxedAge,
                                                    qualification);
                                            // outerScope is released before the Success is stored,
                                            // and the break skips the release on the Failure path,
                                            // so on success it is released only here.
                                            outerScope.release();
                                            draftResult = (Result) new Result.Success<>(draft);
                                            break buildDraft;
                                        } catch (RaisedException raisedError) {
                                            lateRaisedError = raisedError;
                                        }
                                    } catch (Throwable error) {
                                        setupFailure = error;
                                        break setupFailed;
                                    }
                                }
                                // The final raise and a raise while folding the qualification
                                // errors both end here and leave through draftRaised.
                                raised = lateRaisedError;
                            }
                            // Reached only by a break out of lateRaised or after
                            // qualificationRaised, both carrying a raise, so execution continues
                            // at the Failure path.
                            break draftRaised;
                        }
                        // Reached only by a break from stepFailed, with failure set from a
                        // throwable that is not a raise.
                        outerScope.release();
                        throw FatalErrorRethrower.rethrow(failure);
                    }
                    // Raises caught during setup or in the per-step handlers arrive here and share
                    // the Failure path with the late raises.
                    raised = raisedInStep;
                    break draftRaised;
                }
                // setupFailure goes through the same release and fatal rethrow as failure; no
                // Failure result is built for these.
                failure = setupFailure;
                outerScope.release();
                throw FatalErrorRethrower.rethrow(failure);
            }
            // The raise path releases outerScope before its error is extracted, matching the order
            // used by each step.
            outerScope.release();
            // The raised exception is turned back into its error value together with outerScope,
            // the scope the combined errors were raised through.
            Object accumulatedErrors = RaiseSupport.errorOrRethrow((CancellationException) raised, outerScope);
            // The Failure is not returned here: the second pass meets it through run on
            // draftResult and folds these errors into its own box first.
            draftResult = (Result) new Result.Failure<>(accumulatedErrors);
        }
        // The second pass has its own scope, released once on each exit: the returned Success, the
        // two fatal rethrows and the Failure at the end.
        OnceFlagEmitter subjectScope = new OnceFlagEmitter();
        // Holds the exception that becomes the method's Failure; set from raisedInStep or directly
        // by breaks out of subjectRaised.
        RaisedException raised;
        // subjectRaised collects the raise that becomes the final Failure; partRaised hands
        // raisedInStep to it; partFailed and partSetupFailed both end in a fatal rethrow after
        // subjectScope is released.
        subjectRaised: {
            RaisedException raisedInStep;
            partRaised: {
                Throwable failure;
                Throwable setupFailure;
                partSetupFailed: {
                    ErrorRaiser<Object> raiser;
                    Reducer reducer;
                    Refs.Box errors;
                    OnceFlagEmitter draftScope;
                    // One try carries both catches here; RaisedException is listed before
                    // Throwable, so a raise goes to partRaised and only other throwables count as
                    // fatal.
                    try {
                        // subjectScope is the raiser for this pass's combined errors, so the final
                        // Failure is built from a raise through it.
                        raiser = (ErrorRaiser) subjectScope;
                        Reducers.Companion companion = Reducers.Companion;
                        // A new reducer and a fresh box are made for this pass, so first-pass
                        // errors arrive only through the draft step below.
                        reducer = companion.reducer();
                        errors = new Refs.Box<>();
                        errors.value = UndefinedMarker.INSTANCE;
                        draftScope = new OnceFlagEmitter();
                    } catch (RaisedException raisedError) {
                        raisedInStep = raisedError;
                        break partRaised;
                    } catch (Throwable error) {
                        setupFailure = error;
                        break partSetupFailed;
                    }
                    partFailed: {
                        Object draftValue;
                        try {
                            ErrorRaiser stepRaiser = (ErrorRaiser) draftScope;
                            // The first pass's Result goes through run like any field. A Success
                            // yields the Draft; when run raises, the first pass's accumulated
                            // errors are folded in here, so they sit to the left of any occupation
                            // or status errors.
                            draftValue = (Draft) new ErrorEmitter<>(stepRaiser).run(draftResult);
                            draftScope.release();
                        } catch (RaisedException raisedError) {
                            Object previous;
                            java.util.Iterator iterator;
                            Object combined;
                            try {
                                draftScope.release();
                                // errorOrRethrow gets the exception with draftScope, giving the
                                // error list that stands for the whole first pass.
                                ErrorList errorList = (ErrorList) RaiseSupport.errorOrRethrow((CancellationException) raisedError, draftScope);
                                UndefinedMarker unset = UndefinedMarker.INSTANCE;
                                // This is the first step of the pass, so previous is always the
                                // marker here and the folded draft errors become the box value as
                                // they are.
                                previous = errors.value;
                                iterator = ((Iterable) errorList).iterator();
                                // An empty error list ends the call fatally through
                                // partSetupFailed, the same rule as in the first pass.
                                if (!iterator.hasNext()) {
                                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                                }
                                combined = iterator.next();
                            } catch (RaisedException nestedRaised) {
                                raisedInStep = nestedRaised;
                                break partRaised;
                            } catch (Throwable error) {
                                setupFailure = error;
                                break partSetupFailed;
                            }
                            while (true) {
                                try {
                                    if (!iterator.hasNext()) {
                                        errors.value = previous != UndefinedMarker.INSTANCE
                                                ? reducer.invoke(previous, combined) : combined;
                                        // A failed draft leaves draftValue as the marker; the
                                        // error check before the build raises, so draft.first() is
                                        // never called on a null draft.
                                        draftValue = UndefinedMarker.INSTANCE;
                                        break;
                                    }
                                } catch (RaisedException nestedRaised) {
                                    raisedInStep = nestedRaised;
                                    break partRaised;
                                } catch (Throwable error) {
                                    setupFailure = error;
                                    break partSetupFailed;
                                }
                                try {
                                    combined = reducer.invoke(combined, iterator.next());
                                } catch (RaisedException nestedRaised) {
                                    // A raise from the reducer while folding draft errors jumps
                                    // straight to subjectRaised and becomes the Failure alone;
                                    // occupation and status are then not validated.
                                    raised = nestedRaised;
                                    break subjectRaised;
                                } catch (Throwable error) {
                                    failure = error;
                                    break partFailed;
                                }
                            }
                        } catch (Throwable error) {
                            // A non-raise throwable from running the draft is handed to
                            // FatalErrorRethrower after draftScope is released; a returned raise
                            // is routed to subjectRaised, anything else is fatal.
                            try {
                                draftScope.release();
                                throw FatalErrorRethrower.rethrow(error);
                            } catch (RaisedException raisedError) {
                                raised = raisedError;
                                break subjectRaised;
                            } catch (Throwable nestedError) {
                                failure = nestedError;
                                break partFailed;
                            }
                        }
                        OnceFlagEmitter occupationScope;
                        try {
                            occupationScope = new OnceFlagEmitter();
                        } catch (RaisedException raisedError) {
                            raisedInStep = raisedError;
                            break partRaised;
                        } catch (Throwable error) {
                            setupFailure = error;
                            break partSetupFailed;
                        }
                        Object occupationValue;
                        try {
                            ErrorRaiser stepRaiser = (ErrorRaiser) occupationScope;
                            // The occupation is validated even when the draft failed, so a bad
                            // occupation is reported with the draft's errors. Example: draft
                            // errors folded to d and occupation raising [o] leave the box at
                            // reducer(d, o).
                            occupationValue = (Occupation) new ErrorEmitter<>(stepRaiser).run(button.getOccupation());
                            occupationScope.release();
                        } catch (RaisedException raisedError) {
                            Object previous;
                            java.util.Iterator iterator;
                            Object combined;
                            try {
                                occupationScope.release();
                                ErrorList errorList = (ErrorList) RaiseSupport.errorOrRethrow((CancellationException) raisedError, occupationScope);
                                UndefinedMarker unset = UndefinedMarker.INSTANCE;
                                // previous here is either the marker or the draft's folded errors;
                                // nothing else writes the box before this step.
                                previous = errors.value;
                                iterator = ((Iterable) errorList).iterator();
                                if (!iterator.hasNext()) {
                                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                                }
                                combined = iterator.next();
                            } catch (RaisedException nestedRaised) {
                                raisedInStep = nestedRaised;
                                break partRaised;
                            } catch (Throwable error) {
                                setupFailure = error;
                                break partSetupFailed;
                            }
                            while (true) {
                                try {
                                    if (!iterator.hasNext()) {
                                        // Occupation errors are joined to the right of the draft
                                        // errors, or stored alone if the draft succeeded.
                                        errors.value = previous != UndefinedMarker.INSTANCE
                                                ? reducer.invoke(previous, combined) : combined;
                                        occupationValue = UndefinedMarker.INSTANCE;
                                        break;
                                    }
                                } catch (RaisedException nestedRaised) {
                                    raisedInStep = nestedRaised;
                                    break partRaised;
                                } catch (Throwable error) {
                                    setupFailure = error;
                                    break partSetupFailed;
                                }
                                try {
                                    combined = reducer.invoke(combined, iterator.next());
                                } catch (RaisedException nestedRaised) {
                                    raised = nestedRaised;
                                    break subjectRaised;
                                } catch (Throwable error) {
                                    failure = error;
                                    break partFailed;
                                }
                            }
                        } catch (Throwable error) {
                            try {
                                occupationScope.release();
                                throw FatalErrorRethrower.rethrow(error);
                            } catch (RaisedException raisedError) {
                                raised = raisedError;
                                break subjectRaised;
                            } catch (Throwable nestedError) {
                                failure = nestedError;
                                break partFailed;
                            }
                        }
                        OnceFlagEmitter statusScope;
                        try {
                            statusScope = new OnceFlagEmitter();
                        } catch (RaisedException raisedError) {
                            raisedInStep = raisedError;
                            break partRaised;
                        } catch (Throwable error) {
                            setupFailure = error;
                            break partSetupFailed;
                        }
                        Object statusValue;
                        try {
                            ErrorRaiser stepRaiser = (ErrorRaiser) statusScope;
                            // buildStatus(button) is called here and its result unwrapped as the
                            // subject's Status. With draft errors d and occupation errors o, a
                            // status error s makes the box reducer(reducer(d, o), s).
                            statusValue = (Status) new ErrorEmitter<>(stepRaiser).run(buildStatus(button));
                            statusScope.release();
                        } catch (RaisedException raisedError) {
                            Object previous;
                            java.util.Iterator iterator;
                            Object combined;
                            try {
                                statusScope.release();
                                ErrorList errorList = (ErrorList) RaiseSupport.errorOrRethrow((CancellationException) raisedError, statusScope);
                                UndefinedMarker unset = UndefinedMarker.INSTANCE;
                                // Status errors are merged after draft and occupation errors, the
                                // last field that can raise through run in this pass.
                                previous = errors.value;
                                iterator = ((Iterable) errorList).iterator();
                                if (!iterator.hasNext()) {
                                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                                }
                                combined = iterator.next();
                            } catch (RaisedException nestedRaised) {
                                raisedInStep = nestedRaised;
                                break partRaised;
                            } catch (Throwable error) {
                                setupFailure = error;
                                break partSetupFailed;
                            }
                            while (true) {
                                try {
                                    if (!iterator.hasNext()) {
                                        // A failed status stores the marker, and the subject is
                                        // then never built, so the Status cast below only sees
                                        // real values.
                                        errors.value = previous != UndefinedMarker.INSTANCE
                                                ? reducer.invoke(previous, combined) : combined;
                                        statusValue = UndefinedMarker.INSTANCE;
                                        break;
                                    }
                                } catch (RaisedException nestedRaised) {
                                    raisedInStep = nestedRaised;
                                    break partRaised;
                                } catch (Throwable error) {
                                    setupFailure = error;
                                    break partSetupFailed;
                                }
                                try {
                                    combined = reducer.invoke(combined, iterator.next());
                                } catch (RaisedException nestedRaised) {
                                    raised = nestedRaised;
                                    break subjectRaised;
                                } catch (Throwable error) {
                                    failure = error;
                                    break partFailed;
                                }
                            }
                        } catch (Throwable error) {
                            try {
                                statusScope.release();
                                throw FatalErrorRethrower.rethrow(error);
                            } catch (RaisedException raisedError) {
                                raised = raisedError;
                                break subjectRaised;
                            } catch (Throwable nestedError) {
                                failure = nestedError;
                                break partFailed;
                            }
                        }
                        OnceFlagEmitter sectionScope;
                        try {
                            sectionScope = new OnceFlagEmitter();
                        } catch (RaisedException raisedError) {
                            raisedInStep = raisedError;
                            break partRaised;
                        } catch (Throwable error) {
                            setupFailure = error;
                            break partSetupFailed;
                        }
                        Object sectionValue;
                        try {
                            ErrorRaiser stepRaiser = (ErrorRaiser) sectionScope;
                            new ErrorEmitter<>(stepRaiser);
                            // The section is read straight from the getter without going through
                            // run, so this step records an error only if the getter itself throws
                            // a RaisedException.
                            sectionValue = button.getSection();
                            sectionScope.release();
                        } catch (RaisedException raisedError) {
                            Object previous;
                            java.util.Iterator iterator;
                            Object combined;
                            try {
                                sectionScope.release();
                                // The section's error branch matches the other steps, folding any
                                // raised list into the shared box.
                                ErrorList errorList = (ErrorList) RaiseSupport.errorOrRethrow((CancellationException) raisedError, sectionScope);
                                UndefinedMarker unset = UndefinedMarker.INSTANCE;
                                previous = errors.value;
                                iterator = ((Iterable) errorList).iterator();
                                if (!iterator.hasNext()) {
                                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                                }
                                combined = iterator.next();
                            } catch (RaisedException nestedRaised) {
                                raisedInStep = nestedRaised;
                                break partRaised;
                            } catch (Throwable error) {
                                setupFailure = error;
                                break partSetupFailed;
                            }
                            while (true) {
                                try {
                                    if (!iterator.hasNext()) {
                                        errors.value = previous != UndefinedMarker.INSTANCE
                                                ? reducer.invoke(previous, combined) : combined;
                                        // On a raise the section slot holds the marker, which the
                                        // error check keeps from being cast to a section detail.
                                        sectionValue = UndefinedMarker.INSTANCE;
                                        break;
                                    }
                                } catch (RaisedException nestedRaised) {
                                    raisedInStep = nestedRaised;
                                    break partRaised;
                                } catch (Throwable error) {
                                    setupFailure = error;
                                    break partSetupFailed;
                                }
                                try {
                                    combined = reducer.invoke(combined, iterator.next());
                                } catch (RaisedException nestedRaised) {
                                    raised = nestedRaised;
                                    break subjectRaised;
                                } catch (Throwable error) {
                                    failure = error;
                                    break partFailed;
                                }
                            }
                        } catch (Throwable error) {
                            try {
                                sectionScope.release();
                                throw FatalErrorRethrower.rethrow(error);
                            } catch (RaisedException raisedError) {
                                raised = raisedError;
                                break subjectRaised;
                            } catch (Throwable nestedError) {
                                failure = nestedError;
                                break partFailed;
                            }
                        }
                        OnceFlagEmitter unitScope1;
                        try {
                            unitScope1 = new OnceFlagEmitter();
                        } catch (RaisedException raisedError) {
                            raisedInStep = raisedError;
                            break partRaised;
                        } catch (Throwable error) {
                            setupFailure = error;
                            break partSetupFailed;
                        }
                        Object unitValue1;
                        try {
                            ErrorRaiser stepRaiser = (ErrorRaiser) unitScope1;
                            new ErrorEmitter<>(stepRaiser);
                            // This step and the four after it each store the Version.INSTANCE
                            // singleton without calling a getter; their catch branches match the
                            // other steps.
                            unitValue1 = Version.INSTANCE;
                            unitScope1.release();
                        } catch (RaisedException raisedError) {
                            Object previous;
                            java.util.Iterator iterator;
                            Object combined;
                            try {
                                unitScope1.release();
                                ErrorList errorList = (ErrorList) RaiseSupport.errorOrRethrow((CancellationException) raisedError, unitScope1);
                                UndefinedMarker unset = UndefinedMarker.INSTANCE;
                                previous = errors.value;
                                iterator = ((Iterable) errorList).iterator();
                                if (!iterator.hasNext()) {
                                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                                }
                                combined = iterator.next();
                            } catch (RaisedException nestedRaised) {
                                raisedInStep = nestedRaised;
                                break partRaised;
                            } catch (Throwable error) {
                                setupFailure = error;
                                break partSetupFailed;
                            }
                            while (true) {
                                try {
                                    if (!iterator.hasNext()) {
                                        errors.value = previous != UndefinedMarker.INSTANCE
                                                ? reducer.invoke(previous, combined) : combined;
                                        unitValue1 = UndefinedMarker.INSTANCE;
                                        break;
                                    }
                                } catch (RaisedException nestedRaised) {
                                    raisedInStep = nestedRaised;
                                    break partRaised;
                                } catch (Throwable error) {
                                    setupFailure = error;
                                    break partSetupFailed;
                                }
                                try {
                                    combined = reducer.invoke(combined, iterator.next());
                                } catch (RaisedException nestedRaised) {
                                    raised = nestedRaised;
                                    break subjectRaised;
                                } catch (Throwable error) {
                                    failure = error;
                                    break partFailed;
                                }
                            }
                        } catch (Throwable error) {
                            try {
                                unitScope1.release();
                                throw FatalErrorRethrower.rethrow(error);
                            } catch (RaisedException raisedError) {
                                raised = raisedError;
                                break subjectRaised;
                            } catch (Throwable nestedError) {
                                failure = nestedError;
                                break partFailed;
                            }
                        }
                        OnceFlagEmitter unitScope2;
                        try {
                            unitScope2 = new OnceFlagEmitter();
                        } catch (RaisedException raisedError) {
                            raisedInStep = raisedError;
                            break partRaised;
                        } catch (Throwable error) {
                            setupFailure = error;
                            break partSetupFailed;
                        }
                        Object unitValue2;
                        try {
                            ErrorRaiser stepRaiser = (ErrorRaiser) unitScope2;
                            new ErrorEmitter<>(stepRaiser);
                            // Same as the first unit step: the slot receives Version.INSTANCE and
                            // the scope is released at once.
                            unitValue2 = Version.INSTANCE;
                            unitScope2.release();
                        } catch (RaisedException raisedError) {
                            Object previous;
                            java.util.Iterator iterator;
                            Object combined;
                            try {
                                unitScope2.release();
                                ErrorList errorList = (ErrorList) RaiseSupport.errorOrRethrow((CancellationException) raisedError, unitScope2);
                                UndefinedMarker unset = UndefinedMarker.INSTANCE;
                                previous = errors.value;
                                iterator = ((Iterable) errorList).iterator();
                                if (!iterator.hasNext()) {
                                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                                }
                                combined = iterator.next();
                            } catch (RaisedException nestedRaised) {
                                raisedInStep = nestedRaised;
                                break partRaised;
                            } catch (Throwable error) {
                                setupFailure = error;
                                break partSetupFailed;
                            }
                            while (true) {
                                try {
                                    if (!iterator.hasNext()) {
                                        errors.value = previous != UndefinedMarker.INSTANCE
                                                ? reducer.invoke(previous, combined) : combined;
                                        unitValue2 = UndefinedMarker.INSTANCE;
                                        break;
                                    }
                                } catch (RaisedException nestedRaised) {
                                    raisedInStep = nestedRaised;
                                    break partRaised;
                                } catch (Throwable error) {
                                    setupFailure = error;
                                    break partSetupFailed;
                                }
                                try {
                                    combined = reducer.invoke(combined, iterator.next());
                                } catch (RaisedException nestedRaised) {
                                    raised = nestedRaised;
                                    break subjectRaised;
                                } catch (Throwable error) {
                                    failure = error;
                                    break partFailed;
                                }
                            }
                        } catch (Throwable error) {
                            try {
                                unitScope2.release();
                                throw FatalErrorRethrower.rethrow(error);
                            } catch (RaisedException raisedError) {
                                raised = raisedError;
                                break subjectRaised;
                            } catch (Throwable nestedError) {
                                failure = nestedError;
                                break partFailed;
                            }
                        }
                        OnceFlagEmitter unitScope3;
                        try {
                            unitScope3 = new OnceFlagEmitter();
                        } catch (RaisedException raisedError) {
                            raisedInStep = raisedError;
                            break partRaised;
                        } catch (Throwable error) {
                            setupFailure = error;
                            break partSetupFailed;
                        }
                        Object unitValue3;
                        try {
                            ErrorRaiser stepRaiser = (ErrorRaiser) unitScope3;
                            new ErrorEmitter<>(stepRaiser);
                            // Third unit step, again storing the singleton and releasing its own
                            // scope right away.
                            unitValue3 = Version.INSTANCE;
                            unitScope3.release();
                        } catch (RaisedException raisedError) {
                            Object previous;
                            java.util.Iterator iterator;
                            Object combined;
                            try {
                                unitScope3.release();
                                ErrorList errorList = (ErrorList) RaiseSupport.errorOrRethrow((CancellationException) raisedError, unitScope3);
                                UndefinedMarker unset = UndefinedMarker.INSTANCE;
                                previous = errors.value;
                                iterator = ((Iterable) errorList).iterator();
                                if (!iterator.hasNext()) {
                                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                                }
                                combined = iterator.next();
                            } catch (RaisedException nestedRaised) {
                                raisedInStep = nestedRaised;
                                break partRaised;
                            } catch (Throwable error) {
                                setupFailure = error;
                                break partSetupFailed;
                            }
                            while (true) {
                                try {
                                    if (!iterator.hasNext()) {
                                        errors.value = previous != UndefinedMarker.INSTANCE
                                                ? reducer.invoke(previous, combined) : combined;
                                        unitValue3 = UndefinedMarker.INSTANCE;
                                        break;
                                    }
                                } catch (RaisedException nestedRaised) {
                                    raisedInStep = nestedRaised;
                                    break partRaised;
                                } catch (Throwable error) {
                                    setupFailure = error;
                                    break partSetupFailed;
                                }
                                try {
                                    combined = reducer.invoke(combined, iterator.next());
                                } catch (RaisedException nestedRaised) {
                                    raised = nestedRaised;
                                    break subjectRaised;
                                } catch (Throwable error) {
                                    failure = error;
                                    break partFailed;
                                }
                            }
                        } catch (Throwable error) {
                            try {
                                unitScope3.release();
                                throw FatalErrorRethrower.rethrow(error);
                            } catch (RaisedException raisedError) {
                                raised = raisedError;
                                break subjectRaised;
                            } catch (Throwable nestedError) {
                                failure = nestedError;
                                break partFailed;
                            }
                        }
                        OnceFlagEmitter unitScope4;
                        try {
                            unitScope4 = new OnceFlagEmitter();
                        } catch (RaisedException raisedError) {
                            raisedInStep = raisedError;
                            break partRaised;
                        } catch (Throwable error) {
                            setupFailure = error;
                            break partSetupFailed;
                        }
                        Object unitValue4;
                        try {
                            ErrorRaiser stepRaiser = (ErrorRaiser) unitScope4;
                            new ErrorEmitter<>(stepRaiser);
                            // Fourth unit step, handled exactly like the previous three.
                            unitValue4 = Version.INSTANCE;
                            unitScope4.release();
                        } catch (RaisedException raisedError) {
                            Object previous;
                            java.util.Iterator iterator;
                            Object combined;
                            try {
                                unitScope4.release();
                                ErrorList errorList = (ErrorList) RaiseSupport.errorOrRethrow((CancellationException) raisedError, unitScope4);
                                UndefinedMarker unset = UndefinedMarker.INSTANCE;
                                previous = errors.value;
                                iterator = ((Iterable) errorList).iterator();
                                if (!iterator.hasNext()) {
                                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                                }
                                combined = iterator.next();
                            } catch (RaisedException nestedRaised) {
                                raisedInStep = nestedRaised;
                                break partRaised;
                            } catch (Throwable error) {
                                setupFailure = error;
                                break partSetupFailed;
                            }
                            while (true) {
                                try {
                                    if (!iterator.hasNext()) {
                                        errors.value = previous != UndefinedMarker.INSTANCE
                                                ? reducer.invoke(previous, combined) : combined;
                                        unitValue4 = UndefinedMarker.INSTANCE;
                                        break;
                                    }
                                } catch (RaisedException nestedRaised) {
                                    raisedInStep = nestedRaised;
                                    break partRaised;
                                } catch (Throwable error) {
                                    setupFailure = error;
                                    break partSetupFailed;
                                }
                                try {
                                    combined = reducer.invoke(combined, iterator.next());
                                } catch (RaisedException nestedRaised) {
                                    raised = nestedRaised;
                                    break subjectRaised;
                                } catch (Throwable error) {
                                    failure = error;
                                    break partFailed;
                                }
                            }
                        } catch (Throwable error) {
                            try {
                                unitScope4.release();
                                throw FatalErrorRethrower.rethrow(error);
                            } catch (RaisedException raisedError) {
                                raised = raisedError;
                                break subjectRaised;
                            } catch (Throwable nestedError) {
                                failure = nestedError;
                                break partFailed;
                            }
                        }
                        OnceFlagEmitter unitScope5;
                        try {
                            unitScope5 = new OnceFlagEmitter();
                        } catch (RaisedException raisedError) {
                            raisedInStep = raisedError;
                            break partRaised;
                        } catch (Throwable error) {
                            setupFailure = error;
                            break partSetupFailed;
                        }
                        Object unitValue5;
                        try {
                            ErrorRaiser stepRaiser = (ErrorRaiser) unitScope5;
                            new ErrorEmitter<>(stepRaiser);
                            // The fifth unit step stores the singleton; its error branch below
                            // folds in a single loop instead of the per-element try blocks.
                            unitValue5 = Version.INSTANCE;
                            unitScope5.release();
                        } catch (RaisedException raisedError) {
                            // Any raise while extracting or folding here goes to partRaised and
                            // any other throwable to partSetupFailed; no exit leads to partFailed.
                            try {
                                unitScope5.release();
                                ErrorList errorList = (ErrorList) RaiseSupport.errorOrRethrow((CancellationException) raisedError, unitScope5);
                                UndefinedMarker unset = UndefinedMarker.INSTANCE;
                                Object previous = errors.value;
                                java.util.Iterator iterator = ((Iterable) errorList).iterator();
                                if (!iterator.hasNext()) {
                                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                                }
                                Object combined = iterator.next();
                                // The fold runs left to right as in the other steps, e.g. [a, b]
                                // becomes reducer(a, b) before it is joined to previous.
                                while (iterator.hasNext()) {
                                    combined = reducer.invoke(combined, iterator.next());
                                }
                                // Joins the folded errors onto earlier ones with the earlier value
                                // on the left, or stores them alone if the box still holds the
                                // marker.
                                errors.value = previous != UndefinedMarker.INSTANCE
                                        ? reducer.invoke(previous, combined) : combined;
                                unitValue5 = UndefinedMarker.INSTANCE;
                            } catch (RaisedException nestedRaised) {
                                raisedInStep = nestedRaised;
                                break partRaised;
                            } catch (Throwable error) {
                                setupFailure = error;
                                break partSetupFailed;
                            }
                        } catch (Throwable error) {
                            try {
                                unitScope5.release();
                                throw FatalErrorRethrower.rethrow(error);
                            } catch (RaisedException raisedError) {
                                raised = raisedError;
                                break subjectRaised;
                            } catch (Throwable nestedError) {
                                failure = nestedError;
                                break partFailed;
                            }
                        }
                        try {
                            // Any accumulated error is raised instead of building the subject.
                            if (errors.value != UndefinedMarker.INSTANCE) {
                                UndefinedMarker unset = UndefinedMarker.INSTANCE;
                                Object previous = errors.value;
                                // raiser is subjectScope, so raising the combined value ends in
                                // the Failure built at the end of the method from that scope.
                                raiser.raise(previous == UndefinedMarker.INSTANCE ? null : previous);
                                // ResultAbort follows in case raise returns, so the subject can't
                                // be built while errors are present.
                                throw new ResultAbort();
                            }
                            UndefinedMarker unset = UndefinedMarker.INSTANCE;
                            // As in the first pass, every step that stored the marker also wrote
                            // the box, so past the check above these ternaries pass each value
                            // through.
                            Object draftOrNull = draftValue == UndefinedMarker.INSTANCE ? null : draftValue;
                            UndefinedMarker unset1 = UndefinedMarker.INSTANCE;
                            Object occupationOrNull = occupationValue == UndefinedMarker.INSTANCE ? null : occupationValue;
                            UndefinedMarker unset2 = UndefinedMarker.INSTANCE;
                            Object statusOrNull = statusValue == UndefinedMarker.INSTANCE ? null : statusValue;
                            UndefinedMarker unset3 = UndefinedMarker.INSTANCE;
                            Object sectionOrNull = sectionValue == UndefinedMarker.INSTANCE ? null : sectionValue;
                            UndefinedMarker unset4 = UndefinedMarker.INSTANCE;
                            Object unitOrNull1 = unitValue1 == UndefinedMarker.INSTANCE ? null : unitValue1;
                            UndefinedMarker unset5 = UndefinedMarker.INSTANCE;
                            Object unitOrNull2 = unitValue2 == UndefinedMarker.INSTANCE ? null : unitValue2;
                            UndefinedMarker unset6 = UndefinedMarker.INSTANCE;
                            Object unitOrNull3 = unitValue3 == UndefinedMarker.INSTANCE ? null : unitValue3;
                            UndefinedMarker unset7 = UndefinedMarker.INSTANCE;
                            Object unitOrNull4 = unitValue4 == UndefinedMarker.INSTANCE ? null : unitValue4;
                            UndefinedMarker unset8 = UndefinedMarker.INSTANCE;
                            // The five unit slots are cast to Version after the marker check; each
                            // holds the singleton stored by its step.
                            Version unit5 = (Version) (unitValue5 == UndefinedMarker.INSTANCE ? null : unitValue5);
                            Version unit4 = (Version) unitOrNull4;
                            Version unit3 = (Version) unitOrNull3;
                            Version unit2 = (Version) unitOrNull2;
                            Version unit1 = (Version) unitOrNull1;
                            Subject.Layout.Section.Detail sectionDetail = (Subject.Layout.Section.Detail) sectionOrNull;
                            Status subjectStatus = (Status) statusOrNull;
                            Occupation occupation = (Occupation) occupationOrNull;
                            // The draft is non-null here: a failed draft step would have written
                            // the box and raised above.
                            Draft draft = (Draft) draftOrNull;
                            // The draft's nine slots are read back in the order they were stored:
                            // identity, title, subtitle, date, country, city, civil status, age,
                            // qualification.
                            Identity identity = (Identity) draft.first();
                            it.prima.secret.SecretString title = (it.prima.secret.SecretString) draft.second();
                            it.prima.secret.SecretString subtitle = (it.prima.secret.SecretString) draft.third();
                            j$.time.LocalDate date = (j$.time.LocalDate) draft.fourth();
                            it.prima.feature.places.Country country = (it.prima.feature.places.Country) draft.fifth();
                            City city = (City) draft.sixth();
                            it.prima.feature.substitution.model.CivilStatus civilStatus = (it.prima.feature.substitution.model.CivilStatus) draft.seventh();
                            // The age slot holds an Integer, read as a Number and unboxed back to
                            // int for the layout.
                            int age = ((Number) draft.eighth()).intValue();
                            it.prima.feature.substitution.model.Qualification qualification = (it.prima.feature.substitution.model.Qualification) draft.ninth();
                            // The land register string comes from the country and is the first
                            // value given to the layout.
                            String landRegister = country.getLandRegister();
                            it.prima.secret.SecretString istat;
                            String istatCode;
                            // The istat code is optional: a null city or a null istat gives a null
                            // code, and otherwise reveal() supplies the string. getIstat is not
                            // called at all when the city is null.
                            if (city != null && (istat = city.getIstat()) != null) {
                                istatCode = istat.reveal();
                            } else {
                                istatCode = null;
                            }
                            // Civil status, occupation and qualification enter the layout only as
                            // their ids, not as the objects themselves.
                            String civilStatusId = civilStatus.getId();
                            String occupationId = occupation.getId();
                            String qualificationId = qualification.getId();
                            // The layout is built as the Section variant, with its arguments in a
                            // different order from the draft: location codes first, then date,
                            // title and subtitle, identity, age, the three ids and the section
                            // detail.
                            Subject.Layout layout = (Subject.Layout) new Subject.Layout.Section(landRegister,
                                    istatCode, date, title, subtitle, identity, age, civilStatusId, occupationId, qualificationId, sectionDetail);
                            // The subject pairs the layout with the status unwrapped from
                            // buildStatus.
                            Subject subject = new Subject(layout, subjectStatus);
                            // subjectScope is released before returning, so the release after
                            // subjectRaised is not reached on success.
                            subjectScope.release();
                            return (Result) new Result.Success<>(subject);
                        } catch (RaisedException raisedError) {
                            // A raise while building the subject, including the raise of the
                            // accumulated errors, leaves through partRaised toward the Failure.
                            raisedInStep = raisedError;
                            break partRaised;
                        } catch (Throwable error) {
                            // Any other throwable while building, such as one from a getter on the
                            // draft values, is fatal and is rethrown after subjectScope is
                            // released.
                            setupFailure = error;
                            break partSetupFailed;
                        }
                    }
                    // Reached only by a break from partFailed, with failure set from a throwable
                    // that is not a raise.
                    subjectScope.release();
                    throw FatalErrorRethrower.rethrow(failure);
                }
                // setupFailure shares the fatal release and rethrow; no Failure is built for it.
                failure = setupFailure;
                subjectScope.release();
                throw FatalErrorRethrower.rethrow(failure);
            }
            // Raises from setup and the per-step handlers join the direct breaks out of
            // subjectRaised here.
            raised = raisedInStep;
        }
        // The raise path releases subjectScope before its error is extracted, the same order the
        // first pass uses.
        subjectScope.release();
        // The error value is taken from the raised exception with subjectScope and returned as the
        // Failure. It can combine first-pass, occupation and status errors, in that order.
        Object accumulatedErrors = RaiseSupport.errorOrRethrow((CancellationException) raised, subjectScope);
        return (Result) new Result.Failure<>(accumulatedErrors);
    }
}
