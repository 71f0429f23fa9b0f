/*
 * Decides which combination of form steps a substitution should show for a given mode, using the
 * injected session. evaluate wraps dozens of question objects in SynchronizedDeferred, hands every
 * wrapper to PermissionChecks, then walks a decision tree over the flags it exposes
 * (secondaryStepRequired, presetResultRequired, primaryStepSkipped, tertiaryStepSkipped) to pick
 * the arguments for buildResult. Answer combinations the tree treats as impossible raise
 * UnreachableAnswerException naming the question. Each evaluate call builds a fresh set of
 * wrappers, so the only state shared between calls is the two constructor fields.
 */
package substitution;

import it.prima.feature.substitution.form.model.SubstitutionInsurance;

public class PermissionEvaluator {
    private final SubstitutionInsurance substitutionInsurance;
    /**
     * Handed to each question built in evaluate, except the Allow through CheckPackage group,
     * which receives only the mode.
     */
    private final Session session;

    /**
     * Unchecked because it extends IllegalStateException, so evaluate's callers see it without a
     * catch clause being required. The message embeds the question label: "Plate number available"
     * yields "...Question Plate number available is expected to be answered with true. ...".
     */
    public static final class UnreachableAnswerException extends IllegalStateException {
        public UnreachableAnswerException(String str) {
            // Concatenating the boolean literal into the string renders it as the text "true".
            super("That's impossible. Question " + str + " is expected to be answered with " + true + ". The substitute button shouldn't be visible.");
        }
    }

    /**
     * Both dependencies are stored in final fields, so they are fixed for the evaluator's
     * lifetime.
     */
    @Injected
    public PermissionEvaluator(SubstitutionInsurance substitutionInsurance, Session session) {
        Guard.check(substitutionInsurance, "");
        Guard.check(session, "");
        this.substitutionInsurance = substitutionInsurance;
        this.session = session;
    }

