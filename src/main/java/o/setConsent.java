/*
 * Builds and serves a component container. Under the instance lock, the constructor loads each
 * registrar and turns it into component descriptors, then drops duplicate coroutine-dispatcher
 * providers. It creates one provider per component, indexes providers by provided interface as
 * single values or as sets, and checks each dependency. Runnables that fill deferred placeholders
 * and existing sets run after the lock is released. Lookups by class or key then read the
 * interface maps under the same lock. One-time initialization, guarded by an atomic flag, asks for
 * the values of kind-1 and, optionally, kind-2 components.
 */
package o;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class setConsent implements FirebaseCommonRegistrar, PayPalCompanion {
    /**
     * Shared provider of an empty set, returned for set lookups on interfaces that no component
     * contributes to.
     */
    private static final QuoteGuaranteeOptionSlugserializer<Set<Object>> ICustomTabsCallback = Collections::emptySet;
    /**
     * Every registered component mapped to its provider; its keys are also fed back into
     * validation and set indexing, so earlier components are seen there.
     */
    private final java.util.Map<readResolve<?>, QuoteGuaranteeOptionSlugserializer<?>> extraCallbackWithResult = new HashMap<>();
    private final ExecutorsRegistrar extraCallback;
    /**
     * Null until the first call to the public onActivityResized(boolean) stores the flag; later
     * calls leave it as it is.
     */
    private final AtomicReference<Boolean> onActivityLayout = new AtomicReference<>();
    /**
     * Interface keys mapped to set providers, filled from components whose
     * onRelationshipValidationResult is nonzero.
     */
    private final java.util.Map<FirebaseInitProvider<?>, FirebasePerfKtxRegistrar<?>> onRelationshipValidationResult = new HashMap<>();
    /**
     * Dispatcher interface names already claimed, used to drop later components offering the same
     * name.
     */
    private Set<String> onPostMessage = new HashSet<>();
    /**
     * Interface keys mapped to single-value providers, or to deferred placeholders for
     * dependencies that nothing provides yet.
     */
    private final java.util.Map<FirebaseInitProvider<?>, QuoteGuaranteeOptionSlugserializer<?>> onMinimized = new HashMap<>();
    private final getScionFrontendApiImplementation onActivityResized;
    /**
     * Registrar providers still pending; the constructor removes each one once it yields a
     * registrar or throws CrashlyticsRegistrar, so only those that returned null remain.
     */
    private final java.util.List<QuoteGuaranteeOptionSlugserializer<com.google.firebase.components.ComponentRegistrar>> onMessageChannelReady;

    /**
     * The byte argument is ignored; everything is delegated to the private constructor.
     */
    public setConsent(Executor executor, Iterable registrars, Collection components,
            getScionFrontendApiImplementation processor, byte marker) {
        this(executor, registrars, components, processor);
    }

    private setConsent(Executor executor, Iterable<QuoteGuaranteeOptionSlugserializer<com.google.firebase.components.ComponentRegistrar>> registrars, Collection<readResolve<?>> additionalComponents, getScionFrontendApiImplementation processor) {
        this.extraCallback = new ExecutorsRegistrar(executor);
        this.onActivityResized = processor;
        java.util.List components = new ArrayList<>();
        // The container registers the executor wrapper and itself as the first components, ahead
        // of any registrar output.
        components.add(readResolve.onActivityLayout(this.extraCallback, ExecutorsRegistrar.class, QuoteGuaranteeListOptionGroup.class, QuoteGuaranteeListOptionGroupCompanion.class));
        components.add(readResolve.onActivityLayout(this, PayPalCompanion.class));
        for (readResolve<?> component : additionalComponents) {
            if (component != null) {
                components.add(component);
            }
        }
        ArrayList registrarList = new ArrayList<>();
        for (Object registrar : registrars) {
            registrarList.add(registrar);
        }
        this.onMessageChannelReady = registrarList;
        java.util.List runnables = new ArrayList<>();
        // Wiring happens inside the lock, but the runnables gathered here only run after it is
        // released, since they take other locks and call handlers.
        synchronized (this) {
            java.util.Iterator<QuoteGuaranteeOptionSlugserializer<com.google.firebase.components.ComponentRegistrar>> registrarIterator = this.onMessageChannelReady.iterator();
            while (registrarIterator.hasNext()) {
                QuoteGuaranteeOptionSlugserializer<com.google.firebase.components.ComponentRegistrar> registrarProvider = registrarIterator.next();
                try {
                    com.google.firebase.components.ComponentRegistrar registrar = registrarProvider.onActivityLayout();
                    if (registrar != null) {
                        // The processor turns the registrar into components; only then is the
                        // registrar dropped from the pending list.
                        components.addAll(this.onActivityResized.extraCallbackWithResult(registrar));
                        registrarIterator.remove();
                    }
                } catch (CrashlyticsRegistrar e) {
                    registrarIterator.remove();
                    Log.w("ComponentDiscovery", "Invalid component registrar.", e);
                }
            }
            // Keep only the first component that provides a given coroutine dispatcher
            java.util.Iterator componentIterator = components.iterator();
            while (componentIterator.hasNext()) {
                // Once a component is removed, the loop breaks so the iterator does not remove it
                // twice. Example: if A and then B both provide the same dispatcher name, A claims
                // it and B is dropped.
                for (Object providedInterface : ((readResolve) componentIterator.next()).extraCallbackWithResult.toArray()) {
                    String name = providedInterface.toString();
                    if (name.contains("kotlinx.coroutines.CoroutineDispatcher")) {
                        if (this.onPostMessage.contains(name)) {
                            componentIterator.remove();
                            break;
                        }
                        this.onPostMessage.add(name);
                    }
                }
            }
            // The check through setUserProperty.onActivityLayout sees the new components together
            // with every component already registered.
            if (this.extraCallbackWithResult.isEmpty()) {
                setUserProperty.onActivityLayout(components);
            } else {
                ArrayList allComponents = new ArrayList<>(this.extraCallbackWithResult.keySet());
                allComponents.addAll(components);
                setUserProperty.onActivityLayout(allComponents);
            }
            for (readResolve component : (java.util.List<readResolve>) components) {
                // Each new component gets its own provider built from this container and the
                // component.
                this.extraCallbackWithResult.put(component, new FirebaseCrashlyticsKtxRegistrar<>(new setAnalyticsCollectionEnabled(this, component)));
            }
            ArrayList<Runnable> valueRunnables = new ArrayList<>();
            for (readResolve component : (java.util.List<readResolve>) components) {
                // Components with a nonzero onRelationshipValidationResult contribute to sets and
                // are handled in the set pass below instead.
                if (component.onRelationshipValidationResult != 0) {
                    continue;
                }
                QuoteGuaranteeOptionSlugserializer componentProvider = this.extraCallbackWithResult.get(component);
                java.util.Iterator interfaceIterator = component.extraCallbackWithResult.iterator();
                while (interfaceIterator.hasNext()) {
                    FirebaseInitProvider providedInterface = (FirebaseInitProvider) interfaceIterator.next();
                    // The first provider seen for an interface takes the slot; an existing entry
                    // is cast to the placeholder type that the dependency loop inserts, and
                    // filling it is put off to a runnable.
                    if (!this.onMinimized.containsKey(providedInterface)) {
                        this.onMinimized.put(providedInterface, componentProvider);
                        continue;
                    }
                    FirebaseCommonLegacyRegistrar deferred = (FirebaseCommonLegacyRegistrar) this.onMinimized.get(providedInterface);
                    valueRunnables.add(() -> {
                        // A placeholder can be filled once; a second fill throws
                        // IllegalStateException.
                        if (deferred.extraCallbackWithResult != FirebaseCommonLegacyRegistrar.onActivityLayout) {
                            throw new IllegalStateException("provide() can be called only once.");
                        }
                        QuoteGuaranteeOptionGroupTypeCompanion.extraCallbackWithResult handler;
                        // The handler is swapped out under the placeholder's lock and invoked
                        // outside it.
                        synchronized (deferred) {
                            handler = deferred.ICustomTabsCallback;
                            deferred.ICustomTabsCallback = null;
                            deferred.extraCallbackWithResult = componentProvider;
                        }
                        handler.ICustomTabsCallback(componentProvider);
                    });
                }
            }
            runnables.addAll(valueRunnables);
            ArrayList<Runnable> setRunnables = new ArrayList<>();
            java.util.Map setProviders = new HashMap<>();
            // This pass walks every registered component, not only the new ones, and groups
            // set-contributing providers by interface.
            for (java.util.Map.Entry entry : this.extraCallbackWithResult.entrySet()) {
                readResolve component = (readResolve) entry.getKey();
                if (component.onRelationshipValidationResult == 0) {
                    continue;
                }
                QuoteGuaranteeOptionSlugserializer componentProvider = (QuoteGuaranteeOptionSlugserializer) entry.getValue();
                java.util.Iterator interfaceIterator = component.extraCallbackWithResult.iterator();
                while (interfaceIterator.hasNext()) {
                    FirebaseInitProvider providedInterface = (FirebaseInitProvider) interfaceIterator.next();
                    if (!setProviders.containsKey(providedInterface)) {
                        setProviders.put(providedInterface, new HashSet<>());
                    }
                    ((Set) setProviders.get(providedInterface)).add(componentProvider);
                }
            }
            for (java.util.Map.Entry entry : (Set<java.util.Map.Entry>) setProviders.entrySet()) {
                // An interface without a set provider gets one built directly from the collected
                // providers; for an existing set provider, each contribution goes through a
                // runnable.
                if (!this.onRelationshipValidationResult.containsKey(entry.getKey())) {
                    FirebaseInitProvider providedInterface = (FirebaseInitProvider) entry.getKey();
                    Set providers = (Set) entry.getValue();
                    this.onRelationshipValidationResult.put(providedInterface, new FirebasePerfKtxRegistrar<>(providers));
                    continue;
                }
                FirebasePerfKtxRegistrar setProvider = this.onRelationshipValidationResult.get(entry.getKey());
                for (QuoteGuaranteeOptionSlugserializer componentProvider : (Set<QuoteGuaranteeOptionSlugserializer>) entry.getValue()) {
                    setRunnables.add(() -> {
                        synchronized (setProvider) {
                            // A set provider that has not built its set yet queues the provider; a
                            // built set receives the provider's value at once.
                            if (setProvider.onActivityResized == null) {
                                setProvider.ICustomTabsCallback.add(componentProvider);
                            } else {
                                setProvider.onActivityResized.add(componentProvider.onActivityLayout());
                            }
                        }
                    });
                }
            }
            runnables.addAll(setRunnables);
            for (readResolve<?> component : this.extraCallbackWithResult.keySet()) {
                // A kind-2 dependency with no set provider gets an empty set provider. When no
                // single provider exists, kind 1 throws FirebaseInstallationsRegistrar and kind 2
                // is skipped. Other kinds get a deferred placeholder that a later registration can
                // fill.
                for (ComponentRegistrar dependency : component.extraCallback) {
                    if (dependency.extraCallbackWithResult == 2 && !this.onRelationshipValidationResult.containsKey(dependency.ICustomTabsCallback)) {
                        FirebaseInitProvider providedInterface = dependency.ICustomTabsCallback;
                        Set emptySet = Collections.emptySet();
                        this.onRelationshipValidationResult.put(providedInterface, new FirebasePerfKtxRegistrar<>(emptySet));
                        continue;
                    }
                    if (!this.onMinimized.containsKey(dependency.ICustomTabsCallback)) {
                        if (dependency.extraCallbackWithResult == 1) {
                            throw new FirebaseInstallationsRegistrar(String.format("Unsatisfied dependency for component %s: %s", component, dependency.ICustomTabsCallback));
                        }
                        if (dependency.extraCallbackWithResult == 2) {
                            continue;
                        }
                        this.onMinimized.put(dependency.ICustomTabsCallback, FirebaseCommonLegacyRegistrar.onActivityResized());
                    }
                }
            }
        }
        // Runnables run in list order: placeholder fills first, then set additions.
        for (Runnable runnable : (java.util.List<Runnable>) runnables) {
            runnable.run();
        }
        Boolean eager = this.onActivityLayout.get();
        // If the flag is already set, the components are initialized with it here, using the live
        // component map.
        if (eager != null) {
            this.onActivityResized(this.extraCallbackWithResult, eager.booleanValue());
        }
    }

    /**
     * Starts a builder that carries the executor.
     */
    public static onActivityResized extraCallback(Executor executor) {
        return new onActivityResized(executor);
    }

    @Override
    public final <T> QuoteGuaranteeOptionSlugserializer<T> extraCallbackWithResult(FirebaseInitProvider<T> provider) {
        synchronized (this) {
            if (provider == null) {
                throw new NullPointerException("Null interface requested.");
            } else {
                return (QuoteGuaranteeOptionSlugserializer<T>) this.onMinimized.get(provider);
            }
        }
    }

    @Override
    public final Object onActivityLayout(FirebaseInitProvider provider) {
        // Returns null when nothing provides the interface, otherwise the provider's value.
        QuoteGuaranteeOptionSlugserializer componentProvider = this.extraCallbackWithResult(provider);
        if (componentProvider == null) {
            return null;
        } else {
            return componentProvider.onActivityLayout();
        }
    }

    @Override
    public final Object onActivityLayout(Class type) {
        // Class lookups build a key from FirebaseInitProvider.extraCallbackWithResult.class and
        // the class, then reuse the key-based lookup.
        FirebaseInitProvider provider = new FirebaseInitProvider(FirebaseInitProvider.extraCallbackWithResult.class, type);
        return this.onActivityLayout(provider);
    }

    @Override
    public final <T> QuoteGuaranteeOptionGroupTypeCompanion<T> onActivityResized(FirebaseInitProvider<T> provider) {
        // A missing interface yields a new empty placeholder that is not stored in the map, so
        // later registrations do not reach it. A registered placeholder is returned as is, and any
        // other provider is wrapped.
        QuoteGuaranteeOptionSlugserializer componentProvider = this.extraCallbackWithResult(provider);
        if (componentProvider == null) {
            return FirebaseCommonLegacyRegistrar.onActivityResized();
        }
        if (componentProvider instanceof FirebaseCommonLegacyRegistrar) {
            return (FirebaseCommonLegacyRegistrar) componentProvider;
        } else {
            return FirebaseCommonLegacyRegistrar.extraCallback(componentProvider);
        }
    }

    @Override
    public final QuoteGuaranteeOptionGroupTypeCompanion onActivityResized(Class type) {
        FirebaseInitProvider provider = new FirebaseInitProvider(FirebaseInitProvider.extraCallbackWithResult.class, type);
        return this.onActivityResized(provider);
    }

    /**
     * Only a caller whose compareAndSet succeeds initializes. The loop retries only while the flag
     * still reads null, so a caller that loses to another returns without initializing.
     */
    public final void onActivityResized(boolean includeConditional) {
        AtomicReference<Boolean> eagerFlag = this.onActivityLayout;
        Boolean value = includeConditional;
        do {
            if (eagerFlag.compareAndSet(null, value)) {
                HashMap components;
                synchronized (this) {
                    // The map is copied under the lock so initialization runs without holding it.
                    components = new HashMap<>(this.extraCallbackWithResult);
                }
                this.onActivityResized(components, includeConditional);
                return;
            }
        } while (eagerFlag.get() == null);
    }

    private void onActivityResized(java.util.Map<readResolve<?>, QuoteGuaranteeOptionSlugserializer<?>> components, boolean includeConditional) {
        for (java.util.Map.Entry<readResolve<?>, QuoteGuaranteeOptionSlugserializer<?>> entry : components.entrySet()) {
            readResolve<?> component = entry.getKey();
            QuoteGuaranteeOptionSlugserializer<?> componentProvider = entry.getValue();
            // Kind-1 components are always included and kind-2 only when includeConditional is
            // true; each chosen provider's value is requested and discarded. Example: with kinds
            // 0, 1 and 2 and includeConditional false, only the kind-1 provider is asked.
            if (component.onActivityResized != 1 && (component.onActivityResized != 2 || !includeConditional)) {
                continue;
            }
            componentProvider.onActivityLayout();
        }
        // After the loop, the executor wrapper's extraCallbackWithResult is called.
        this.extraCallback.extraCallbackWithResult();
    }

    @Override
    public final QuoteGuaranteeOptionSlugserializer ICustomTabsCallback(Class type) {
        FirebaseInitProvider provider = new FirebaseInitProvider(FirebaseInitProvider.extraCallbackWithResult.class, type);
        return this.extraCallbackWithResult(provider);
    }

    @Override
    public final Set ICustomTabsCallback(FirebaseInitProvider provider) {
        // Missing set providers give the shared empty-set provider, so this returns an empty set
        // rather than null.
        return (Set) this.extraCallback(provider).onActivityLayout();
    }

    @Override
    public final Set extraCallbackWithResult(Class type) {
        FirebaseInitProvider provider = new FirebaseInitProvider(FirebaseInitProvider.extraCallbackWithResult.class, type);
        return this.ICustomTabsCallback(provider);
    }

    @Override
    public final <T> QuoteGuaranteeOptionSlugserializer<Set<T>> extraCallback(FirebaseInitProvider<T> provider) {
        FirebasePerfKtxRegistrar setProvider;
        synchronized (this) {
            // Only the map read is under the lock; the returned provider is used outside it.
            setProvider = this.onRelationshipValidationResult.get(provider);
            if (setProvider == null) {
                return (QuoteGuaranteeOptionSlugserializer<Set<T>>) (QuoteGuaranteeOptionSlugserializer) ICustomTabsCallback;
            }
        }
        return setProvider;
    }

    /**
     * Builder state: pending registrar providers, extra components, the processor defaulting to
     * getScionFrontendApiImplementation.extraCallbackWithResult, and the executor.
     */
    public static final class onActivityResized {
        public final java.util.List<QuoteGuaranteeOptionSlugserializer<com.google.firebase.components.ComponentRegistrar>> onActivityResized = new ArrayList<>();
        public final java.util.List<readResolve<?>> ICustomTabsCallback = new ArrayList<>();
        public getScionFrontendApiImplementation extraCallback = getScionFrontendApiImplementation.extraCallbackWithResult;
        public final Executor extraCallbackWithResult;

        onActivityResized(Executor executor) {
            this.extraCallbackWithResult = executor;
        }
    }
}
