/*
 * Fluent builder that turns a model plus load options into a tree of requests and starts it on a
 * target. The constructor picks a transition for the result class and takes listeners and default
 * options from the request controller; load() then records the model and into() builds requests,
 * replacing or reusing the target's current one. Optional thumbnail and fallback builders nest
 * their own requests under coordinators. While autoClone is set, setModel writes to and returns a
 * deep copy, so callers must keep the returned builder.
 */
package common;

import android.content.Context;
import android.util.Log;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class LoadRequestBuilder<TranscodeType> extends BaseLoadOptions implements Cloneable {
    /**
     * Set by setModel; into() refuses to run until it is true.
     */
    private boolean modelSet;
    private final RequestController requestController;
    /**
     * When true, this builder, used as a thumbnail, takes its parent's transition instead of its
     * own.
     */
    private boolean useParentTransition = true;
    /**
     * True only while this builder builds its thumbnail's requests; seeing it set on entry means
     * the builder was reached again through its own thumbnail chain.
     */
    private boolean isThumbnailBuilt;
    private Object model;
    private final Class<TranscodeType> transcodeClass;
    private final com.bumptech.glide.Glide glide;
    private LoadRequestBuilder<TranscodeType> fallbackBuilder;
    private final LoadContext loadContext;
    private Float sizeMultiplier;
    private LoadRequestBuilder<TranscodeType> thumbnailBuilder;
    /**
     * Null until a listener is added; each single request built by this builder receives this
     * list.
     */
    private java.util.List<RequestListener<TranscodeType>> listeners;
    private TransitionSpec<?, ? super TranscodeType> transition;
    private final Context context;

    static {
        new LoadOptions().cacheStrategy(CacheStrategy.DATA_ONLY).priority(LoadPriority.LOW).lock();
    }

    protected LoadRequestBuilder(com.bumptech.glide.Glide glide, RequestController requestController, Class<TranscodeType> transcodeClass, Context context) {
        this.glide = glide;
        this.requestController = requestController;
        this.transcodeClass = transcodeClass;
        this.context = context;
        LoadContext glideContext = requestController.glide.onActivityResized;
        // An exact match for the result class wins; otherwise the map is scanned for supertype
        // keys and the last match in iteration order is kept, falling back to the default
        // transition.
        TransitionSpec transitionSpec = glideContext.defaultTransitions.get(transcodeClass);
        if (transitionSpec == null) {
            for (java.util.Map.Entry entry : glideContext.defaultTransitions.entrySet()) {
                if (((Class) entry.getKey()).isAssignableFrom(transcodeClass)) {
                    transitionSpec = (TransitionSpec) entry.getValue();
                }
            }
        }
        if (transitionSpec == null) {
            transitionSpec = LoadContext.DEFAULT_TRANSITION;
        }
        this.transition = transitionSpec;
        this.loadContext = glide.onActivityResized;
        // Each controller listener is added under the same autoClone and lock checks as setModel.
        for (RequestListener<Object> listener : requestController.listeners) {
            LoadRequestBuilder builder = this;
            while (builder.autoClone) {
                builder = builder.deepClone();
            }
            if (listener != null) {
                if (builder.listeners == null) {
                    builder.listeners = new ArrayList();
                }
                builder.listeners.add(listener);
            }
            if (builder.locked) {
                throw new IllegalStateException("You cannot modify locked T, consider clone()");
            }
        }
        // Controller defaults are applied last, after the transition and listeners are in place.
        LoadOptions defaultOptions = requestController.getDefaultOptions();
        if (defaultOptions == null) {
            throw new NullPointerException("Argument must not be null");
        } else {
            super.applyOptions(defaultOptions);
        }
    }

    /**
     * Null options throw rather than being ignored.
     */
    public final LoadRequestBuilder<TranscodeType> apply(BaseLoadOptions<?> options) {
        if (options != null) {
            return (LoadRequestBuilder) super.applyOptions(options);
        }
        throw new NullPointerException("Argument must not be null");
    }

    private LoadRequestBuilder<TranscodeType> setModel(Object model) {
        LoadRequestBuilder builder = this;
        // With autoClone set, the change goes to a deep copy, which is returned; the lock check
        // runs after the fields are written.
        while (builder.autoClone) {
            builder = builder.deepClone();
        }
        builder.model = model;
        builder.modelSet = true;
        if (builder.locked) {
            throw new IllegalStateException("You cannot modify locked T, consider clone()");
        }
        return builder;
    }

    // Wraps the request in a fallback and/or thumbnail coordinator when those builders are set
    private LoadRequest buildRequest(Object requestLock, LoadTarget<TranscodeType> target, RequestListener<TranscodeType> targetListener, RequestCoordinator parentCoordinator, TransitionSpec<?, ? super TranscodeType> transition, LoadPriority priority, int width, int height, BaseLoadOptions<?> options, Executor executor) {
        RequestCoordinator coordinator;
        FallbackRequestCoordinator fallbackCoordinator;
        // The fallback coordinator sits between the parent and the main request, so the main
        // request or its thumbnail pair reports to it.
        if (this.fallbackBuilder != null) {
            fallbackCoordinator = new FallbackRequestCoordinator(requestLock, parentCoordinator);
            coordinator = fallbackCoordinator;
        } else {
            fallbackCoordinator = null;
            coordinator = parentCoordinator;
        }
        LoadRequestBuilder<TranscodeType> thumbnail = this.thumbnailBuilder;
        LoadRequest mainRequest;
        if (thumbnail != null) {
            // Guards against a cycle where this builder is reached again through its own thumbnail
            // chain.
            if (this.isThumbnailBuilt) {
                throw new IllegalStateException("You cannot use a request as both the main request and a thumbnail, consider using clone() on the request(s) passed to thumbnail()");
            }
            TransitionSpec thumbTransition = thumbnail.useParentTransition ? transition : thumbnail.transition;
            LoadPriority thumbPriority;
            // Without an explicit thumbnail priority it goes one step above the main one: LOW to
            // NORMAL, NORMAL to HIGH, HIGH and IMMEDIATE to IMMEDIATE.
            if (thumbnail.hasPriority()) {
                thumbPriority = this.thumbnailBuilder.getPriority();
            } else {
                switch (priority) {
                    case LOW:
                        thumbPriority = LoadPriority.NORMAL;
                        break;
                    case NORMAL:
                        thumbPriority = LoadPriority.HIGH;
                        break;
                    case HIGH:
                    case IMMEDIATE:
                        thumbPriority = LoadPriority.IMMEDIATE;
                        break;
                    default:
                        StringBuilder sb = new StringBuilder("unknown priority: ");
                        sb.append(getPriority());
                        throw new IllegalArgumentException(sb.toString());
                }
            }
            int thumbWidth = this.thumbnailBuilder.getWidth();
            int thumbHeight = this.thumbnailBuilder.getHeight();
            // The thumbnail keeps its own size unless the given size is valid and it has none;
            // then it copies the size of the options passed in, so options sized 200x100 and an
            // unsized thumbnail give a 200x100 thumbnail.
            if (Utils.isValidDimensions(width, height) && !this.thumbnailBuilder.hasSize()) {
                thumbWidth = options.getWidth();
                thumbHeight = options.getHeight();
            }
            ThumbnailRequestCoordinator thumbnailCoordinator = new ThumbnailRequestCoordinator(requestLock, coordinator);
            // The full request is built first, with the thumbnail coordinator as its parent.
            LoadRequest fullRequest = createSingleRequest(requestLock, target, targetListener, options, thumbnailCoordinator, transition, priority, width, height, executor);
            // The flag is set only around the thumbnail's own build, so the cycle check above can
            // fire.
            this.isThumbnailBuilt = true;
            LoadRequestBuilder<TranscodeType> thumbnailRequestBuilder = this.thumbnailBuilder;
            // The thumbnail builder passes itself as the options, so its own settings drive its
            // request.
            LoadRequest thumbRequest = thumbnailRequestBuilder.buildRequest(requestLock, target, targetListener, thumbnailCoordinator, thumbTransition, thumbPriority, thumbWidth, thumbHeight, thumbnailRequestBuilder, executor);
            this.isThumbnailBuilt = false;
            // Coordinator links are filled only after both children exist, since each child was
            // built with the coordinator as parent.
            thumbnailCoordinator.full = fullRequest;
            thumbnailCoordinator.thumb = thumbRequest;
            mainRequest = thumbnailCoordinator;
        } else {
            mainRequest = createSingleRequest(requestLock, target, targetListener, options, coordinator, transition, priority, width, height, executor);
        }
        if (fallbackCoordinator == null) {
            return mainRequest;
        }
        int fallbackWidth = this.fallbackBuilder.getWidth();
        int fallbackHeight = this.fallbackBuilder.getHeight();
        // Fallback size follows the same rule as the thumbnail size above.
        if (Utils.isValidDimensions(width, height) && !this.fallbackBuilder.hasSize()) {
            fallbackWidth = options.getWidth();
            fallbackHeight = options.getHeight();
        }
        LoadRequestBuilder<TranscodeType> fallback = this.fallbackBuilder;
        // Unlike a thumbnail, the fallback always uses its own transition and priority.
        LoadRequest fallbackRequest = fallback.buildRequest(requestLock, target, targetListener, fallbackCoordinator, fallback.transition, fallback.getPriority(), fallbackWidth, fallbackHeight, this.fallbackBuilder, executor);
        fallbackCoordinator.primary = mainRequest;
        fallbackCoordinator.fallback = fallbackRequest;
        return fallbackCoordinator;
    }

    private LoadRequest createSingleRequest(Object requestLock, LoadTarget<TranscodeType> target, RequestListener<TranscodeType> targetListener, BaseLoadOptions<?> options, RequestCoordinator coordinator, TransitionSpec<?, ? super TranscodeType> transition, LoadPriority priority, int width, int height, Executor executor) {
        Executor executor2 = executor;
        // Model, result class, listeners and engine come from this builder and its context; size,
        // priority, coordinator and options come from the caller.
        return SingleLoadRequest.obtain(this.context, this.loadContext, requestLock, this.model, this.transcodeClass, options, width, height, priority, target, targetListener, this.listeners, coordinator, this.loadContext.engine, transition.factory, executor2);
    }

    private LoadRequestBuilder<TranscodeType> deepClone() {
        // Options are copied first, then the transition, listener list and nested builders are
        // copied too, so edits to the copy do not reach this builder's list, transition or nested
        // builders; listener objects themselves are shared.
        LoadRequestBuilder<TranscodeType> copy = (LoadRequestBuilder) super.cloneOptions();
        copy.transition = copy.transition.copy();
        if (copy.listeners != null) {
            copy.listeners = new ArrayList(copy.listeners);
        }
        if (copy.thumbnailBuilder != null) {
            copy.thumbnailBuilder = copy.thumbnailBuilder.deepClone();
        }
        if (copy.fallbackBuilder != null) {
            copy.fallbackBuilder = copy.fallbackBuilder.deepClone();
        }
        return copy;
    }

    public final LoadRequestBuilder<TranscodeType> load(Object model) {
        return setModel(model);
    }

    public final LoadRequestBuilder<TranscodeType> loadResource(Integer resourceId) {
        // Besides the model, sets the context's theme and a signature obtained from the context.
        return (LoadRequestBuilder) ((LoadRequestBuilder) setModel(resourceId).theme(this.context.getTheme())).signature(ContextSignature.obtain(this.context));
    }

    @Override
    public Object clone() {
        return deepClone();
    }

    /**
     * Routes option cloning through deepClone so nested builders are copied as well.
     */
    @Override
    public final BaseLoadOptions cloneOptions() {
        return deepClone();
    }

    public final <Y extends LoadTarget<TranscodeType>> Y into(Y target, RequestListener<TranscodeType> listener, BaseLoadOptions<?> options, Executor executor) {
        Y checkedTarget = target;
        if (checkedTarget == null) {
            throw new NullPointerException("Argument must not be null");
        } else if (this.modelSet) {
            // Each call builds a fresh request tree with a new lock object and no parent
            // coordinator, taking priority and size from the options.
            LoadRequest request = buildRequest(new Object(), checkedTarget, listener, null, this.transition, options.getPriority(), options.getWidth(), options.getHeight(), options, executor);
            LoadRequest previous = target.getRequest();
            // The old request is kept only when equivalent to the new one and either incomplete or
            // allowed to be reused when complete; otherwise it is cleared and replaced.
            if (!request.isEquivalentTo(previous) || (!options.allowCompletedReuse && previous.isComplete())) {
                this.requestController.clear(checkedTarget);
                checkedTarget.setRequest(request);
                RequestController controller = this.requestController;
                // Target and request are registered under the controller's lock; a paused tracker
                // clears the request and queues it as pending instead of starting it.
                synchronized (controller) {
                    controller.targetTracker.targets.add(checkedTarget);
                    RequestTracker tracker = controller.requestTracker;
                    tracker.requests.add(request);
                    if (tracker.paused) {
                        request.clear();
                        if (Log.isLoggable("RequestTracker", 2)) {
                            Log.v("RequestTracker", "Paused, delaying request");
                        }
                        tracker.pendingRequests.add(request);
                    } else {
                        request.begin();
                    }
                }
                return checkedTarget;
            }
            // The equivalent previous request is reused instead of the new one
            if (previous == null) {
                throw new NullPointerException("Argument must not be null");
            } else if (!previous.isRunning()) {
                previous.begin();
            }
            return checkedTarget;
        } else {
            throw new IllegalArgumentException("You must call #load() before calling #into()");
        }
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = false;
        if (!(obj instanceof LoadRequestBuilder)) {
            return false;
        }
        LoadRequestBuilder other = (LoadRequestBuilder) obj;
        // Compares base options, result class, transition, model, listeners, nested builders and
        // the two flags; nested builders compare recursively.
        if (super.equals(other) && Objects.equals(this.transcodeClass, other.transcodeClass) && this.transition.equals(other.transition) && Objects.equals(this.model, other.model) && Objects.equals(this.listeners, other.listeners) && Objects.equals(this.thumbnailBuilder, other.thumbnailBuilder) && Objects.equals(this.fallbackBuilder, other.fallbackBuilder) && Objects.equals(null, null) && this.useParentTransition == other.useParentTransition && this.modelSet == other.modelSet) {
            z = true;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // Folds fields into the base hash from the inside out, finishing with the two flags.
        return Utils.combineHashFlag(this.modelSet, Utils.combineHashFlag(this.useParentTransition, Utils.combineHash(this.sizeMultiplier, Utils.combineHash(this.fallbackBuilder, Utils.combineHash(this.thumbnailBuilder, Utils.combineHash(this.listeners, Utils.combineHash(this.model, Utils.combineHash(this.transition, Utils.combineHash(this.transcodeClass, super.hashCode())))))))));
    }

    @Override
    public final BaseLoadOptions applyOptions(BaseLoadOptions options) {
        // Null options throw before reaching the base merge.
        if (options == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return (LoadRequestBuilder) super.applyOptions(options);
    }
}
