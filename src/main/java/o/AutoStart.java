/*
 * Composable-style functions that connect a holder to a JsonConfigStaticResourceManagera view
 * model. setContent passes three values derived from the owner, together with a content lambda, to
 * setReenterTransition.extraCallback, and that lambda's body calls provideViewModel.
 * provideViewModel gets the view model from the current store owner, stores the holder in it, lets
 * the holder render the content, and registers an effect that clears the holder reference on
 * disposal. After their bodies, both functions ask the composer for an update scope and, when one
 * exists, register a lambda that reruns the same function with the same arguments.
 */
package o;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class AutoStart {
    public static final void setContent(final JsonConfigApiErrorsV2CustomHeadera owner, final findViewHolderForLayoutPosition holder, final setOriginatingUid<? super restoreChildFragmentState, ? super Integer, getGlEsVersion> content, restoreChildFragmentState parentComposer, final int changed) {
        getGroupOfPlatformPermission.extraCallback(owner, "");
        getGroupOfPlatformPermission.extraCallback(holder, "");
        getGroupOfPlatformPermission.extraCallback(content, "");
        // All later composer calls in this function go through the composer returned for key
        // -1579360880, not through parentComposer.
        restoreChildFragmentState composer = parentComposer.onActivityLayout(-1579360880);
        extendOrCreateSession ownerLocal = extendOrCreateSession.INSTANCE;

        final class ContentLambda extends getPermissionGroupInfo implements setOriginatingUid {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                restoreChildFragmentState innerComposer = (restoreChildFragmentState) obj;
                // Skips the body when nothing changed and the composer allows skipping
                if ((((Number) obj2).intValue() & 11) == 2 && innerComposer.ICustomTabsCallbackStubProxy()) {
                    innerComposer.readTypedObject();
                } else {
                    // The outer flags are shifted and masked before the call. For example, changed
                    // = 896 gives (896 >> 3) = 112, masked to 112, then ORed with 8, which passes
                    // 120.
                    AutoStart.provideViewModel(holder, content, innerComposer, ((changed >> 3) & 112) | 8);
                }
                return getGlEsVersion.INSTANCE;
            }

            ContentLambda() {
                super(2);
            }
        }

        // The owner is cast to getLastSavedHeapMetadata, so it must implement that type as well as
        // JsonConfigApiErrorsV2CustomHeadera. The content lambda is wrapped under key -52928304,
        // and 56 is passed as the flag value.
        setReenterTransition.extraCallback(new onActivityPreCreated[]{extendOrCreateSession.onActivityLayout((getLastSavedHeapMetadata) owner), AndroidCompositionLocals_androidKt.getLocalLifecycleOwner().onActivityResized(owner), AndroidCompositionLocals_androidKt.ICustomTabsCallback().onActivityResized(owner)}, (setOriginatingUid) ensureLeftGlow.extraCallback(composer, -52928304, new ContentLambda()), composer, 56);
        // A null update scope means nothing can trigger a rerun, so no restart lambda is
        // registered.
        getCloseable updateScope = composer.onMinimized();
        if (updateScope != null) {
            final class RestartLambda extends getPermissionGroupInfo implements setOriginatingUid {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    restoreChildFragmentState restartComposer = (restoreChildFragmentState) obj;
                    Number number = (Number) obj2;
                    // The restart calls setContent again with changed ORed with 1 and with the
                    // original owner, holder and content.
                    AutoStart.setContent(owner, holder, content, restartComposer, changed | 1);
                    return getGlEsVersion.INSTANCE;
                }

                RestartLambda() {
                    super(2);
                }
            }
            updateScope.extraCallback((setOriginatingUid) new RestartLambda());
        }
    }

    /**
     * Throws IllegalStateException when the composer provides no store owner. The
     * JsonConfigStaticResourceManagera it obtains from that owner is the one reused across reruns.
     */
    public static final void provideViewModel(findViewHolderForLayoutPosition holder, setOriginatingUid content, restoreChildFragmentState parentComposer, int changed) {
        CreationExtras creationExtras;
        restoreChildFragmentState composer = parentComposer.onActivityLayout(1211832233);
        composer.onActivityResized(1729797275);
        extendOrCreateSession ownerLocal = extendOrCreateSession.INSTANCE;
        getLastSavedHeapMetadata storeOwner = extendOrCreateSession.onActivityResized(composer);
        if (storeOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        // The owner's default creation extras and factory are used only when it implements
        // getPreferenceStore. Otherwise the extras are CreationExtras.Empty and the provider is
        // built from the owner alone.
        boolean hasDefaults = storeOwner instanceof getPreferenceStore;
        if (hasDefaults) {
            CreationExtras defaultViewModelCreationExtras = ((getPreferenceStore) storeOwner).getDefaultViewModelCreationExtras();
            getGroupOfPlatformPermission.onActivityResized(defaultViewModelCreationExtras, "");
            creationExtras = defaultViewModelCreationExtras;
        } else {
            creationExtras = CreationExtras.Empty.INSTANCE;
        }
        getGroupOfPlatformPermission.extraCallback(JsonConfigStaticResourceManagera.class, "");
        composer.onActivityResized(-1566358618);
        getGroupOfPlatformPermission.extraCallback(JsonConfigStaticResourceManagera.class, "");
        getSyntheticAppDetailsActivityEnabled modelClass = getBackgroundPermissionOptionLabel.onActivityResized(JsonConfigStaticResourceManagera.class);
        getGroupOfPlatformPermission.extraCallback(storeOwner, "");
        getGroupOfPlatformPermission.extraCallback(modelClass, "");
        getGroupOfPlatformPermission.extraCallback(creationExtras, "");
        ViewModelProvider provider;
        if (hasDefaults) {
            ViewModelProvider.Companion companion = ViewModelProvider.Companion;
            provider = companion.extraCallbackWithResult(storeOwner.getViewModelStore(), ((getPreferenceStore) storeOwner).getDefaultViewModelProviderFactory(), creationExtras);
        } else {
            ViewModelProvider.Companion companion = ViewModelProvider.Companion;
            provider = companion.ICustomTabsCallback(storeOwner);
        }
        getGroupOfPlatformPermission.extraCallback(modelClass, "");
        // The provider's ICustomTabsCallback_5 resolves the model for modelClass, using the key
        // computed from that class. The result is cast to JsonConfigStaticResourceManagera below.
        extendOrCreateSessionlibrary_release model = provider.ICustomTabsCallback_5.extraCallback(modelClass, JsonConfigApiErrorsV2serializer.extraCallbackWithResult(modelClass));
        composer.onRelationshipValidationResult();
        composer.onRelationshipValidationResult();
        JsonConfigStaticResourceManagera viewModel = (JsonConfigStaticResourceManagera) model;
        // The holder is stored before the holder renders, so the view model already references it
        // during extraCallback. The disposal effect below resets this field to null.
        viewModel.ICustomTabsCallback = holder;
        // Only the 112 bits of changed are kept, then ORed with 520. For example, changed = 120
        // gives 112 | 520 = 632.
        holder.extraCallback(viewModel.ICustomTabsCallback(), content, composer, (changed & 112) | 520);
        // Clears the holder reference from the view model when the effect is disposed
        getSupportFragmentManager.onActivityLayout(viewModel, (getStagedSessionErrorCode) new AutoStart$ViewModelEffect(viewModel), composer);
        getCloseable updateScope = composer.onMinimized();
        if (updateScope != null) {
            updateScope.extraCallback((setOriginatingUid) new AutoStart$ContentRestart(holder, content, changed));
        }
    }
}
