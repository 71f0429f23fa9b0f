/*
 * Builds ScreenComponent instances for either an activity host or a fragment host. Both public
 * entry points take the host's activity result registry, FragmentManager, root view and Context,
 * cast the host to the view-state, lifecycle and saved-state owner types, and hand everything to
 * the private create method. create wraps the context, lifecycle and owners into three helper
 * objects. It then combines the helpers with six of the injected collaborators into a
 * ScreenComponentImpl. The seventh injected collaborator, the metadata source, reaches the
 * component only through the result-registry helper.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultRegistry;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

/**
 * Factory responsible for creating a fully instantiated instance of a {@link ScreenComponent}.
 */
public final class FragmentPropertyFactory implements ScreenComponentFactory {
    /**
     * Injected collaborators, null-checked in the constructor and shared by every component this
     * factory builds.
     */
    private final ScreenInitializer initializer;
    private final ScreenPresetter presetter;
    private final ScreenDestination destination;
    private final ScreenBinder binder;
    private final ScreenDestroyer destroyer;
    private final ScreenConfigurator configurator;
    private final DestinationMetadataSource sourceOrDestinationMetadata;

    /**
     * Each dependency is null-checked before any field is stored; the parameter order differs from
     * the field declaration order, so callers must match this signature.
     */
    @InjectConstructor
    public FragmentPropertyFactory(ScreenBinder binder, ScreenConfigurator configurator, ScreenInitializer initializer, ScreenDestroyer destroyer, ScreenPresetter presetter, ScreenDestination destination, DestinationMetadataSource sourceOrDestinationMetadata) {
        NullChecks.checkParameterNotNull(binder, "");
        NullChecks.checkParameterNotNull(configurator, "");
        NullChecks.checkParameterNotNull(initializer, "");
        NullChecks.checkParameterNotNull(destroyer, "");
        NullChecks.checkParameterNotNull(presetter, "");
        NullChecks.checkParameterNotNull(destination, "");
        NullChecks.checkParameterNotNull(sourceOrDestinationMetadata, "");
        this.binder = binder;
        this.configurator = configurator;
        this.initializer = initializer;
        this.destroyer = destroyer;
        this.presetter = presetter;
        this.destination = destination;
        this.sourceOrDestinationMetadata = sourceOrDestinationMetadata;
    }

    /**
     * Host-independent assembly: resultSender is the host's root view and
     * startActivityIntentSender its Context. All three helpers get that context, the lifecycle and
     * the view-state owner; the second also gets the saved-state owner, and the third the metadata
     * source and result registry.
     */
    private final ScreenComponent create(ActivityResultRegistry registry, ViewStateOwner owner, LifecycleOwner lifecycle, SavedStateOwner savedStateRegistryOwner, FragmentManager supportFragmentManager, View resultSender, Context startActivityIntentSender) {
        ScreenBinder screenBinder = this.binder;
        ScreenConfigurator screenConfigurator = this.configurator;
        ScreenInitializer screenInitializer = this.initializer;
        LifecycleBoundHelper setPlayableDownloadButtonClickListener = new LifecycleBoundHelper(startActivityIntentSender, lifecycle, owner);
        SavedStateHelper setPlayableWatchClickListener = new SavedStateHelper(startActivityIntentSender, savedStateRegistryOwner, lifecycle, owner);
        DestinationMetadataSource metadataSource = this.sourceOrDestinationMetadata;
        ResultRegistryHelper setPlayableShareClickListener = new ResultRegistryHelper(startActivityIntentSender, metadataSource, lifecycle, owner, registry);
        ScreenDestroyer screenDestroyer = this.destroyer;
        ScreenPresetter screenPresetter = this.presetter;
        ScreenDestination screenDestination = this.destination;
        // The helpers are created fresh on every call, while the injected collaborators are the
        // same objects for every component.
        return (ScreenComponent) new ScreenComponentImpl(lifecycle, savedStateRegistryOwner, supportFragmentManager, resultSender, screenBinder, screenConfigurator, screenInitializer, setPlayableDownloadButtonClickListener, setPlayableWatchClickListener, setPlayableShareClickListener, screenDestroyer, screenPresetter, screenDestination);
    }

    /**
     * The host must also implement ViewStateOwner, LifecycleOwner and SavedStateOwner and be an
     * Activity and a Context, or the casts below throw ClassCastException.
     */
    @Override
    public final ScreenComponent createForActivity(HostActivity navigationController) {
        NullChecks.checkParameterNotNull(navigationController, "");
        ActivityResultRegistry activityResultRegistry = navigationController.getActivityResultRegistry();
        ViewStateOwner viewStateOwner = (ViewStateOwner) navigationController;
        LifecycleOwner lifecycleowner = (LifecycleOwner) navigationController;
        SavedStateOwner savedstateowner = (SavedStateOwner) navigationController;
        FragmentManager supportFragmentManager = navigationController.getSupportFragmentManager();
        NullChecks.checkValueNotNull(supportFragmentManager, "");
        Activity activity = (Activity) navigationController;
        NullChecks.checkParameterNotNull(activity, "");
        // The activity's content frame serves as the component's root view and must not be null.
        View findViewById = activity.findViewById(android.R.id.content);
        NullChecks.checkValueNotNull(findViewById, "");
        return create(activityResultRegistry, viewStateOwner, lifecycleowner, savedstateowner, supportFragmentManager, findViewById, (Context) navigationController);
    }

    /**
     * Unlike the activity path, the child FragmentManager is used and the result registry comes
     * from the hosting activity; requireActivity, requireView and requireContext throw if the
     * fragment is not attached or has no view yet.
     */
    @Override
    public final ScreenComponent createForFragment(HostFragment pictureInPictureModeChangeProvider) {
        NullChecks.checkParameterNotNull(pictureInPictureModeChangeProvider, "");
        ActivityResultRegistry activityResultRegistry = pictureInPictureModeChangeProvider.requireActivity().getActivityResultRegistry();
        ViewStateOwner viewStateOwner = (ViewStateOwner) pictureInPictureModeChangeProvider;
        LifecycleOwner lifecycleowner = (LifecycleOwner) pictureInPictureModeChangeProvider;
        SavedStateOwner savedstateowner = (SavedStateOwner) pictureInPictureModeChangeProvider;
        FragmentManager childFragmentManager = pictureInPictureModeChangeProvider.getChildFragmentManager();
        NullChecks.checkValueNotNull(childFragmentManager, "");
        View requireView = pictureInPictureModeChangeProvider.requireView();
        NullChecks.checkValueNotNull(requireView, "");
        Context requireContext = pictureInPictureModeChangeProvider.requireContext();
        NullChecks.checkValueNotNull(requireContext, "");
        return create(activityResultRegistry, viewStateOwner, lifecycleowner, savedstateowner, childFragmentManager, requireView, requireContext);
    }
}
