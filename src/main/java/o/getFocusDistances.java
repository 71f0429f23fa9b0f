/*
 * Produces a setColorEffect for a pair of an execSQL and a getPictureFormat by handing the pair to
 * a function object that the constructor builds from a setFaceDetectionListener, a
 * ConcurrentHashMap and a getZoomRatios holding this instance. The package-private methods supply
 * two other ways to get such values: a fallback taken from the registry's getFocusMode or from the
 * object stored in extraCallback, and a set built by following the first element of a list. The
 * nested static helper rewrites the arguments of a value's one or two getFocusMode bounds. It
 * replaces each argument that is absent, excluded or rejected by the substitution with a
 * getMinExposureCompensation built from its parameter. All five fields are final and set once in
 * the constructor.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class getFocusDistances {
    final setGpsLatitude constantTypeCache;
    private final setFaceDetectionListener extraCallbackWithResult;
    private final getTargetOverlayableName extraCallback;
    /**
     * Defaults to a new isSmoothZoomSupported when the one-argument constructor is used.
     */
    final isSmoothZoomSupported onActivityLayout;
    /**
     * Function object applied to a new onActivityLayout pair on every call to
     * onActivityResized(execSQL, getPictureFormat); the constructor builds it together with the
     * map it is given.
     */
    private final startFaceDetection<onActivityLayout, setColorEffect> onActivityResized;

    /**
     * Both fields are assigned before getMaxNumFocusAreas and getZoomRatios receive this, so the
     * reference they get already carries them. extraCallbackWithResult must exist before the
     * onMessageChannelReady is built from it.
     */
    private getFocusDistances(setGpsLatitude constantTypeCache, isSmoothZoomSupported contextOutputter) {
        getGroupOfPlatformPermission.extraCallback(constantTypeCache, "");
        getGroupOfPlatformPermission.extraCallback(contextOutputter, "");
        this.constantTypeCache = constantTypeCache;
        this.onActivityLayout = contextOutputter;
        this.extraCallbackWithResult = new setFaceDetectionListener("Type parameter upper bound erasure results");
        getMaxNumFocusAreas comparePostfixTermPlus = new getMaxNumFocusAreas(this);
        getGroupOfPlatformPermission.extraCallback(comparePostfixTermPlus, "");
        this.extraCallback = (getTargetOverlayableName) new isVirtualPreload<>(comparePostfixTermPlus, null, 2, null);
        getZoomRatios ratios = new getZoomRatios(this);
        // The map has initial capacity 3, load factor 1.0 and concurrency level 2. It goes to
        // onMessageChannelReady together with the shared setFaceDetectionListener and
        // getZoomRatios(this).
        j$.util.concurrent.ConcurrentHashMap map = new j$.util.concurrent.ConcurrentHashMap<>(3, 1.0F, 2);
        setFaceDetectionListener.onMessageChannelReady ready = new setFaceDetectionListener.onMessageChannelReady<>(
                this.extraCallbackWithResult, map, ratios);
        getGroupOfPlatformPermission.onActivityResized(ready, "");
        this.onActivityResized = ready;
    }

    /**
     * Each instance built this way gets its own isSmoothZoomSupported instance.
     */
    public getFocusDistances(setGpsLatitude constantTypeCache) {
        this(constantTypeCache, new isSmoothZoomSupported());
    }

    /**
     * Wraps the two arguments in a new onActivityLayout pair and applies the function object to
     * it. The result is checked and then cast, so a value of another type throws
     * ClassCastException. Because the pair compares by value, two calls with equal arguments
     * produce equal keys.
     */
    public final setColorEffect onActivityResized(execSQL schemeReg, getPictureFormat capturedTypeRegistry) {
        getGroupOfPlatformPermission.extraCallback(schemeReg, "");
        getGroupOfPlatformPermission.extraCallback(capturedTypeRegistry, "");
        Object invoke = this.onActivityResized.invoke(new onActivityLayout(schemeReg, capturedTypeRegistry));
        getGroupOfPlatformPermission.onActivityResized(invoke, "");
        return (setColorEffect) invoke;
    }

    /**
     * Passes the registry's getFocusMode through isPostviewAvailable.extraCallback. When either
     * the getFocusMode or that result is null, the value from extraCallback.onActivityLayout() is
     * returned instead. Example: a registry with no getFocusMode skips straight to that stored
     * value.
     */
    final setColorEffect onActivityResized(getPictureFormat capturedTypeRegistry) {
        getFocusMode attributeType = capturedTypeRegistry.onActivityLayout();
        if (attributeType != null) {
            // The getFocusMode is cast to setColorEffect here, so the registry's value must also
            // be a setColorEffect or the cast throws.
            setColorEffect erased = isPostviewAvailable.extraCallback((setColorEffect) attributeType);
            if (erased == null) {
                return (setColorEffect) (getAltitude) this.extraCallback.onActivityLayout();
            }
            return erased;
        }
        return (setColorEffect) (getAltitude) this.extraCallback.onActivityLayout();
    }

    /**
     * Collects results by following only the head of list. A getNumRows head yields one value from
     * the static helper, using the registry's excluded set and z false. An execSQL head yields the
     * fallback when it is already excluded, and otherwise recurses into that execSQL's own
     * onMinimized() list. Any other kind of head, or an empty list, gives an empty set, which
     * still goes through createSession.extraCallbackWithResult.
     */
    final Set<setColorEffect> ICustomTabsCallback(setVideoStabilization inferenceNestedTypeParameters, List<? extends setColorEffect> list, getPictureFormat capturedTypeRegistry) {
        // getAllSessions is cast to a raw Set so results can be added; equal results collapse into
        // one entry, as the Set contract requires.
        Set<setColorEffect> iapVerifierRegistry = (Set) new getAllSessions();
        Iterator<? extends setColorEffect> iterator = list.iterator();
        // Only the first element of the list is examined.
        if (iterator.hasNext()) {
            setColorEffect upperBound = iterator.next();
            putDouble capturedCollectionTypeRegistry = upperBound.onRelationshipValidationResult().extraCallbackWithResult();
            if (capturedCollectionTypeRegistry instanceof getNumRows) {
                Set<execSQL> excluded = capturedTypeRegistry.onActivityResized();
                boolean unused = this.onActivityLayout.extraCallback;
                iapVerifierRegistry.add(ICustomTabsCallback.onActivityResized(upperBound, inferenceNestedTypeParameters, excluded, false));
            } else if (capturedCollectionTypeRegistry instanceof execSQL) {
                Set<execSQL> excluded = capturedTypeRegistry.onActivityResized();
                // A null excluded set counts as nothing excluded, so the code then descends into
                // the execSQL's list.
                if (excluded != null && excluded.contains(capturedCollectionTypeRegistry)) {
                    iapVerifierRegistry.add(onActivityResized(capturedTypeRegistry));
                } else {
                    List<setColorEffect> copyConstraint = ((execSQL) capturedCollectionTypeRegistry).onMinimized();
                    getGroupOfPlatformPermission.onActivityResized(copyConstraint, "");
                    // The recursive call reuses the same inference object and registry, so each
                    // level again looks only at its own list's head. The descent ends at a
                    // getNumRows head, an excluded execSQL, a head of another kind, or an empty
                    // list.
                    iapVerifierRegistry.addAll(ICustomTabsCallback(inferenceNestedTypeParameters, copyConstraint, capturedTypeRegistry));
                }
            }
            boolean unused2 = this.onActivityLayout.onActivityLayout;
        }
        return createSession.extraCallbackWithResult(iapVerifierRegistry);
    }

    /**
     * Immutable pair of the two call arguments with value equality, so equal pairs are
     * interchangeable.
     */
    static final class onActivityLayout {
        final execSQL onActivityResized;
        final getPictureFormat extraCallback;

        public onActivityLayout(execSQL schemeReg, getPictureFormat capturedTypeRegistry) {
            getGroupOfPlatformPermission.extraCallback(schemeReg, "");
            getGroupOfPlatformPermission.extraCallback(capturedTypeRegistry, "");
            this.onActivityResized = schemeReg;
            this.extraCallback = capturedTypeRegistry;
        }

        public final boolean equals(Object obj) {
            if (!(obj instanceof onActivityLayout)) {
                return false;
            }
            onActivityLayout other = (onActivityLayout) obj;
            // Both fields are compared through getGroupOfPlatformPermission.onActivityResized. Any
            // object that is not an onActivityLayout, null included, is unequal.
            return getGroupOfPlatformPermission.onActivityResized(other.onActivityResized, this.onActivityResized) && getGroupOfPlatformPermission.onActivityResized(other.extraCallback, this.extraCallback);
        }

        public final int hashCode() {
            int hashCode = this.onActivityResized.hashCode();
            // Computes 32*h + a, where h and a are the two field hashes. With h = 2 and a = 5 the
            // result is 2 + 62 + 5 = 69. Int overflow wraps silently.
            return hashCode + (hashCode * 31) + this.extraCallback.hashCode();
        }

        public final String toString() {
            return "DataToEraseUpperBound(typeParameter=" + this.onActivityResized + ", typeAttr=" + this.extraCallback + ')';
        }
    }

    static {
        new ICustomTabsCallback((byte) 0);
    }

    /**
     * Stateless holder for the static argument-rewriting helper; its constructors do nothing.
     */
    public static final class ICustomTabsCallback {
        private ICustomTabsCallback() {
        }

        public ICustomTabsCallback(byte b) {
            this();
        }

        /**
         * A setGpsLongitude state has both of its getFocusMode bounds rewritten and then
         * recombined through getSupportedColorEffects. A bare getFocusMode is rewritten alone, and
         * any other state throws getKnownActivityEmbeddingCerts. The rebuilt state is paired with
         * the original's onPostMessage() value, or null when it is not a setRecordingHint, and
         * then passed to inferenceNestedTypeParameters.
         */
        public static setColorEffect onActivityResized(setColorEffect i18nRegion, setVideoStabilization inferenceNestedTypeParameters, Set<? extends execSQL> deprecationUtil, boolean z) {
            onPictureTaken newState;
            getGroupOfPlatformPermission.extraCallback(i18nRegion, "");
            getGroupOfPlatformPermission.extraCallback(inferenceNestedTypeParameters, "");
            onPictureTaken state = i18nRegion.onNavigationEvent();
            if (state instanceof setGpsLongitude) {
                setGpsLongitude maxNumDetectedFacesUtil = (setGpsLongitude) state;
                getFocusMode LocalResult = maxNumDetectedFacesUtil.onActivityResized;
                // A bound stays unchanged when its parameter list is empty or its
                // extraCallbackWithResult() is null; in that case no rebuilt copy is made.
                if (!LocalResult.onRelationshipValidationResult().extraCallback().isEmpty() && LocalResult.onRelationshipValidationResult().extraCallbackWithResult() != null) {
                    List<execSQL> parameters = LocalResult.onRelationshipValidationResult().extraCallback();
                    getGroupOfPlatformPermission.onActivityResized(parameters, "");
                    Iterable<execSQL> iterable = parameters;
                    getGroupOfPlatformPermission.extraCallback(iterable, "");
                    // Sized to the parameter count because parameters is a List. The new list
                    // holds one entry per parameter, in parameter order.
                    Collection arrayList = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
                    for (execSQL macroTopicNameEntity : iterable) {
                        // Looked up among i18nRegion's arguments by the parameter's
                        // onActivityLayout() value; the result may be null.
                        setMeteringAreas argument = isActivityEnabled.ICustomTabsCallback(i18nRegion.getArguments(), macroTopicNameEntity.onActivityLayout());
                        // Whether the existing argument is kept instead of being replaced.
                        boolean keep = false;
                        // When z is set and the argument type is non-null, an argument whose type
                        // makes getMaxNumDetectedFaces.ICustomTabsCallback return false is kept
                        // without asking the substitution.
                        if (z && argument != null) {
                            setColorEffect argumentType = argument.extraCallback();
                            if (argumentType != null) {
                                getGroupOfPlatformPermission.extraCallback(argumentType, "");
                                keep = !getMaxNumDetectedFaces.ICustomTabsCallback(argumentType, isCaptureProcessProgressAvailable.extraCallback);
                            }
                        }
                        // A null argument or an excluded parameter skips this test, so keep stays
                        // false and the argument is replaced below. Example: with z false, an
                        // argument present, its parameter not excluded and the substitution
                        // returning non-null for its type, the argument is kept. Had the
                        // substitution returned null, it would be replaced.
                        if (!keep && argument != null && (deprecationUtil == null || !deprecationUtil.contains(macroTopicNameEntity))) {
                            setFocusAreas substitution = inferenceNestedTypeParameters.onActivityResized;
                            if (substitution == null) {
                                setVideoStabilization.extraCallbackWithResult(8);
                            }
                            setColorEffect argumentType = argument.extraCallback();
                            getGroupOfPlatformPermission.onActivityResized(argumentType, "");
                            keep = substitution.onActivityLayout(argumentType) != null;
                        }
                        if (!keep) {
                            // Every argument that is not kept, null ones included, becomes a
                            // getMinExposureCompensation built from the parameter itself.
                            argument = (setMeteringAreas) new getMinExposureCompensation(macroTopicNameEntity);
                        }
                        arrayList.add(argument);
                    }
                    // Copies the bound with the rebuilt argument list and its existing attributes.
                    LocalResult = getMeteringAreas.extraCallback(LocalResult, (List) arrayList, LocalResult.getAttributes());
                }
                // The second bound goes through the same per-parameter steps as the first.
                getFocusMode LocalResult2 = maxNumDetectedFacesUtil.ICustomTabsCallback;
                if (!LocalResult2.onRelationshipValidationResult().extraCallback().isEmpty() && LocalResult2.onRelationshipValidationResult().extraCallbackWithResult() != null) {
                    List<execSQL> parameters = LocalResult2.onRelationshipValidationResult().extraCallback();
                    getGroupOfPlatformPermission.onActivityResized(parameters, "");
                    Iterable<execSQL> iterable = parameters;
                    getGroupOfPlatformPermission.extraCallback(iterable, "");
                    Collection arrayList = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
                    for (execSQL macroTopicNameEntity : iterable) {
                        setMeteringAreas argument = isActivityEnabled.ICustomTabsCallback(i18nRegion.getArguments(), macroTopicNameEntity.onActivityLayout());
                        boolean keep = false;
                        if (z && argument != null) {
                            setColorEffect argumentType = argument.extraCallback();
                            if (argumentType != null) {
                                getGroupOfPlatformPermission.extraCallback(argumentType, "");
                                keep = !getMaxNumDetectedFaces.ICustomTabsCallback(argumentType, isCaptureProcessProgressAvailable.extraCallback);
                            }
                        }
                        if (!keep && argument != null && (deprecationUtil == null || !deprecationUtil.contains(macroTopicNameEntity))) {
                            setFocusAreas substitution = inferenceNestedTypeParameters.onActivityResized;
                            if (substitution == null) {
                                setVideoStabilization.extraCallbackWithResult(8);
                            }
                            setColorEffect argumentType = argument.extraCallback();
                            getGroupOfPlatformPermission.onActivityResized(argumentType, "");
                            keep = substitution.onActivityLayout(argumentType) != null;
                        }
                        if (!keep) {
                            argument = (setMeteringAreas) new getMinExposureCompensation(macroTopicNameEntity);
                        }
                        arrayList.add(argument);
                    }
                    LocalResult2 = getMeteringAreas.extraCallback(LocalResult2, (List) arrayList, LocalResult2.getAttributes());
                }
                // The two rebuilt bounds are combined in field order: onActivityResized first,
                // then ICustomTabsCallback.
                newState = getSupportedColorEffects.extraCallback(LocalResult, LocalResult2);
            } else if (state instanceof getFocusMode) {
                // A single getFocusMode state gets the same rewrite and becomes the new state
                // directly.
                getFocusMode LocalResult3 = (getFocusMode) state;
                if (!LocalResult3.onRelationshipValidationResult().extraCallback().isEmpty() && LocalResult3.onRelationshipValidationResult().extraCallbackWithResult() != null) {
                    List<execSQL> parameters = LocalResult3.onRelationshipValidationResult().extraCallback();
                    getGroupOfPlatformPermission.onActivityResized(parameters, "");
                    Iterable<execSQL> iterable = parameters;
                    getGroupOfPlatformPermission.extraCallback(iterable, "");
                    Collection arrayList = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
                    for (execSQL macroTopicNameEntity : iterable) {
                        setMeteringAreas argument = isActivityEnabled.ICustomTabsCallback(i18nRegion.getArguments(), macroTopicNameEntity.onActivityLayout());
                        boolean keep = false;
                        if (z && argument != null) {
                            setColorEffect argumentType = argument.extraCallback();
                            if (argumentType != null) {
                                getGroupOfPlatformPermission.extraCallback(argumentType, "");
                                keep = !getMaxNumDetectedFaces.ICustomTabsCallback(argumentType, isCaptureProcessProgressAvailable.extraCallback);
                            }
                        }
                        if (!keep && argument != null && (deprecationUtil == null || !deprecationUtil.contains(macroTopicNameEntity))) {
                            setFocusAreas substitution = inferenceNestedTypeParameters.onActivityResized;
                            if (substitution == null) {
                                setVideoStabilization.extraCallbackWithResult(8);
                            }
                            setColorEffect argumentType = argument.extraCallback();
                            getGroupOfPlatformPermission.onActivityResized(argumentType, "");
                            keep = substitution.onActivityLayout(argumentType) != null;
                        }
                        if (!keep) {
                            argument = (setMeteringAreas) new getMinExposureCompensation(macroTopicNameEntity);
                        }
                        arrayList.add(argument);
                    }
                    LocalResult3 = getMeteringAreas.extraCallback(LocalResult3, (List) arrayList, LocalResult3.getAttributes());
                }
                newState = LocalResult3;
            } else {
                throw new getKnownActivityEmbeddingCerts();
            }
            // The original state, not the rebuilt one, is cast here to supply the onPostMessage()
            // value; a state that is not a setColorEffect throws ClassCastException.
            setColorEffect i18nRegion2 = (setColorEffect) state;
            getGroupOfPlatformPermission.extraCallback(newState, "");
            getGroupOfPlatformPermission.extraCallback(i18nRegion2, "");
            getGroupOfPlatformPermission.extraCallback(i18nRegion2, "");
            // The rebuilt value goes to inferenceNestedTypeParameters.onActivityLayout together
            // with onShutter.OUT_VARIANCE, and that result is returned.
            setColorEffect marshalVerifierUtil = inferenceNestedTypeParameters.onActivityLayout((setColorEffect) onPreviewFrame.extraCallbackWithResult(newState,
                    i18nRegion2 instanceof setRecordingHint ? ((setRecordingHint) i18nRegion2).onPostMessage() : null), onShutter.OUT_VARIANCE);
            getGroupOfPlatformPermission.onActivityResized(marshalVerifierUtil, "");
            return marshalVerifierUtil;
        }
    }
}