    /**
     * Declares throws Throwable, so any caller must catch or rethrow Throwable. Every path either
     * returns a Result from buildResult or throws UnreachableAnswerException.
     */
    public final Result<Failure, Value> evaluate(Mode mode) throws Throwable {
        Guard.check(mode, "");
        // The local copy shadows the field. Every question constructor below reads this copy.
        Session session = this.session;
        Guard.check(mode, "");
        // Every answer is wrapped so that it is computed only on first access.
        DeferredToDateFragmentStep deferredToDateFragmentStep = new DeferredToDateFragmentStep(mode, session);
        Guard.check(deferredToDateFragmentStep, "");
        // Every wrapper in this method is built with the same trailing arguments (null, 2, null).
        // A new question added here should follow the same pattern.
        Deferred dateFragmentStepDeferred = (Deferred) new SynchronizedDeferred<>(deferredToDateFragmentStep, null, 2, null);
        DriverValue driverValue = new DriverValue(mode, session);
        Guard.check(driverValue, "");
        Deferred driverValueDeferred = (Deferred) new SynchronizedDeferred<>(driverValue, null, 2, null);
        // DriverValueError is the only question that receives another question's wrapper rather
        // than mode alone. It gets driverValueDeferred, the same wrapper later passed to
        // PermissionChecks, so both go through one wrapper for the driver value.
        DriverValueError driverValueError = new DriverValueError(driverValueDeferred, mode, session);
        Guard.check(driverValueError, "");
        Deferred driverValueErrorDeferred = (Deferred) new SynchronizedDeferred<>(driverValueError, null, 2, null);
        VehicleIrregularity vehicleIrregularity = new VehicleIrregularity(mode, session);
        Guard.check(vehicleIrregularity, "");
        Deferred vehicleIrregularityDeferred = (Deferred) new SynchronizedDeferred<>(vehicleIrregularity, null, 2, null);
        VehicleIrregularityError vehicleIrregularityError = new VehicleIrregularityError(mode, session);
        Guard.check(vehicleIrregularityError, "");
        Deferred vehicleIrregularityErrorDeferred = (Deferred) new SynchronizedDeferred<>(vehicleIrregularityError, null, 2, null);
        CopyTimeout copyTimeout = new CopyTimeout(mode, session);
        Guard.check(copyTimeout, "");
        Deferred copyTimeoutDeferred = (Deferred) new SynchronizedDeferred<>(copyTimeout, null, 2, null);
        Position position = new Position(mode, session);
        Guard.check(position, "");
        Deferred positionDeferred = (Deferred) new SynchronizedDeferred<>(position, null, 2, null);
        Allowed allowed = new Allowed(mode, session);
        Guard.check(allowed, "");
        Deferred allowedDeferred = (Deferred) new SynchronizedDeferred<>(allowed, null, 2, null);
        StopWatch stopWatch = new StopWatch(mode, session);
        Guard.check(stopWatch, "");
        Deferred stopWatchDeferred = (Deferred) new SynchronizedDeferred<>(stopWatch, null, 2, null);
        // StopOpActive takes (session, mode), the reverse of most neighbours. NoteError and
        // RegisterErrorNoRetryCommand do the same, so match each constructor's order when editing.
        StopOpActive stopOpActive = new StopOpActive(session, mode);
        Guard.check(stopOpActive, "");
        Deferred stopOpActiveDeferred = (Deferred) new SynchronizedDeferred<>(stopOpActive, null, 2, null);
        StopOp stopOp = new StopOp(mode, session);
        Guard.check(stopOp, "");
        Deferred stopOpDeferred = (Deferred) new SynchronizedDeferred<>(stopOp, null, 2, null);
        DriverOrOwner driverOrOwner = new DriverOrOwner(mode, session);
        Guard.check(driverOrOwner, "");
        Deferred driverOrOwnerDeferred = (Deferred) new SynchronizedDeferred<>(driverOrOwner, null, 2, null);
        StartOp startOp = new StartOp(mode, session);
        Guard.check(startOp, "");
        Deferred startOpDeferred = (Deferred) new SynchronizedDeferred<>(startOp, null, 2, null);
        VehicleLow vehicleLow = new VehicleLow(mode, session);
        Guard.check(vehicleLow, "");
        Deferred vehicleLowDeferred = (Deferred) new SynchronizedDeferred<>(vehicleLow, null, 2, null);
        SubstitutionDriver substitutionDriver = new SubstitutionDriver(mode, session);
        Guard.check(substitutionDriver, "");
        Deferred substitutionDriverDeferred = (Deferred) new SynchronizedDeferred<>(substitutionDriver, null, 2, null);
        VehicleNoneSold vehicleNoneSold = new VehicleNoneSold(mode, session);
        Guard.check(vehicleNoneSold, "");
        Deferred vehicleNoneSoldDeferred = (Deferred) new SynchronizedDeferred<>(vehicleNoneSold, null, 2, null);
        PlateNumber plateNumber = new PlateNumber(mode, session);
        Guard.check(plateNumber, "");
        Deferred plateNumberDeferred = (Deferred) new SynchronizedDeferred<>(plateNumber, null, 2, null);
        Start start = new Start(mode, session);
        Guard.check(start, "");
        Deferred startDeferred = (Deferred) new SynchronizedDeferred<>(start, null, 2, null);
        StartNoteError startNoteError = new StartNoteError(mode, session);
        Guard.check(startNoteError, "");
        Deferred startNoteErrorDeferred = (Deferred) new SynchronizedDeferred<>(startNoteError, null, 2, null);
        NoteError noteError = new NoteError(session, mode);
        Guard.check(noteError, "");
        Deferred noteErrorDeferred = (Deferred) new SynchronizedDeferred<>(noteError, null, 2, null);
        StartError startError = new StartError(mode, session);
        Guard.check(startError, "");
        Deferred startErrorDeferred = (Deferred) new SynchronizedDeferred<>(startError, null, 2, null);
        CheckPackageError checkPackageError = new CheckPackageError(mode, session);
        Guard.check(checkPackageError, "");
        Deferred checkPackageErrorDeferred = (Deferred) new SynchronizedDeferred<>(checkPackageError, null, 2, null);
        SubstitutionOwner substitutionOwner = new SubstitutionOwner(mode, session);
        Guard.check(substitutionOwner, "");
        Deferred substitutionOwnerDeferred = (Deferred) new SynchronizedDeferred<>(substitutionOwner, null, 2, null);
        VehicleLowError vehicleLowError = new VehicleLowError(mode, session);
        Guard.check(vehicleLowError, "");
        Deferred vehicleLowErrorDeferred = (Deferred) new SynchronizedDeferred<>(vehicleLowError, null, 2, null);
        RegisterErrorNoRetryCommand registerErrorNoRetryCommand = new RegisterErrorNoRetryCommand(session, mode);
        Guard.check(registerErrorNoRetryCommand, "");
        Deferred registerErrorNoRetryCommandDeferred = (Deferred) new SynchronizedDeferred<>(registerErrorNoRetryCommand, null, 2, null);
        InsurancePtCreate insurancePtCreate = new InsurancePtCreate(mode, session);
        Guard.check(insurancePtCreate, "");
        Deferred insurancePtCreateDeferred = (Deferred) new SynchronizedDeferred<>(insurancePtCreate, null, 2, null);
        DetectOn detectOn = new DetectOn(mode, session);
        Guard.check(detectOn, "");
        Deferred detectOnDeferred = (Deferred) new SynchronizedDeferred<>(detectOn, null, 2, null);
        StartNotificationCommand startNotificationCommand = new StartNotificationCommand(mode, session);
        Guard.check(startNotificationCommand, "");
        Deferred startNotificationCommandDeferred = (Deferred) new SynchronizedDeferred<>(startNotificationCommand, null, 2, null);
        Timestamp timestamp = new Timestamp(mode, session);
        Guard.check(timestamp, "");
        Deferred timestampDeferred = (Deferred) new SynchronizedDeferred<>(timestamp, null, 2, null);
        Resume resume = new Resume(mode, session);
        Guard.check(resume, "");
        Deferred resumeDeferred = (Deferred) new SynchronizedDeferred<>(resume, null, 2, null);
        RegisterBasicTapOn registerBasicTapOn = new RegisterBasicTapOn(mode, session);
        Guard.check(registerBasicTapOn, "");
        Deferred registerBasicTapOnDeferred = (Deferred) new SynchronizedDeferred<>(registerBasicTapOn, null, 2, null);
        InsurancePtInfoError insurancePtInfoError = new InsurancePtInfoError(mode, session);
        Guard.check(insurancePtInfoError, "");
        Deferred insurancePtInfoErrorDeferred = (Deferred) new SynchronizedDeferred<>(insurancePtInfoError, null, 2, null);
        PrintingError printingError = new PrintingError(mode, session);
        Guard.check(printingError, "");
        Deferred printingErrorDeferred = (Deferred) new SynchronizedDeferred<>(printingError, null, 2, null);
        CheckPackageNoError checkPackageNoError = new CheckPackageNoError(mode, session);
        Guard.check(checkPackageNoError, "");
        Deferred checkPackageNoErrorDeferred = (Deferred) new SynchronizedDeferred<>(checkPackageNoError, null, 2, null);
        InsurancePtInfo insurancePtInfo = new InsurancePtInfo(mode, session);
        Guard.check(insurancePtInfo, "");
        Deferred insurancePtInfoDeferred = (Deferred) new SynchronizedDeferred<>(insurancePtInfo, null, 2, null);
        Owner owner = new Owner(mode, session);
        Guard.check(owner, "");
        Deferred ownerDeferred = (Deferred) new SynchronizedDeferred<>(owner, null, 2, null);
        WithInsurancePt withInsurancePt = new WithInsurancePt(mode, session);
        Guard.check(withInsurancePt, "");
        Deferred withInsurancePtDeferred = (Deferred) new SynchronizedDeferred<>(withInsurancePt, null, 2, null);
        // Allow through CheckPackage are built from the mode alone. Most of their wrappers are
        // typed Deferred<Boolean>, while Reset and Reconnect stay raw Deferred.
        Allow allow = new Allow(mode);
        Guard.check(allow, "");
        Deferred<Boolean> allowDeferred = (Deferred) new SynchronizedDeferred<>(allow, null, 2, null);
        Require require = new Require(mode);
        Guard.check(require, "");
        Deferred<Boolean> requireDeferred = (Deferred) new SynchronizedDeferred<>(require, null, 2, null);
        Disallow disallow = new Disallow(mode);
        Guard.check(disallow, "");
        Deferred<Boolean> disallowDeferred = (Deferred) new SynchronizedDeferred<>(disallow, null, 2, null);
        Deny deny = new Deny(mode);
        Guard.check(deny, "");
        Deferred<Boolean> denyDeferred = (Deferred) new SynchronizedDeferred<>(deny, null, 2, null);
        Reload reload = new Reload(mode);
        Guard.check(reload, "");
        Deferred<Boolean> reloadDeferred = (Deferred) new SynchronizedDeferred<>(reload, null, 2, null);
        Reset reset = new Reset(mode);
        Guard.check(reset, "");
        Deferred resetDeferred = (Deferred) new SynchronizedDeferred<>(reset, null, 2, null);
        Reconnect reconnect = new Reconnect(mode);
        Guard.check(reconnect, "");
        Deferred reconnectDeferred = (Deferred) new SynchronizedDeferred<>(reconnect, null, 2, null);
        Reject reject = new Reject(mode);
        Guard.check(reject, "");
        Deferred<Boolean> rejectDeferred = (Deferred) new SynchronizedDeferred<>(reject, null, 2, null);
        Drop drop = new Drop(mode);
        Guard.check(drop, "");
        Deferred<Boolean> dropDeferred = (Deferred) new SynchronizedDeferred<>(drop, null, 2, null);
        CheckPackage checkPackage = new CheckPackage(mode);
        Guard.check(checkPackage, "");
        Deferred<Boolean> checkPackageDeferred = (Deferred) new SynchronizedDeferred<>(checkPackage, null, 2, null);
        // All wrappers are passed positionally, and many share the raw type Deferred. The compiler
        // therefore will not catch two swapped arguments. The argument order also differs from
        // construction order (vehicleNoneSold and plateNumber come near the end), so check each
        // position against the PermissionChecks constructor.
        PermissionChecks permissionChecks = new PermissionChecks(allowDeferred, requireDeferred, disallowDeferred, denyDeferred, reloadDeferred, resetDeferred, reconnectDeferred, rejectDeferred, dropDeferred, dateFragmentStepDeferred, driverValueDeferred, driverValueErrorDeferred, vehicleIrregularityDeferred, vehicleIrregularityErrorDeferred, copyTimeoutDeferred, positionDeferred, allowedDeferred, stopWatchDeferred, stopOpActiveDeferred, stopOpDeferred, startDeferred, startNoteErrorDeferred, noteErrorDeferred, startErrorDeferred, checkPackageErrorDeferred, driverOrOwnerDeferred, startOpDeferred, vehicleLowDeferred, substitutionDriverDeferred, substitutionOwnerDeferred, vehicleLowErrorDeferred, detectOnDeferred, startNotificationCommandDeferred, timestampDeferred, resumeDeferred, registerBasicTapOnDeferred, insurancePtInfoErrorDeferred, printingErrorDeferred, checkPackageDeferred, checkPackageNoErrorDeferred, insurancePtInfoDeferred, ownerDeferred, withInsurancePtDeferred, vehicleNoneSoldDeferred, plateNumberDeferred, registerErrorNoRetryCommandDeferred, insurancePtCreateDeferred);
        // Decision tree, first branch: the secondary step. Because answers are wrapped, a flag on
        // a branch not taken is never read by this method. Example: secondary true, plate true,
        // sold true, primaryStepSkipped false returns secondary plus primary, with 9.
        if (permissionChecks.secondaryStepRequired.getValue().booleanValue()) {
            // Inside the secondary branch, plateNumberAvailable and then oldVehicleSoldRecently
            // must both be true. If either is false, the method throws before any result is built.
            if (!permissionChecks.plateNumberAvailable.getValue().booleanValue()) {
                throw new UnreachableAnswerException("Plate number available");
            } else if (!permissionChecks.oldVehicleSoldRecently.getValue().booleanValue()) {
                throw new UnreachableAnswerException("Old vehicle sold in short while");
            } else if (!permissionChecks.primaryStepSkipped.getValue().booleanValue()) {
                // When the primary step is shown, the tertiary argument is null no matter what
                // tertiaryStepSkipped says. No branch passes both buildPrimary and buildTertiary.
                return buildResult(null, buildSecondary(permissionChecks), buildPrimary(permissionChecks), null, permissionChecks.baseResult.getValue(), permissionChecks.additionalResult.getValue(), 9);
            } else {
                // Primary is skipped here, so the tertiary step is added unless it too is skipped.
                // That gives 5 with tertiary and 13 without. Unlike the other branches,
                // registrationDocumentUpdated is not checked before building the tertiary step.
                if (!permissionChecks.tertiaryStepSkipped.getValue().booleanValue()) {
                    return buildResult(null, buildSecondary(permissionChecks), null, buildTertiary(permissionChecks), permissionChecks.baseResult.getValue(), permissionChecks.additionalResult.getValue(), 5);
                }
                return buildResult(null, buildSecondary(permissionChecks), null, null, permissionChecks.baseResult.getValue(), permissionChecks.additionalResult.getValue(), 13);
            }
        } else if (permissionChecks.presetResultRequired.getValue().booleanValue()) {
            // Preset plus primary returns 10. The tertiary checks are skipped entirely on this
            // path.
            if (!permissionChecks.primaryStepSkipped.getValue().booleanValue()) {
                return buildResult(permissionChecks.presetResult.getValue(), null, buildPrimary(permissionChecks), null, permissionChecks.baseResult.getValue(), permissionChecks.additionalResult.getValue(), 10);
            } else if (permissionChecks.tertiaryStepSkipped.getValue().booleanValue()) {
                return buildResult(permissionChecks.presetResult.getValue(), null, null, null, permissionChecks.baseResult.getValue(), permissionChecks.additionalResult.getValue(), 14);
            } else if (!permissionChecks.registrationDocumentUpdated.getValue().booleanValue()) {
                throw new UnreachableAnswerException("Vehicle registration document updated");
            } else {
                return buildResult(permissionChecks.presetResult.getValue(), null, null, buildTertiary(permissionChecks), permissionChecks.baseResult.getValue(), permissionChecks.additionalResult.getValue(), 6);
            }
        } else if (!permissionChecks.primaryStepSkipped.getValue().booleanValue()) {
            return buildResult(null, null, buildPrimary(permissionChecks), null, permissionChecks.baseResult.getValue(), permissionChecks.additionalResult.getValue(), 11);
        } else if (!permissionChecks.tertiaryStepSkipped.getValue().booleanValue()) {
            // Same precondition as the preset branch: the tertiary step requires
            // registrationDocumentUpdated to be true. Example: primary skipped, tertiary not
            // skipped, document updated returns tertiary only, with 7.
            if (!permissionChecks.registrationDocumentUpdated.getValue().booleanValue()) {
                throw new UnreachableAnswerException("Vehicle registration document updated");
            }
            return buildResult(null, null, null, buildTertiary(permissionChecks), permissionChecks.baseResult.getValue(), permissionChecks.additionalResult.getValue(), 7);
        } else {
            // Fallback when every step is skipped. It is the only return that passes null instead
            // of additionalResult, though baseResult is still read. Each return in the tree passes
            // a different final integer (9, 5, 13, 10, 14, 6, 11, 7, 47).
            return buildResult(null, null, null, null, permissionChecks.baseResult.getValue(), null, 47);
        }
    }

}
