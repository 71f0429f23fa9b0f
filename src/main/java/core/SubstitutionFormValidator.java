/*
 * Validates a substitution form state in a single pass that keeps going after errors. Nine steps
 * each run in their own fresh RaiseScope: the first secret, value and second secret inputs, two
 * entry checks, and four steps that produce UnitValue. A raising step does not stop the run; its
 * errors are folded with FormError's combiner into one shared running total. If no step raised,
 * the step values are assembled into a SubstitutionForm and returned as Outcome.Success; otherwise
 * the total is raised on an outer scope and returned as Outcome.Failure. Any other throwable goes
 * through FatalErrors.nonFatalOrThrow and is thrown, and every scope's flag is set to 0 on each
 * way out.
 */
package core;

import java.util.concurrent.CancellationException;

/**
 * Groups the form validation; validate is static, takes all its input from the
 * SubstitutionFormState it is given, and keeps no state between calls.
 */
public class SubstitutionFormValidator {
    private it.prima.feature.substitution.form.model.SubstitutionInsurance insurance;
    private FormListener listener;

    // Validates every input of the form, accumulating the raised errors, and builds the form only when none was raised.
    private static Outcome<FormError, SubstitutionForm> validate(SubstitutionFormState formState) throws Throwable {
        // Outer scope for the whole run: the final accumulated error is raised through it, read
        // back from it when the Failure is built, and its flag is set to 0 on every exit, success
        // or not.
        RaiseScope scope = new RaiseScope();
        // Carries the signal that turns the run into a failure result; each path that leaves the
        // labelled blocks normally has assigned it first.
        RaisedSignal raised;
        // The nested labelled blocks route each exit: leaving raisedExit, raisedBeforeBinding or
        // raisedPending leads to building Outcome.Failure from a signal, while leaving
        // failedPending or failedBinding leads to rethrowing a failure after the outer flag is
        // reset.
        raisedExit: {
            // Leaving this block jumps straight to building the failure result, with raised
            // already set rather than taken from pendingRaised.
            raisedBeforeBinding: {
                // Set by signals caught while a step is being prepared or its errors are being
                // read; copied into raised once this block is left.
                RaisedSignal pendingRaised;
                // Leaving this block copies pendingRaised into raised and then falls through to
                // building the failure result.
                raisedPending: {
                    // The throwable rethrown after failedBinding or failedPending is left; it is
                    // passed through FatalErrors.nonFatalOrThrow before being thrown.
                    Throwable failure;
                    // Set by throwables caught while preparing a step, reading its errors, or
                    // assembling the form; moved into failure once failedPending is left.
                    Throwable pendingFailure;
                    // Leaving this block moves pendingFailure into failure, sets the outer flag to
                    // 0, and throws what FatalErrors.nonFatalOrThrow gives back for it.
                    failedPending: {
                        Raiser<Object> raiser;
                        // Two-argument error combiner, applied left to right both inside one
                        // step's error list and between the running total and that step's reduced
                        // result.
                        ErrorCombiner combine;
                        // Running total of all raised errors, shared by every step; it stays at
                        // the marker until the first step raises and then only ever grows by
                        // combining.
                        Holders.ObjectHolder accumulated;
                        // Scope for the first step only; each later step creates its own after the
                        // previous step has finished.
                        RaiseScope fieldScope1;
                        try {
                            try {
                                // The outer scope seen as a Raiser; it is used once, at the end,
                                // to raise the accumulated total when any step failed.
                                raiser = (Raiser) scope;
                            } catch (RaisedSignal signal) {
                                // A signal this early has no step to attribute it to, so it goes
                                // straight to the failure result against the outer scope.
                                raised = signal;
                                break raisedBeforeBinding;
                            }
                            try {
                                FormError.Companion companion = FormError.Companion;
                                // Obtained once and reused by all nine steps, so every combination
                                // in the run uses the same rule.
                                combine = companion.combiner();
                                accumulated = new Holders.ObjectHolder<>();
                                // Starting at EmptyMarker.INSTANCE rather than null means that
                                // even a null error counts as raised, because every later check
                                // compares against the marker by identity.
                                accumulated.value = EmptyMarker.INSTANCE;
                                // A fresh scope per step lets each step's signal be resolved
                                // against the scope it was raised in, apart from the outer one.
                                fieldScope1 = new RaiseScope();
                            } catch (RaisedSignal signal) {
                                // A signal while setting up the combiner or holders is recorded as
                                // pending and becomes the failure result.
                                pendingRaised = signal;
                                break raisedPending;
                            }
                        } catch (Throwable thrown) {
                            // Any other throwable during setup is recorded as pending and later
                            // rethrown after the outer flag is reset.
                            pendingFailure = thrown;
                            break failedPending;
                        }
                        // Leaving this block, after a throwable from combining or from rethrowing
                        // a step's failure, sets the outer flag to 0 and throws what
                        // FatalErrors.nonFatalOrThrow returns for failure.
                        failedBinding: {
                            // Holds the first secret on success, or EmptyMarker.INSTANCE once this
                            // step has contributed errors to the total.
                            Object value1;
                            try {
                                Raiser fieldRaiser = (Raiser) fieldScope1;
                                // Binds the first secret input's validate() result through an
                                // AccumulatingRaiser over this step's scope: a success comes back
                                // as the value, cast to SecretString, while a raised error arrives
                                // as the RaisedSignal handled below.
                                value1 = (it.prima.secret.SecretString) Raiser.binder.bind(new AccumulatingRaiser<>(fieldRaiser),
                                        formState.firstSecretInput.validate());
                                // Success path of the step: the flag is set to 0 here, and the
                                // raised and failure paths below do the same as their first
                                // action, so the step scope is closed however it ends.
                                fieldScope1.state.flag.getAndSet(0);
                            } catch (RaisedSignal signal) {
                                Object previous;
                                java.util.Iterator iterator;
                                Object reduced;
                                try {
                                    try {
                                        // Reset before the signal is read, matching the success
                                        // path, so the flag is cleared even if reading or reducing
                                        // the errors then throws.
                                        fieldScope1.state.flag.getAndSet(0);
                                        // Takes the error carried by the signal out against this
                                        // step's own scope and treats it as an ErrorList, since
                                        // one raise can carry several errors.
                                        ErrorList errors = (ErrorList) RaiseSupport.raisedOrRethrow((CancellationException) signal, fieldScope1);
                                        EmptyMarker empty = EmptyMarker.INSTANCE;
                                        // The total is read before this step's errors are reduced,
                                        // so whatever earlier steps raised ends up on the left of
                                        // the merge.
                                        previous = accumulated.value;
                                        iterator = ((Iterable) errors).iterator();
                                        // An ErrorList with no elements cannot be reduced; the
                                        // UnsupportedOperationException reaches the outer
                                        // Throwable catch, goes through failedPending and is
                                        // rethrown rather than reported as a form error.
                                        if (!iterator.hasNext()) {
                                            throw new UnsupportedOperationException("Empty collection can't be reduced.");
                                        }
                                        // Seeds the reduction with the first error; a one-error
                                        // list skips the loop body and is merged as it is.
                                        reduced = iterator.next();
                                    } catch (RaisedSignal nested) {
                                        // A signal while taking the errors out is recorded as
                                        // pending and ends the run as a failure against the outer
                                        // scope.
                                        pendingRaised = nested;
                                        break raisedPending;
                                    }
                                } catch (Throwable thrown) {
                                    // Any other throwable here, including the empty-list
                                    // exception, is recorded for rethrow after the outer reset.
                                    pendingFailure = thrown;
                                    break failedPending;
                                }
                                // Left fold over the rest of the list: for [a, b, c] reduced goes
                                // a, then combine(a, b), then combine(combine(a, b), c).
                                while (true) {
                                    try {
                                        try {
                                            if (!iterator.hasNext()) {
                                                // Merges this step's result into the total: with
                                                // nothing raised yet it is stored as is, otherwise
                                                // as combine(previous, reduced); if this step raised
                                                // [a, b], the total becomes combine(a, b).
                                                accumulated.value = previous != EmptyMarker.INSTANCE
                                                        ? combine.invoke(previous, reduced) : reduced;
                                                // Marks the step as having no value; values are only
                                                // read when the total is still empty, so a marked
                                                // value is never used to build the form.
                                                value1 = EmptyMarker.INSTANCE;
                                                break;
                                            }
                                        } catch (RaisedSignal nested) {
                                            // A signal while checking for more errors or merging
                                            // is recorded as pending and ends the run as a
                                            // failure.
                                            pendingRaised = nested;
                                            break raisedPending;
                                        }
                                    } catch (Throwable thrown) {
                                        pendingFailure = thrown;
                                        break failedPending;
                                    }
                                    try {
                                        // A signal raised by the combiner is resolved against the
                                        // outer scope, and any other throwable from it leaves
                                        // through failedBinding.
                                        reduced = combine.invoke(reduced, iterator.next());
                                    } catch (RaisedSignal nested) {
                                        raised = nested;
                                        break raisedExit;
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break failedBinding;
                                    }
                                }
                            } catch (Throwable thrown) {
                                // Non-signal throwables from the binding try: the step flag is set
                                // to 0, then the result of FatalErrors.nonFatalOrThrow is thrown
                                // into the two catches below, which sort it into a signal or a
                                // failure.
                                try {
                                    fieldScope1.state.flag.getAndSet(0);
                                    throw FatalErrors.nonFatalOrThrow(thrown);
                                } catch (RaisedSignal signal) {
                                    // A signal coming out of nonFatalOrThrow is treated like any
                                    // other raised signal and resolved against the outer scope.
                                    raised = signal;
                                    break raisedExit;
                                } catch (Throwable nestedThrown) {
                                    // Anything else is kept as the failure and rethrown after the
                                    // outer flag is reset.
                                    failure = nestedThrown;
                                    break failedBinding;
                                }
                            }
                            // Second step: the value input, in its own scope; it runs even when
                            // the first step raised, which is what lets errors from several inputs
                            // come back together.
                            RaiseScope fieldScope2;
                            try {
                                try {
                                    // A signal or throwable while creating the scope ends the run
                                    // the same way as a setup failure.
                                    fieldScope2 = new RaiseScope();
                                } catch (RaisedSignal signal) {
                                    pendingRaised = signal;
                                    break raisedPending;
                                }
                            } catch (Throwable thrown) {
                                pendingFailure = thrown;
                                break failedPending;
                            }
                            // Holds the validated FieldValue, or EmptyMarker.INSTANCE once this
                            // step has added errors.
                            Object value2;
                            try {
                                Raiser fieldRaiser = (Raiser) fieldScope2;
                                // A success from the value input's validate() is returned by bind
                                // and cast to FieldValue.
                                value2 = (FieldValue) Raiser.binder.bind(new AccumulatingRaiser<>(fieldRaiser),
                                        formState.valueInput.validate());
                                // Clears the step flag after a successful bind, before moving on
                                // to the next step.
                                fieldScope2.state.flag.getAndSet(0);
                            } catch (RaisedSignal signal) {
                                Object previous;
                                java.util.Iterator iterator;
                                Object reduced;
                                try {
                                    try {
                                        // As in the first step, the flag is reset before the error
                                        // is read from the signal.
                                        fieldScope2.state.flag.getAndSet(0);
                                        // The error is resolved against the second step's scope,
                                        // not the first one or the outer one.
                                        ErrorList errors = (ErrorList) RaiseSupport.raisedOrRethrow((CancellationException) signal, fieldScope2);
                                        EmptyMarker empty = EmptyMarker.INSTANCE;
                                        // The total may already hold the first step's errors; if
                                        // it is still the marker, this step's result is stored
                                        // without combining.
                                        previous = accumulated.value;
                                        iterator = ((Iterable) errors).iterator();
                                        // An empty list raised here is rethrown through
                                        // failedPending, ending the run with no Outcome.
                                        if (!iterator.hasNext()) {
                                            throw new UnsupportedOperationException("Empty collection can't be reduced.");
                                        }
                                        // First element of this step's list, the start of the left
                                        // fold.
                                        reduced = iterator.next();
                                    } catch (RaisedSignal nested) {
                                        pendingRaised = nested;
                                        break raisedPending;
                                    }
                                } catch (Throwable thrown) {
                                    pendingFailure = thrown;
                                    break failedPending;
                                }
                                // Same left fold as the first step, applied to this step's list
                                // only.
                                while (true) {
                                    try {
                                        try {
                                            if (!iterator.hasNext()) {
                                                // If the first step raised [a, b] and this one
                                                // raised [c], the total goes from combine(a, b) to
                                                // combine(combine(a, b), c).
                                                accumulated.value = previous != EmptyMarker.INSTANCE
                                                        ? combine.invoke(previous, reduced) : reduced;
                                                // The marker here guarantees the total is no longer
                                                // empty, so the form is not built.
                                                value2 = EmptyMarker.INSTANCE;
                                                break;
                                            }
                                        } catch (RaisedSignal nested) {
                                            pendingRaised = nested;
                                            break raisedPending;
                                        }
                                    } catch (Throwable thrown) {
                                        pendingFailure = thrown;
                                        break failedPending;
                                    }
                                    try {
                                        // Each further error is folded into reduced; a signal from
                                        // combine ends the run, any other throwable goes to
                                        // failedBinding.
                                        reduced = combine.invoke(reduced, iterator.next());
                                    } catch (RaisedSignal nested) {
                                        raised = nested;
                                        break raisedExit;
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break failedBinding;
                                    }
                                }
                            } catch (Throwable thrown) {
                                try {
                                    // Reset happens before the throwable is processed, so the step
                                    // flag is cleared even when nonFatalOrThrow throws.
                                    fieldScope2.state.flag.getAndSet(0);
                                    throw FatalErrors.nonFatalOrThrow(thrown);
                                } catch (RaisedSignal signal) {
                                    raised = signal;
                                    break raisedExit;
                                } catch (Throwable nestedThrown) {
                                    failure = nestedThrown;
                                    break failedBinding;
                                }
                            }
                            // Third step: the second secret input, in its own scope.
                            RaiseScope fieldScope3;
                            try {
                                try {
                                    fieldScope3 = new RaiseScope();
                                } catch (RaisedSignal signal) {
                                    pendingRaised = signal;
                                    break raisedPending;
                                }
                            } catch (Throwable thrown) {
                                pendingFailure = thrown;
                                break failedPending;
                            }
                            // Holds the second SecretString, or the marker once this step has
                            // raised.
                            Object value3;
                            try {
                                Raiser fieldRaiser = (Raiser) fieldScope3;
                                // Binds the second secret input's validate() result; on success it
                                // is cast to SecretString like the first secret.
                                value3 = (it.prima.secret.SecretString) Raiser.binder.bind(new AccumulatingRaiser<>(fieldRaiser),
                                        formState.secondSecretInput.validate());
                                // Flag cleared on success, as in the earlier steps.
                                fieldScope3.state.flag.getAndSet(0);
                            } catch (RaisedSignal signal) {
                                Object previous;
                                java.util.Iterator iterator;
                                Object reduced;
                                try {
                                    try {
                                        fieldScope3.state.flag.getAndSet(0);
                                        // Errors are read against the third step's scope.
                                        ErrorList errors = (ErrorList) RaiseSupport.raisedOrRethrow((CancellationException) signal, fieldScope3);
                                        EmptyMarker empty = EmptyMarker.INSTANCE;
                                        // Total read before reducing this step's list, so it can
                                        // hold errors from either or both of the first two steps.
                                        previous = accumulated.value;
                                        iterator = ((Iterable) errors).iterator();
                                        // Reducing requires at least one error; an empty list ends
                                        // the run by rethrow.
                                        if (!iterator.hasNext()) {
                                            throw new UnsupportedOperationException("Empty collection can't be reduced.");
                                        }
                                        reduced = iterator.next();
                                    } catch (RaisedSignal nested) {
                                        pendingRaised = nested;
                                        break raisedPending;
                                    }
                                } catch (Throwable thrown) {
                                    pendingFailure = thrown;
                                    break failedPending;
                                }
                                while (true) {
                                    try {
                                        try {
                                            if (!iterator.hasNext()) {
                                                // Same merge rule: the new reduced list goes on the
                                                // right of whatever the first two steps left in the
                                                // total.
                                                accumulated.value = previous != EmptyMarker.INSTANCE
                                                        ? combine.invoke(previous, reduced) : reduced;
                                                // The marker stops this step's value from being
                                                // used, since the total is now non-empty.
                                                value3 = EmptyMarker.INSTANCE;
                                                break;
                                            }
                                        } catch (RaisedSignal nested) {
                                            pendingRaised = nested;
                                            break raisedPending;
                                        }
                                    } catch (Throwable thrown) {
                                        pendingFailure = thrown;
                                        break failedPending;
                                    }
                                    try {
                                        // Remaining errors of this step are folded in order.
                                        reduced = combine.invoke(reduced, iterator.next());
                                    } catch (RaisedSignal nested) {
                                        raised = nested;
                                        break raisedExit;
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break failedBinding;
                                    }
                                }
                            } catch (Throwable thrown) {
                                try {
                                    // Clears the third step's flag before passing the throwable
                                    // on.
                                    fieldScope3.state.flag.getAndSet(0);
                                    throw FatalErrors.nonFatalOrThrow(thrown);
                                } catch (RaisedSignal signal) {
                                    raised = signal;
                                    break raisedExit;
                                } catch (Throwable nestedThrown) {
                                    failure = nestedThrown;
                                    break failedBinding;
                                }
                            }
                            // Fourth step: the first entry check, in its own scope.
                            RaiseScope fieldScope4;
                            try {
                                try {
                                    fieldScope4 = new RaiseScope();
                                } catch (RaisedSignal signal) {
                                    pendingRaised = signal;
                                    break raisedPending;
                                }
                            } catch (Throwable thrown) {
                                pendingFailure = thrown;
                                break failedPending;
                            }
                            // Holds the first ValidatedEntry, or the marker once this step has
                            // raised.
                            Object value4;
                            try {
                                Raiser fieldRaiser = (Raiser) fieldScope4;
                                // validateFirstEntry receives the whole form state, not a single
                                // input; a success is cast to ValidatedEntry.
                                value4 = (ValidatedEntry) Raiser.binder.bind(new AccumulatingRaiser<>(fieldRaiser),
                                        validateFirstEntry(formState));
                                // Flag cleared on success.
                                fieldScope4.state.flag.getAndSet(0);
                            } catch (RaisedSignal signal) {
                                Object previous;
                                java.util.Iterator iterator;
                                Object reduced;
                                try {
                                    try {
                                        fieldScope4.state.flag.getAndSet(0);
                                        // Errors resolved against the fourth step's scope.
                                        ErrorList errors = (ErrorList) RaiseSupport.raisedOrRethrow((CancellationException) signal, fieldScope4);
                                        EmptyMarker empty = EmptyMarker.INSTANCE;
                                        // By now the total can hold errors from any of the three
                                        // earlier steps.
                                        previous = accumulated.value;
                                        iterator = ((Iterable) errors).iterator();
                                        // An empty list ends the run by rethrow rather than
                                        // producing a form error.
                                        if (!iterator.hasNext()) {
                                            throw new UnsupportedOperationException("Empty collection can't be reduced.");
                                        }
                                        reduced = iterator.next();
                                    } catch (RaisedSignal nested) {
                                        pendingRaised = nested;
                                        break raisedPending;
                                    }
                                } catch (Throwable thrown) {
                                    pendingFailure = thrown;
                                    break failedPending;
                                }
                                while (true) {
                                    try {
                                        try {
                                            if (!iterator.hasNext()) {
                                                // For example, if only the first secret raised [a]
                                                // and this step raised [b], the total becomes
                                                // combine(a, b).
                                                accumulated.value = previous != EmptyMarker.INSTANCE
                                                        ? combine.invoke(previous, reduced) : reduced;
                                                // A marked value here rules out building the form,
                                                // because the total is now set.
                                                value4 = EmptyMarker.INSTANCE;
                                                break;
                                            }
                                        } catch (RaisedSignal nested) {
                                            pendingRaised = nested;
                                            break raisedPending;
                                        }
                                    } catch (Throwable thrown) {
                                        pendingFailure = thrown;
                                        break failedPending;
                                    }
                                    try {
                                        // Further errors are folded left to right.
                                        reduced = combine.invoke(reduced, iterator.next());
                                    } catch (RaisedSignal nested) {
                                        raised = nested;
                                        break raisedExit;
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break failedBinding;
                                    }
                                }
                            } catch (Throwable thrown) {
                                try {
                                    // Clears the fourth step's flag before the throwable is
                                    // processed.
                                    fieldScope4.state.flag.getAndSet(0);
                                    throw FatalErrors.nonFatalOrThrow(thrown);
                                } catch (RaisedSignal signal) {
                                    raised = signal;
                                    break raisedExit;
                                } catch (Throwable nestedThrown) {
                                    failure = nestedThrown;
                                    break failedBinding;
                                }
                            }
                            // Fifth step: the second entry check, in its own scope.
                            RaiseScope fieldScope5;
                            try {
                                try {
                                    fieldScope5 = new RaiseScope();
                                } catch (RaisedSignal signal) {
                                    pendingRaised = signal;
                                    break raisedPending;
                                }
                            } catch (Throwable thrown) {
                                pendingFailure = thrown;
                                break failedPending;
                            }
                            // Holds the second ValidatedEntry, or the marker once this step has
                            // raised.
                            Object value5;
                            try {
                                Raiser fieldRaiser = (Raiser) fieldScope5;
                                // validateSecondEntry also receives the whole form state; a
                                // success is cast to ValidatedEntry.
                                value5 = (ValidatedEntry) Raiser.binder.bind(new AccumulatingRaiser<>(fieldRaiser),
                                        validateSecondEntry(formState));
                                // Flag cleared on success.
                                fieldScope5.state.flag.getAndSet(0);
                            } catch (RaisedSignal signal) {
                                Object previous;
                                java.util.Iterator iterator;
                                Object reduced;
                                try {
                                    try {
                                        fieldScope5.state.flag.getAndSet(0);
                                        // Errors resolved against the fifth step's scope.
                                        ErrorList errors = (ErrorList) RaiseSupport.raisedOrRethrow((CancellationException) signal, fieldScope5);
                                        EmptyMarker empty = EmptyMarker.INSTANCE;
                                        // Read before reducing so earlier errors stay on the left.
                                        previous = accumulated.value;
                                        iterator = ((Iterable) errors).iterator();
                                        // An empty list ends the run by rethrow.
                                        if (!iterator.hasNext()) {
                                            throw new UnsupportedOperationException("Empty collection can't be reduced.");
                                        }
                                        reduced = iterator.next();
                                    } catch (RaisedSignal nested) {
                                        pendingRaised = nested;
                                        break raisedPending;
                                    }
                                } catch (Throwable thrown) {
                                    pendingFailure = thrown;
                                    break failedPending;
                                }
                                while (true) {
                                    try {
                                        try {
                                            if (!iterator.hasNext()) {
                                                // With the first secret raising [a] and this step
                                                // raising [b, c], the total becomes combine(a,
                                                // combine(b, c)), since the list is reduced before
                                                // the merge.
                                                accumulated.value = previous != EmptyMarker.INSTANCE
                                                        ? combine.invoke(previous, reduced) : reduced;
                                                // A marker here rules out the success path.
                                                value5 = EmptyMarker.INSTANCE;
                                                break;
                                            }
                                        } catch (RaisedSignal nested) {
                                            pendingRaised = nested;
                                            break raisedPending;
                                        }
                                    } catch (Throwable thrown) {
                                        pendingFailure = thrown;
                                        break failedPending;
                                    }
                                    try {
                                        // Folds this step's remaining errors.
                                        reduced = combine.invoke(reduced, iterator.next());
                                    } catch (RaisedSignal nested) {
                                        raised = nested;
                                        break raisedExit;
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break failedBinding;
                                    }
                                }
                            } catch (Throwable thrown) {
                                try {
                                    // Clears the fifth step's flag before the throwable is
                                    // processed.
                                    fieldScope5.state.flag.getAndSet(0);
                                    throw FatalErrors.nonFatalOrThrow(thrown);
                                } catch (RaisedSignal signal) {
                                    raised = signal;
                                    break raisedExit;
                                } catch (Throwable nestedThrown) {
                                    failure = nestedThrown;
                                    break failedBinding;
                                }
                            }
                            // Sixth step, in its own scope; unlike the first five, it binds no
                            // validation result.
                            RaiseScope fieldScope6;
                            try {
                                try {
                                    fieldScope6 = new RaiseScope();
                                } catch (RaisedSignal signal) {
                                    pendingRaised = signal;
                                    break raisedPending;
                                }
                            } catch (Throwable thrown) {
                                pendingFailure = thrown;
                                break failedPending;
                            }
                            // UnitValue.INSTANCE on success, or the marker if this step raised.
                            Object value6;
                            try {
                                Raiser fieldRaiser = (Raiser) fieldScope6;
                                // Only an AccumulatingRaiser over the step scope is created; no
                                // value is bound through it.
                                new AccumulatingRaiser<>(fieldRaiser);
                                // The step's value is the UnitValue singleton.
                                value6 = UnitValue.INSTANCE;
                                // Flag cleared on the success path.
                                fieldScope6.state.flag.getAndSet(0);
                            } catch (RaisedSignal signal) {
                                Object previous;
                                java.util.Iterator iterator;
                                Object reduced;
                                try {
                                    try {
                                        fieldScope6.state.flag.getAndSet(0);
                                        // Errors are resolved against this step's scope, as in
                                        // every other step.
                                        ErrorList errors = (ErrorList) RaiseSupport.raisedOrRethrow((CancellationException) signal, fieldScope6);
                                        EmptyMarker empty = EmptyMarker.INSTANCE;
                                        // The total is read before this step's errors are merged.
                                        previous = accumulated.value;
                                        iterator = ((Iterable) errors).iterator();
                                        // An empty list ends the run by rethrow.
                                        if (!iterator.hasNext()) {
                                            throw new UnsupportedOperationException("Empty collection can't be reduced.");
                                        }
                                        reduced = iterator.next();
                                    } catch (RaisedSignal nested) {
                                        pendingRaised = nested;
                                        break raisedPending;
                                    }
                                } catch (Throwable thrown) {
                                    pendingFailure = thrown;
                                    break failedPending;
                                }
                                while (true) {
                                    try {
                                        try {
                                            if (!iterator.hasNext()) {
                                                // Same merge rule as the earlier steps: this step's
                                                // reduced list goes on the right of the current
                                                // total.
                                                accumulated.value = previous != EmptyMarker.INSTANCE
                                                        ? combine.invoke(previous, reduced) : reduced;
                                                // The marker means the total is now non-empty.
                                                value6 = EmptyMarker.INSTANCE;
                                                break;
                                            }
                                        } catch (RaisedSignal nested) {
                                            pendingRaised = nested;
                                            break raisedPending;
                                        }
                                    } catch (Throwable thrown) {
                                        pendingFailure = thrown;
                                        break failedPending;
                                    }
                                    try {
                                        // Remaining errors are folded in order.
                                        reduced = combine.invoke(reduced, iterator.next());
                                    } catch (RaisedSignal nested) {
                                        raised = nested;
                                        break raisedExit;
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break failedBinding;
                                    }
                                }
                            } catch (Throwable thrown) {
                                try {
                                    // Clears the sixth step's flag before the throwable is
                                    // processed.
                                    fieldScope6.state.flag.getAndSet(0);
                                    throw FatalErrors.nonFatalOrThrow(thrown);
                                } catch (RaisedSignal signal) {
                                    raised = signal;
                                    break raisedExit;
                                } catch (Throwable nestedThrown) {
                                    failure = nestedThrown;
                                    break failedBinding;
                                }
                            }
                            // Seventh step: same shape as the sixth, in its own scope.
                            RaiseScope fieldScope7;
                            try {
                                try {
                                    fieldScope7 = new RaiseScope();
                                } catch (RaisedSignal signal) {
                                    pendingRaised = signal;
                                    break raisedPending;
                                }
                            } catch (Throwable thrown) {
                                pendingFailure = thrown;
                                break failedPending;
                            }
                            // UnitValue.INSTANCE on success, or the marker if this step raised.
                            Object value7;
                            try {
                                Raiser fieldRaiser = (Raiser) fieldScope7;
                                // An AccumulatingRaiser over the step scope is created; the step's
                                // value is UnitValue.
                                new AccumulatingRaiser<>(fieldRaiser);
                                value7 = UnitValue.INSTANCE;
                                // Flag cleared on success.
                                fieldScope7.state.flag.getAndSet(0);
                            } catch (RaisedSignal signal) {
                                Object previous;
                                java.util.Iterator iterator;
                                Object reduced;
                                try {
                                    try {
                                        fieldScope7.state.flag.getAndSet(0);
                                        // Errors resolved against the seventh step's scope.
                                        ErrorList errors = (ErrorList) RaiseSupport.raisedOrRethrow((CancellationException) signal, fieldScope7);
                                        EmptyMarker empty = EmptyMarker.INSTANCE;
                                        // Total read before this step's list is merged.
                                        previous = accumulated.value;
                                        iterator = ((Iterable) errors).iterator();
                                        // An empty list ends the run by rethrow.
                                        if (!iterator.hasNext()) {
                                            throw new UnsupportedOperationException("Empty collection can't be reduced.");
                                        }
                                        reduced = iterator.next();
                                    } catch (RaisedSignal nested) {
                                        pendingRaised = nested;
                                        break raisedPending;
                                    }
                                } catch (Throwable thrown) {
                                    pendingFailure = thrown;
                                    break failedPending;
                                }
                                while (true) {
                                    try {
                                        try {
                                            if (!iterator.hasNext()) {
                                                // Merged on the right of whatever the earlier steps
                                                // left.
                                                accumulated.value = previous != EmptyMarker.INSTANCE
                                                        ? combine.invoke(previous, reduced) : reduced;
                                                // A marker here rules out the success path.
                                                value7 = EmptyMarker.INSTANCE;
                                                break;
                                            }
                                        } catch (RaisedSignal nested) {
                                            pendingRaised = nested;
                                            break raisedPending;
                                        }
                                    } catch (Throwable thrown) {
                                        pendingFailure = thrown;
                                        break failedPending;
                                    }
                                    try {
                                        // Folds this step's remaining errors.
                                        reduced = combine.invoke(reduced, iterator.next());
                                    } catch (RaisedSignal nested) {
                                        raised = nested;
                                        break raisedExit;
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break failedBinding;
                                    }
                                }
                            } catch (Throwable thrown) {
                                try {
                                    // Clears the seventh step's flag before the throwable is
                                    // processed.
                                    fieldScope7.state.flag.getAndSet(0);
                                    throw FatalErrors.nonFatalOrThrow(thrown);
                                } catch (RaisedSignal signal) {
                                    raised = signal;
                                    break raisedExit;
                                } catch (Throwable nestedThrown) {
                                    failure = nestedThrown;
                                    break failedBinding;
                                }
                            }
                            // Eighth step: same shape as the sixth and seventh.
                            RaiseScope fieldScope8;
                            try {
                                try {
                                    fieldScope8 = new RaiseScope();
                                } catch (RaisedSignal signal) {
                                    pendingRaised = signal;
                                    break raisedPending;
                                }
                            } catch (Throwable thrown) {
                                pendingFailure = thrown;
                                break failedPending;
                            }
                            // UnitValue.INSTANCE on success, or the marker if this step raised.
                            Object value8;
                            try {
                                Raiser fieldRaiser = (Raiser) fieldScope8;
                                new AccumulatingRaiser<>(fieldRaiser);
                                // UnitValue is taken before the flag reset and stored after it;
                                // the value assigned is the same singleton either way.
                                UnitValue unit = UnitValue.INSTANCE;
                                fieldScope8.state.flag.getAndSet(0);
                                // Stores the step's value once the flag is cleared.
                                value8 = unit;
                            } catch (RaisedSignal signal) {
                                Object previous;
                                java.util.Iterator iterator;
                                Object reduced;
                                try {
                                    try {
                                        fieldScope8.state.flag.getAndSet(0);
                                        // Errors resolved against the eighth step's scope.
                                        ErrorList errors = (ErrorList) RaiseSupport.raisedOrRethrow((CancellationException) signal, fieldScope8);
                                        EmptyMarker empty = EmptyMarker.INSTANCE;
                                        // Total read before this step's list is merged.
                                        previous = accumulated.value;
                                        iterator = ((Iterable) errors).iterator();
                                        // An empty list ends the run by rethrow.
                                        if (!iterator.hasNext()) {
                                            throw new UnsupportedOperationException("Empty collection can't be reduced.");
                                        }
                                        reduced = iterator.next();
                                    } catch (RaisedSignal nested) {
                                        pendingRaised = nested;
                                        break raisedPending;
                                    }
                                } catch (Throwable thrown) {
                                    pendingFailure = thrown;
                                    break failedPending;
                                }
                                while (true) {
                                    try {
                                        try {
                                            if (!iterator.hasNext()) {
                                                // Merged on the right of the current total.
                                                accumulated.value = previous != EmptyMarker.INSTANCE
                                                        ? combine.invoke(previous, reduced) : reduced;
                                                // A marker here rules out the success path.
                                                value8 = EmptyMarker.INSTANCE;
                                                break;
                                            }
                                        } catch (RaisedSignal nested) {
                                            pendingRaised = nested;
                                            break raisedPending;
                                        }
                                    } catch (Throwable thrown) {
                                        pendingFailure = thrown;
                                        break failedPending;
                                    }
                                    try {
                                        // Folds this step's remaining errors.
                                        reduced = combine.invoke(reduced, iterator.next());
                                    } catch (RaisedSignal nested) {
                                        raised = nested;
                                        break raisedExit;
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break failedBinding;
                                    }
                                }
                            } catch (Throwable thrown) {
                                try {
                                    // Clears the eighth step's flag before the throwable is
                                    // processed.
                                    fieldScope8.state.flag.getAndSet(0);
                                    throw FatalErrors.nonFatalOrThrow(thrown);
                                } catch (RaisedSignal signal) {
                                    raised = signal;
                                    break raisedExit;
                                } catch (Throwable nestedThrown) {
                                    failure = nestedThrown;
                                    break failedBinding;
                                }
                            }
                            // Ninth and last step, in its own scope.
                            RaiseScope fieldScope9;
                            try {
                                try {
                                    fieldScope9 = new RaiseScope();
                                } catch (RaisedSignal signal) {
                                    pendingRaised = signal;
                                    break raisedPending;
                                }
                            } catch (Throwable thrown) {
                                pendingFailure = thrown;
                                break failedPending;
                            }
                            // UnitValue.INSTANCE on success, or the marker if this step raised.
                            Object value9;
                            try {
                                Raiser fieldRaiser = (Raiser) fieldScope9;
                                new AccumulatingRaiser<>(fieldRaiser);
                                // UnitValue is taken before the flag reset and stored after it.
                                UnitValue unit = UnitValue.INSTANCE;
                                fieldScope9.state.flag.getAndSet(0);
                                value9 = unit;
                            } catch (RaisedSignal signal) {
                                Object previous;
                                java.util.Iterator iterator;
                                Object reduced;
                                try {
                                    try {
                                        fieldScope9.state.flag.getAndSet(0);
                                        // Errors resolved against the ninth step's scope.
                                        ErrorList errors = (ErrorList) RaiseSupport.raisedOrRethrow((CancellationException) signal, fieldScope9);
                                        EmptyMarker empty = EmptyMarker.INSTANCE;
                                        // Total read before this step's list is merged.
                                        previous = accumulated.value;
                                        iterator = ((Iterable) errors).iterator();
                                        // An empty list ends the run by rethrow.
                                        if (!iterator.hasNext()) {
                                            throw new UnsupportedOperationException("Empty collection can't be reduced.");
                                        }
                                        reduced = iterator.next();
                                    } catch (RaisedSignal nested) {
                                        pendingRaised = nested;
                                        break raisedPending;
                                    }
                                } catch (Throwable thrown) {
                                    pendingFailure = thrown;
                                    break failedPending;
                                }
                                while (true) {
                                    try {
                                        try {
                                            if (!iterator.hasNext()) {
                                                // After this merge the total holds every error from
                                                // all nine steps, in step order.
                                                accumulated.value = previous != EmptyMarker.INSTANCE
                                                        ? combine.invoke(previous, reduced) : reduced;
                                                // A marker here rules out the success path.
                                                value9 = EmptyMarker.INSTANCE;
                                                break;
                                            }
                                        } catch (RaisedSignal nested) {
                                            pendingRaised = nested;
                                            break raisedPending;
                                        }
                                    } catch (Throwable thrown) {
                                        pendingFailure = thrown;
                                        break failedPending;
                                    }
                                    try {
                                        // Folds this step's remaining errors.
                                        reduced = combine.invoke(reduced, iterator.next());
                                    } catch (RaisedSignal nested) {
                                        raised = nested;
                                        break raisedExit;
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        // Here a throwable from combine does not leave through
                                        // failedBinding; the outer flag is set to 0 and
                                        // nonFatalOrThrow's result is thrown directly, with the
                                        // same effect.
                                        scope.state.flag.getAndSet(0);
                                        throw FatalErrors.nonFatalOrThrow(failure);
                                    }
                                }
                            } catch (Throwable thrown) {
                                try {
                                    // Clears the ninth step's flag before the throwable is
                                    // processed.
                                    fieldScope9.state.flag.getAndSet(0);
                                    throw FatalErrors.nonFatalOrThrow(thrown);
                                } catch (RaisedSignal signal) {
                                    raised = signal;
                                    break raisedExit;
                                } catch (Throwable nestedThrown) {
                                    failure = nestedThrown;
                                    break failedBinding;
                                }
                            }
                            Object fallback;
                            try {
                                try {
                                    // All nine steps are done; the total decides between building
                                    // the form and failing.
                                    Object previous = accumulated.value;
                                    EmptyMarker empty = EmptyMarker.INSTANCE;
                                    // fallback is only read when the total holds errors, and in
                                    // that case the total itself is raised, so the null is never
                                    // passed on.
                                    fallback = null;
                                    // Still the marker means no step raised, so every value is a
                                    // real result: a value becomes the marker only in a step that
                                    // also filled the total.
                                    if (previous == empty) {
                                        EmptyMarker empty1 = EmptyMarker.INSTANCE;
                                        // Each value is mapped from the marker to null before its
                                        // cast; on this path none of them is the marker.
                                        Object unwrapped1 = value1 == EmptyMarker.INSTANCE ? null : value1;
                                        EmptyMarker empty2 = EmptyMarker.INSTANCE;
                                        Object unwrapped2 = value2 == EmptyMarker.INSTANCE ? null : value2;
                                        EmptyMarker empty3 = EmptyMarker.INSTANCE;
                                        Object unwrapped3 = value3 == EmptyMarker.INSTANCE ? null : value3;
                                        EmptyMarker empty4 = EmptyMarker.INSTANCE;
                                        Object unwrapped4 = value4 == EmptyMarker.INSTANCE ? null : value4;
                                        EmptyMarker empty5 = EmptyMarker.INSTANCE;
                                        Object unwrapped5 = value5 == EmptyMarker.INSTANCE ? null : value5;
                                        EmptyMarker empty6 = EmptyMarker.INSTANCE;
                                        Object unwrapped6 = value6 == EmptyMarker.INSTANCE ? null : value6;
                                        EmptyMarker empty7 = EmptyMarker.INSTANCE;
                                        Object unwrapped7 = value7 == EmptyMarker.INSTANCE ? null : value7;
                                        EmptyMarker empty8 = EmptyMarker.INSTANCE;
                                        Object unwrapped8 = value8 == EmptyMarker.INSTANCE ? null : value8;
                                        EmptyMarker empty9 = EmptyMarker.INSTANCE;
                                        // The four UnitValue results are cast but take no part in
                                        // the form.
                                        UnitValue unit9 = (UnitValue) (value9 == EmptyMarker.INSTANCE ? null : value9);
                                        UnitValue unit8 = (UnitValue) unwrapped8;
                                        UnitValue unit7 = (UnitValue) unwrapped7;
                                        UnitValue unit6 = (UnitValue) unwrapped6;
                                        ValidatedEntry secondEntry = (ValidatedEntry) unwrapped5;
                                        ValidatedEntry firstEntry = (ValidatedEntry) unwrapped4;
                                        // The typed values are recovered in reverse step order
                                        // from the unwrapped values.
                                        it.prima.secret.SecretString secondSecret = (it.prima.secret.SecretString) unwrapped3;
                                        FieldValue fieldValue = (FieldValue) unwrapped2;
                                        it.prima.secret.SecretString firstSecret = (it.prima.secret.SecretString) unwrapped1;
                                        // Argument order matters: the first secret, field value,
                                        // second secret and second entry go into Details.Filled,
                                        // while the first entry is the form's own second argument.
                                        SubstitutionForm form = new SubstitutionForm((SubstitutionForm.Details) new SubstitutionForm.Details.Filled(firstSecret,
                                                fieldValue, secondSecret, secondEntry), firstEntry);
                                        // Outer flag set to 0 before the success leaves the
                                        // method.
                                        scope.state.flag.getAndSet(0);
                                        return (Outcome) new Outcome.Success<>(form);
                                    }
                                } catch (RaisedSignal signal) {
                                    // A signal while assembling the form is recorded as pending
                                    // and turned into a failure result.
                                    pendingRaised = signal;
                                    break raisedPending;
                                }
                            } catch (Throwable thrown) {
                                // Any other throwable while assembling is rethrown after the outer
                                // reset.
                                pendingFailure = thrown;
                                break failedPending;
                            }
                            try {
                                EmptyMarker empty = EmptyMarker.INSTANCE;
                                // On this path the total is known to be non-empty, so it is what
                                // gets raised.
                                Object previous = accumulated.value;
                                // Raises the whole accumulated total on the outer scope; a raise
                                // arrives in the RaisedSignal catch just below.
                                raiser.raise(previous != EmptyMarker.INSTANCE ? previous : fallback);
                                // If raise returned normally, this exception is thrown instead
                                // and, as a plain Throwable, is rethrown after the outer reset.
                                throw new UnreachableCodeException();
                            } catch (RaisedSignal signal) {
                                // The normal failure route: the raised signal goes on to become
                                // Outcome.Failure.
                                raised = signal;
                                break raisedExit;
                            } catch (Throwable thrown) {
                                failure = thrown;
                            }
                            // Reached only when raising the total threw something other than a
                            // signal; the outer flag is set to 0 before rethrowing.
                            scope.state.flag.getAndSet(0);
                            throw FatalErrors.nonFatalOrThrow(failure);
                        }
                        // Landing point for failedBinding: outer flag set to 0, then the
                        // nonFatalOrThrow result for failure is thrown.
                        scope.state.flag.getAndSet(0);
                        throw FatalErrors.nonFatalOrThrow(failure);
                    }
                    // Landing point for failedPending: the pending throwable becomes the failure
                    // and is rethrown after the reset.
                    failure = pendingFailure;
                    scope.state.flag.getAndSet(0);
                    throw FatalErrors.nonFatalOrThrow(failure);
                }
                // Landing point for raisedPending: the pending signal becomes the one that ends
                // the run.
                raised = pendingRaised;
            }
        }
        // Each signal path meets here, so the outer flag is set to 0 once before the error is
        // read.
        scope.state.flag.getAndSet(0);
        // Takes the error out of the signal against the outer scope; if the first secret raised
        // [a] and the second entry raised [b, c], it is combine(a, combine(b, c)).
        Object error = RaiseSupport.raisedOrRethrow((CancellationException) raised, scope);
        // The accumulated error is returned as a failure value rather than thrown.
        return (Outcome) new Outcome.Failure<>(error);
    }
}
